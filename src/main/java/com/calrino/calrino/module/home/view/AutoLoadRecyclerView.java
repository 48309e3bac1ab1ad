/*
 * A RecyclerView that keeps its own vertical scroll offset by adding up the dy of every scroll
 * callback, and passes that offset times 0.35 to an optional ValueListener. The inner
 * ScrollListener is registered in the three-argument constructor, and the other two constructors
 * chain to it, so every instance has one.
 */
package com.calrino.calrino.module.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.event.ValueListener;

public class AutoLoadRecyclerView extends RecyclerView {

    private ValueListener animationListener;
    /**
     * Running total of vertical scroll deltas, written only by ScrollListener.
     */
    int scrollOffset = 0;

    public AutoLoadRecyclerView(Context context) {
        this(context, null);
    }

    public AutoLoadRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLoadRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScrollListener();
    }

    private void initScrollListener() {
        addOnScrollListener(new AutoLoadRecyclerView.ScrollListener());
    }

    public class ScrollListener extends OnScrollListener {

        public ScrollListener() {
        }

        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            AutoLoadRecyclerView.this.scrollOffset += dy;
            // The total is set back to 0 whenever the list can no longer scroll up, that is, when
            // it sits at the top, so the reported value starts from 0 there whatever the summed
            // deltas came to.
            if (!recyclerView.canScrollVertically(-1)) {
                AutoLoadRecyclerView.this.scrollOffset = 0;
            }
            if (animationListener != null) {
                // For example, an offset of 400 px is reported as 140.0.
                animationListener.onValueChanged(AutoLoadRecyclerView.this.scrollOffset * 0.35f);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * Replaces the earlier listener; with null, the offset is still summed but not reported.
     */
    public void setOnAnimationScrollListener(ValueListener listener) {
        animationListener = listener;
    }
}
