/*
 * Binds the view fields of a ClassifyBrandSaleAdapter.GoodsViewHolder to one inflated card. The
 * constructor finds each view by resource id inside source and assigns it to the matching holder
 * field. This must happen before the adapter's bind code touches those fields.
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

public class ClassifyBrandSaleAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Each lookup is required. A missing id, or a view of another class, makes the call throw, with
   * the quoted field text naming the field in the message.
   */
  public ClassifyBrandSaleAdapter$GoodsViewHolder_ViewBinding(final ClassifyBrandSaleAdapter.GoodsViewHolder target,
      View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llInstallment = Utils.findRequiredViewAsType(source, R.id.llInstallment, "field 'llInstallment'", LinearLayout.class);
    target.tvInstallmentPrice = Utils.findRequiredViewAsType(source, R.id.tvInstallmentPrice, "field 'tvInstallmentPrice'", TextView.class);
    target.tvInstallmentPeriod = Utils.findRequiredViewAsType(source, R.id.tvInstallmentPeriod, "field 'tvInstallmentPeriod'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
    target.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rlGoodsPic, "field 'rlGoodsPic'", RelativeLayout.class);
    // viewShade is a plain View, so no type check is applied.
    target.viewShade = Utils.findRequiredView(source, R.id.viewShade, "field 'viewShade'");
    // This holder also needs llPriceDown, unlike the BigBrandSaleAdapter holder, so any layout
    // bound to it must contain that id.
    target.llPriceDown = Utils.findRequiredViewAsType(source, R.id.llPriceDown, "field 'llPriceDown'", LinearLayout.class);
    target.llSeeMore = Utils.findRequiredViewAsType(source, R.id.llSeeMore, "field 'llSeeMore'", LinearLayout.class);
    target.llGoodsDes = Utils.findRequiredViewAsType(source, R.id.llGoodsDes, "field 'llGoodsDes'", LinearLayout.class);
  }

  /**
   * The constructor keeps no reference to target or source, so there is nothing here to release.
   */
  public void unbind() {
  }
}
