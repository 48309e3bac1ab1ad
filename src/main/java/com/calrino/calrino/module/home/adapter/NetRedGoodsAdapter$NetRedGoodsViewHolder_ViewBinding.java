package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Needs only four views, so both vogue layouts must provide these ids.
 */
public class NetRedGoodsAdapter$NetRedGoodsViewHolder_ViewBinding implements Unbinder {
  public NetRedGoodsAdapter$NetRedGoodsViewHolder_ViewBinding(
      NetRedGoodsAdapter.NetRedGoodsViewHolder holder, View source) {
    holder.llGoods = Utils.findRequiredViewAsType(source, 2131362328, "field 'llGoods'", LinearLayout.class);
    holder.ivGoods = Utils.findRequiredViewAsType(source, 2131362199, "field 'ivGoods'", ImageView.class);
    holder.rlGoodsPic = Utils.findRequiredViewAsType(source, 2131362680, "field 'rlGoodsPic'", RelativeLayout.class);
    holder.tvGoodDesc = Utils.findRequiredViewAsType(source, 2131363034, "field 'tvGoodDesc'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
