/*
 * Runs one bank channel after the server answers the pay request. onPayResponse picks a path by
 * mobileFlag: it hands a token to the bank app through BankAbcCaller, shows the gateway page in
 * the embedded WebView, or returns an error code to the merchant. Launching the app sets
 * awaitingReturn, and getPayResult later maps the STT field of the string PayReturnActivity stored
 * in bankAbcParam to a ret_code. The constructor installs the hidden page layout, so the context
 * must be an Activity.
 */
package com.garlevel.mobilebank.payment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.abchina.pay.BankAbcCaller;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.activity.PayReturnActivity;
import com.garlevel.mobilebank.ui.TitleBarView;
import com.garlevel.mobilebank.urlparam.UrlParamUtil;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class AbcPayChannel extends BasePayChannel
{
    LinearLayout container;

    public AbcPayChannel(Context context, String bankCode)
    {
        super(context, bankCode);
        initLayout();
    }

    // Returns the value of the TOKEN parameter in the gateway url's query string
    private String extractToken(String fullUrl, JSONObject metadataObj)
    {
        int i = fullUrl.indexOf("?");
        String queryString = fullUrl.substring(i + 1);
        String[] out;
        int k = (out = queryString.split("&")).length;
        String token = "";
        for (int j = 0; j < k; j++)
        {
            String s = out[j];
            if (s.contains("TOKEN"))
            {
                token = s.split("=")[1];
            }
        }
        return token;
    }

    private void initLayout()
    {
        // Must run after the base constructor, which creates webView; the cast below needs an
        // Activity context, and setContentView replaces whatever that activity showed.
        container = new LinearLayout(context);
        LinearLayout.LayoutParams containerParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(containerParams);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(context.getResources().getColor(R.color.mb_bg_activity));
        TitleBarView titleBar = new TitleBarView(context, "中国农业银行");
        container.addView(titleBar);
        webView.setLayoutParams(containerParams);
        container.addView(webView);
        Activity activity = (Activity) context;
        activity.setContentView(container);
        container.setVisibility(View.GONE);
    }


    @Override
    public void onPayResponse(JSONObject response, String gatewayUrl, JSONObject metadataObj, String mobileFlag)
    {
        super.onPayResponse(response, gatewayUrl, metadataObj, mobileFlag);
        // Flag '3' and a missing flag share this block; any value other than '3', '0', '1', null
        // or empty falls through every branch and does nothing.
        if ("3".equals(mobileFlag) || mobileFlag == null || TextUtils.isEmpty(mobileFlag))
        {
            if ("3".equals(mobileFlag))
            {
                String packageName = context.getPackageName();
                // With the bank app installed, the token goes to the app and the PayReturnActivity
                // class name is passed for the return; otherwise the gateway url is opened by GET
                // in the WebView.
                if (isChannelAvailable())
                {
                    String token = extractToken(gatewayUrl, metadataObj);
                    BankAbcCaller.startBankAbc((Activity) context, packageName, "com.garlevel.mobilebank.activity.PayReturnActivity",
                            "pay", token);
                    // This is the only place this class sets the flag, so getPayResult returns
                    // null after any web or error path.
                    awaitingReturn = true;
                }
                else
                {
                    container.setVisibility(View.VISIBLE);
                    webView.loadUrl(gatewayUrl);
                }
            }
            else if (mobileFlag == null || TextUtils.isEmpty(mobileFlag))
            {
                try
                {
                    // With no flag there is no path to follow, so the merchant gets LE9999 at
                    // once.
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
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}"),
                        true, context);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean isChannelAvailable()
    {
        return BankAbcCaller.isBankAbcAvailable((Activity) context);
    }

    // The ABC SDK jar must be present for this channel
    @Override
    public boolean checkEnvironment()
    {
        try
        {
            // Loads a class by name from the SDK jar; when it is missing, the factory returns null
            // instead of this channel.
            Class.forName("b.a.a.a");
        }
        catch (ClassNotFoundException e)
        {
            Log.d("MobileABC", "checkEnv: AbcJar Not Found");
            return false;
        }
        return true;
    }

    @Override
    public JSONObject getPayResult()
    {
        // Null when the bank app was never launched, or when PayRequestTask cleared the flag for a
        // new response.
        if (!awaitingReturn)
            return null;
        String param = PayReturnActivity.bankAbcParam;
        try
        {
            if (param != null)
            {
                // The stored string is parsed as a query: STT '0000' gives LE0000, '9999' gives
                // LE1006, and empty or any other value gives LE1001; e.g. 'STT=0000&X=1' gives
                // LE0000. A null string gives LE1006.
                String sttValue = UrlParamUtil.parseQuery(param).optString("STT", "");
                if (TextUtils.isEmpty(sttValue))
                    return new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
                else if (sttValue.equals("0000"))
                    return new JSONObject(
                            "{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}");
                else if (sttValue.equals("9999"))
                    return new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
                else
                    return new JSONObject("{'ret_code':'LE1001','ret_msg':'支付处理失败!'}");
            }
            else
                return new JSONObject("{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}");
        }
        catch (JSONException e)
        {
            try
            {
                // Fallback when a literal above fails to parse; null is returned only if this one
                // fails too.
                return new JSONObject("{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}");
            }
            catch (JSONException e1)
            {
            }
        }
        return null;
    }

}
