package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ThemeTitleAdapter$AddressHolder_ViewBinding implements Unbinder {

    /**
     * Fills the holder's fields from the inflated row. Each lookup is required, so a row layout
     * missing any of these ids fails at bind time instead of leaving a null field.
     */
    public ThemeTitleAdapter$AddressHolder_ViewBinding(final ThemeTitleAdapter.AddressHolder target, View source) {

      target.rlTitle = Utils.findRequiredViewAsType(source, 2131362722, "field 'rlTitle'", RelativeLayout.class);

      target.tvTitle = Utils.findRequiredViewAsType(source, 2131363219, "field 'tvTitle'", TextView.class);

      target.viewItem = Utils.findRequiredView(source, 2131363427, "field 'viewItem'");

      target.vBlank = Utils.findRequiredView(source, 2131363399, "field 'vBlank'");
    }

    @Override
    public void unbind() {
    }
}
