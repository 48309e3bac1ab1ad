package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * tvPrice here has a different id from BannerRightTopHolder's tvPrice, so the two layouts cannot
 * be swapped.
 */
public class NetRedGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public NetRedGoodsAdapter$GoodsViewHolder_ViewBinding(NetRedGoodsAdapter.GoodsViewHolder holder,
      View source) {
    holder.llGoods = Utils.findRequiredViewAsType(source, 2131362328, "field 'llGoods'", LinearLayout.class);
    holder.ivGoods = Utils.findRequiredViewAsType(source, 2131362199, "field 'ivGoods'", ImageView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, 2131363222, "field 'tvPrice'", TextView.class);
    holder.tv99Price = Utils.findRequiredViewAsType(source, 2131362863, "field 'tv99Price'", TextView.class);
    holder.rlGoodsPic = Utils.findRequiredViewAsType(source, 2131362680, "field 'rlGoodsPic'", RelativeLayout.class);
    holder.llGoodsDesc = Utils.findRequiredViewAsType(source, 2131362329, "field 'llGoodsDesc'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
