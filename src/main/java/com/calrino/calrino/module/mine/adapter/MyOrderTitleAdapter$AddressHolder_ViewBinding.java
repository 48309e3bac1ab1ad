package com.calrino.calrino.module.mine.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MyOrderTitleAdapter$AddressHolder_ViewBinding implements Unbinder {

    /**
     * rlTitle and tvTitle must match their types or binding throws; viewItem only has to exist.
     */
    public MyOrderTitleAdapter$AddressHolder_ViewBinding(MyOrderTitleAdapter.AddressHolder addressHolder, View view) {
        addressHolder.rlTitle = Utils.findRequiredViewAsType(view, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        addressHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        addressHolder.viewItem = Utils.findRequiredView(view, R.id.viewItem, "field 'viewItem'");
    }

    /**
     * Views remain assigned after unbind.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // The bound views are left in place.
    }
}
