package com.ixlelor.core;

/**
 * Result listener of {@link FqlPaySDK#doFqlPay(PayRequest, PayCallback)}.
 */
public interface PayCallback {
    /**
     * doFqlPay never calls this; only onPayResult is called.
     */
    void onOpenSuccess();

    void onPayResult(PayResult payResult);
}
