package com.garlevel.securepay.token.activity;

import com.garlevel.securepay.token.model.UiText;
import com.garlevel.securepay.token.widget.CountdownListener;

/**
 * Shows the seconds left on the send-code button and enables it again at the end.
 */
class SignCardCountdownListener implements CountdownListener {
  final SignCardActivity activity;

  SignCardCountdownListener(SignCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTick(long secondsLeft) {
    // Disabled on every tick so a resend cannot start mid-countdown.
    activity.sendCodeButton.setEnabled(false);
    // secondsFormat gets secondsLeft as a long, e.g. 59.
    activity.sendCodeButton.setText(String.format(UiText.secondsFormat, secondsLeft));
  }

  @Override
  public void onFinish() {
    activity.sendCodeButton.setEnabled(true);
    activity.sendCodeButton.setText(UiText.resend);
  }
}
