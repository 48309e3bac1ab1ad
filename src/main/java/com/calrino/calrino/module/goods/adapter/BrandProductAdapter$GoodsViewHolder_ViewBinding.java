/*
 * Wires the eleven views of one brand product card into a BrandProductAdapter.GoodsViewHolder by
 * resource id. ButterKnife.bind in the holder's constructor locates this class by the holder's
 * class name and runs this constructor once per holder.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class BrandProductAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public BrandProductAdapter$GoodsViewHolder_ViewBinding(BrandProductAdapter.GoodsViewHolder target,
      View source) {
    // Every lookup is required; a missing id or a view of a different class throws with the quoted
    // field name, so the brand card layout must keep all eleven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llInstallment = Utils.findRequiredViewAsType(source, R.id.ll_installment, "field 'llInstallment'", LinearLayout.class);
    target.tvInstallmentPrice = Utils.findRequiredViewAsType(source, R.id.tv_installmentPrice, "field 'tvInstallmentPrice'", TextView.class);
    target.tvInstallmentPeriod = Utils.findRequiredViewAsType(source, R.id.tv_installmentPeriod, "field 'tvInstallmentPeriod'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rl_goods_pic, "field 'rlGoodsPic'", RelativeLayout.class);
    // viewShade is bound as a plain View, so no class check applies to it.
    target.viewShade = Utils.findRequiredView(source, R.id.view_shade, "field 'viewShade'");
    target.llSeeMore = Utils.findRequiredViewAsType(source, R.id.ll_seeMore, "field 'llSeeMore'", LinearLayout.class);
    target.llGoodsDes = Utils.findRequiredViewAsType(source, R.id.ll_goods_des, "field 'llGoodsDes'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
