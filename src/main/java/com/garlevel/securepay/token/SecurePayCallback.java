/*
 * Receives the reply to the token request sent by SecurePayFlow.handleTokenUrl. On success the
 * base class processes the reply and dispatchByProduct then routes it. On failure the reply goes
 * unchanged to the merchant through BaseUtil.returnMerchant.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.task.TokenFlowCallbackBase;

import org.json.JSONObject;

class SecurePayCallback extends TokenFlowCallbackBase {
    final Context appContext;
    final SecurePayFlow payFlow;

    SecurePayCallback(SecurePayFlow payFlow, Context context, String res, Context appContext) {
        super(context, res);
        this.payFlow = payFlow;
        this.appContext = appContext;
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        this.payFlow.dispatchByProduct(appContext, response);
    }

    @Override
    public void onFail(JSONObject response) {
        BaseUtil.returnMerchant(response);
    }
}
