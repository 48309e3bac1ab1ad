/*
 * An item decoration that puts the same gap on all four sides of every item.
 */
package com.calrino.calrino.module.home.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UniformSpaceDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public UniformSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Gaps add up between neighbours, so a space of 6 gives 12 px between adjacent items and 6
        // px at the outer edges.
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        outRect.top = space;
    }
}
