/*
 * Resolves the container, cover image and picture frame of one NetRedGoodsViewHolder row, which
 * HomeThemeGoodsAdapter sizes and fills when its mode is neither 0 nor 2. Each lookup throws with
 * the field name if the id is missing or the view is mistyped.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class HomeThemeGoodsAdapter$NetRedGoodsViewHolder_ViewBinding implements Unbinder {
  public HomeThemeGoodsAdapter$NetRedGoodsViewHolder_ViewBinding(
      HomeThemeGoodsAdapter.NetRedGoodsViewHolder target, View source) {
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rl_goods_pic, "field 'rlGoodsPic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
