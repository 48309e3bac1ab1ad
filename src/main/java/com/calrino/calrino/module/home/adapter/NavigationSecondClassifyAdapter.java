/*
 * Shows second-level categories in a RecyclerView, capped at ten cells until the user expands the
 * list. setData copies the list into mData and refreshes. getItemCount and onBindViewHolder both
 * read mData and mIsOpen, so they must agree on where the expand/collapse cell sits. Tapping a
 * category opens SearchResultActivity for it, and tapping the toggle cell flips mIsOpen and
 * redraws every row.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.network.bean.NavigationDataBean;

import java.util.ArrayList;
import java.util.List;

public class NavigationSecondClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<NavigationDataBean> mData = new ArrayList<>();
    /**
     * Placeholder row count while mData is empty; onBindViewHolder returns early for those rows,
     * so they keep whatever the layout shows.
     */
    private int emptyitemCount = 10;
    /**
     * Static, so this cap is shared by all adapter instances.
     */
    private static int MAXITEM_COUNT = 10;
    /**
     * Whether a list longer than MAXITEM_COUNT shows every entry; it starts collapsed.
     */
    private boolean mIsOpen = false;

    public NavigationSecondClassifyAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        if (mData.size() == 0) return emptyitemCount;

        if (mData.size() <= MAXITEM_COUNT) {
            return mData.size();
        } else {
            // With 15 entries, collapsed gives 10 rows: nine categories plus the toggle at
            // position 9. Expanded gives 16 rows: all 15 categories plus the toggle at position
            // 15. Exactly ten entries get no toggle.
            return (!mIsOpen) ? MAXITEM_COUNT : mData.size() + 1;
        }
    }

    public void setData(List<NavigationDataBean> mData) {
        // An empty list leaves the previous entries in place, but the refresh below still runs.
        if (ValidationUtils.isNotEmptyList(mData)) {
            this.mData.clear();
            this.mData.addAll(mData);
        }
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final GoodsViewHolder viewHolder = (GoodsViewHolder) holder;
        if (mData.size() == 0) return;
        NavigationDataBean navigationDataBean;

        if (mData.size() > MAXITEM_COUNT) {
            // The toggle is the last row: position MAXITEM_COUNT - 1 when collapsed and
            // mData.size() when expanded. Every other position maps directly into mData.
            if (position == ((!mIsOpen) ? MAXITEM_COUNT - 1:mData.size())) {
                //判断是否展开
                ImageLoader.getInstance().displayResource(mContext, viewHolder.ivNavigation, (!mIsOpen) ? R.mipmap.ic_navigation_close : R.mipmap.ic_navigation_open);
                viewHolder.tvNavigation.setText((!mIsOpen) ? "展开" : "收起");
                // Listeners are reset on every bind because recycled holders move between category
                // rows and the toggle row.
                viewHolder.llNavigation.setOnClickListener(this::toggleExpanded);
            } else {
                navigationDataBean = mData.get(position);
                ImageLoader.getInstance().displayUrl(mContext,viewHolder.ivNavigation,navigationDataBean.getCategoryIcon());
                viewHolder.tvNavigation.setText(navigationDataBean.getCategoryName());
                viewHolder.llNavigation.setOnClickListener(view -> {
                    onLimitedItemClick(navigationDataBean, view);
                });
            }
        } else {
            navigationDataBean = mData.get(position);
            ImageLoader.getInstance().displayUrl(mContext,viewHolder.ivNavigation,navigationDataBean.getCategoryIcon());
            viewHolder.tvNavigation.setText(navigationDataBean.getCategoryName());
            viewHolder.llNavigation.setOnClickListener(view -> {
                onItemClick(navigationDataBean, view);
            });
        }
    }

    /**
     * Flipping mIsOpen changes getItemCount, so the whole list is refreshed rather than one item.
     */
    private void toggleExpanded(View view) {
        mIsOpen = !mIsOpen;
        notifyDataSetChanged();
    }

    /**
     * Starts the same search as onItemClick; this one serves lists longer than the cap.
     */
    private void onLimitedItemClick(NavigationDataBean navigationDataBean, View view) {
        SearchResultActivity.startActivity(mContext,navigationDataBean.getCategoryName(),0,null,navigationDataBean.getCategoryId(),"goods");
    }

    private void onItemClick(NavigationDataBean navigationDataBean, View view) {
        SearchResultActivity.startActivity(mContext,navigationDataBean.getCategoryName(),0,null,navigationDataBean.getCategoryId(),"goods");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View rootView = View.inflate(parent.getContext(), R.layout.item_navigation_second_classify,null);
        return new GoodsViewHolder(rootView);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_navigation)
        LinearLayout llNavigation;
        @BindView(R.id.iv_navigation)
        ImageView ivNavigation;
        @BindView(R.id.tv_navigation)
        TextView tvNavigation;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
