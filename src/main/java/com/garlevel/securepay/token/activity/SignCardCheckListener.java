/*
 * Copies the agreement box state into the sign activity's submitEnabled flag on every change, so
 * the flag always follows the latest toggle.
 */
package com.garlevel.securepay.token.activity;

import android.widget.CompoundButton;

/**
 * Submitting needs the agreement box checked.
 */
class SignCardCheckListener implements CompoundButton.OnCheckedChangeListener {
  final SignCardActivity activity;

  SignCardCheckListener(SignCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.submitEnabled = isChecked;
  }
}
