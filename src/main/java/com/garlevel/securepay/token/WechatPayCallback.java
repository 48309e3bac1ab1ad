package com.garlevel.securepay.token;

import android.content.Context;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.securepay.token.task.TokenFlowCallbackBase;

import org.json.JSONObject;

/**
 * Result of the WeChat order request: success opens the WeChat pay screen with the answer, failure
 * goes to the merchant.
 */
class WechatPayCallback extends TokenFlowCallbackBase {
    final Context appContext;
    final WechatPayFlow payFlow;

    /**
     * context goes to the base class; appContext starts the WeChat screen.
     */
    WechatPayCallback(WechatPayFlow payFlow, Context context, String res, Context appContext) {
        super(context, res);
        this.payFlow = payFlow;
        this.appContext = appContext;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The base class handles the answer first; then the WeChat screen gets the whole answer as
        // JSON text.
        super.onSuccess(response);
        payFlow.startWechatActivity(appContext, response.toString());
    }

    @Override
    public void onFail(JSONObject response) {
        // Skips the base onFail; the failed answer goes to the merchant unchanged.
        BaseUtil.returnMerchant(response);
    }
}
