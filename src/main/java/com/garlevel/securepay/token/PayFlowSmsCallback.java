/*
 * Handles the replies to the pay request sent by SecurePayFlow.requestPay. On an onSendSms reply,
 * the base class handles it first and then the bank list screen opens. Success and failure replies
 * both go to returnMerchantPayNotify. Success passes through the base class first, while failure
 * skips the base class.
 */
package com.garlevel.securepay.token;

import android.content.Context;
import android.content.Intent;

import com.garlevel.securepay.token.activity.PayBankListActivity;
import com.garlevel.securepay.token.task.PayFlowCallbackBase;

import org.json.JSONObject;

class PayFlowSmsCallback extends PayFlowCallbackBase {
    final Context appContext;
    final SecurePayFlow payFlow;

    PayFlowSmsCallback(SecurePayFlow payFlow, Context context, String res, Context appContext) {
        super(context, res);
        this.payFlow = payFlow;
        this.appContext = appContext;
    }

    @Override
    public void onSendSms(JSONObject response) {
        super.onSendSms(response);
        Intent intent = new Intent(appContext, PayBankListActivity.class);
        appContext.startActivity(intent);
    }

    @Override
    public void onSuccess(JSONObject response) {
        super.onSuccess(response);
        this.returnMerchantPayNotify(response);
    }

    @Override
    public void onFail(JSONObject response) {
        this.returnMerchantPayNotify(response);
    }
}
