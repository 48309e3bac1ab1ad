/*
 * Handles the reply to the sign request. On success the base class processes the reply first, and
 * then SecureSignFlow.startSignActivity opens the signing screen. On failure the reply goes
 * unchanged to the merchant via BaseUtil.returnMerchant, without the base handler.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.task.SignFlowCallbackBase;

import org.json.JSONObject;

class SignCallback extends SignFlowCallbackBase {
    final Context appContext;
    final SecureSignFlow signFlow;

    SignCallback(SecureSignFlow signFlow, Context context, String res, Context appContext) {
        super(context, res);
        this.signFlow = signFlow;
        this.appContext = appContext;
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        this.signFlow.startSignActivity(appContext, response);
    }

    @Override
    public void onFail(JSONObject response) {
        BaseUtil.returnMerchant(response);
    }
}
