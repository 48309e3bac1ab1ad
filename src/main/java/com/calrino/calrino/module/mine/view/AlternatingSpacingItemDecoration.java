/*
 * Spaces RecyclerView items by giving each one equal top and bottom offsets plus a side offset on
 * only the right or the left, chosen by whether its layout position is even or odd.
 */
package com.calrino.calrino.module.mine.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlternatingSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int sideSpacing;
    private int verticalSpacing;

    public AlternatingSpacingItemDecoration(int sideSpacing, int verticalSpacing) {
        this.sideSpacing = sideSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
            outRect.top = outRect.bottom = verticalSpacing;
            // 偶数位置右侧留间距，奇数位置左侧留间距
            if(parent.getChildLayoutPosition(view)%2 == 0) {
                outRect.right = sideSpacing;
            } else if (parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.left = sideSpacing;
            }
    }
}
