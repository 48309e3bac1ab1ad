/*
 * Shows up to six product cards in a RecyclerView, each with title, image, price line and
 * instalment price and period. setGoods copies the products into the adapter's own list and
 * redraws. onCreateViewHolder inflates a card and lets ButterKnife bind its views, and
 * onBindViewHolder fills them from the product at that position. Tapping a card opens
 * GoodsDetailActivity with the product's getProductSn value, and a non-zero picture height given
 * to the constructor overrides the card's picture height on every bind.
 */
package com.calrino.calrino.module.goods.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.ProductListBean;

import java.util.ArrayList;
import java.util.List;

public class AboutGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<ProductListBean> goodsList = new ArrayList<>();

    /**
     * Picture-area height in pixels; 0 keeps the height from the card layout.
     */
    private double imageHeight;



    public AboutGoodsAdapter(Context context, double imageHeight) {
        this.context = context;
        this.imageHeight = imageHeight;
        AppPrefs.isInstalment(context);
    }

    private void openDetail(ProductListBean bean, View view) {
        GoodsDetailActivity.startActivity(context, bean.getProductSn());
    }

    /**
     * When ValidationUtils.isNotEmptyList rejects the input, the previous products stay;
     * notifyDataSetChanged runs either way.
     */
    public void setGoods(List<ProductListBean> data) {
        if (ValidationUtils.isNotEmptyList(data)) {
            goodsList.clear();
            goodsList.addAll(data);
        }
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Caps rows at six: 10 products show 6, 4 show 4; products past the sixth stay in the list
        // but are never bound.
        return goodsList.size() <= 6 ? goodsList.size() : 6;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // A height of 180.7 becomes 180 px through the int cast; the cast on the next line needs
        // the picture box to sit inside a LinearLayout.
        if (imageHeight != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsViewHolder.rlGoodsPic.getLayoutParams();
            layoutParams.height = (int) imageHeight;
            goodsViewHolder.rlGoodsPic.setLayoutParams(layoutParams);
        }
        final ProductListBean bean = goodsList.get(position);
        goodsViewHolder.tvTitle.setText(bean.getProductName());
        if (ValidationUtils.isNotEmpty(bean.getIcon())) {
            ImageLoader.getInstance().displayTopRounded(context,goodsViewHolder.ivGoods, bean.getIcon(), 4);
        }
        // For a formatted price 99.00 and label L this reads ￥99.00 L; a null label appears as the
        // text null.
        goodsViewHolder.tvPrice.setText("￥" + NumberMath.formatPriceSafe(bean.getProductPrice()) + " " + bean.getPriceLabel());
        goodsViewHolder.tvInstallmentPrice.setText(NumberMath.formatPriceSafe(bean.getInstalmentPrice()));
        // A period of 12 shows as x12期.
        goodsViewHolder.tvInstallmentPeriod.setText("x" + bean.getInstalmentPeriod() + "期");
        // Captures this bind's bean; each rebind replaces the listener, so a recycled card opens
        // the product it now shows.
        goodsViewHolder.llGoods.setOnClickListener((v) -> {
            openDetail(bean,v);
        });

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A null root means the card root's own layout_width and layout_height are not applied;
        // the layout manager supplies default params instead.
        View view = View.inflate(parent.getContext(), R.layout.home_item_recyclerview, null);
        return new GoodsViewHolder(view);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.ll_installment)
        LinearLayout llInstallment;
        @BindView(R.id.tv_installmentPrice)
        TextView tvInstallmentPrice;
        @BindView(R.id.tv_installmentPeriod)
        TextView tvInstallmentPeriod;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.rl_goods_pic)
        RelativeLayout rlGoodsPic;
        @BindView(R.id.view_shade)
        View viewShade;
        @BindView(R.id.ll_priceDown)
        LinearLayout llPriceDown;
        @BindView(R.id.ll_seeMore)
        LinearLayout llSeeMore;
        @BindView(R.id.ll_goods_des)
        LinearLayout llGoodsDes;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
