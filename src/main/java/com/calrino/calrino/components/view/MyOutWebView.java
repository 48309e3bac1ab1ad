/*
 * Hosts a bridged web page in an activity. The page URL and optional title come from intent
 * extras, and the page is loaded with a fixed Referer header. instanceView configures the engine,
 * shows a loading dialog per page, sends non-web schemes to other apps and answers page file
 * inputs through a chooser. onActivityResult returns picked images to the page, either through the
 * stored upload callback or as base64 JSON through the bridge. EventBus events registered in
 * configViews forward a payment signal or a reload request to the page until onDestroy
 * unregisters.
 */
package com.calrino.calrino.components.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.components.view.bridge.DWebView;
import com.calrino.calrino.components.view.bridge.JsBridge;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.SubmitMarker;
import com.calrino.calrino.event.SwitchHolder;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.StorageUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.WebResourceCache;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;

public class MyOutWebView extends BaseActivity {
    /**
     * Fields annotated with BindView are filled by ButterKnife from activity_my_web_view, so they
     * are null until binding has run; configViews relies on them.
     */
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.left_image1)
    ImageView left_image1;
    @BindView(R.id.tv_web_title)
    TextView centerText;
    @BindView(R.id.web_view_common)
    DWebView mWebView;
    @BindView(R.id.tv_web_right)
    ImageView ivShare;
    @BindView(R.id.progressBar1)
    ProgressBar pg1;

    /**
     * Read from the "mWebUrl" and "mWebTitle" extras that startActivity writes.
     */
    private String webUrl;
    private String webTitle;
    private JsBridge jsBridge;
    /**
     * True between onPageStarted and the first matching onPageFinished, so the loading dialog is
     * dismissed once per load.
     */
    private boolean dialogShowing = false;
    /**
     * Used only for the first loadUrl; links followed later build their own header map.
     */
    private HashMap<String, String> extraHeaders;
    /**
     * Set when the chooser is built; returned to the page when the chooser comes back OK with no
     * intent data, as a camera capture does.
     */
    private Uri cameraImageUri;
    /**
     * Pending answer to a page file input; it is nulled after one delivery so each request is
     * answered once.
     */
    private ValueCallback<Uri> uploadCallback;


    public MyOutWebView() {
        // Created before any view exists so the same instance can be registered on the web view
        // and later receive delivered results.
        jsBridge = new JsBridge(this);
    }

    public static void startActivity(Context context, String webUrl, String title) {
        // The extra keys must match those read in configViews; a null title leaves the title bar's
        // visibility unchanged.
        Intent intent = new Intent(context, MyOutWebView.class);
        intent.putExtra("mWebUrl", webUrl);
        intent.putExtra("mWebTitle", title);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
    }

    @Override
    public void attachView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_web_view;
    }

    @Override
    public void initData() {

    }


    @Override
    public void configViews() {
        // Pairs with the unregister in onDestroy; payStateEvent and reloadUrlEvent receive events
        // only while registered.
        EventBus.getDefault().register(this);
        ImmersionBar mImmersionBar = this.mImmersionBar;
        mImmersionBar.statusBarColor(R.color.color_web_status_bar);
        mImmersionBar.statusBarDarkFont(true);
        mImmersionBar.navigationBarColor(R.color.color_white);
        mImmersionBar.init();
        // The cast needs rlTitle's parent to be a LinearLayout, or it throws ClassCastException.
        // If the status bar is 72 px and dipToPx(12) gives 36, topMargin becomes 108 px.
        LinearLayout.LayoutParams parm = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        parm.topMargin = getStatusBarHeight() + UiUtils.dipToPx(this, 12.0F);
        parm.bottomMargin = UiUtils.dipToPx(this, 4.0F);
        rlTitle.setLayoutParams(parm);


        webUrl = getIntent().getStringExtra("mWebUrl");
        webTitle = getIntent().getStringExtra("mWebTitle");

        // An empty title keeps the bar's layout state; onReceivedTitle later replaces the text
        // with the page's own title anyway.
        if (ValidationUtils.isNotEmpty(webTitle)) {
            rlTitle.setVisibility(View.VISIBLE);
            centerText.setText(webTitle);
        }

        extraHeaders = new HashMap<>();
        extraHeaders.put("Referer", "https://referer-site.example");

        // Settings and clients go in before loadUrl so the first page already uses them.
        instanceView(this);

        // Exposed as "LGL" before loading so scripts on the first page can reach the bridge.
        mWebView.addJavascriptObject(jsBridge, "LGL");
        mWebView.loadUrl(webUrl, extraHeaders);

        // X5WebView滚动条设置生效
        IX5WebViewExtension ix5 = mWebView.getX5WebViewExtension();
        // Guarded because the engine's extension object may be null.
        if (ix5 != null) {
            ix5.setScrollBarFadingEnabled(false);
        }

    }

    public void instanceView(Context context) {
        new WebResourceCache(context);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 设置用户代理
        String ua = mWebView.getSettings().getUserAgentString();
        // Keeps the engine's default user agent and appends a fixed token to it.
        mWebView.getSettings().setUserAgentString(ua + " Acme/acm");

        // 固定文字缩放比例
        if (Build.VERSION.SDK_INT >= 14) {
            // A zoom of 100 keeps page text at its CSS size whatever the system font scale is.
            mWebView.getSettings().setTextZoom(100);
        }

        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);


        //set cache
        String appCachePath = context.getApplicationContext().getDir("cache", 0).getPath();
        mWebView.getSettings().setAppCachePath(appCachePath);
        // Pages are fetched from the network instead of the HTTP cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setSaveFormData(false);
        mWebView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        mWebView.getSettings().setLoadWithOverviewMode(true);//和setUseWideViewPort(true)一起解决网页自适应问题
        mWebView.getSettings().setJavaScriptEnabled(true);

        // Plain file access stays on, but pages loaded from file URLs cannot read other files or
        // other origins.
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);

        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON_DEMAND);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openImageChooser(valueCallback);
            }

            public void openImageChooser(ValueCallback<Uri> valueCallback) {
                // Stored first so onActivityResult can answer it with request code 1.
                MyOutWebView.this.uploadCallback = valueCallback;

                // Create camera captured image file path and name
                File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                        "TestApp");

                // The pictures subfolder is created when absent so the camera has somewhere to
                // write.
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The current millisecond time in the name gives successive captures distinct
                // files.
                File file = new File(dir + File.separator + "IMG_"
                        + String.valueOf(System.currentTimeMillis())
                        + ".jpg");
                final Intent captureIntent = StorageUtils.createCaptureIntent(file);
                // Read right after building the capture intent and kept for when the camera
                // returns no data.
                cameraImageUri = StorageUtils.getCaptureUri();

                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                Intent i1 = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                // Create file chooser intent
                Intent chooserIntent = Intent.createChooser(i, "Image Chooser");

                // Set camera intent to file chooser
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS
                        , new Parcelable[]{captureIntent, i1});

                // On select image call onActivityResult method of activity
                MyOutWebView.this.startActivityForResult(chooserIntent, 1);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {//监听html的title标签并将tilte标签的内容赋值给centerTitle
                super.onReceivedTitle(view, title);
                // Overwrites the title taken from the intent with the page's title element.
                centerText.setText(title);
            }
        });

        //设置webViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {//页面加载完成
                super.onPageFinished(view, url);
                // The flag stops a second onPageFinished for the same load from dismissing again.
                if (dialogShowing) {
                    dismissDialog();
                    dialogShowing = false;
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {//页面开始加载
                super.onPageStarted(view, url, favicon);
                dialogShowing = true;
                // Shows a "加载中" (loading) dialog each time a page begins to load.
                if (dialogShowing) showDialog("加载中");
            }


            @Override
            public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                super.onReceivedError(webView, webResourceRequest, webResourceError);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // The load is cancelled on any certificate error instead of proceeding.
                sslErrorHandler.cancel();
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, final WebResourceRequest request) {
                // Both intercept overloads end in the String version, which defers to the default.
                return shouldInterceptRequest(view, request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Schemes other than http and https are handed to other apps. The method returns
                // true even when no app can handle one and the exception is swallowed, so the web
                // view never tries to load such a URL itself.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        if (url.startsWith("alipays")) { // 以支付宝协议打开
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            // Clears any explicit component parsed from the URI so the system
                            // resolves the intent only by its action, data and category.
                            intent.setComponent(null);  //设置组件为空
                            startActivity(intent);
                        } else {
                            Intent it = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(url));
                            startActivity(it);
                        }
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                }else{
                    // Web links load in this same view with a fresh map. The Referer is added only
                    // for URLs containing the payment host; all others carry no extra headers.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if(url.contains("https://wx.tenpay.com")){
                        extraHeaders.put("Referer", "https://referer-site.example");
                    }

                    webView.loadUrl(url,extraHeaders);
                    return true;
                }
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }
        });

        // A static switch affecting every web view in the process, driven by
        // NetworkConstants.networkAvailable.
        DWebView.setWebContentsDebuggingEnabled(NetworkConstants.networkAvailable);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Request code 600 carries Matisse picks. Each picked file is compressed by Luban and
        // turned into a JPEG data URL, and the list goes to the bridge as JSON. For example, two
        // picks give ["data:image/jpeg;base64,…","data:image/jpeg;base64,…"]. If an IOException
        // occurs, whatever was converted so far is sent, possibly "[]".
        if (resultCode == RESULT_OK && requestCode == 600) {
            List<String> paths = Matisse.obtainPathResult(data);
            List<String> images = new ArrayList<String>();
            try {
                List<File> files = Luban.with(this)
                        .load(paths)
                        .get();
                for (File file : files) {
                    String base64 = "data:image/jpeg;base64" + "," + StorageUtils.encodeFileToBase64(file);
                    images.add(base64);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            LogUtils.info(new Gson().toJson(images));
            jsBridge.callback.deliver(new Gson().toJson(images));
        }

        if (requestCode == 1) {
            // An intent returned without a stored callback is ignored.
            if (null == uploadCallback) return;
            // 没有返回数据时使用拍照输出的文件
            Uri result = resultCode != RESULT_OK ? null
                    : (data == null ? cameraImageUri : data.getData());

            // The callback receives the result or null, then is cleared so it cannot be answered
            // twice.
            uploadCallback.onReceiveValue(result);
            uploadCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first and finishes only at the first page; returning true
        // stops the default back handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.left_image1, R.id.ll_web_back})
    public void onViewClicked(View view) {
        // ClickThrottle, keyed by view id, drops rapid repeat taps.
        if (!ClickThrottle.allowClick(view.getId())) return;
        switch (view.getId()) {
            // The left image closes at once, while ll_web_back steps back in history first.
            case R.id.left_image1:
                finish();
                break;
            case R.id.ll_web_back:
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payStateEvent(SwitchHolder holder) {
        // Runs on the main thread and delivers 0 to the page through the bridge callback.
        jsBridge.callback.deliver(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadUrlEvent(SubmitMarker marker) {
        // Reloads whatever page is currently shown, not necessarily webUrl.
        mWebView.reload();

    }
}
