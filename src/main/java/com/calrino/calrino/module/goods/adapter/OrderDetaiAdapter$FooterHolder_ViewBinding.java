/*
 * Fills the five text fields of an order-detail footer holder by looking up each view id in the
 * given item view. Utils.findRequiredViewAsType checks that each view exists and has the expected
 * type, and the quoted field name identifies the field if it does not. unbind does nothing, so the
 * holder keeps its view references.
 */
package com.calrino.calrino.module.goods.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class OrderDetaiAdapter$FooterHolder_ViewBinding implements Unbinder {
    public OrderDetaiAdapter$FooterHolder_ViewBinding(OrderDetaiAdapter.FooterHolder footerHolder, View view) {
        footerHolder.tvOrderItemFootNum = Utils.findRequiredViewAsType(view, R.id.tv_order_item_foot_num, "field 'tvOrderItemFootNum'", TextView.class);
        footerHolder.tvOrderItemFootPrice = Utils.findRequiredViewAsType(view, R.id.tv_order_item_foot_price, "field 'tvOrderItemFootPrice'", TextView.class);
        footerHolder.tvServiceFee = Utils.findRequiredViewAsType(view, R.id.tv_service_fee, "field 'tvServiceFee'", TextView.class);
        footerHolder.tvRebate = Utils.findRequiredViewAsType(view, R.id.tv_order_item_foot_rebate, "field 'tvRebate'", TextView.class);
        footerHolder.tvRebateWord = Utils.findRequiredViewAsType(view, R.id.tv_rebate_word, "field 'tvRebateWord'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
