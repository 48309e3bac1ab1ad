// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.widget.StickyHeaderLayout), not served by any registry here.
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Wraps a RecyclerView with a GroupedRecyclerViewAdapter and keeps the header of the topmost
 * group pinned above the list, pushed up when the next group's header reaches it.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView recyclerView;
    private FrameLayout stickyLayout;
    private boolean sticky = true;
    private int stickyGroup = -1;
    private GroupedRecyclerViewAdapter observedAdapter;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            stickyGroup = -1;
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            stickyGroup = -1;
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            stickyGroup = -1;
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            stickyGroup = -1;
        }
    };

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Only the first RecyclerView is tracked, and any other child is added without complaint.
        // The library's StickyHeaderLayout instead throws IllegalArgumentException when it is
        // given more than one child or a child that is not a RecyclerView.
        if (recyclerView == null && child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    updateSticky();
                }
            });
        }
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
        updateSticky();
    }

    private void updateSticky() {
        if (recyclerView == null) {
            return;
        }
        if (stickyLayout == null) {
            stickyLayout = new FrameLayout(getContext());
            super.addView(stickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        RecyclerView.Adapter<?> current = recyclerView.getAdapter();
        int position = recyclerView.getChildCount() > 0 ? recyclerView.getChildAdapterPosition(recyclerView.getChildAt(0)) : RecyclerView.NO_POSITION;
        if (!sticky || !(current instanceof GroupedRecyclerViewAdapter) || position == RecyclerView.NO_POSITION) {
            stickyLayout.setVisibility(GONE);
            return;
        }
        GroupedRecyclerViewAdapter adapter = (GroupedRecyclerViewAdapter) current;
        if (adapter != observedAdapter) {
            if (observedAdapter != null) {
                observedAdapter.unregisterAdapterDataObserver(observer);
            }
            adapter.registerAdapterDataObserver(observer);
            observedAdapter = adapter;
            stickyGroup = -1;
        }
        int group = adapter.getGroupPositionForPosition(position);
        if (group < 0 || !adapter.hasHeader(group)) {
            stickyLayout.setVisibility(GONE);
            return;
        }
        if (group != stickyGroup) {
            stickyLayout.removeAllViews();
            BaseViewHolder holder = adapter.createHeaderViewHolder(stickyLayout, group);
            stickyLayout.addView(holder.itemView);
            adapter.onBindHeaderViewHolder(holder, group);
            stickyGroup = group;
        }
        stickyLayout.setVisibility(VISIBLE);
        int offset = 0;
        for (int i = 1; i < recyclerView.getChildCount(); i++) {
            View view = recyclerView.getChildAt(i);
            int p = recyclerView.getChildAdapterPosition(view);
            if (p != RecyclerView.NO_POSITION && adapter.isHeader(p) && adapter.getGroupPositionForPosition(p) != group) {
                offset = Math.min(0, view.getTop() - stickyLayout.getHeight());
                break;
            }
        }
        stickyLayout.setTranslationY(offset);
    }
}
