/*
 * An item decoration for grouped lists that puts the same gap on all four sides of items whose
 * view type equals spaceViewType and leaves every other item untouched. The type defaults to
 * GroupedRecyclerViewAdapter.TYPE_CHILD and can be changed through the chainable setter.
 */
package com.calrino.calrino.module.home.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/**
 * 支持分组列表（GroupedRecyclerViewAdapter）
 * 设置分组之间的间距
 */
public class GroupSpaceDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public GroupSpaceDecoration(int space, int color) {
        this.space = space;
    }

    /**
     * 要显示间隔的ViewType，默认值为{@link GroupedRecyclerViewAdapter#l}
     */
    private int spaceViewType = GroupedRecyclerViewAdapter.TYPE_CHILD;

    /**
     * 设置要显示间隔的ViewType
     *
     * @param spaceViewType ViewType
     */
    public GroupSpaceDecoration setSpaceViewType(int spaceViewType) {
        // Returns this so the call can be chained onto the constructor.
        this.spaceViewType = spaceViewType;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Needs an attached adapter, since the view type is looked up by layout position. For
        // example, with a space of 10, a matching item gets 10 px on each side, which puts 20 px
        // between two matching neighbours.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        int position = recyclerView.getChildLayoutPosition(view);

        if (adapter.getItemViewType(position) == spaceViewType) {
            outRect.bottom = space;
            outRect.top = space;
            outRect.right = space;
            outRect.left = space;
        }
    }

}
