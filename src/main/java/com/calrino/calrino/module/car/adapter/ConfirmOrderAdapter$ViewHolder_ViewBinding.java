/*
 * Fills a ConfirmOrderAdapter.ViewHolder's fields from its row view. Each id is looked up in
 * source and cast to the field's type. ButterKnife's required lookups throw if a view is missing
 * or has another type, so the item_goods_order layout must contain all nine ids.
 */
package com.calrino.calrino.module.car.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

/**
 * 订单中商品信息
 */
public class ConfirmOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This runs from ButterKnife.bind in the holder's constructor, so every field is set before
     * bindGoodItem reads it. The last lookup keeps a plain View because the adapter only changes
     * its layout params.
     */
    public ConfirmOrderAdapter$ViewHolder_ViewBinding(ConfirmOrderAdapter.ViewHolder target, View source) {
                target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
                target.tvGoodInfo = Utils.findRequiredViewAsType(source, R.id.tv_good_info, "field 'tvGoodInfo'", TextView.class);
                target.tvGoodType = Utils.findRequiredViewAsType(source, R.id.tv_good_type, "field 'tvGoodType'", TextView.class);
                target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
                target.tvCurrentSkuTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_sku_total_price, "field 'tvCurrentSkuTotalPrice'", TextView.class);
                target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
                target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tv_mem_type, "field 'tvMemberType'", TextView.class);
                target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
                target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

          @Override
          public void unbind() {
          }

}
