/*
 * Fills the five view fields of a NetRedGoodsAdapter.BannerRightTopHolder from its item view,
 * finding each by id and widget type. Each lookup throws if the view is missing or is another
 * class and names the field in the message. The layout passed in must therefore contain all five
 * ids.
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

public class NetRedGoodsAdapter$BannerRightTopHolder_ViewBinding implements Unbinder {
  public NetRedGoodsAdapter$BannerRightTopHolder_ViewBinding(
      NetRedGoodsAdapter.BannerRightTopHolder holder, View source) {
    holder.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    holder.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods, "field 'ivGoods'", ImageView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    holder.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rl_goods_pic, "field 'rlGoodsPic'", RelativeLayout.class);
    holder.llGoodsDesc = Utils.findRequiredViewAsType(source, R.id.ll_goods_describe, "field 'llGoodsDesc'", LinearLayout.class);
  }

  /**
   * Empty, so the holder's fields stay set.
   */
  @Override
  public void unbind() {
  }
}
