/*
 * Fills the six view fields of PartnerRecGoodsAdapter.GoodsViewHolder by looking up each id in the
 * item view passed as source. ButterKnife's Utils.findRequiredViewAsType fails at once if an id is
 * missing or the view has a different type, so the layout and the fields must stay in step.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class PartnerRecGoodsAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public PartnerRecGoodsAdapter$GoodsViewHolder_ViewBinding(PartnerRecGoodsAdapter.GoodsViewHolder target,
      View source) {
    // The quoted field name is used only in the error message when the lookup fails.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvTextLabel = Utils.findRequiredViewAsType(source, R.id.tv_text_label, "field 'tvTextLabel'", TextView.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
  }

  @Override
  public void unbind() {
  }
}
