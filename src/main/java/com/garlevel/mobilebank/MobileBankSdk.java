/*
 * Serves as the entry point that checks merchant input, resets shared SDK state and starts a
 * mobile-bank payment. init clears GlobalInfo and MobileBankState, records the listener and type,
 * and checks the context, the pay URL and the phone-state permission. It then stores the
 * application context and collects risk data before calling startPayment. startPayment rewrites
 * the pay URL for the chosen environment, saves it to ConfigConstants and MobileBankState,
 * extracts the token and runs InitTask. Each early exit after the listener is set reports through
 * sendResult, so the merchant receives a ret_code and ret_msg instead of an exception.
 */
package com.garlevel.mobilebank;

import android.content.Context;
import android.text.TextUtils;

import com.garlevel.base.ConfigConstants;
import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.base.util.ContextUtil;
import com.garlevel.mobilebank.data.MobileBankState;
import com.garlevel.mobilebank.urlparam.NullStringUtil;
import com.garlevel.mobilebank.urlparam.PayUrlValidator;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileBankSdk {

    /**
     * 启动支付
     */
    private void startPayment(String payUrl, Context context) {
        if (!PayUrlValidator.isValidPayUrl(payUrl)) {
            sendResult(ReturnInfo.CODE1004.retCode,
                    ReturnInfo.CODE1004.retMsg);
            return;
        }

        // The fixed prefix is swapped for one of two gateway bases: type 1 from init picks the
        // first and any other value picks the second; a URL without that prefix passes through
        // unchanged.
        String newPayUrl = payUrl.replace(
                "xcpayebankpay://xcpay.xmbankonline.com",
                1 == GlobalInfo.getType() ? "llebankpay://payserversdk.lianlianpay.com/v1"
                : "llebankpay://test.yintong.com.cn/fourelementapi/v1");
        ConfigConstants.setGatewayUrl(newPayUrl);
        MobileBankState.setPayUrl(newPayUrl);

        // The token is everything after the first "?token=", including any later parameters; if
        // the marker is missing, indexOf returns -1 and the substring starts at index 6.
        String token = newPayUrl.substring(newPayUrl.indexOf("?token=") + "?token=".length());

        JSONObject request=new JSONObject();
        try {
            request.put("token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        new InitTask(this,context,R.string.ll_pay_init, context).execute(request);
    }

    /**
     * 返回交易失败结果
     */
    private void sendResult(String retCode, String retMsg) {
        // If building the object fails, the method returns without notifying the merchant at all.
        JSONObject obj = new JSONObject();
        try {
            obj.put("ret_code", retCode);
            obj.put("ret_msg", retMsg);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        BaseUtil.returnMerchant(obj);
    }

    /**
     * 检查READ_PHONE_STATE权限
     */
    private boolean checkPermission(Context context) {
        if (!BaseUtil.accessPermission(context)) {
            sendResult(ReturnInfo.CODE2102.retCode,
                    ReturnInfo.CODE2102.retMsg + "(READ_PHONE_STATE)");
            return false;
        }
        return true;
    }

    public void init(Context ctx, String payUrl, int type,
                     OnResultListener listener) {
        // With no listener there is nowhere to send a result, so init returns before it clears any
        // shared state.
        if (listener == null) {
            return;
        }

        GlobalInfo.clear();
        MobileBankState.clear();
        GlobalInfo.setListener(listener);
        GlobalInfo.setType(type);
        GlobalInfo.setSdkType(1);

        // 检查渠道商传递信息
        String errField = "";
        if (ctx == null) {
            errField = "context";
        } else if (NullStringUtil.isEmptyOrNull(payUrl)) {
            errField = "params";
        }
        if (!TextUtils.isEmpty(errField)) {
            sendResult(ReturnInfo.CODE1004.retCode,
                    ReturnInfo.CODE1004.retMsg + "（" + errField + "）");
            return;
        }
        if (checkPermission(ctx) == false) {
            return;
        }

        ContextUtil.getInstance().setContext(ctx.getApplicationContext());
        BaseUtil.initRiskItem(ctx);// 收集风险信息

        startPayment(payUrl, ctx);
    }

}
