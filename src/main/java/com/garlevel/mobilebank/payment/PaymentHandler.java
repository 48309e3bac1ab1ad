/*
 * Entry point a caller uses: start the payment, then read its result.
 */
package com.garlevel.mobilebank.payment;

import org.json.JSONObject;

public interface PaymentHandler
{
    public void startPay();

    public JSONObject getPayResult();
}
