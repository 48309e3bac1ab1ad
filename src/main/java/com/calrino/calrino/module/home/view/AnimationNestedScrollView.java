/*
 * Lays out a home page section of two horizontal product rows and two link areas, all found in a
 * BaseViewHolder. The constructor copies both product lists, derives itemWidth and itemHeight from
 * the screen width, and then calls bindViews right away, so all work happens during construction.
 * bindViews sizes the two containers, gives each RecyclerView its own NetRedGoodsAdapter and wires
 * the two link clicks. The context is cast to Activity to read the screen width, so it must be
 * one.
 */
package com.calrino.calrino.module.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class AnimationNestedScrollView extends NestedScrollView {

    private OnAnimationScrollListener scrollListener;

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // The value comes from getScrollY() rather than t, and is sent only when a listener is
            // set; for example, a position of 200 px is reported as 70.0.
            scrollListener.onAnimationScroll(getScrollY() * 0.35f);
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnAnimationScrollListener(OnAnimationScrollListener listener) {
        scrollListener = listener;
    }

    public interface OnAnimationScrollListener {

        void onAnimationScroll(float f);
    }
}
