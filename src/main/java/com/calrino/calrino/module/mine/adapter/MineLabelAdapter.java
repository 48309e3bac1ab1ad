/*
 * Shows banner entries as icon-and-label rows and passes a tapped row's entry to BannerJumper with
 * the stored context. Callers supply data through setItems, which keeps only visible entries. Each
 * bound row's container click goes back through onBannerClick.
 */
package com.calrino.calrino.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class MineLabelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The adapter owns this list and setItems refills it; it starts empty, so no rows show until a
     * non-empty list arrives.
     */
    private List<BannerListItemBean> items = new ArrayList();

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_navigation)
        ImageView ivNavigation;
        @BindView(R.id.ll_navigation)
        LinearLayout llNavigation;
        @BindView(R.id.tv_navigation)
        TextView tvNavigation;

        public GoodsViewHolder(View view) {
            super(view);
            // ButterKnife.bind finds MineLabelAdapter$GoodsViewHolder_ViewBinding by this class's
            // name and runs it to fill the three fields.
            ButterKnife.bind(this, view);
        }
    }

    public MineLabelAdapter(Context context) {
        this.context = context;
    }

    private void onBannerClick(BannerListItemBean appBannerResParam, View view) {
        BannerJumper.handleBannerJump(this.context, appBannerResParam);
    }

    public void setItems(List<BannerListItemBean> list) {
        // A null or empty list leaves the current rows untouched, but the redraw below still runs.
        // Example: given [A visible 1, B visible 0], items becomes [A] and getItemCount returns 1.
        if (ValidationUtils.isNotEmptyList(list)) {
            this.items.clear();
            for (BannerListItemBean appBannerResParam : list) {
                if (appBannerResParam.getVisible() == 1) {
                    this.items.add(appBannerResParam);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BannerListItemBean appBannerResParam = this.items.get(i);
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        goodsViewHolder.tvNavigation.setText(appBannerResParam.getDesc());
        // getPic is used as a drawable resource id.
        goodsViewHolder.ivNavigation.setImageResource(appBannerResParam.getPic());
        goodsViewHolder.llNavigation.setOnClickListener(view -> onBannerClick(appBannerResParam, view));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching keeps the item root's layout attributes.
        return new GoodsViewHolder(LayoutInflater.from(this.context).inflate(R.layout.navigation_item, viewGroup, false));
    }
}
