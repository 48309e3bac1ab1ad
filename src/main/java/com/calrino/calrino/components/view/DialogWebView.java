/*
 * An activity that shows one web page inside the X5 WebView subclass DWebView, with a JavaScript
 * bridge object attached. startActivity puts the URL into the intent extras. configViews reads the
 * URL back, applies the settings and WebViewClient from instanceView, hides the view, and then
 * loads the page. The client keeps http and https navigation inside the view and passes other
 * schemes to other apps through intents. The back key walks the web history before closing, and
 * the lifecycle overrides forward pause, resume and destroy to the view.
 */
package com.calrino.calrino.components.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.components.view.bridge.DWebView;
import com.calrino.calrino.components.view.bridge.JsBridge;
import com.calrino.calrino.config.NetworkConstants;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;

public class DialogWebView extends BaseActivity {

    @BindView(R.id.webView)
    DWebView mWebView;
    /**
     * The address read from the "mWebUrl" extra in configViews and loaded once there; it is not
     * updated as the user navigates.
     */
    private String url;
    private JsBridge jsBridge = new JsBridge(this);

    /**
     * Stores both values under the same keys that configViews reads back with getStringExtra.
     */
    public static void startActivity(Context context, String mWebUrl, String mWebTitle) {
        Intent intent = new Intent(context, DialogWebView.class);
        intent.putExtra("mWebUrl", mWebUrl);
        intent.putExtra("mWebTitle", mWebTitle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dialog_web_view;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

    }


    @Override
    public void attachView() {

    }

    @Override
    public void initData() {
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.color_web_status_bar);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.color_white);
        mImmersionBar.init();
        url = getIntent().getStringExtra("mWebUrl");
        getIntent().getStringExtra("mWebTitle");
        // The settings, user agent and WebViewClient must be in place before loadUrl below, so the
        // first request already uses them.
        instanceView(this);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        // The bridge is added before the first load, and page scripts reach it under the name
        // "LGL".
        mWebView.addJavascriptObject(jsBridge, "LGL");
        // The view stays hidden until onPageFinished or onReceivedError makes it visible, so a
        // half-rendered page is never drawn.
        mWebView.setVisibility(View.INVISIBLE);
        mWebView.loadUrl(url);
        // The extension can be null, so the scroll-bar setting is applied only when it exists.
        IX5WebViewExtension x5WebViewExtension = mWebView.getX5WebViewExtension();
        if (x5WebViewExtension != null) {
            // 此处控制webview滚动条的显示和隐藏
            x5WebViewExtension.setScrollBarFadingEnabled(false);
        }
    }

    public void instanceView(final Context mContext) {
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        String mUA = mWebView.getSettings().getUserAgentString();
        mWebView.getSettings().setUserAgentString(mUA + " Shopapp/sa");
        if (Build.VERSION.SDK_INT >= 14) {
            // A fixed zoom of 100 keeps page text at its own size, whatever the system font scale
            // is.
            mWebView.getSettings().setTextZoom(100);
        }
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        // 开启 DOM storage API 功能
        mWebView.getSettings().setDomStorageEnabled(true);
        // 开启 Application Caches 功能
        mWebView.getSettings().setAppCacheEnabled(true);
        /** 隐藏右侧滚动条 */
        mWebView.setVerticalScrollBarEnabled(false);
        // 设置Application Caches缓存目录
        final String cacheDirPath = mContext.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setAppCachePath(cacheDirPath);


        // With LOAD_NO_CACHE, each load goes to the network and does not use the HTTP cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 关闭webview中，密码字段
        mWebView.getSettings().setSavePassword(false);
        // 关闭webview中缓存form表单
        mWebView.getSettings().setSaveFormData(false);

        // 将图片调整到适合webview的大小
        mWebView.getSettings().setUseWideViewPort(true);
        // Together with setUseWideViewPort, this zooms the page out so its layout width fits the
        // screen.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //支持js
        mWebView.getSettings().setJavaScriptEnabled(true);
        // 设置可以访问文件
        mWebView.getSettings().setAllowFileAccess(true);
        // File access is on, but these two settings stop file: pages from reading other files or
        // other origins through scripts.
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        // 启动插件支持
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        // Lets scripts call window.open without a user gesture.
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Reveals the view that configViews hid once the page has loaded.
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
                // Any reported error also reveals the view, so the error page is shown rather than
                // a blank area.
                mWebView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any certificate error the load is cancelled; the handler is never told to
                // proceed.
                sslErrorHandler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    // Non-web schemes leave the WebView. An alipays URL is parsed as an intent
                    // URI, and anything else, such as a mailto: URL, becomes an ACTION_VIEW
                    // intent.
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        if (url.startsWith("alipays")) {
                            Intent intent = Intent.parseUri(url,
                                    Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            // Dropping the component named in the URI makes the system resolve the
                            // intent by its filters, limited to browsable activities.
                            intent.setComponent(null);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(intent);
                        }
                        return true;
                    }
                } catch (Exception e) {
                    // A malformed URI, or no app that can handle the intent, ends here; the link
                    // is still treated as handled and the current page stays.
                    return true;
                }
                // For http and https URLs, the view loads the page itself with an extra header
                // map. Returning true stops the WebView from loading the same URL a second time.
                Map<String, String> map = new HashMap<>();
                // This is a substring match, so any URL that contains this payment host gets the
                // Referer header.
                if (url.contains("https://wx.tenpay.com")) {
                    // 原生微信支付
                    map.put("Referer", "https://shop.example");
                }
                webView.loadUrl(url, map);
                return true;
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                // Turns the request-based callback into the string-based one below. Both end in
                // super, so no response is ever replaced.
                return shouldInterceptRequest(webView, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                return super.shouldInterceptRequest(webView, s);
            }

        });
        // Remote debugging of web contents follows the NetworkConstants flag, and the setting
        // applies to every WebView in the process.
        DWebView.setWebContentsDebuggingEnabled(NetworkConstants.networkAvailable);
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            // The view is destroyed before super.onDestroy. The field is then set to null, so the
            // null checks in onPause and onResume skip it afterwards.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to the previous page while there is history, and closes the activity only
            // on the first page; either way the key is consumed.
            if (mWebView.canGoBack()) {
                mWebView.goBack();//返回上个页面
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null)
            mWebView.onResume();
    }
}
