package com.ixlelor.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Entry of the instalment payment. Stands in for the instalment service's cashier, where the user
 * confirms the instalment; that cashier is outside this app, so no payment can complete here and
 * every request answers unpaid.
 */
public class FqlPaySDK {
    public static final int CODE_UNPAID = -1;

    /**
     * The request is not read. The callback must not be null, because it is called later on the
     * main thread.
     */
    public static void doFqlPay(PayRequest request, final PayCallback callback) {
        // The answer comes on the main thread, as a cashier's result would.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // Runs after doFqlPay has returned, even when it was called on the main thread.
                callback.onPayResult(new PayResult(CODE_UNPAID, "支付未完成"));
            }
        });
    }
}
