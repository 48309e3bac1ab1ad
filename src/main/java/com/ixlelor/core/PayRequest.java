package com.ixlelor.core;

import org.json.JSONObject;

/**
 * One instalment payment: the order returned by the instalment service and the page to return to.
 */
public class PayRequest {
    /**
     * The setters return this, so a request can be built in one chained expression.
     */
    private String redirectUrl;
    private JSONObject attach;

    public PayRequest setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
        return this;
    }

    public PayRequest setAttach(JSONObject attach) {
        this.attach = attach;
        return this;
    }
}
