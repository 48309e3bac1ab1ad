package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds nine views. The ids for ivGoods, llGoods, rlGoodsPic and tvPrice are the same as in the
 * goods holders of NetRedGoodsAdapter, so those layouts share these ids.
 */
public class SearchRecommendAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public SearchRecommendAdapter$GoodsViewHolder_ViewBinding(SearchRecommendAdapter$GoodsViewHolder holder,
      View source) {
    holder.tvTitle = Utils.findRequiredViewAsType(source, 2131363223, "field 'tvTitle'", TextView.class);
    holder.ivGoods = Utils.findRequiredViewAsType(source, 2131362199, "field 'ivGoods'", ImageView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, 2131363222, "field 'tvPrice'", TextView.class);
    holder.tvMemberRate = Utils.findRequiredViewAsType(source, 2131363116, "field 'tvMemberRate'", TextView.class);
    holder.llInstallment = Utils.findRequiredViewAsType(source, 2131362347, "field 'llInstallment'", LinearLayout.class);
    holder.tvInstallmentPrice = Utils.findRequiredViewAsType(source, 2131363071, "field 'tvInstallmentPrice'", TextView.class);
    holder.tvInstallmentNumFree = Utils.findRequiredViewAsType(source, 2131363069, "field 'tvInstallmentNumFree'", TextView.class);
    holder.llGoods = Utils.findRequiredViewAsType(source, 2131362328, "field 'llGoods'", LinearLayout.class);
    holder.rlGoodsPic = Utils.findRequiredViewAsType(source, 2131362680, "field 'rlGoodsPic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
