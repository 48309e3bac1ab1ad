/*
 * Shows recommended goods as rows, each with a square cover picture, title, brand logo, sale
 * price, price label and struck-through old price. Callers push data through setGoodsList, which
 * copies the list and refreshes. onCreateViewHolder inflates item_new_goods into a
 * GoodsViewHolder, and onBindViewHolder fills it from the ProductListBean at that position.
 * Tapping a row opens GoodsDetailActivity for that product's mdseSn.
 */
package com.calrino.calrino.module.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CircleImageView;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.network.bean.ProductListBean;

import java.util.ArrayList;
import java.util.List;

public class HomeSecondClassifyRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Side of the square picture area in pixels, fixed at 124 dp when the adapter is built.
     */
    private int itemSize;
    private List<ProductListBean> goodsList = new ArrayList<>();
    /**
     * Row count reported to RecyclerView; only setGoodsList changes it, so it stays 0 until a list
     * passes the check there.
     */
    private int itemCount;

    public HomeSecondClassifyRecommendAdapter(Context context) {
        this.context = context;
        itemSize = UiUtils.dipToPx(context, 124.0F);
    }


    /**
     * The tapped view is ignored; only the product's mdseSn is passed on.
     */
    private void openGoodsDetail(ProductListBean productListBean, View view) {
        GoodsDetailActivity.startActivity(context, productListBean.getMdseSn());
    }

    public void setGoodsList(List<ProductListBean> goodsList) {
        // A list failing isNotEmptyList leaves the previous goods and count in place, yet the
        // refresh below still runs.
        if (ValidationUtils.isNotEmptyList(goodsList)) {
            // Copies into the adapter's own list, so later changes to the caller's list show only
            // after the next call.
            this.goodsList.clear();
            this.goodsList.addAll(goodsList);
            itemCount = this.goodsList.size();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        // The cast requires rlGoodsPic to sit inside a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) goodsViewHolder.rlGoodsPic.getLayoutParams();
        layoutParams.width = itemSize;
        layoutParams.height = itemSize;
        goodsViewHolder.rlGoodsPic.setLayoutParams(layoutParams);
        // Holders are recycled, so both visibilities are set on every bind; the see-more block is
        // hidden but keeps its space.
        goodsViewHolder.llGoodsDes.setVisibility(View.VISIBLE);
        goodsViewHolder.llSeeMore.setVisibility(View.INVISIBLE);
        final ProductListBean productListBean = goodsList.get(position);
        goodsViewHolder.tvTitle.setText(productListBean.getMdseTitle());
        // With an empty cover, a recycled holder keeps showing its previous image, since nothing
        // clears ivGoods.
        if (ValidationUtils.isNotEmpty(productListBean.getMdseCover())) {
            ImageLoader.getInstance().displayAllRounded(context, goodsViewHolder.ivGoods, productListBean.getMdseCover(), 8);
        }
        ImageLoader.getInstance().displayAllRounded(context, goodsViewHolder.ivBrandLogo, productListBean.getBrandLogo(), 8);
        goodsViewHolder.tvPrice.setText(NumberMath.formatPriceSafe(productListBean.getSalePrice()));
        goodsViewHolder.tvPriceLabel.setText(" " + productListBean.getSalePriceDesc());
        goodsViewHolder.tvOldPrice.setText(productListBean.getUnderlinedPrice());
        // setFlags replaces every paint flag with just these two, striking through the old price
        // while keeping antialiasing.
        goodsViewHolder.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The lambda captures this row's bean, so each bind of a recycled holder installs a fresh
        // listener.
        goodsViewHolder.llGoods.setOnClickListener(view -> openGoodsDetail(productListBean, view));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the row root gets RecyclerView's default layout params.
        View view = View.inflate(parent.getContext(), R.layout.item_new_goods, null);
        return new GoodsViewHolder(view);
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.iv_brandLogo)
        CircleImageView ivBrandLogo;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_label)
        TextView tvPriceLabel;
        @BindView(R.id.ll_goods)
        LinearLayout llGoods;
        @BindView(R.id.rl_goods_pic)
        RelativeLayout rlGoodsPic;

        @BindView(R.id.view_shade)
        View viewShade;

        @BindView(R.id.ll_see_more)
        LinearLayout llSeeMore;
        @BindView(R.id.ll_goods_des)
        LinearLayout llGoodsDes;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
