package com.garlevel.base;

import org.json.JSONObject;

/**
 * Receives the SDK result (ret_code, ret_msg ...) handed back to the merchant.
 */
public interface OnResultListener {
    /**
     * Implemented by the merchant; the SDK calls it with the result object.
     */
    void onResult(JSONObject result);
}
