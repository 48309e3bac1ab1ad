/*
 * An item decoration that adds a right-hand gap only to the item at layout position 0; every other
 * item gets no offset.
 */
package com.calrino.calrino.module.home.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class FirstItemSpaceDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public FirstItemSpaceDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // With a horizontal layout manager, this separates the first item from the second, as with
        // the 3 dp gap the section helpers pass in.
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.right = space;
        }
    }
}
