// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager), not served by any registry here.
package com.donkingliang.groupedadapter.layoutmanger;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

/** A grid where headers and footers take a whole row and children take getChildSpanSize columns. */
public class GroupedGridLayoutManager extends GridLayoutManager {

    public GroupedGridLayoutManager(Context context, int spanCount, GroupedRecyclerViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int group = adapter.getGroupPositionForPosition(position);
                int child = adapter.getChildPositionForPosition(group, position);
                return child >= 0 ? getChildSpanSize(group, child) : getSpanCount();
            }
        });
    }

    public int getChildSpanSize(int groupPosition, int childPosition) {
        return 1;
    }
}
