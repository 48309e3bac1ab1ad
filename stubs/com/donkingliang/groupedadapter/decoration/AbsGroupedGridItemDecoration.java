// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.decoration.AbsGroupedGridItemDecoration), not served by any registry here.
package com.donkingliang.groupedadapter.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * Spacing for a grid of grouped items: below each header and footer, and right of and below each
 * child, as the subclass sizes them per group; each space is filled with its drawable when there is one.
 */
public abstract class AbsGroupedGridItemDecoration extends RecyclerView.ItemDecoration {

    protected GroupedRecyclerViewAdapter adapter;

    public AbsGroupedGridItemDecoration(GroupedRecyclerViewAdapter adapter) {
        this.adapter = adapter;
    }

    public abstract int getChildHorizontalSpace(int groupPosition, int childPosition);

    public abstract int getChildVerticalSpace(int groupPosition, int childPosition);

    public abstract int getHeaderSpace(int groupPosition);

    public abstract int getFooterSpace(int groupPosition);

    public abstract Drawable getChildHorizontalDivider(int groupPosition, int childPosition);

    public abstract Drawable getChildVerticalDivider(int groupPosition, int childPosition);

    public abstract Drawable getHeaderDivider(int groupPosition);

    public abstract Drawable getFooterDivider(int groupPosition);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int group = adapter.getGroupPositionForPosition(position);
        if (group < 0) {
            return;
        }
        int child = adapter.getChildPositionForPosition(group, position);
        if (child >= 0) {
            outRect.set(0, 0, getChildHorizontalSpace(group, child), getChildVerticalSpace(group, child));
        } else if (adapter.isHeader(position)) {
            outRect.set(0, 0, 0, getHeaderSpace(group));
        } else {
            outRect.set(0, 0, 0, getFooterSpace(group));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            int group = adapter.getGroupPositionForPosition(position);
            if (group < 0) {
                continue;
            }
            int child = adapter.getChildPositionForPosition(group, position);
            Drawable below;
            int belowSize;
            if (child >= 0) {
                draw(c, getChildHorizontalDivider(group, child), view.getRight(), view.getTop(),
                        view.getRight() + getChildHorizontalSpace(group, child), view.getBottom());
                below = getChildVerticalDivider(group, child);
                belowSize = getChildVerticalSpace(group, child);
            } else if (adapter.isHeader(position)) {
                below = getHeaderDivider(group);
                belowSize = getHeaderSpace(group);
            } else {
                below = getFooterDivider(group);
                belowSize = getFooterSpace(group);
            }
            draw(c, below, view.getLeft(), view.getBottom(), view.getRight(), view.getBottom() + belowSize);
        }
    }

    private static void draw(Canvas c, Drawable drawable, int left, int top, int right, int bottom) {
        if (drawable != null && right > left && bottom > top) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(c);
        }
    }
}
