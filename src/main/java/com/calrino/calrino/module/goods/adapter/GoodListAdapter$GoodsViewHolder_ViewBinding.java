/*
 * Assigns the picture, title, price and subtitle views of a GoodListAdapter row by id.
 * ButterKnife.bind in the holder's constructor finds this class by name, and an id missing from
 * the layout or a view of the wrong class throws an error naming the field.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class GoodListAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
  public GoodListAdapter$GoodsViewHolder_ViewBinding(GoodListAdapter.GoodsViewHolder target,
      View source) {
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'mTvGoodsName'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
