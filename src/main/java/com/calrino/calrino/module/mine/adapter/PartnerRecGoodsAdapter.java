/*
 * Shows commission products in a RecyclerView, one item_goods_partner row per product. setItems
 * replaces the list and addItems appends to it, and each call redraws every row. Binding sizes the
 * product image to a square of imageSize, loads the icon with rounded top corners, and fills the
 * title, price with label, and commission. Tapping a row opens GoodsDetailActivity for that
 * product's serial.
 */
package com.calrino.calrino.module.mine.adapter;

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
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.CommissionProductList;

import java.util.ArrayList;
import java.util.List;

public class PartnerRecGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter's own list, so later changes to a list passed in do not reach the rows.
     */
    private List<CommissionProductList.DataBean.ListBean> items = new ArrayList<>();
    /**
     * Side length in pixels applied to both width and height of every product image.
     */
    private int imageSize;

    public PartnerRecGoodsAdapter(Context context, int imageSize) {
        this.context = context;
        this.imageSize = imageSize;
    }

    /**
     * Clears before adding, so the same call with page one data resets paging.
     */
    public void setItems(List<CommissionProductList.DataBean.ListBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page after the current rows. Duplicates are not filtered.
     */
    public void addItems(List<CommissionProductList.DataBean.ListBean> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout attributes are not applied and
        // RecyclerView gives the row default layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_goods_partner, null);
        return new GoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // The cast requires ivGoods to sit directly inside a LinearLayout in item_goods_partner.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)goodsViewHolder.ivGoods.getLayoutParams();
        params.width = params.height = imageSize;
        goodsViewHolder.ivGoods.setLayoutParams(params);
        CommissionProductList.DataBean.ListBean bean = items.get(position);
        goodsViewHolder.tvTitle.setText(bean.getProductName());
        // The icon is loaded only when it is non-empty, with a corner radius of 4 passed to
        // displayTopRounded.
        if (ValidationUtils.isNotEmpty(bean.getIcon()))
            ImageLoader.getInstance().displayTopRounded(context, goodsViewHolder.ivGoods, bean.getIcon(), 4);
        // The price goes through formatPriceSafe and is followed by a space and the price label.
        goodsViewHolder.tvPrice.setText(NumberMath.formatPriceSafe(bean.getProductPrice()) + " " + bean.getPriceLabel());
        // The field named for the original price is filled with the commission amount.
        goodsViewHolder.tvOriginalPrice.setText(NumberMath.formatPriceSafe(bean.getCommission()));
        goodsViewHolder.llGoods.setOnClickListener(view -> onGoodsClick(bean, view));
    }

    private void onGoodsClick(CommissionProductList.DataBean.ListBean bean, View view) {
        GoodsDetailActivity.startActivity(context, bean.getProductSn());
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_text_label)
        TextView tvTextLabel;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;

        public GoodsViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinding class, and must run
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, view);
        }
    }
}
