/*
 * Fills the four view fields of a NetRedGoodsAdapter.NetRedGoodsViewHolder by id and widget type.
 * It has no price view; tvGoodDesc carries the price label instead. This holder serves both the
 * type 0 layout and the fallback layout, so both need all four ids.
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

public class NetRedGoodsAdapter$NetRedGoodsViewHolder_ViewBinding implements Unbinder {
  public NetRedGoodsAdapter$NetRedGoodsViewHolder_ViewBinding(
      NetRedGoodsAdapter.NetRedGoodsViewHolder holder, View source) {
    holder.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    holder.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods, "field 'ivGoods'", ImageView.class);
    holder.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rl_goods_pic, "field 'rlGoodsPic'", RelativeLayout.class);
    holder.tvGoodDesc = Utils.findRequiredViewAsType(source, R.id.tv_good_desc, "field 'tvGoodDesc'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
