/*
 * Drives a WeChat payment session. startWechatPay resets GlobalInfo and PaySession, stores the
 * listener and type, and checks context and parameters. It then checks phone permission and the
 * installed WeChat API level, and handleWechatUrl sends the token through WechatPayCallback.
 * startWechatActivity opens WechatPayActivity with the given text as the "wechatParams" extra.
 * Errors reach the merchant as ret_code/ret_msg objects through BaseUtil.returnMerchant.
 */
package com.garlevel.securepay.token;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garlevel.base.ConfigConstants;
import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.base.util.ContextUtil;
import com.garlevel.securepay.token.activity.WechatPayActivity;
import com.garlevel.securepay.token.validator.PayParamsValidator;
import com.garlevel.securepay.token.validator.WechatUrlValidator;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.UiText;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatPayFlow {

    private IWXAPI wxApi;

    void startWechatActivity(Context context, String wechatParams) {
        Intent intent = new Intent(context, WechatPayActivity.class);
        intent.putExtra("wechatParams", wechatParams);
        context.startActivity(intent);
    }

    private void handleWechatUrl(String merchantParam, Context context) {
        // A rejected URL reports CODE1004 and sets no gateway or token.
        if (!WechatUrlValidator.isValidWechatUrl(merchantParam)) {
            ReturnInfo returnInfo = ReturnInfo.CODE1004;
            returnError(returnInfo.retCode, returnInfo.retMsg);
            return;
        }
        // 初始化gatewayUrl
        ConfigConstants.setGatewayUrl(merchantParam);
        // 初始化PaySession令牌
        PaySession.setTokenFromUrl(merchantParam);
        // 从merchantParam中提取令牌
        String token = merchantParam.substring(merchantParam.indexOf("?token=") + "?token=".length());
        // The token is the text after the first "?token=", so "...?token=ab12" gives "ab12".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WechatPayCallback wechatPayCallback = new WechatPayCallback(this, context, UiText.payInitializing, context);
        wechatPayCallback.execute(new JSONObject[]{jsonObject});
    }

    private void returnError(String retCode, String retMsg) {
        // Nothing is sent to the merchant if the JSON cannot be built.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("ret_code", retCode);
            jsonObject.put("ret_msg", retMsg);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        BaseUtil.returnMerchant(jsonObject);
    }

    private boolean checkWechatApi(Context context) {
        // The API object is made with a null app id and kept in wxApi; only its supported API
        // level is read here. A client below the minimum reports CODE1020 and stops the flow.
        wxApi = WXAPIFactory.createWXAPI(context, null);
        // 微信客户端支持支付所需的最低API版本
        boolean supportsWxApi = wxApi.getWXAppSupportAPI() >= 570425345;
        if (!supportsWxApi) {
            ReturnInfo resultInfo = ReturnInfo.CODE1020;
            returnError(resultInfo.retCode, resultInfo.retMsg);
            return false;
        }
        return true;
    }

    /**
     * 微信支付入口
     */
    public void startWechatPay(Context context, String merchantParam, int type, OnResultListener listener) {
        // 丢弃无效的、或尚未配置的请求
        if (listener == null) {
            // Without a listener, nothing is reported and no shared state is cleared.
            return;
        }
        // 清空上次的全局信息
        GlobalInfo.clear();
        PaySession.reset();
        // 设置全局信息
        GlobalInfo.setListener(listener);
        GlobalInfo.setType(type);
        // 检查传入参数
        String errMsg = "";
        if (context == null) {
            errMsg = "context";
        } else if (PayParamsValidator.isInvalidParams(merchantParam)) {
            errMsg = "params";
        }
        // Context is checked before parameters, so a null context gets "（context）" appended to the
        // CODE1004 message.
        if (!TextUtils.isEmpty(errMsg)) {
            ReturnInfo returnInfo = ReturnInfo.CODE1004;
            String code = returnInfo.retCode;
            String message = returnInfo.retMsg;
            message += "（" + errMsg + "）";

            returnError(code, message);
            return;
        }

        ContextUtil.getInstance().setContext(context.getApplicationContext());
        // 检查是否已授权获取手机信息
        boolean hasPermit = BaseUtil.accessPermission(context);
        // The steps run in order: permission, then the WeChat level, then risk items, then the
        // token request. A failure at any step stops the later ones. Missing permission is
        // reported as CODE1004 with "（permission）".
        if (hasPermit) {
            if (checkWechatApi(context)) {
                BaseUtil.initRiskItem(context);
                handleWechatUrl(merchantParam, context);
            }
        } else {
            ReturnInfo returnInfo = ReturnInfo.CODE1004;
            returnError(returnInfo.retCode, returnInfo.retMsg + "（permission）");
        }
    }
}
