/*
 * Drives a bank channel whose payment runs in the embedded WebView. onPayResponse shows the hidden
 * layout and posts the form-encoded metadata to the gateway, or returns an error code when the
 * flag, or an installed bank app under flag '3', rules that path out. Only flag '1' sets
 * awaitingReturn, after which getPayResult reports LE0003. getAppInformation reads a URL scheme
 * from manifest meta-data so that startPay can send it with the request.
 */
package com.garlevel.mobilebank.payment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnBOCActivity;
import com.garlevel.mobilebank.ui.TitleBarView;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class BocPayChannel extends BasePayChannel
{
    static String TAG = "MobileBOCPayService";
    /**
     * Root of the page installed as the activity's content; hidden until a web path is taken.
     */
    LinearLayout container;

    public BocPayChannel(Context context, String bankCode)
    {
        super(context, bankCode);
        initLayout();
    }

    private void showWebPayment(String gatewayUrl, JSONObject metadataObj)
    {
        container.setVisibility(View.VISIBLE);
        Activity activity = (Activity) context;
        // The back view is looked up by id in the activity, so the layout must already be
        // installed; its click then returns LE1006 to the merchant.
        ImageView backView = (ImageView) activity.findViewById(R.id.mb_iv_title_back);
        backView.setOnClickListener(new BocBackClickListener(this));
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

    private void initLayout()
    {
        // Requires an Activity context and runs after the base constructor has created webView;
        // setContentView replaces the activity's current content.
        container = new LinearLayout(context);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
        TitleBarView titleBar = new TitleBarView(context, "中国银行");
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
            Context me = context;
            String packageName = me.getPackageName();
            PackageManager packageManager = me.getPackageManager();
            ComponentName componentname;
            ActivityInfo activityinfo;
            Bundle metaData;
            componentname = new ComponentName(packageName, "com.garlevel.mobilebank.activity.PayReturnBOCActivity");
            // 128 is PackageManager.GET_META_DATA, which is needed for metaData to be filled in.
            activityinfo = packageManager.getActivityInfo(componentname, 128);
            metaData = activityinfo.metaData;
            appInfo = metaData.getString("BOCINFO");
            if (!appInfo.contains("://"))
                appInfo += "://";
        }

        catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }

        // Null when PayReturnBOCActivity is not found, in which case submitPayRequest leaves
        // appInformation out of the request.
        return appInfo;
    }

    @Override
    public void onPayResponse(JSONObject response, String gatewayUrl, JSONObject metadataObj, String mobileFlag)
    {
        super.onPayResponse(response, gatewayUrl, metadataObj, mobileFlag);
        if ("3".equals(mobileFlag) || mobileFlag == null || TextUtils.isEmpty(mobileFlag))
        {
            if ("3".equals(mobileFlag))
            {
                // Here an installed app leads to LE1022, and only its absence opens the web page;
                // CcbPayChannel does the opposite for flag '3'.
                if (!isChannelAvailable())
                    showWebPayment(gatewayUrl, metadataObj);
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
                    // No flag means no path to follow, so the merchant gets LE9999 at once.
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
            // Flag '0' posts like showWebPayment but keeps the title bar's own back handling and
            // does not set awaitingReturn.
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
            // Set before the page loads, so that getPayResult returns LE0003 rather than null once
            // the user comes back.
            awaitingReturn = true;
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
    }

    @Override
    public boolean isChannelAvailable()
    {
        PackageInfo pi = null;
        try
        {
            // Looks the package up by name; NameNotFoundException leaves pi null, which gives
            // false.
            pi = context.getPackageManager().getPackageInfo(
                    "com.chinamworld.bocmbci", 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        return pi != null;
    }

    @Override
    public JSONObject getPayResult()
    {
        // The result depends only on awaitingReturn: LE0003 when it is set, and null otherwise or
        // if the literal fails to parse.
        if (!awaitingReturn)
            return null;
        String param = PayReturnBOCActivity.returnUrl;
        try
        {
            return new JSONObject("{'ret_code':'LE0003','ret_msg':'交易在APP中处理完成'}");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            return null;
        }
    }
}
