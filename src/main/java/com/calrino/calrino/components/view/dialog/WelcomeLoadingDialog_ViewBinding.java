/*
 * When ButterKnife binds a WelcomeLoadingDialog, sets its logo ImageView, throwing if
 * iv_welcome_logo is missing or is not an ImageView.
 */
package com.calrino.calrino.components.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class WelcomeLoadingDialog_ViewBinding implements Unbinder {

  public WelcomeLoadingDialog_ViewBinding(WelcomeLoadingDialog target, View source) {
    target.ivWelcomeLogo =
        Utils.findRequiredViewAsType(source, R.id.iv_welcome_logo, "field 'ivWelcomeLogo'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
