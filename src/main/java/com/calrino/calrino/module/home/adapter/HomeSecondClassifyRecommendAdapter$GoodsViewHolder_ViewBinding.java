/*
 * Looks up the views of one goods row and stores them on a
 * HomeSecondClassifyRecommendAdapter.GoodsViewHolder, whose fields onBindViewHolder then reads.
 * Every view must be found here; a missing or mistyped id throws while the holder is being built,
 * and the message names the field.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.CircleImageView;

public class HomeSecondClassifyRecommendAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Fills the holder's fields one by one; source is the row's root view.
   */
  public HomeSecondClassifyRecommendAdapter$GoodsViewHolder_ViewBinding(
      HomeSecondClassifyRecommendAdapter.GoodsViewHolder target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    // The brand logo must be the project's CircleImageView, or this typed lookup fails.
    target.ivBrandLogo = Utils.findRequiredViewAsType(source, R.id.iv_brandLogo, "field 'ivBrandLogo'", CircleImageView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rl_goods_pic, "field 'rlGoodsPic'", RelativeLayout.class);
    // Untyped lookup: viewShade is held as a plain View, so any view class with this id is
    // accepted.
    target.viewShade = Utils.findRequiredView(source, R.id.view_shade, "field 'viewShade'");
    target.llSeeMore = Utils.findRequiredViewAsType(source, R.id.ll_see_more, "field 'llSeeMore'", LinearLayout.class);
    target.llGoodsDes = Utils.findRequiredViewAsType(source, R.id.ll_goods_des, "field 'llGoodsDes'", LinearLayout.class);
  }

  /**
   * Does nothing; the holder keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
