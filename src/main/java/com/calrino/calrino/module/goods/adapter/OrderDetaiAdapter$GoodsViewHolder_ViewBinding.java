/*
 * Fills the fields of an order-detail goods row holder from the given item view. Nine views are
 * looked up by id and cast to their declared types with findRequiredViewAsType. viewItem uses
 * findRequiredView because its field is a plain View. Every id must be present in the row layout,
 * and the quoted field name identifies the field when an id is missing. unbind is empty, so
 * nothing is cleared.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class OrderDetaiAdapter$GoodsViewHolder_ViewBinding implements Unbinder {
    public OrderDetaiAdapter$GoodsViewHolder_ViewBinding(OrderDetaiAdapter.GoodsViewHolder goodsViewHolder, View view) {
        goodsViewHolder.llItem = Utils.findRequiredViewAsType(view, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        goodsViewHolder.ivGoods = Utils.findRequiredViewAsType(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        goodsViewHolder.tvGoodInfo = Utils.findRequiredViewAsType(view, R.id.tv_good_info, "field 'tvGoodInfo'", TextView.class);
        goodsViewHolder.tvCurrentPrice = Utils.findRequiredViewAsType(view, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
        goodsViewHolder.tvServiceFee = Utils.findRequiredViewAsType(view, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        goodsViewHolder.tvOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        goodsViewHolder.tvType = Utils.findRequiredViewAsType(view, R.id.tv_goods_type, "field 'tvType'", TextView.class);
        goodsViewHolder.tvGoodsNumber = Utils.findRequiredViewAsType(view, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
        goodsViewHolder.tvRebate = Utils.findRequiredViewAsType(view, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
        // No type check is needed here; the divider is only toggled between visible and gone.
        goodsViewHolder.viewItem = Utils.findRequiredView(view, R.id.view_item, "field 'viewItem'");
    }

    @Override
    public void unbind() {
    }
}
