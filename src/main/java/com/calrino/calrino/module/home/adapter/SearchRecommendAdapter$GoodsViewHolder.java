/*
 * View holder for a recommended-goods row that declares nine @BindView views from its item layout.
 * Its constructor only passes itemView to super and binds nothing. Every field therefore stays
 * null until a binder such as SearchRecommendAdapter$GoodsViewHolder_ViewBinding is constructed
 * with this holder.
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

public class SearchRecommendAdapter$GoodsViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.iv_recommend_goods)
  ImageView ivGoods;

  @BindView(R.id.ll_goods)
  LinearLayout llGoods;

  @BindView(R.id.ll_installment)
  LinearLayout llInstallment;

  @BindView(R.id.rl_goods_pic)
  RelativeLayout rlGoodsPic;

  @BindView(R.id.tv_installment_num_free)
  TextView tvInstallmentNumFree;

  @BindView(R.id.tv_installment_price)
  TextView tvInstallmentPrice;

  @BindView(R.id.tv_member_rate)
  TextView tvMemberRate;

  @BindView(R.id.tv_recommend_price)
  TextView tvPrice;

  @BindView(R.id.tv_recommend_title)
  TextView tvTitle;

  /**
   * Protected, so only this package and subclasses can create it.
   */
  protected SearchRecommendAdapter$GoodsViewHolder(View itemView) {
    super(itemView);
  }
}
