/*
 * Connects ConfirmOrderActivity's fields to their required views in the source view. Clicks on the
 * back, confirm, address-select and coupon views go to target.onClick, which switches on the
 * clicked id. Each lookup throws if the id is missing or the view has the wrong type.
 */
package com.calrino.calrino.module.car.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {

    /**
     * References to the click targets, kept after their listeners are set.
     */
    private View backView;
    private View orderConfirmView;
    private View addressView;
    private View couponView;

    public ConfirmOrderActivity_ViewBinding(final ConfirmOrderActivity target, View source) {
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvDefaultAddress = Utils.findRequiredViewAsType(source, R.id.tv_default_address, "field 'tvDefaultAddress'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_rv, "field 'recyclerView'", RecyclerView.class);
        target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvCouponAmount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_amount, "field 'tvCouponAmount'", TextView.class);
        target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
        target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
        // tvSelectAddress is bound as a LinearLayout, matching its declared field type.
        target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", LinearLayout.class);
        // The confirm view is looked up once and then cast, so the same instance fills
        // tvOrderConfirm and receives the listener. The description names both uses for the error
        // message.
        View view = Utils.findRequiredView(source, R.id.tv_order_confirm, "field 'tvOrderConfirm' and method 'onClick'");
        target.tvOrderConfirm = Utils.castView(view, R.id.tv_order_confirm, "field 'tvOrderConfirm'", TextView.class);
        orderConfirmView = view;
        // All four click targets go through DebouncingOnClickListener, so quick repeated taps across
        // them are dropped before onClick, which adds its own per-id throttle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onClick can tell the targets apart by id.
                target.onClick(p0);
            }
        });
        // The back view has no field in the activity; it is looked up only to attach its listener.
        backView = Utils.findRequiredView(source, R.id.fl_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The local view variable is reused for each remaining lookup.
        view = Utils.findRequiredView(source, R.id.ll_address_select, "method 'onClick'");
        addressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // As with the address view, only a listener is attached and no activity field is set.
        view = Utils.findRequiredView(source, R.id.rl_coupon, "method 'onClick'");
        couponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
