/*
 * Shows a service agreement in a JavaScript-enabled WebView, with the logo hidden. Non-empty
 * agreement_title and agreement_url extras override the defaults. Otherwise the title is
 * UiText.serviceAgreement and the page is chosen from the session's product name. initViews has to
 * run first in onCreate, because loading a page needs the webView it looks up.
 */
package com.garlevel.securepay.token.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.garlevel.securepay.token.layout.ProtocolScreen;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.UiText;
import com.garlevel.securepay.token.model.ViewIds;

public class ProtocolActivity extends BaseActivity {
    private WebView webView;
    private ImageView logoImage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new ProtocolScreen(this));
        initViews();
        initData();
        loadAgreementUrl();
    }
    private void initViews() {
        initTitleBar(0);
        initTitle();
        webView = (WebView) findViewById(ViewIds.protocolWebView);
        webView.getSettings().setJavaScriptEnabled(true);
        logoImage = (ImageView) findViewById(ViewIds.protocolLogo);
        logoImage.setVisibility(View.GONE);
    }

    private void initTitle() {
        String sourceTitle = null;
        // A non-empty "agreement_title" extra takes priority. A missing intent, missing extras or
        // an empty title all fall back to UiText.serviceAgreement.
        if (getIntent() != null
                && getIntent().getExtras() != null) {// 设置来自源app的title(优先级高)
            sourceTitle = getIntent()
                    .getStringExtra("agreement_title");
            if (!TextUtils.isEmpty(sourceTitle)) {
                setTitle(sourceTitle);
            } else {
                setTitle(UiText.serviceAgreement);
            }
        } else {
            setTitle(UiText.serviceAgreement);
        }
    }

    private void initData() {
        initBackButton();
    }

    /**
     * A missing intent, missing extras or an empty agreement_url all fall back to the page chosen
     * from the product name.
     */
    private void loadAgreementUrl() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            String agreementUrl = getIntent().getStringExtra(
                    "agreement_url");
            if (!TextUtils.isEmpty(agreementUrl)) {
                webView.loadUrl(agreementUrl);
            } else {
                loadAgreementByType();
            }
        } else {
            loadAgreementByType();
        }
    }

    /**
     * Maps the product name to one of three pages: "1" and "5" share one page, "8" has its own,
     * and "0" shares the default page with every other value. equals is called on the literal, so
     * a null product name safely reaches the final else.
     */
    private void loadAgreementByType() {
        String productName = PaySession.getProductName();

        if ("0".equals(productName)) {
            webView.loadUrl("https://static.paysdk.example/agreement/agreement.html");
        } else if ("1".equals(productName) || "5".equals(productName)) {
            webView.loadUrl("https://static.paysdk.example/agreement/agreement_vp.html");
        } else if ("8".equals(productName)) {// 分期协议
            webView.loadUrl("https://static.paysdk.example/agreement/installment_agreement.html");
        } else {
            webView.loadUrl("https://static.paysdk.example/agreement/agreement.html");
        }
    }
}
