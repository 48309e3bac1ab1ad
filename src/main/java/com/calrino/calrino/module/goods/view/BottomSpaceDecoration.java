/*
 * Gives every RecyclerView item a fixed gap below it, sized by the constructor argument in pixels,
 * plus 2 pixels above.
 */
package com.calrino.calrino.module.goods.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BottomSpaceDecoration extends RecyclerView.ItemDecoration {


    private int bottomSpacing;

    public BottomSpaceDecoration(int bottomSpacing) {
        this.bottomSpacing = bottomSpacing;
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = bottomSpacing;
        // Between two neighbouring items the gap is bottomSpacing plus 2 pixels, so 10 gives 12.
        outRect.top = 2;
    }
}
