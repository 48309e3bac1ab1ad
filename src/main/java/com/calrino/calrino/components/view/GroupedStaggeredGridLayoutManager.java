/*
 * A StaggeredGridLayoutManager that adds nothing. Its only constructor is the XML-attribute form
 * that RecyclerView uses when a layout file names a layoutManager.
 */
package com.calrino.calrino.components.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GroupedStaggeredGridLayoutManager extends StaggeredGridLayoutManager {
    public GroupedStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
