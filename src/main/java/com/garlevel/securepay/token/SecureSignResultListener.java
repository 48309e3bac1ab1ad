/*
 * Passes the result to the merchant's listener, then clears mSecureSignInUse. A secureSign call
 * made during that listener is still ignored, and a later one can start.
 */
package com.garlevel.securepay.token;

import com.garlevel.base.OnResultListener;

import org.json.JSONObject;

final class SecureSignResultListener implements OnResultListener {

    private final OnResultListener listener;

    SecureSignResultListener(OnResultListener secureSignListener) {
        listener = secureSignListener;
    }

    @Override
    public void onResult(JSONObject jsonObject) {
        listener.onResult(jsonObject);
        SecurePayService.mSecureSignInUse = false;
    }

}
