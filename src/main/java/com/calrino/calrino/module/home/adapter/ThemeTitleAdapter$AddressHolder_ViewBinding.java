/*
 * Looks up the four views of a title item by id inside the item view and stores them in an
 * AddressHolder's fields, ready for onBindViewHolder. Each lookup throws if the id is missing or
 * the view has the wrong type, so a layout change shows up as soon as a holder is created.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calrino.calrino.R;

public class ThemeTitleAdapter$AddressHolder_ViewBinding implements Unbinder {

    public ThemeTitleAdapter$AddressHolder_ViewBinding(final ThemeTitleAdapter.AddressHolder target, View source) {

      target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_user_nickname, "field 'rlTitle'", RelativeLayout.class);

      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_agreement, "field 'tvTitle'", TextView.class);

      target.viewItem = Utils.findRequiredView(source, R.id.ysf_btn_work_sheet_urge, "field 'viewItem'");

      target.vBlank = Utils.findRequiredView(source, R.id.wvPopwin, "field 'vBlank'");
    }

    @Override
    public void unbind() {
    }
}
