/*
 * Sends the pay request and hands the server's answer back to the channel that started it.
 * Failures go to returnMerchantPayNotify, and successes are unpacked and passed to onPayResponse.
 */
package com.garlevel.mobilebank.payment;

import android.content.Context;

import com.garlevel.mobilebank.paytask.PayApplyTask;

import org.json.JSONObject;

class PayRequestTask extends PayApplyTask
{
    final BasePayChannel payChannel;

    PayRequestTask(BasePayChannel payChannel, Context context, int dialog)
    {
        super(context, dialog);
        this.payChannel = payChannel;
    }


    @Override
    public void onFail(JSONObject response)
    {
        returnMerchantPayNotify(response);
    }

    @Override
    public void onSuccess(JSONObject response)
    {
        super.onSuccess(response);
        // A missing payload is treated as empty so that the channel still receives the response.
        JSONObject payload = response.optJSONObject("payload");
        if (payload == null) payload = new JSONObject();
        String gatewayUrl = payload.optString("gateway_url");
        JSONObject metadataObj = payload.optJSONObject("metadata");
        // Cleared before dispatch, so a flag left from an earlier attempt cannot make getPayResult
        // report a return.
        payChannel.awaitingReturn = false;
        // optString yields an empty string when mobileFlag is absent, and the channels answer that
        // with LE9999.
        String mobileFlag = response.optString("mobileFlag");
        payChannel.onPayResponse(response, gatewayUrl, metadataObj, mobileFlag);
    }
}
