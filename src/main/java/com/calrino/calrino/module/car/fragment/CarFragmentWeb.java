/*
 * Shows the cart page in a DWebView. configViews registers the fragment with EventBus, sets up the
 * web settings and client, exposes a JsBridge to the page under the name "LGL", and loads the cart
 * URL with the instalment flag. The client uses pageLoading to pair dialog handling with page
 * loads and cancels SSL errors. It also intercepts requests whose path ends in .css, .js, .jpg or
 * .png and serves them from app assets, or else from a shared WebResourceCache keyed by URL. Two
 * EventBus events reload the page on the main thread, and onDestroy unregisters the fragment.
 */
package com.calrino.calrino.module.car.fragment;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.BaseFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.components.view.bridge.DWebView;
import com.calrino.calrino.components.view.bridge.JsBridge;
import com.calrino.calrino.event.ActionMarker;
import com.calrino.calrino.event.SubmitMarker;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.util.WebResourceCache;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.AppPrefs;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.commonsdk.statistics.common.HelperUtils;

import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CarFragmentWeb extends BaseFragment {

    @BindView(R.id.wv_cart)
    DWebView mWebView;

    @Override
    protected void injectComponent(AppComponent compositeComponent) {

    }

    @Override
    public void attachView() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_car_web;
    }

    @Override
    public void initData() {

    }

    /**
     * Set in onPageStarted and cleared in onPageFinished. The error path only shows the dialog
     * while it is true, and the finish path only dismisses the dialog when it is true.
     */
    private boolean pageLoading = false;

    @Override
    public void configViews() {

        // Without this registration the two @Subscribe reload handlers below never fire. It is
        // matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);

        configureWebView(getContext());

        // The bridge is added before loadUrl, so it is already in place when the cart page begins
        // loading.
        mWebView.addJavascriptObject(new JsBridge((BaseActivity) getActivity()), "LGL");

        // The query carries the boolean from AppPrefs, for example cartUrl + "?versionShow=true".
        mWebView.loadUrl(UrlConfig.cartUrl+ "?versionShow=" + AppPrefs.isInstalment(getContext()));

        // The X5 extension can be null, so the scroll-bar setting is applied only when it exists.
        IX5WebViewExtension x5 = mWebView.getX5WebViewExtension();
        if(x5!=null) {
            x5.setScrollBarFadingEnabled(false);
        }
    }

    /**
     * Static, so all instances share one cache, and each configureWebView call replaces it with a
     * new one built from the given context.
     */
    private static WebResourceCache resourceCache;

    public void configureWebView(Context context) {
        resourceCache = new WebResourceCache(context);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        String appCachePath = context.getApplicationContext().getDir("cache",Context.MODE_PRIVATE).getPath();
        //设置 WebAPP 的缓存路径
        mWebView.getSettings().setAppCachePath(appCachePath);
        String userAgent = mWebView.getSettings().getUserAgentString();
        // Keeps the default agent string and appends " Calrino/lgl", so every request from this
        // view carries both.
        mWebView.getSettings().setUserAgentString(userAgent + " Calrino/lgl");

        //关闭密码保存提醒功能
        mWebView.getSettings().setSavePassword(false);
        //设置缓存模式：不使用缓存
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= 14) {//>=4.0
            // A fixed 100 percent text zoom keeps the page text at its designed size.
            mWebView.getSettings().setTextZoom(100);
        }
        //支持通过JS打开新窗口
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setSaveFormData(false);
        mWebView.getSettings().setAllowContentAccess(true);
        //设置默认缩放方式，判断是否移动端专用还是通用页面
        mWebView.getSettings().setUseWideViewPort(true);

        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.setVerticalScrollBarEnabled(false); //右侧滚动条

        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);

        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.getSettings().setAllowFileAccess(true);
        // File access stays on, but file-scheme pages may not read other file URLs or other
        // origins.
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                LogUtils.logXkEvent("onPageFinished: " + s);
                if(pageLoading){
                    // Dismisses the dialog only for a load that onPageStarted marked, then clears
                    // the flag so a second finish call does nothing.
                    dismissDialog();
                    pageLoading = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
                pageLoading = true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if(pageLoading){
                    // A dialog is shown only while a page load is in progress.
                    showDialog("加载中");
                }
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                    // Any SSL error cancels the request, so the load stops rather than going
                    // ahead.
                    handler.cancel();
            }

            @TargetApi(21)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // The API 21 overload passes the URL string to the older overload, so both
                // overloads share the same interception logic.
                return this.shouldInterceptRequest(view, request.getUrl().toString());
            }

            @SuppressWarnings("deprecation")
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                try {
                    Uri uri= Uri.parse(url);
                    String path= uri.getPath();
                    // The match is a suffix test on the path, so a path such as "/a.json" does not
                    // match ".js".
                    if(path.endsWith(".css") || path.endsWith(".js") || path.endsWith(".jpg") || path.endsWith(".png")){
                        // The MD5 of the path becomes the cache file name. A null or empty digest
                        // returns null, which lets the WebView fetch the resource itself.
                        String filenameFromUrl = md5Of(path);
                        if(filenameFromUrl == null || "".equals(filenameFromUrl))
                            return null;

                        // Bundled assets are checked first. For example, the path "/static/app.js"
                        // is opened as the asset "static/app.js".
                        WebResourceResponse response = loadAssetResponse(view.getContext(), path);
                        if (response == null) {
                            // On an asset miss, an entry is registered under the full URL with the
                            // MD5 name, a MIME type guessed from the URL, utf-8 and a lifetime of
                            // 7*24*60*60*1000 = 604,800,000 ms (seven days). It is then read back
                            // as the response.
                            resourceCache.putCacheEntry(url, filenameFromUrl, guessMimeType(url), "utf-8", 7 * 24 * 60 * 60 * 1000);
                            response = resourceCache.getCachedResponse(url);
                        }
                        return response;
                    }
                } catch (Exception e) {
                    // Any exception, such as a null path from Uri.parse, is logged, and the
                    // request falls through to default handling below.
                    LogUtils.info(e.getMessage());
                }
                LogUtils.logXkEvent("外网: " + url);
                return super.shouldInterceptRequest(view, url);
            }
        });
        //前台调试
        DWebView.setWebContentsDebuggingEnabled(NetworkConstants.networkAvailable);
    }

    /**
     * Drops the first character of the path to form the asset name, opens it, and picks a MIME
     * type by substring test in the order css, js, jpg, png. Because the test is a substring test,
     * "a.json" matches ".js". The method returns null if the asset cannot be opened or no type
     * matches, so the caller falls back to the cache.
     */
    public static WebResourceResponse loadAssetResponse(Context context, String filename) {
        try {
            filename = filename.substring(1);
            final InputStream input = context.getAssets().open(filename);
            String mimeType = null;
            LogUtils.logXkEvent("getResource: 命中"+ filename);

            if (filename.contains(".css")) {
                mimeType = "text/css";
            } else if (filename.contains(".js")) {
                mimeType = "application/x-javascript";
            } else if (filename.contains(".jpg")) {
                mimeType = "image/jpeg";
            } else if (filename.contains(".png")) {
                mimeType = "image/png";
            }
            if (mimeType != null)
                return new WebResourceResponse(mimeType, "UTF-8", input);
        } catch (Exception ignored) {

        }
        return null;
    }

    /**
     * Tests suffixes on the whole URL string and returns null for anything else. Its JavaScript
     * type is "application/javascript", while loadAssetResponse uses "application/x-javascript".
     */
    public static String guessMimeType(String url) {
        if (url.endsWith(".css"))
            return "text/css";
        else if (url.endsWith(".js"))
            return "application/javascript";
        else if (url.endsWith(".jpg"))
            return "image/jpeg";
        else if (url.endsWith(".png"))
            return "image/png";
        else
            return null;
    }

    /**
     * Digests whatever string it is given. The interceptor passes the URL path here, not the full
     * URL.
     */
    private static String md5Of(String url) {
        return HelperUtils.MD5(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy stops the events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadUrlEvent(SubmitMarker event) {
        // Both events run on the main thread and simply reload the current page.
        mWebView.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCartWebEvent(ActionMarker actionMarker) {
        mWebView.reload();
    }
}
