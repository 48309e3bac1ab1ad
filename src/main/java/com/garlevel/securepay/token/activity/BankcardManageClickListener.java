/*
 * Click handler that closes the activity's manageDialog through ResourceHelper.dismissDialog,
 * holding the owning activity only to reach that dialog field.
 */
package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceHelper;

class BankcardManageClickListener implements View.OnClickListener {
  final BankcardManageActivity activity;

  BankcardManageClickListener(BankcardManageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ResourceHelper.dismissDialog(activity.manageDialog);
  }
}
