/*
 * Runs a bank channel that can reach its app through the WebView. Under flag '3' the gateway page
 * is opened by GET with the metadata in the query string. Any 'mbspay:' link that page loads is
 * caught by handleUrlLoading and sent to the installed app as a VIEW intent, which sets
 * awaitingReturn. Flag '0' posts the metadata instead, flag '1' or a missing app gives LE1022, and
 * no flag gives LE9999. getPayResult then reads the SUCCESS field of the string PayReturnActivity
 * stored in ccbParam.
 */
package com.garlevel.mobilebank.payment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnActivity;
import com.garlevel.mobilebank.ui.TitleBarView;
import com.garlevel.mobilebank.urlparam.UrlParamUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class CcbPayChannel extends BasePayChannel
{
    /**
     * Root view installed as the activity content; hidden until a web path is chosen.
     */
    LinearLayout container;

    public CcbPayChannel(Context context, String bankCode)
    {
        super(context, bankCode);
        initLayout();
    }

    private void loadPayUrl(String gatewayUrl, JSONObject metadataObj)
    {
        // UrlParamUtil combines the gateway url and the metadata into one url, which is fetched by
        // GET rather than posted.
        String fullUrl = UrlParamUtil.buildQueryUrl(gatewayUrl, metadataObj, null);
        webView.loadUrl(fullUrl);
    }

    private void launchCcbApp(String fullUrl)
    {
        PackageManager packageManager = context.getPackageManager();
        Intent intent_1;
        Intent intent_2;
        intent_1 = packageManager.getLaunchIntentForPackage("com.chinamworld.main");
        intent_2 = packageManager.getLaunchIntentForPackage("com.chinaworld.main");
        // The app is opened only when one of the two package names has a launch intent; if neither
        // does, nothing happens.
        if (intent_1 == null && intent_2 == null)
        {
        }
        else
        {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(fullUrl));
            context.startActivity(intent);
            // Set only after the intent was started, so getPayResult stays null when no app was
            // opened.
            awaitingReturn = true;
        }
    }

    private void initLayout()
    {
        // Relies on webView from the base constructor and on an Activity context; setContentView
        // replaces what the activity showed.
        container = new LinearLayout(context);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
        TitleBarView titleBar = new TitleBarView(context, "中国建设银行");
        container.addView(titleBar);
        webView.setLayoutParams(containerParams);
        container.addView(webView);
        Activity activity = (Activity) context;
        activity.setContentView(container);
        container.setVisibility(View.GONE);
    }

    @Override
    public String getAppInformation()
    {
        String appInfo = null;
        try
        {
            String packageName = context.getPackageName();
            ActivityInfo ai = context.getPackageManager().getActivityInfo(
                    new ComponentName(packageName, "com.garlevel.mobilebank.activity.PayReturnActivity"),
                    PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // Unlike BocPayChannel, the value is sent as found, with no '://' appended; null when
            // the activity cannot be found.
            appInfo = bundle.getString("CCBINFO");
        }
        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        return appInfo;
    }

    @Override
    public void onPayResponse(JSONObject response, String gatewayUrl, JSONObject metadataObj, String mobileFlag)
    {
        super.onPayResponse(response, gatewayUrl, metadataObj, mobileFlag);
        // Values other than '3', '0', '1', null or empty fall through every branch and do nothing.
        if ("3".equals(mobileFlag) || mobileFlag == null || TextUtils.isEmpty(mobileFlag))
        {
            if ("3".equals(mobileFlag))
            {
                // Flag "3" uses the web page only when the CCB app is present; when it is absent
                // the channel is reported as unsupported.
                if (isChannelAvailable())
                {
                    container.setVisibility(View.VISIBLE);
                    loadPayUrl(gatewayUrl, metadataObj);
                }
                else
                {
                    try
                    {
                        BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}"),
                                true, context);
                    }
                    catch (JSONException e)
                    {
                        e.printStackTrace();
                    }
                }
            }
            else if (mobileFlag == null || TextUtils.isEmpty(mobileFlag))
            {
                try
                {
                    // An empty flag, which PayRequestTask passes when the response has none, ends
                    // here with LE9999.
                    BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}"),
                            true, context);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        }
        else if (mobileFlag != null && mobileFlag.equals("0"))
        {
            // Flag '0' shows the page and sends the metadata as a UTF-8 form POST, leaving
            // awaitingReturn false.
            container.setVisibility(View.VISIBLE);
            String postData = toQueryString(metadataObj);
            try
            {
                webView.postUrl(gatewayUrl, postData.getBytes("UTF-8"));
            }
            catch (UnsupportedEncodingException e)
            {
                e.printStackTrace();
            }
        }
        else if (mobileFlag != null && mobileFlag.equals("1"))
        {
            try
            {
                // Flag '1' is not offered by this channel.
                JSONObject json = new JSONObject("{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}");
                BaseUtil.returnMerchant(json, true, context);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    // Links with the mbspay: scheme are handed over to the CCB app
    @Override
    protected boolean handleUrlLoading(String url)
    {
        // The app link is claimed here; every other url goes to the base check for the WAP return
        // url.
        if (url.startsWith("mbspay:"))
        {
            launchCcbApp(url);
            return true;
        }
        return super.handleUrlLoading(url);
    }

    @Override
    public boolean isChannelAvailable()
    {
        PackageManager packageManager = context.getPackageManager();
        Intent intent_a;
        Intent intent_b;
        intent_a = packageManager.getLaunchIntentForPackage("com.chinamworld.main");
        intent_b = packageManager.getLaunchIntentForPackage("com.chinaworld.main");
        // True if either package name has a launch intent; e.g. only the second one being
        // installed still counts.
        return (intent_a != null || intent_b != null);
    }

    @Override
    public JSONObject getPayResult()
    {
        if (!awaitingReturn)
            return null;
        // The stored string is parsed as a query: SUCCESS=Y gives LE0000, any other or missing
        // value (default 'N') gives LE1001, and a null or empty string gives LE1006; e.g.
        // 'SUCCESS=N&X=1' gives LE1001.
        String param = PayReturnActivity.ccbParam;
        try
        {
            if (!TextUtils.isEmpty(param))
            {
                boolean isSuccess = UrlParamUtil.parseQuery(param).optString("SUCCESS", "N").equals("Y");
                if (isSuccess)
                    return new JSONObject(
                            "{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
                else
                    return new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
            }
            else
                return new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return null;
        }
    }

}
