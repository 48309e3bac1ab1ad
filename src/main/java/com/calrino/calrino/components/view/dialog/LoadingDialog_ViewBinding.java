/*
 * When ButterKnife binds a LoadingDialog, sets its title TextView and SpinKitView fields from the
 * inflated view tree.
 */
package com.calrino.calrino.components.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.loadingview.SpinKitView;

public class LoadingDialog_ViewBinding implements Unbinder {

  public LoadingDialog_ViewBinding(LoadingDialog target, View source) {
    // A missing id or a view of the wrong type throws, and the message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.spinKitView =
        Utils.findRequiredViewAsType(source, R.id.spin_kit_view, "field 'spinKitView'", SpinKitView.class);
  }

  @Override
  public void unbind() {
  }
}
