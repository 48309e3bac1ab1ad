/*
 * Creates a WebView with JavaScript on and password saving off. On API levels 11 through 16 it
 * also removes three named JavaScript interfaces.
 */
package com.garlevel.mobilebank.ui;

import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

/**
 * 安全、通用的WebView
 */
public class SecureWebView extends WebView {

    public SecureWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSavePassword(false);

        int apiLevel = Build.VERSION.SDK_INT;
        // The range is HONEYCOMB inclusive up to JELLY_BEAN_MR1 exclusive.
        // removeJavascriptInterface exists from HONEYCOMB on.
        if (apiLevel < Build.VERSION_CODES.JELLY_BEAN_MR1 && apiLevel >= Build.VERSION_CODES.HONEYCOMB) {
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
        }
    }

}
