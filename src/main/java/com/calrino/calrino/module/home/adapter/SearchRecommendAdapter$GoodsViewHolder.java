package com.calrino.calrino.module.home.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Holder for the goods cells of the search recommendation list. The no-argument constructor passes
 * null to ViewHolder, which throws, so instances have to come from a constructor that takes a
 * view.
 */
public class SearchRecommendAdapter$GoodsViewHolder extends RecyclerView.ViewHolder {
  @BindView(2131362199)
  ImageView ivGoods;

  @BindView(2131362328)
  LinearLayout llGoods;

  @BindView(2131362347)
  LinearLayout llInstallment;

  @BindView(2131362680)
  RelativeLayout rlGoodsPic;

  @BindView(2131363069)
  TextView tvInstallmentNumFree;

  @BindView(2131363071)
  TextView tvInstallmentPrice;

  @BindView(2131363116)
  TextView tvMemberRate;

  @BindView(2131363222)
  TextView tvPrice;

  @BindView(2131363223)
  TextView tvTitle;

  protected SearchRecommendAdapter$GoodsViewHolder() {
    super(null);
  }
}
