/*
 * Fills a DescHolder's four view fields from an inflated row. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's binary name plus _ViewBinding. Each lookup fails
 * with an error naming the field if its id is missing or holds a view of another class.
 */
package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class ExtendCardListAdapter$DescHolder_ViewBinding implements Unbinder {
    public ExtendCardListAdapter$DescHolder_ViewBinding(ExtendCardListAdapter.DescHolder target, View source) {
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
