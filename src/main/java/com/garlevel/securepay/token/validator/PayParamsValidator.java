package com.garlevel.securepay.token.validator;

import android.text.TextUtils;

/**
 * The merchant parameter is the flow URL; an empty one is invalid.
 */
public class PayParamsValidator {
    /**
     * Null, empty and whitespace-only values are all invalid.
     */
    public static boolean isInvalidParams(String merchantParam) {
        return TextUtils.isEmpty(merchantParam) || TextUtils.isEmpty(merchantParam.trim());
    }
}
