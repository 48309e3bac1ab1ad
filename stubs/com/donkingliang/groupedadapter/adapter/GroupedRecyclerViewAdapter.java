// Stand-in for GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter), not served by any registry here.
package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Lays out groups one after another, each as an optional header, its children and an optional
 * footer, and maps adapter positions back to groups and children.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public static final int TYPE_HEADER = 0x40000001;
    public static final int TYPE_FOOTER = 0x40000002;
    public static final int TYPE_CHILD = 0x40000003;

    private static final int ITEM_HEADER = 0;
    private static final int ITEM_FOOTER = 1;
    private static final int ITEM_CHILD = 2;

    protected Context mContext;
    // Header, footer and child view types may share numbers, so the kind of item is taken from the
    // position RecyclerView last asked the view type of, just before it creates the holder.
    private int typePosition;

    public GroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    public int getHeaderViewType(int groupPosition) {
        return TYPE_HEADER;
    }

    public int getChildViewType(int groupPosition, int childPosition) {
        return TYPE_CHILD;
    }

    public View getEmptyView(ViewGroup parent) {
        return new View(parent.getContext());
    }

    private int countGroupItems(int groupPosition) {
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    private int countGroupRangeItems(int start, int count) {
        int total = 0;
        for (int i = start; i < start + count && i < getGroupCount(); i++) {
            total += countGroupItems(i);
        }
        return total;
    }

    @Override
    public int getItemCount() {
        return countGroupRangeItems(0, getGroupCount());
    }

    /** @return the group the item at this adapter position belongs to, or -1 */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += countGroupItems(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /** @return the child index of this adapter position within its group, or -1 for a header or footer */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int index = position - countGroupRangeItems(0, groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return index >= 0 && index < getChildrenCount(groupPosition) ? index : -1;
    }

    private int itemKind(int position) {
        int group = getGroupPositionForPosition(position);
        int offset = position - countGroupRangeItems(0, group);
        if (hasHeader(group) && offset == 0) {
            return ITEM_HEADER;
        }
        if (hasFooter(group) && offset == countGroupItems(group) - 1) {
            return ITEM_FOOTER;
        }
        return ITEM_CHILD;
    }

    /** @return whether the item at this adapter position is a group header */
    public boolean isHeader(int position) {
        return itemKind(position) == ITEM_HEADER;
    }

    @Override
    public int getItemViewType(int position) {
        typePosition = position;
        int group = getGroupPositionForPosition(position);
        switch (itemKind(position)) {
            case ITEM_HEADER:
                return getHeaderViewType(group);
            case ITEM_FOOTER:
                // Footers always get TYPE_FOOTER in this stub, which has no getFooterViewType
                // hook; the library lets a subclass override the footer's view type.
                return TYPE_FOOTER;
            default:
                return getChildViewType(group, getChildPositionForPosition(group, position));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int kind = itemKind(typePosition);
        int layoutId = kind == ITEM_HEADER ? getHeaderLayout(viewType)
                : kind == ITEM_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
    }

    /** Makes a holder for the header of this group, for views that show a header outside the list. */
    public BaseViewHolder createHeaderViewHolder(ViewGroup parent, int groupPosition) {
        View view = LayoutInflater.from(mContext).inflate(getHeaderLayout(getHeaderViewType(groupPosition)), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int group = getGroupPositionForPosition(position);
        // in a staggered grid, headers and footers take the whole width, as the library lays them out
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(itemKind(position) != ITEM_CHILD);
        }
        switch (itemKind(position)) {
            case ITEM_HEADER:
                onBindHeaderViewHolder(holder, group);
                break;
            case ITEM_FOOTER:
                onBindFooterViewHolder(holder, group);
                break;
            default:
                onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
                break;
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyGroupChanged(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount()) {
            notifyItemRangeChanged(countGroupRangeItems(0, groupPosition), countGroupItems(groupPosition));
        }
    }

    public void notifyFooterChanged(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount() && hasFooter(groupPosition)) {
            notifyItemChanged(countGroupRangeItems(0, groupPosition + 1) - 1);
        }
    }

    public void notifyChildrenChanged(int groupPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount() && getChildrenCount(groupPosition) > 0) {
            int start = countGroupRangeItems(0, groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
            notifyItemRangeChanged(start, getChildrenCount(groupPosition));
        }
    }

    public void notifyChildChanged(int groupPosition, int childPosition) {
        if (groupPosition >= 0 && groupPosition < getGroupCount() && childPosition >= 0 && childPosition < getChildrenCount(groupPosition)) {
            int start = countGroupRangeItems(0, groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
            notifyItemChanged(start + childPosition);
        }
    }

    /** Tells the list that count children were added to the group, starting at child index childPosition. */
    public void notifyChildRangeInserted(int groupPosition, int childPosition, int count) {
        if (groupPosition >= 0 && groupPosition < getGroupCount() && count > 0) {
            int start = countGroupRangeItems(0, groupPosition) + (hasHeader(groupPosition) ? 1 : 0);
            notifyItemRangeInserted(start + Math.min(Math.max(childPosition, 0), getChildrenCount(groupPosition) - count), count);
        }
    }
}
