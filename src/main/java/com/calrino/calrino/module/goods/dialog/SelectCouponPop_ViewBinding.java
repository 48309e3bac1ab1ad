/*
 * Wires SelectCouponPop: it assigns the two tab containers, their titles, their indicator views
 * and the pager. It also gives both tab containers, close and cancel debouncing click listeners
 * that forward to target.onClick. Every lookup is required, so a missing id fails at bind time.
 * This runs when the popup's constructor calls ButterKnife.bind on the content view, so all fields
 * are set before setCoupons can touch them. The tab containers serve as both fields and click
 * targets, which is why each is found once and then cast and not looked up twice.
 */
package com.calrino.calrino.module.goods.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class SelectCouponPop_ViewBinding implements Unbinder {
    /**
     * These fields keep the views that received click listeners.
     */
    private View couponInView;
    private View couponOutView;
    private View closeView;
    private View cancelView;

    public SelectCouponPop_ViewBinding(final SelectCouponPop target, View source) {
        View view;
        // Both tab containers are bound as fields and also used as click targets; Utils.castView casts
        // the view already found.
        view = Utils.findRequiredView(source, R.id.rl_coupon_in, "field 'rlCouponIn' and method 'onClick'");
        target.rlCouponIn = Utils.castView(view, R.id.rl_coupon_in, "field 'rlCouponIn'", RelativeLayout.class);
        couponInView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_coupon_out, "field 'rlCouponOut' and method 'onClick'");
        target.rlCouponOut = Utils.castView(view, R.id.rl_coupon_out, "field 'rlCouponOut'", RelativeLayout.class);
        couponOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The title text views are typed as TextView because selectTab changes their typeface and
        // setCoupons sets their text.
        target.tvCouponIn = Utils.findRequiredViewAsType(source, R.id.tv_coupon_in, "field 'tvCouponIn'", TextView.class);
        target.tvCouponOut = Utils.findRequiredViewAsType(source, R.id.tv_coupon_out, "field 'tvCouponOut'", TextView.class);
        // The indicators are bound as plain View because only their visibility is changed.
        target.vCouponIn = Utils.findRequiredView(source, R.id.v_coupon_in, "field 'vCouponIn'");
        target.vCouponOut = Utils.findRequiredView(source, R.id.v_coupon_out, "field 'vCouponOut'");
        // The pager has no click handling, so it is bound only as a field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        // Close and cancel are click targets only and have no matching field on the popup.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
