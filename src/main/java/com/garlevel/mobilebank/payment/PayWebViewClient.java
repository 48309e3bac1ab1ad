package com.garlevel.mobilebank.payment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Lets the channel see each link of the bank pages first (return URL, bank-app schemes); other web
 * links load in the same view.
 */
class PayWebViewClient extends WebViewClient {
    private final BasePayChannel channel;

    PayWebViewClient(BasePayChannel channel) {
        this.channel = channel;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Web links go to the channel only when they start with the return URL; a null return URL
        // keeps every web link in the view.
        if (url.startsWith("http") && (channel.wapReturnUrl == null || !url.startsWith(channel.wapReturnUrl))) {
            return false;
        }
        // Non-web schemes always reach the channel, whose answer decides whether the view loads
        // them.
        return channel.handleUrlLoading(url);
    }
}
