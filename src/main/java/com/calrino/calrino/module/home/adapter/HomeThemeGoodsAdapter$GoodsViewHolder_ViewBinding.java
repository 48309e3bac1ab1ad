/*
 * Assigns the container, cover image and picture frame of a HomeThemeGoodsAdapter.GoodsViewHolder
 * from the given row view. Each lookup throws, naming the field, if its id is missing or its view
 * class differs, and unbind leaves the fields set.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class HomeThemeGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public HomeThemeGoodsAdapter$GoodsViewHolder_ViewBinding(HomeThemeGoodsAdapter.GoodsViewHolder target,
      View source) {
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rl_goods_pic, "field 'rlGoodsPic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
  }
}
