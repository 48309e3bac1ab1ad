/*
 * Stores the container, the title text and the selection marker of one MyClassifyTitleAdapter item
 * on its AddressHolder. The title text comes from id tv_read_agreement, and each lookup throws,
 * naming the field, if its view is missing or mistyped.
 */
package com.calrino.calrino.module.home.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MyClassifyTitleAdapter$AddressHolder_ViewBinding implements Unbinder {
  public MyClassifyTitleAdapter$AddressHolder_ViewBinding(
      MyClassifyTitleAdapter.AddressHolder target, View source) {
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_read_agreement, "field 'tvTitle'", TextView.class);
    target.viewItem = Utils.findRequiredView(source, R.id.view_item, "field 'viewItem'");
  }

  @Override
  public void unbind() {
  }
}
