package com.ixlelor.core;

/**
 * Outcome of one instalment payment; code 0 means paid, any other code means not paid.
 */
public class PayResult {
    private final int code;
    private final String message;

    public PayResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Test against 0 for paid. FqlPaySDK.CODE_UNPAID is -1, and any nonzero code means not paid.
     */
    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "PayResult{code=" + code + ", message=" + message + "}";
    }
}
