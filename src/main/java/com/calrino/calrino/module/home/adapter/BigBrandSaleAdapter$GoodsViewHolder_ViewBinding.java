/*
 * Binds the view fields of a BigBrandSaleAdapter.GoodsViewHolder to one inflated card. The
 * constructor finds each view by its resource id inside source and stores it in the matching
 * holder field. Those fields must be filled before any bind code reads them.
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

public class BigBrandSaleAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  /**
   * Every lookup here is required. If an id is absent from source or the view is not of the stated
   * class, the call throws, and the quoted field text names the failing field in the message.
   */
  public BigBrandSaleAdapter$GoodsViewHolder_ViewBinding(final BigBrandSaleAdapter.GoodsViewHolder target,
      View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.ivGoods, "field 'ivGoods'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.llInstallment = Utils.findRequiredViewAsType(source, R.id.llInstallment, "field 'llInstallment'", LinearLayout.class);
    target.tvInstallmentPrice = Utils.findRequiredViewAsType(source, R.id.tvInstallmentPrice, "field 'tvInstallmentPrice'", TextView.class);
    target.tvInstallmentPeriod = Utils.findRequiredViewAsType(source, R.id.tvInstallmentPeriod, "field 'tvInstallmentPeriod'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.llGoods, "field 'llGoods'", LinearLayout.class);
    target.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rlGoodsPic, "field 'rlGoodsPic'", RelativeLayout.class);
    // viewShade is declared as a plain View, so this lookup skips the type check.
    target.viewShade = Utils.findRequiredView(source, R.id.viewShade, "field 'viewShade'");
    target.llSeeMore = Utils.findRequiredViewAsType(source, R.id.llSeeMore, "field 'llSeeMore'", LinearLayout.class);
    target.llGoodsDes = Utils.findRequiredViewAsType(source, R.id.llGoodsDes, "field 'llGoodsDes'", LinearLayout.class);
  }

  /**
   * The constructor keeps no reference to target or source, so there is nothing here to release.
   */
  public void unbind() {
  }
}
