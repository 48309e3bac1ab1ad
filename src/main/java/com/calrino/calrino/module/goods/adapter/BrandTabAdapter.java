/*
 * Shows a row of category tabs built from NavigationDataBean items, each titled with its category
 * name, and marks the selected tab by making its indicator view visible. The selection lives in
 * selectedPosition, which both setSelectedPosition and a tap on a tab change; either one redraws
 * every row, so only the matching row shows its indicator. A tap also reports the tapped position
 * to the OnTabSelectedListener.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.network.bean.NavigationDataBean;

import java.util.ArrayList;
import java.util.List;

public class BrandTabAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the adapter's own list; setTabs copies the entries in rather than keeping the caller's
     * list.
     */
    private List<NavigationDataBean> tabs = new ArrayList<>();

    private OnTabSelectedListener tabListener;
    /**
     * Starts at 0, so the first tab shows its indicator until another position is chosen.
     */
    private int selectedPosition;

    public BrandTabAdapter(Context context, int selected) {
    }

    /**
     * A null or empty list leaves the old tabs in place, but the rows are still redrawn.
     */
    public void setTabs(List<NavigationDataBean> categories) {
        if (ValidationUtils.isNotEmptyList(categories)) {
            this.tabs.clear();
            this.tabs.addAll(categories);
        }
        notifyDataSetChanged();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener tabListener) {
        this.tabListener = tabListener;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        BrandTabAdapter.TabViewHolder holder = (BrandTabAdapter.TabViewHolder) viewHolder;
        NavigationDataBean data = tabs.get(position);

        holder.tvTabTitle.setText(data.getCategoryName());
        if (selectedPosition == position) {
            holder.vIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.vIndicator.setVisibility(View.INVISIBLE);
        }

        // position is the one captured at bind time. The tap makes it the selection and calls
        // tabListener, which must have been set by then, then redraws all rows so the former tab
        // hides its indicator.
        holder.llTab.setOnClickListener(view -> {
            selectedPosition = position;
            tabListener.onTabSelected(position);
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type argument is unused because every row is inflated from item_group_footer.
        View categoryView = View.inflate(viewGroup.getContext(), R.layout.item_group_footer, null);
        return new BrandTabAdapter.TabViewHolder(categoryView);
    }

    public class TabViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_tab)
        LinearLayout llTab;

        @BindView(R.id.tv_tab_title)
        TextView tvTabTitle;

        @BindView(R.id.v_indicator)
        View vIndicator;

        public TabViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
