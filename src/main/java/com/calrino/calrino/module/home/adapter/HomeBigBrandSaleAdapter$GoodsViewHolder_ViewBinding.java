/*
 * Fills the fields of a HomeBigBrandSaleAdapter$GoodsViewHolder from one inflated card. Each view
 * is found by resource id inside source and assigned to the field of the same name. These are the
 * views the holder's own constructor leaves unset.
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

public class HomeBigBrandSaleAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup is required. A missing id, or a view of another class, throws, with the quoted
   * field text naming the field.
   */
  public HomeBigBrandSaleAdapter$GoodsViewHolder_ViewBinding(final HomeBigBrandSaleAdapter$GoodsViewHolder target,
      View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
    target.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rlGoodsPic, "field 'rlGoodsPic'", RelativeLayout.class);
    // viewShade is a plain View, so this lookup skips the type check.
    target.viewShade = Utils.findRequiredView(source, R.id.viewShade, "field 'viewShade'");
    target.llPriceDown = Utils.findRequiredViewAsType(source, R.id.llPriceDown, "field 'llPriceDown'", LinearLayout.class);
    // tvPriceDown is bound only in this holder, so its layout must contain that id as well as
    // llPriceDown.
    target.tvPriceDown = Utils.findRequiredViewAsType(source, R.id.tvPriceDown, "field 'tvPriceDown'", TextView.class);
    target.llGoodsDes = Utils.findRequiredViewAsType(source, R.id.llGoodsDes, "field 'llGoodsDes'", LinearLayout.class);
  }

  /**
   * The constructor keeps no reference to target or source, so there is nothing here to release.
   */
  public void unbind() {
  }
}
