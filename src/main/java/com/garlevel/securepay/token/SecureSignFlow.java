/*
 * Drives a card-signing session. startSign resets the shared GlobalInfo and PaySession state,
 * stores the listener and type, and checks context, parameters and phone permission. handleSignUrl
 * then sends the token from the sign URL through SignCallback. On success, SignCallback calls
 * startSignActivity, which opens one of two signing screens by join_mode. Errors reach the
 * merchant as ret_code/ret_msg objects through BaseUtil.returnMerchant.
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
import com.garlevel.securepay.token.activity.SignCardActivity;
import com.garlevel.securepay.token.activity.SignCardFourPreActivity;
import com.garlevel.securepay.token.validator.PayParamsValidator;
import com.garlevel.securepay.token.validator.SignUrlValidator;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.UiText;

import org.json.JSONException;
import org.json.JSONObject;

public class SecureSignFlow {

    void startSignActivity(Context context, JSONObject response) {
        Intent intent;
        // "4" opens the pre-step screen. Any other value, including "" for a missing key, opens
        // SignCardActivity.
        final String joinMode = response.optString("join_mode");
        if ("4".equals(joinMode)) {
            intent = new Intent(context, SignCardFourPreActivity.class);
        } else {
            intent = new Intent(context, SignCardActivity.class);
        }
        context.startActivity(intent);
    }

    private void handleSignUrl(String merchantParam, Context context, boolean debugFlag) {
        // A rejected URL reports CODE1004 and leaves the gateway and token state unset.
        if (!SignUrlValidator.isValidSignUrl(merchantParam)) {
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
        // The token is all text after the first "?token=", so "...?token=ab12" gives "ab12".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SignCallback signCallback = new SignCallback(this, context, UiText.signInitializing, context);
        signCallback.execute(new JSONObject[]{jsonObject});
    }

    private void returnError(String retCode, String retMsg) {
        // If the JSON cannot be built, nothing reaches the merchant.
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

    private boolean checkPhonePermission(Context context) {
        // Reports CODE2102 with "(READ_PHONE_STATE)" appended and returns false when permission is
        // missing.
        boolean hasPermit = BaseUtil.accessPermission(context);

        if (!hasPermit) {
            ReturnInfo returnInfo = ReturnInfo.CODE2102;
            String code = returnInfo.retCode;
            String message = returnInfo.retMsg;
            message += "(READ_PHONE_STATE)";

            returnError(code, message);
            return false;
        }
        return true;
    }

    /**
     * 签约入口
     */
    public void startSign(Context context, String merchantParam, int type, OnResultListener listener, boolean debugFlag) {
        // 丢弃无效的、或尚未配置的请求
        if (listener == null) {
            // Without a listener, the call is dropped before any shared state is cleared.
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
        // A null context is reported as "（context）" even when the parameters are also invalid,
        // because it is checked first.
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
        boolean hasPermit = checkPhonePermission(context);
        if (!hasPermit) {
            return;
        }
        // Risk items are set up only after permission is confirmed, right before the sign request.
        BaseUtil.initRiskItem(context);
        handleSignUrl(merchantParam, context, debugFlag);
    }
}
