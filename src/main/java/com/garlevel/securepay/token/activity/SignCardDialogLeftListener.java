package com.garlevel.securepay.token.activity;

import android.view.View;

import com.garlevel.securepay.token.util.ResourceHelper;

/**
 * Left button of the confirm dialog: close it and stay.
 */
class SignCardDialogLeftListener implements View.OnClickListener {
  final SignCardActivity activity;

  SignCardDialogLeftListener(SignCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    // Only the dialog closes; the countdown and the screen stay as they are.
    ResourceHelper.dismissDialog(activity.loadingDialog);
  }
}
