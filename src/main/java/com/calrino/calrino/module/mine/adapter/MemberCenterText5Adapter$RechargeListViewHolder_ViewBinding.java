/*
 * Sets a MemberCenterText5Adapter.RechargeListViewHolder's tvDesc when ButterKnife.bind runs; the
 * lookup fails, naming the field, if tv_desc is missing or is not a TextView.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MemberCenterText5Adapter$RechargeListViewHolder_ViewBinding implements Unbinder {
    public MemberCenterText5Adapter$RechargeListViewHolder_ViewBinding(MemberCenterText5Adapter.RechargeListViewHolder target, View source) {
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
