/*
 * Payment request task that adds sign-screen behavior on top of the inherited handling, which
 * always runs first. A success response is passed on to returnMerchantPayNotify. A failure whose
 * ret_code is "1144" shows its ret_msg through the activity, unless mReturnMerchant is set.
 */
package com.garlevel.securepay.token.activity;

import android.content.Context;

import com.garlevel.securepay.token.request.PayRequestTask;

import org.json.JSONObject;

class PaySignCallback extends PayRequestTask {
  final PaySignActivity activity;

  PaySignCallback(PaySignActivity activity, Context context, String orderInfo) {
    super(context, orderInfo);
    this.activity = activity;
  }

  @Override
  public void onFail(JSONObject response) {
    super.onFail(response);

    if (!mReturnMerchant) {
      String retCode = response.optString("ret_code");
      if ("1144".equals(retCode)) {
        String retMsg = response.optString("ret_msg");
        activity.showRejectMessage(retMsg);
      }
    }
  }

  @Override
  public void onSuccess(JSONObject response) {
    super.onSuccess(response);

    returnMerchantPayNotify(response);
  }
}
