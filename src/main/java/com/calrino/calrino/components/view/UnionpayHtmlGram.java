/*
 * Shows HTML markup passed in the launching Intent inside a bridged X5 web view, with an optional
 * title bar. configViews registers for EventBus, reads the Intent extras, configures the view
 * through instanceView, exposes the JsBridge to page scripts and then loads the markup. The web
 * view client shows a loading dialog between page start and finish, and it serves .css, .js, .jpg
 * and .png requests from the app assets first and from WebResourceCache second. Bus events reload
 * the page or answer the bridge callback, and picked images come back through onActivityResult as
 * base64 data URIs. The back key walks web history, finishes the screen, or redirects after the
 * pay-success page.
 */
package com.calrino.calrino.components.view;

import com.google.gson.Gson;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.components.view.bridge.DWebView;
import com.calrino.calrino.components.view.bridge.JsBridge;
import com.calrino.calrino.event.FlagHolder;
import com.calrino.calrino.event.SwitchHolder;
import com.calrino.calrino.event.SubmitMarker;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.util.StorageUtils;
import com.calrino.calrino.util.WebResourceCache;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.ActivityStack;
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
import com.umeng.socialize.UMShareAPI;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class UnionpayHtmlGram extends BaseActivity {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.mWebView)
    DWebView mWebView;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.pg1)
    ProgressBar pg1;
    @BindView(R.id.left_image1)
    ImageView left_image1;

    private String webTitle;

    /**
     * Registered under the name "LGL"; its callback field is shared by payStateEvent and
     * onActivityResult, which both answer the page through it.
     */
    private JsBridge jsBridge = new JsBridge(this);//js bridge

    /**
     * Static, so each instanceView call replaces it for every instance of this screen; the request
     * interceptor reads it.
     */
    private static WebResourceCache cacheHelper;

    /**
     * Set in onPageStarted and cleared in onPageFinished, pairing each shown dialog with one
     * dismiss.
     */
    private boolean pageLoading = false;//界面是否正在加载

    /**
     * Produces the cache key from the URL path only, so two URLs that differ just in their query
     * share one key.
     */
    private static String md5(String s) {
        return HelperUtils.MD5(s);
    }

    /**
     * 根据url获取Mime-Type.
     */
    public static String getMimeType(String url) {
        String mimeType = null;
        if (url.endsWith(".css")) {
            mimeType = "text/css";
        } else if (url.endsWith(".js")) {
            mimeType = "application/javascript";
        } else if (url.endsWith(".jpg")) {
            mimeType = "image/jpeg";
        } else if (url.endsWith(".png")) {
            mimeType = "image/png";
        }
        return mimeType;
    }

    /**
     * 加载本地资源文件
     *
     * @param context
     * @param url     文件url
     */
    public static WebResourceResponse getResource(Context context, String url) {
        WebResourceResponse response = null;
        InputStream assetStream = null;
        String path = null;
        try {
            // Drops the leading "/" so the path "/js/app.js" opens the assets entry "js/app.js"; a
            // missing asset or a null path throws and returns null, which sends the request on to
            // the cache.
            path = url.substring(1);
            assetStream = context.getAssets().open(path);
            LogUtils.logXkEvent("getResource: 命中" + path);
        } catch (Exception e) {
            return response;
        }
        // 获取Mime-Type
        String mimeType = null;
        // Matches with contains rather than endsWith and uses application/x-javascript for
        // scripts; if none of the four types matches, null is returned.
        if (path.contains(".css")) {
            mimeType = "text/css";
        } else if (path.contains(".js")) {
            mimeType = "application/x-javascript";
        } else if (path.contains(".jpg")) {
            mimeType = "image/jpeg";
        } else if (path.contains(".png")) {
            mimeType = "image/png";
        }
        if (mimeType != null) {
            response = new WebResourceResponse(mimeType, "UTF-8", assetStream);
        }
        return response;
    }

    /**
     * Both extras are read back in configViews; the "htmlCode" value is loaded as markup, not
     * navigated to as a URL.
     */
    public static void startActivity(Context context, String url, String Title) {
        Intent intent = new Intent(context, UnionpayHtmlGram.class);
        intent.putExtra("htmlCode", url);
        intent.putExtra("mWebTitle", Title);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mweb;
    }

    @Override
    protected void injectComponent(AppComponent activityComponent) {
    }

    @Override
    public void attachView() {

    }

    @Override
    public void configViews() {
        // Paired with unregister in onDestroy; it must run before SubmitMarker or SwitchHolder
        // events can reach the subscribers below.
        EventBus.getDefault().register(this);

        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        String html = getIntent().getStringExtra("htmlCode");
        LogUtils.info(html);
        webTitle = getIntent().getStringExtra("mWebTitle");
        // The title bar is shown only for a non-empty title; otherwise it keeps the visibility set
        // in the layout.
        if (ValidationUtils.isNotEmpty(webTitle)) {
            rlTitle.setVisibility(View.VISIBLE);
            centerText.setText(webTitle);
        }

        // Settings and the client are set before the load so that the first page already passes
        // through the interceptor and the dialog handling.
        instanceView(this);
        mWebView.addJavascriptObject(jsBridge, "LGL");
        IX5WebViewExtension ext = mWebView.getX5WebViewExtension();
        if (ext != null) {
            ext.setScrollBarFadingEnabled(false);
        }
        mWebView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    @Override
    public void initData() {

    }

    public void instanceView(Context context) {
        cacheHelper = new WebResourceCache(context);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        String ua = mWebView.getSettings().getUserAgentString();
        // The suffix is appended rather than replacing the string, so the stock user agent text is
        // kept.
        mWebView.getSettings().setUserAgentString(ua + " Calrino/lgl");// 设置ua

        if (Build.VERSION.SDK_INT >= 14) {
            mWebView.getSettings().setTextZoom(100);
        }
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);// 不显示滚动条
        String appCacheDir = context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        mWebView.getSettings().setAppCachePath(appCacheDir);// 设置缓存路径
        // Bypasses the web view's own HTTP cache; static files are cached by the interceptor below
        // instead.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setSavePassword(false);// 关闭密码保存提醒功能
        mWebView.getSettings().setSaveFormData(false);// 不保存表单数据
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        // File URLs may be opened, but scripts on pages loaded from file URLs may not read other
        // files or other origins.
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);// Flash
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Dismisses only when a start was seen, so a second finish for the same load does
                // nothing.
                if (pageLoading) {
                    dismissDialog();
                    pageLoading = false;
                }
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                pageLoading = true;
                if (pageLoading) {
                    showDialog("加载中");
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancels the load on any certificate error instead of proceeding.
                sslErrorHandler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {

                // The Lollipop overload forwards to the string overload so that both API levels
                // share one implementation.
                return shouldInterceptRequest(webView, request.getUrl().toString());
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                try {
                    Uri uri = Uri.parse(url);
                    String path = uri.getPath();
                    // Only these four static types are intercepted; any other path goes to the
                    // network through super, and a null path throws into the catch below and then
                    // falls through to super as well.
                    if (path.endsWith(".css") || path.endsWith(".js") || path.endsWith(".jpg") || path.endsWith(".png")) {
                        // 使用缓存
                        String key = md5(path);
                        if (null == key || "".equals(key)) {
                            return null;
                        }

                        // A hit in the assets is returned directly and skips the cache.
                        WebResourceResponse response = getResource(view.getContext(), path);
                        if (null != response) {

                        } else {
                            // 优先取缓存数据
                            cacheHelper.putCacheEntry(url, key, getMimeType(url), "utf-8", 1000 * 60 * 60 * 24 * 7L);
                            response = cacheHelper.getCachedResponse(url);

                        }
                        return response;
                    }
                } catch (Exception e) {
                    LogUtils.info(e.getMessage());
                }
                LogUtils.logXkEvent("外网: " + url);
                return super.shouldInterceptRequest(view, url);
            }
        });
        // The setter is static, so remote debugging follows NetworkConstants.networkAvailable for
        // every web view in the process.
        DWebView.setWebContentsDebuggingEnabled(NetworkConstants.networkAvailable);
    }

    @OnClick({R.id.iv_share, R.id.left_image1, R.id.back})
    public void onViewClicked(View view) {
        // ClickThrottle filters quick repeats per view id; of the bound ids, only the two back
        // controls have a case.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.left_image1:
                case R.id.back:
                    finish();
                    // Posted right after finish, with true, so that subscribers learn that this
                    // screen is closing.
                    EventBus.getDefault().post(new FlagHolder(true));
                    break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadUrlEvent(SubmitMarker event) {
        // Reloading starts the page again, so onPageStarted shows the loading dialog once more.
        mWebView.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStateEvent(SwitchHolder event) {
        // Resolves the pending JS call with 0 once payment state changes; it relies on a bridge
        // call having set callback.
        jsBridge.callback.deliver(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the share SDK first; image picks are then handled below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        //选择图片回调
        if (resultCode == RESULT_OK) {
            // Request code 600 is the one this screen handles as a Matisse image pick.
            if (requestCode == 600) {
                List<String> mSelected = Matisse.obtainPathResult(data);
                List<String> strings = new ArrayList<>();
                try {
                    // Luban's get() compresses the picked files synchronously and returns the
                    // output files, and each one becomes a JPEG data URI.
                    List<File> photoLists = Luban.with(this)
                            .load(mSelected)
                            .get();
                    for (File file : photoLists) {
                        strings.add("data:image/jpeg;base64," + StorageUtils.encodeFileToBase64(file));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LogUtils.info(new Gson().toJson(strings));

                // The page receives a JSON array of strings such as
                // ["data:image/jpeg;base64,..."].
                jsBridge.callback.deliver(new Gson().toJson(strings));
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键
            // getUrl is checked for null before contains is called, because the page URL can be
            // null.
            if (mWebView.getUrl() != null && mWebView.getUrl().contains(UrlConfig.paySuccessUrl)) {
                ActivityStack.getInstance().finishOthers();
                EventBus.getDefault().post(new PageHolder(3));
                // Leaving the pay-success page closes the other screens and opens the order list
                // page with "-1" appended to its URL, instead of going back.
                MyWebView.startActivity(this, UrlConfig.orderListUrl + "-1", "");
            } else {
                if (mWebView.canGoBack()) {  //表示按返回键时的操作
                    mWebView.goBack();   //网页后退
                } else {
                    finish(); // 关闭WebView
                }
            }
            // Returning true consumes the back key in every branch, so the default activity back
            // handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
