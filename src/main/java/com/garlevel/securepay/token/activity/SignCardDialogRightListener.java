package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceHelper;

/**
 * Right button of the confirm dialog: close it and leave the sign screen.
 */
class SignCardDialogRightListener implements View.OnClickListener {
  final SignCardActivity activity;

  SignCardDialogRightListener(SignCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    ResourceHelper.dismissDialog(activity.loadingDialog);
    // The countdown stops before finish so it does not tick on a closed screen.
    activity.stopCountdown();
    activity.finish();
  }
}
