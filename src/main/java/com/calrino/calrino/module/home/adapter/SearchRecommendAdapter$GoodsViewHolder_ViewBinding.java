/*
 * Fills all nine view fields of a SearchRecommendAdapter$GoodsViewHolder from its item view,
 * finding each by id and expected widget type. Utils.findRequiredViewAsType throws when a view is
 * absent or is another class, and names the field in the message. Construction therefore either
 * sets every field or stops at the first failure, and fields assigned before that failure remain
 * set.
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

public class SearchRecommendAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public SearchRecommendAdapter$GoodsViewHolder_ViewBinding(SearchRecommendAdapter$GoodsViewHolder holder,
      View source) {
    // Lookup order does not change the result; every listed id must simply exist within source.
    holder.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'tvTitle'", TextView.class);
    holder.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_recommend_goods, "field 'ivGoods'", ImageView.class);
    holder.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price, "field 'tvPrice'", TextView.class);
    holder.tvMemberRate = Utils.findRequiredViewAsType(source, R.id.tv_member_rate, "field 'tvMemberRate'", TextView.class);
    holder.llInstallment = Utils.findRequiredViewAsType(source, R.id.ll_installment, "field 'llInstallment'", LinearLayout.class);
    holder.tvInstallmentPrice = Utils.findRequiredViewAsType(source, R.id.tv_installment_price, "field 'tvInstallmentPrice'", TextView.class);
    holder.tvInstallmentNumFree = Utils.findRequiredViewAsType(source, R.id.tv_installment_num_free, "field 'tvInstallmentNumFree'", TextView.class);
    holder.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", LinearLayout.class);
    holder.rlGoodsPic = Utils.findRequiredViewAsType(source, R.id.rl_goods_pic, "field 'rlGoodsPic'", RelativeLayout.class);
  }

  /**
   * Empty, so unbind leaves every field pointing at its view.
   */
  @Override
  public void unbind() {
  }
}
