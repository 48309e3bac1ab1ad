/*
 * An item decoration that adds the same right-hand gap to every item, the last one included.
 */
package com.calrino.calrino.module.home.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RightSpaceDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public RightSpaceDecoration(int space, int color) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
    }
}
