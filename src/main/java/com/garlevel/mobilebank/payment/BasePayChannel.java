/*
 * Shared base for bank channels. The constructor prepares one WebView wired to a PayWebViewClient,
 * startPay builds the pay request from MobileBankState and runs it in a PayRequestTask, and that
 * task later calls onPayResponse on the same object. Subclasses supply isChannelAvailable, may
 * override checkEnvironment, getAppInformation and handleUrlLoading, and report the outcome
 * through getPayResult using awaitingReturn.
 */
package com.garlevel.mobilebank.payment;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.R;
import com.garlevel.mobilebank.data.MobileBankState;
import com.garlevel.mobilebank.data.SessionStore;
import com.garlevel.mobilebank.ui.SecureWebView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BasePayChannel implements PaymentHandler
{

    protected Context context;
    protected String bankCode;
    /**
     * Created in the constructor, so subclass constructors can place it in their layouts.
     */
    protected WebView webView;
    /**
     * Set by subclasses when an external app was launched; PayRequestTask resets it before each
     * onPayResponse.
     */
    protected boolean awaitingReturn = false;

    public BasePayChannel(Context context, String bankCode)
    {
        this.context = context;
        this.bankCode = bankCode;
        wapReturnUrl = MobileBankState.getWapReturnUrl();
        webView = new SecureWebView(context);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PayWebViewClient(this));
    }

    private void submitPayRequest(Context ctx)
    {
        JSONObject requestData = new JSONObject();
        SessionStore status = MobileBankState.getSessionStore();
        try
        {
            requestData.put("oid_partner", MobileBankState.getPartnerId());
            requestData.put("api_version", "1.0");
            requestData.put("user_id", MobileBankState.getUserId());
            requestData.put("token", status.getToken());
            requestData.put("no_order", MobileBankState.getOrderNo());
            requestData.put("money_order", MobileBankState.getOrderAmount());
            // Tells the server whether the bank app is installed ('APP') or a web page is needed
            // ('WAP').
            requestData.put("applicationType", isChannelAvailable() ? "APP" : "WAP");
            String appInformation = getAppInformation();
            if (!TextUtils.isEmpty(appInformation))
                requestData.put("appInformation", appInformation);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // A JSONException above is only logged, so the task still runs with whatever fields were
        // already set.
        new PayRequestTask(this, ctx, R.string.ll_pay_processing).execute(new JSONObject[]{requestData});
    }

    public abstract boolean isChannelAvailable();

    public boolean checkEnvironment()
    {
        return true;
    }

    @Override
    public void startPay()
    {
        submitPayRequest(context);
    }

    public String getAppInformation()
    {
        return "";
    }

    public void onPayResponse(JSONObject requestData, String gatewayUrl, JSONObject metadataObj, String mobileFlag)
    {
    }

    /**
     * Each key and value is URL-encoded in UTF-8 and joined as key=value pairs, with the trailing
     * '&' cut off; e.g. {a:'1', b:'x y'} gives 'a=1&b=x+y', in the order keys() yields.
     */
    public String toQueryString(JSONObject metadataObj)
    {
        StringBuffer param = new StringBuffer();
        Iterator<String> iters;
        try
        {
            iters = metadataObj.keys();
            String key;
            String value;
            while (iters.hasNext())
            {
                key = URLEncoder.encode((String) iters.next(), "UTF-8");
                value = URLEncoder.encode(metadataObj.getString(key), "UTF-8");
                param.append(key + "=" + value + "&");
            }
        }
        catch (JSONException e1)
        {
            e1.printStackTrace();
        }
        catch (UnsupportedEncodingException e)
        {
            e.printStackTrace();
        }
        return param.toString().substring(0, param.length() - 1);
    }

    /**
     * The null initializer runs before the constructor body, so the value read in the constructor
     * is the one kept.
     */
    public String wapReturnUrl = null;

    protected boolean handleUrlLoading(String url)
    {
        // Loading a url that starts with the WAP return url ends the flow with LE0002; true is
        // returned for every url, matching or not.
        if (wapReturnUrl != null && url.startsWith(wapReturnUrl))
        {
            try
            {
                BaseUtil.returnMerchant(new JSONObject("{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}"), true, context);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
                // If the literal cannot be parsed, the merchant is still returned to, with a null
                // result.
                BaseUtil.returnMerchant(null, true, context);
            }
        }
        return true;
    }
}
