/*
 * Fills the eight view fields of a CouponViewHolder, looking each one up by resource id inside one
 * coupon row. A required lookup throws and names the field if the id is absent or the view has the
 * wrong type, so the row layout must contain every id listed here.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CouponAdapter$CouponViewHolder_ViewBinding implements Unbinder {
    public CouponAdapter$CouponViewHolder_ViewBinding(CouponAdapter.CouponViewHolder couponViewHolder, View view) {
        couponViewHolder.llBg = Utils.findRequiredViewAsType(view, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        couponViewHolder.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        couponViewHolder.tvLimitMoney = Utils.findRequiredViewAsType(view, R.id.tv_limit_money, "field 'tvLimitMoney'", TextView.class);
        couponViewHolder.tvCouponTag = Utils.findRequiredViewAsType(view, R.id.tv_coupon_tag, "field 'tvCouponTag'", TextView.class);
        couponViewHolder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name, "field 'tvName'", TextView.class);
        couponViewHolder.tvTime = Utils.findRequiredViewAsType(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        // vBottom is only shown or hidden, so it needs no specific type.
        couponViewHolder.vBottom = Utils.findRequiredView(view, R.id.v_bottom, "field 'vBottom'");
        // ivSelect shows the selected or unselected mark when coupons are selectable.
        couponViewHolder.ivSelect = Utils.findRequiredViewAsType(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
