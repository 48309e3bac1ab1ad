/*
 * Asks the gateway, through the "signsendsms" request on the first parameter object, to send the
 * signing code, then reports back to the sign activity it holds. Success sets that activity's
 * smsSent flag. Failure runs the base failure handling first and then stops the activity's
 * countdown.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.base.BaseTask;

import org.json.JSONObject;

/**
 * Asks the gateway to send the signing SMS code to the entered phone.
 */
class SendSmsCodeTask extends BaseTask {
  final SignCardActivity activity;

  SendSmsCodeTask(SignCardActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  protected JSONObject doInBackground(JSONObject... params) {
    getBaseItem(params[0]);
    return request(params[0], "signsendsms");
  }

  @Override
  public void onSuccess(JSONObject result) {
    activity.smsSent = true;
  }

  @Override
  public void onFail(JSONObject result) {
    super.onFail(result);
    activity.stopCountdown();
  }
}
