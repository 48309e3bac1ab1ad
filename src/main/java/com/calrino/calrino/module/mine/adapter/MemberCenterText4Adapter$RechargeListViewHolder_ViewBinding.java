/*
 * Sets a MemberCenterText4Adapter.RechargeListViewHolder's tvDesc1 when ButterKnife.bind runs; a
 * missing tv_desc1 or a view that is not a TextView fails with an error naming the field.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MemberCenterText4Adapter$RechargeListViewHolder_ViewBinding implements Unbinder {
    public MemberCenterText4Adapter$RechargeListViewHolder_ViewBinding(MemberCenterText4Adapter.RechargeListViewHolder target, View source) {
        target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
