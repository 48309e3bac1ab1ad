/*
 * Builds the agreement screen as a vertical stack of the shared title bar, a logo and a web view.
 * Each view gets a fixed id from ViewIds so the screen's activity can look it up.
 */
package com.garlevel.securepay.token.layout;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlevel.securepay.token.model.ViewIds;
import com.garlevel.securepay.token.screen.HeaderView;

/**
 * Agreement screen: title bar, logo, web page.
 */
public class ProtocolScreen extends LinearLayout {

    public ProtocolScreen(Context context) {
        super(context);
        setOrientation(VERTICAL);
        addView(new HeaderView(context));
        ImageView logo = new ImageView(context);
        logo.setId(ViewIds.protocolLogo);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        WebView webView = new WebView(context);
        webView.setId(ViewIds.protocolWebView);
        // MATCH_PARENT height inside a vertical layout lets the web view take the space left below
        // the header and logo.
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
