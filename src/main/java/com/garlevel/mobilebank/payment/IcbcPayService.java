/*
 * Drives one payment through a bank channel backed by the ICBCAPI SDK, with a web-form fallback.
 * The constructor installs a hidden layout holding the inherited webView as the activity's
 * content. onPayResponse either posts the response fields into that webView, or copies them into a
 * string map and sends them through the SDK. In the SDK case it records whether the bank app is
 * present by setting awaitingReturn or webMode. getPayResult reads those two flags together with
 * the static results held by PayResultHandler and turns them into a ret_code reply.
 */
package com.garlevel.mobilebank.payment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.icbc.pay.PayResultHandler;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.model.PayResp;
import com.icbc.paysdk.model.ReqErr;
import com.icbc.paysdk.util.IcbcAppChecker;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.ui.TitleBarView;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工商银行支付服务类
 */
public class IcbcPayService extends BasePayChannel {
    public IcbcPayService(Context context, String selectedBank) {
        super(context, selectedBank);
        buildLayout();
    }

    LinearLayout rootLayout;
    /**
     * True when an app-mode request was sent while the bank app was not detected. getPayResult
     * then reports completion in WAP and does not read the SDK results.
     */
    private boolean webMode = false;

    /**
     * The thread policy covers custom slow calls, disk reads and writes, and network use on the
     * calling thread. The VM policy covers leaked SQLite objects and leaked closable objects.
     */
    private void enableStrictMode() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB
                && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            StrictMode.ThreadPolicy.Builder threadpolicyBuilder = new StrictMode.ThreadPolicy.Builder();
            StrictMode.setThreadPolicy(threadpolicyBuilder.detectCustomSlowCalls().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().penaltyFlashScreen()
                    .build());

            StrictMode.VmPolicy.Builder vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(vmPolicyBuilder.detectLeakedSqlLiteObjects().detectLeakedClosableObjects().penaltyLog().build());
        }
    }

    /**
     * Needs an Activity context for the cast. The layout replaces the activity's content at
     * construction and stays GONE until a WAP response shows it.
     */
    private void buildLayout() {
        rootLayout = new LinearLayout(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        rootLayout.setLayoutParams(layoutParams);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));

        TitleBarView titleBarView = new TitleBarView(context, "中国工商银行");
        rootLayout.addView(titleBarView);

        webView.setLayoutParams(layoutParams);
        rootLayout.addView(webView);

        ((Activity) context).setContentView(rootLayout);
        rootLayout.setVisibility(View.GONE);
    }

    @Override
    public void onPayResponse(JSONObject requestParams, String url, JSONObject response, String resultCode) {
        super.onPayResponse(requestParams, url, response, resultCode);

        // A "3" code and a null or empty code both end the flow with the same LE9999 reply to the
        // merchant. Any code other than these, "0" and "1" does nothing.
        if ("3".equals(resultCode)) {
            try {
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}"), true, context);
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
                // Both flags are cleared first, so a reused instance does not report the previous
                // request's mode.
                awaitingReturn = false;
                webMode = false;
                HashMap<String, String> map = new HashMap<String, String>();
                // Flattens the response into strings for the SDK. optString gives each value in
                // its string form, so a number or a nested object is sent as text.
                Iterator<String> it = response.keys();
                while (it.hasNext()) {
                    String key = String.valueOf(it.next());
                    map.put(key, response.optString(key));
                }
                // The request is sent before the install check, so it goes out either way. The
                // check afterwards only decides which flag getPayResult will see.
                ICBCAPI.getInstance().sendReq(context, map);

                if (isChannelAvailable()) {
                    awaitingReturn = true;
                } else {
                    webMode = true;
                }
            }
        }
    }

    @Override
    public boolean isChannelAvailable() {
        // The result is whatever IcbcAppChecker.isAppInstalled reports for com.icbc. Any
        // exception, whether from that call or from enableStrictMode, leaves it false.
        boolean bSupport = false;

        try {
            // Installs process-wide StrictMode policies on API 11 and above, in debuggable builds
            // only. Violations are logged and flash the screen. This runs on every availability check.
            enableStrictMode();
            IcbcAppChecker bankIcbcAPI = new IcbcAppChecker();
            bSupport = bankIcbcAPI.isAppInstalled(context, "com.icbc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bSupport;
    }

    @Override
    public boolean checkEnvironment() {
        return true;
    }

    @Override
    public JSONObject getPayResult() {
        // Null means nothing has been sent in app mode yet. webMode is tested first and takes
        // priority over any SDK result.
        if (!awaitingReturn && !webMode) {
            return null;
        }
        try {
            if (webMode) {
                JSONObject response = new JSONObject(
                        "{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}");
                return response;
            }
            // These are static fields of PayResultHandler, so they hold whatever that handler last
            // stored. If neither is set, the reply is LE1006. An error object gives LE1001 even
            // when a response is also present. Otherwise the response's tran code decides: "1"
            // gives LE0000, "4" gives LE1006, and any other code gives LE1001.
            ReqErr payResult = PayResultHandler.reqErr;
            PayResp payCancel = PayResultHandler.payResp;
            if (payResult == null && payCancel == null) {
                JSONObject response = new JSONObject(
                        "{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                return response;
            } else if (payResult != null) {
                JSONObject response = new JSONObject(
                        "{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                return response;
            } else if (payCancel != null) {
                String resultValue = payCancel.getTranCode();
                if (resultValue.equals("1")) {
                    JSONObject response = new JSONObject(
                            "{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
                    return response;
                } else if (resultValue.equals("4")) {
                    JSONObject response = new JSONObject(
                            "{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                    return response;
                } else {
                    JSONObject response = new JSONObject(
                            "{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                    return response;
                }
            } else {
                JSONObject response = new JSONObject(
                        "{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                return response;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
