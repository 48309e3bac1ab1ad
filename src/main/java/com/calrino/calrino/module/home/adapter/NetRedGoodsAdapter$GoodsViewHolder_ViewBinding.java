/*
 * Fills the six view fields of a NetRedGoodsAdapter.GoodsViewHolder. These include tvPrice and
 * tv99Price, which onBindViewHolder fills with the struck-through market price and the product
 * price. Every lookup is required, so a layout that lacks any of the six ids fails while the
 * holder is being bound.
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

public class NetRedGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public NetRedGoodsAdapter$GoodsViewHolder_ViewBinding(NetRedGoodsAdapter.GoodsViewHolder holder,
      View source) {
    holder.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    holder.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods, "field 'ivGoods'", ImageView.class);
    // Here tvPrice is looked up under tv_recommend_price, unlike the banner holder's tv_price.
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price, "field 'tvPrice'", TextView.class);
    holder.tv99Price = Utils.findRequiredViewAsType(source, R.id.tv_9_9_price, "field 'tv99Price'", TextView.class);
    holder.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rl_goods_pic, "field 'rlGoodsPic'", RelativeLayout.class);
    holder.llGoodsDesc = Utils.findRequiredViewAsType(source, R.id.ll_goods_describe, "field 'llGoodsDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
