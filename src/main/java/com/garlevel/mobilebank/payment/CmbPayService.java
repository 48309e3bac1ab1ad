/*
 * Drives one payment through a bank channel that runs either as a web form or by handing off to an
 * installed bank app. The constructor installs a hidden layout holding the inherited webView as
 * the activity's content. onPayResponse branches on the server's resultCode: it posts the response
 * fields to the url in that webView, or opens the app through a VIEW intent built from a JSON
 * string, or returns an error to the merchant. Opening the app sets awaitingReturn, which
 * getPayResult reads later.
 */
package com.garlevel.mobilebank.payment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.urlparam.UrlParamUtil;
import com.garlevel.mobilebank.ui.TitleBarView;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 招商银行支付服务类
 */
public class CmbPayService extends BasePayChannel {
    public CmbPayService(Context context, String selectedBank) {
        super(context, selectedBank);
        buildLayout();
    }

    @Override
    public String getAppInformation() {
        ActivityInfo activityInfo = null;
        String cmbInfo = null;
        try {
            String packageName = context.getPackageName();
            activityInfo = context.getPackageManager().getActivityInfo(new ComponentName(packageName, "com.garlevel.mobilebank.activity.PayReturnCMBActivity"), PackageManager.GET_META_DATA);
            cmbInfo = activityInfo.metaData.getString("CMBINFO");
            if (!cmbInfo.contains("://")) {
                cmbInfo += "://";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return cmbInfo;
    }

    static String logTag = "MobileCMBPayService";

    /**
     * Starts an ACTION_VIEW activity for the URI so that the app registered for it takes over. Any
     * exception, including no matching activity, is only logged, so the caller is not told that
     * the launch failed.
     */
    private void openUri(String data) {
        try {
            Intent localIntent = new Intent();

            localIntent.setData(Uri.parse(data));
            localIntent.setAction("android.intent.action.VIEW");

            context.startActivity(localIntent);
        } catch (Exception e) {
            Log.d(logTag, "Exception", e);
        }
    }

    LinearLayout rootLayout;

    /**
     * Needs an Activity context, because otherwise the cast below throws ClassCastException. The
     * layout becomes the activity's content at construction but stays GONE until a WAP response
     * makes it visible.
     */
    private void buildLayout() {
        rootLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParams);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

        TitleBarView titleBarView = new TitleBarView(context, "招商银行");
        rootLayout.addView(titleBarView);

        webView.setLayoutParams(layoutParams);
        rootLayout.addView(webView);

        ((Activity) context).setContentView(rootLayout);
        rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPayResponse(JSONObject requestParams, String url, JSONObject response, String resultCode) {
        super.onPayResponse(requestParams, url, response, resultCode);

        // The "3" test comes first and is null-safe, so a null code reaches the next branch. Any
        // code other than "3", null, empty, "0" or "1" falls through with no action.
        if ("3".equals(resultCode)) {
            try {
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}"), true, context);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (resultCode == null || TextUtils.isEmpty(resultCode)) {
            try {
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}"), true, context);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            if (resultCode.equals("0")) {// WAP支付
                rootLayout.setVisibility(View.VISIBLE);
                String postString = toQueryString(response);
                try {
                    webView.postUrl(url, postString.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else if (resultCode.equals("1")) {// APP支付
                if (isChannelAvailable()) {
                    String jsonStr = new String();
                    try {
                        // Builds the app request by hand: a version field, then every non-empty
                        // key as a quoted string value, then the trailing comma is cut. For keys
                        // a=1 and b=2 this gives {"version": "1.0","a": "1","b": "2"}, and with no
                        // keys it gives {"version": "1.0"}.
                        Iterator<String> it = response.keys();
                        jsonStr = "{\"version\": \"1.0\",";
                        while (it.hasNext()) {
                            String key = it.next().toString();
                            if (key != null && !"".equals(key))
                                jsonStr += "\"" + key + "\": \"" + response.getString(key) + "\",";
                        }
                        jsonStr = jsonStr.substring(0, jsonStr.length() - 1);
                        jsonStr += "}";
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String appUrl = UrlParamUtil.buildCmbUrl(jsonStr);
                    openUri(appUrl);
                    // Marks the hand-off, so from now on getPayResult returns a reply instead of
                    // null.
                    awaitingReturn = true;
                } else {
                    try {
                        BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}"), true, context);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public boolean isChannelAvailable() {
        PackageInfo packageInfo = null;
        try {
            // The channel counts as available exactly when a package named cmb.pb is installed.
            // The lookup exception is swallowed, which leaves packageInfo null.
            packageInfo = context.getPackageManager().getPackageInfo("cmb.pb", 0);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return packageInfo != null;
    }

    @Override
    public JSONObject getPayResult() {
        // Before the hand-off there is nothing to report. After it, every call returns the same
        // LE0003 reply, because this method does not inspect any outcome from the app.
        if (!awaitingReturn) {
            return null;
        }
        try {
            JSONObject response = new JSONObject("{'ret_code':'LE0003','ret_msg':'交易在APP中处理完成'}");
            return response;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
