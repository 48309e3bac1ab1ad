package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.base.BaseTask;

import org.json.JSONObject;

/**
 * Sends the SMS code that completes the signing; the answer goes to the merchant.
 */
class VerifySmsCodeTask extends BaseTask {
  final SignCardActivity activity;

  VerifySmsCodeTask(SignCardActivity activity, Context context, String msg) {
    super(context, msg);
    this.activity = activity;
  }

  @Override
  protected JSONObject doInBackground(JSONObject... params) {
    getBaseItem(params[0]);
    return request(params[0], "signverify");
  }

  @Override
  public void onSuccess(JSONObject result) {
    // Success ends signing: the answer goes to the merchant as the pay notification; failure keeps
    // the base handling.
    returnMerchantPayNotify(result);
  }
}
