/*
 * Gives every RecyclerView item the same offsets on all four sides, using horizontal and vertical
 * spacing set once in the constructor.
 */
package com.calrino.calrino.module.mine.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UniformSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int horizontalSpacing;
    private int verticalSpacing;

    public UniformSpacingItemDecoration(int hSpacing, int vSpacing) {
        this.horizontalSpacing = hSpacing;
        this.verticalSpacing = vSpacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
            outRect.top = outRect.bottom = verticalSpacing;
            // Neighbours each add their own offset, so an hSpacing of 8 leaves 16 between two
            // items but only 8 at the list edges.
            outRect.left = outRect.right = horizontalSpacing;

    }
}
