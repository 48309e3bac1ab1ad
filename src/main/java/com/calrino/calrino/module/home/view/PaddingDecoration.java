/*
 * An item decoration that gives every item the horizontal gap on its left and right and the
 * vertical gap on its top and bottom, whatever its position.
 */
package com.calrino.calrino.module.home.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PaddingDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpace;
    private int verticalSpace;

    public PaddingDecoration(int horizontal, int vertical) {
        this.horizontalSpace = horizontal;
        this.verticalSpace = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Neighbours add up the gaps; for example, (8, 4) leaves 16 px between side-by-side items
        // and 8 px between stacked ones.
        outRect.left = horizontalSpace;
        outRect.bottom = verticalSpace;
        outRect.top = verticalSpace;
        outRect.right = horizontalSpace;
    }
}
