/*
 * Sets a MemberCenterText1Adapter.RechargeListViewHolder's tvContent when ButterKnife.bind runs;
 * the lookup fails, naming the field, if tv_content is missing or is not a TextView.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MemberCenterText1Adapter$RechargeListViewHolder_ViewBinding implements Unbinder {
    public MemberCenterText1Adapter$RechargeListViewHolder_ViewBinding(MemberCenterText1Adapter.RechargeListViewHolder target, View source) {
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
