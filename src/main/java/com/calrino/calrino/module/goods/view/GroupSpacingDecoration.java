/*
 * Sets the spacing for a grouped grid list whose item spacing is decided by group position, with
 * group 9 the only group that gets any space. The grouped-adapter base class asks the space and
 * divider callbacks per group and view type. Here every header and footer gets no space and no
 * divider is drawn anywhere. getItemOffsets then adds side padding on top of what the base class
 * computed, using the adapter to map a flat adapter position back to a group and child index.
 */
package com.calrino.calrino.module.goods.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.util.UiUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.decoration.AbsGroupedGridItemDecoration;

public class GroupSpacingDecoration extends AbsGroupedGridItemDecoration {

    /**
     * Needed only to convert dp values to pixels for the current display density.
     */
    private Context context;

    public GroupSpacingDecoration(GroupedRecyclerViewAdapter adapter, Context context) {
        super(adapter);
        this.context = context;
    }

    @Override
    public int getChildHorizontalSpace(int groupPosition, int viewType) {
        // Group 9 gets 10dp between children in both directions; every other group gets none.
        if (groupPosition == 9) {
            return UiUtils.dipToPx(context, 10.0F);
        }
        return 0;
    }

    @Override
    public int getChildVerticalSpace(int groupPosition, int viewType) {
        if (groupPosition == 9) {
            return UiUtils.dipToPx(context, 10.0F);
        }
        return 0;
    }

    @Override
    public int getHeaderSpace(int groupPosition) {
        return 0;
    }

    @Override
    public int getFooterSpace(int groupPosition) {
        return 0;
    }

    @Override
    public Drawable getChildHorizontalDivider(int groupPosition, int viewType) {
        return null;
    }

    @Override
    public Drawable getChildVerticalDivider(int groupPosition, int viewType) {
        return null;
    }

    @Override
    public Drawable getHeaderDivider(int groupPosition) {
        return null;
    }

    @Override
    public Drawable getFooterDivider(int groupPosition) {
        return null;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base offsets are computed first so the left and right values set below replace the
        // base values instead of being overwritten by them.
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        int type = adapter.getGroupPositionForPosition(position);
        // This is the child's index within its own group, not its flat adapter position, so column
        // parity restarts at each group.
        int index = adapter.getChildPositionForPosition(type, position);

        // items of group 9 form two columns: pad the outer edge of each column
        if (type == 9) {
            // For example, index 0 gets 12dp on the left and index 1 gets 12dp on the right; the
            // other side keeps the base value.
            if (index % 2 == 0) {
                outRect.left = UiUtils.dipToPx(context, 12.0F);
            } else {
                outRect.right = UiUtils.dipToPx(context, 12.0F);
            }
        }
    }

}
