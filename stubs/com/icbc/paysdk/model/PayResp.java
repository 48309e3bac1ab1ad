// Stand-in for the ICBC pay SDK (com.icbc.paysdk), a bank SDK not served here: the ICBC app's answer to a payment.
package com.icbc.paysdk.model;

public class PayResp {

    private String tranCode;

    public String getTranCode() {
        return tranCode;
    }
}
