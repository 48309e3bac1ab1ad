// Stand-in for PersistentRecyclerView (com.stone.persistent.recyclerview.library.ChildRecyclerView), not served by any registry here.
package com.stone.persistent.recyclerview.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside the last item of a ParentRecyclerView; its nested scrolls move the parent first
 * until the parent sticks, and move the parent back once this list is at its top.
 */
public class ChildRecyclerView extends RecyclerView {

    public ChildRecyclerView(Context context) {
        super(context);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChildRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
