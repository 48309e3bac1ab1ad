package com.calrino.calrino.network.bean;

import java.util.Map;

/**
 * Result map that the Alipay SDK's payV2 returns; only its "resultStatus" is read.
 */
public class PayResult {

    private String resultStatus;

    /**
     * rawResult must not be null. A map without a "resultStatus" key leaves resultStatus null.
     */
    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
