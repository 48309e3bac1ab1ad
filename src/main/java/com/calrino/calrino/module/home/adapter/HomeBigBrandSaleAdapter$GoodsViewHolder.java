/*
 * Declares a RecyclerView holder whose annotated fields name the views of one product card,
 * including a price-down area and its text. The constructor only passes itemView to the
 * superclass, so the fields stay null until HomeBigBrandSaleAdapter$GoodsViewHolder_ViewBinding is
 * run on this holder.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrino.calrino.R;

public class HomeBigBrandSaleAdapter$GoodsViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlGoodsPic)
    RelativeLayout rlGoodsPic;
    @BindView(R.id.llGoodsDes)
    LinearLayout llGoodsDes;
    @BindView(R.id.viewShade)
        View viewShade;
    @BindView(R.id.tvTitle)
        TextView tvTitle;
    @BindView(R.id.ivGoods)
        ImageView ivGoods;
    @BindView(R.id.tvPrice)
        TextView tvPrice;
    @BindView(R.id.llGoods)
        LinearLayout llGoods;
    @BindView(R.id.llPriceDown)
        LinearLayout llPriceDown;
        @BindView(R.id.tvPriceDown)
        TextView tvPriceDown;

    /**
     * Protected, so only code in this package or subclasses can create the holder.
     */
    protected HomeBigBrandSaleAdapter$GoodsViewHolder(View itemView) {
        super(itemView);
    }

}
