/*
 * Fills an InviteListAdapter.DescHolder's four text views from an inflated item_invite_list row
 * when ButterKnife.bind runs. A missing id or a view of another class fails with an error naming
 * the field.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class InviteListAdapter$DescHolder_ViewBinding implements Unbinder {
    public InviteListAdapter$DescHolder_ViewBinding(InviteListAdapter.DescHolder target, View source) {
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tPhone = Utils.findRequiredViewAsType(source, R.id.t_phone, "field 'tPhone'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
