/*
 * Forwards the result to the merchant's listener and only then clears mSecurePayInUse. A securePay
 * call made inside that listener is therefore still ignored.
 */
package com.garlevel.securepay.token;

import com.garlevel.base.OnResultListener;

import org.json.JSONObject;

final class SecurePayResultListener implements OnResultListener {

    private final OnResultListener listener;

    SecurePayResultListener(OnResultListener securePayListener) {
        listener = securePayListener;
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        listener.onResult(jsonObject);
        SecurePayService.mSecurePayInUse = false;
    }
}
