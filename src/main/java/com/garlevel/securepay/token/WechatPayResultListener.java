/*
 * Passes the result to the merchant's listener, then clears mWechatPayInUse so the next wechatPay
 * call can start. A call made from inside that listener is still ignored.
 */
package com.garlevel.securepay.token;

import com.garlevel.base.OnResultListener;

import org.json.JSONObject;

final class WechatPayResultListener implements OnResultListener {

    private final OnResultListener listener;

    WechatPayResultListener(OnResultListener wechatPayListener) {
        listener = wechatPayListener;
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        listener.onResult(jsonObject);
        SecurePayService.mWechatPayInUse = false;
    }
}
