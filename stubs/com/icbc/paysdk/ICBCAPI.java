// Stand-in for the ICBC pay SDK (com.icbc.paysdk), a bank SDK not served here: hands a pay order to the ICBC app.
// Without the bank's SDK and app nothing is sent, so no payment is made.
package com.icbc.paysdk;

import android.content.Context;

import java.util.Map;

public final class ICBCAPI {

    private static final ICBCAPI INSTANCE = new ICBCAPI();

    private ICBCAPI() {
    }

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    public void sendReq(Context context, Map<String, String> order) {
    }
}
