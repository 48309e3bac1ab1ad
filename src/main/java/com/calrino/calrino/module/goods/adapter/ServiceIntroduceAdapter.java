/*
 * Shows a list of service entries; each row puts the entry's dictionary name into a text view and
 * loads its image URL into a logo. setItems replaces the list and redraws it, and every row is
 * built from one layout and filled in onBindViewHolder.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.network.bean.ServiceIntroduceBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceIntroduceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Passed to ImageLoader for each logo, while rows are inflated with the parent's own context.
     */
    private Context context;

    public ServiceIntroduceAdapter(Context context) {
        this.context = context;
    }

    private List<ServiceIntroduceBean> items = new ArrayList<>();

    /**
     * A null or empty list keeps the current items, yet the list is still redrawn.
     */
    public void setItems(List<ServiceIntroduceBean> items) {
        if (ValidationUtils.isNotEmptyList(items)) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final GoodsViewHolder holder = (GoodsViewHolder) viewHolder;
        final ServiceIntroduceBean data = items.get(i);
        holder.tvDesc.setText(data.getDictionaryName());
        // The logo is requested again on every bind, so a recycled row loads the URL of its new
        // entry.
        ImageLoader.getInstance().displayUrl(context, holder.ivServiceLogo, data.getImgUrl());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Only one view type exists, so the second argument is ignored.
        View goodsView = View.inflate(viewGroup.getContext(), R.layout.item_service_introduce, null);
        return new GoodsViewHolder(goodsView);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_desc)
        TextView tvDesc;

        @BindView(R.id.iv_service_logo)
        ImageView ivServiceLogo;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
