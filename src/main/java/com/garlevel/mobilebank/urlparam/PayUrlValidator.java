/*
 * Accepts a URL only if it starts with one of two schemes, contains "?token=", and has at least
 * one character after the first such marker. url must not be null.
 */
package com.garlevel.mobilebank.urlparam;

import android.text.TextUtils;

public class PayUrlValidator {

    public static boolean isValidPayUrl(String url) {
        return hasToken(url);
    }

    private static boolean hasToken(String url) {
        if (!(url.startsWith("llebankpay://") || url.startsWith("xcpayebankpay://"))) {
            return false;
        }
        if (!url.contains("?token=")) {
            return false;
        }
        String token = url.substring(url.indexOf("?token=") + "?token=".length());
        return !TextUtils.isEmpty(token);
    }

}
