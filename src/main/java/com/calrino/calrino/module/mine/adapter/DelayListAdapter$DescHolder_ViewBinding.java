/*
 * Binds the order number, date and amount text views of one delay-list row into a DescHolder by
 * resource id. A missing id or a wrong view type makes the lookup throw with the field name.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class DelayListAdapter$DescHolder_ViewBinding implements Unbinder {
    public DelayListAdapter$DescHolder_ViewBinding(DelayListAdapter.DescHolder descHolder, View view) {
        descHolder.tvDelayOrderSn = Utils.findRequiredViewAsType(view, R.id.tv_delay_order_sn, "field 'tvDelayOrderSn'", TextView.class);
        descHolder.tvDelayDate = Utils.findRequiredViewAsType(view, R.id.tv_delay_date, "field 'tvDelayDate'", TextView.class);
        descHolder.tvDelayAmount = Utils.findRequiredViewAsType(view, R.id.tv_delay_amount, "field 'tvDelayAmount'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
