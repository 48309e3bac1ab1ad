/*
 * Drives one quick-pay session from the merchant's token URL to the first payment step. startPay
 * resets the shared GlobalInfo and PaySession state, records the listener and type, and checks
 * context, parameters and phone permission. handleTokenUrl then sends the token through
 * SecurePayCallback, whose success calls dispatchByProduct. Based on flag_pay_product and
 * join_mode, the flow opens the bank list or signing screen, sends a pay request via
 * PayFlowSmsCallback, or reports an error. Errors reach the merchant as ret_code/ret_msg objects
 * through BaseUtil.returnMerchant.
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
import com.garlevel.securepay.token.activity.PayBankListActivity;
import com.garlevel.securepay.token.activity.PaySignActivity;
import com.garlevel.securepay.token.validator.PayParamsValidator;
import com.garlevel.securepay.token.validator.TokenUrlValidator;
import com.garlevel.securepay.token.model.BankCard;
import com.garlevel.securepay.token.model.PayTokenInfo;
import com.garlevel.securepay.token.model.PaySession;
import com.garlevel.securepay.token.model.UiText;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SecurePayFlow {

    private void handleTokenUrl(String merchantParam, Context context, boolean debugFlag) {
        // A rejected URL ends the flow here with CODE1004, before any gateway or token state is
        // set.
        if (!TokenUrlValidator.isValidTokenUrl(merchantParam)) {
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
        // The token is everything after the first "?token=", so a URL ending "?token=ab12" gives
        // "ab12". Any text after the marker, including further parameters, becomes part of the
        // token.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The same context is passed as both contexts. On success the callback hands it to
        // dispatchByProduct.
        SecurePayCallback securePayCallback = new SecurePayCallback(this, context, UiText.paying, context);
        securePayCallback.execute(new JSONObject[]{jsonObject});
    }

    void dispatchByProduct(Context context, JSONObject response) {
        // optString gives "" for a missing flag, which matches none of the listed types. Such
        // replies stop here, with no screen opened and nothing returned to the merchant.
        String productType = response.optString("flag_pay_product");
        if ("0".equals(productType)
                || "1".equals(productType)
                || "8".equals(productType)
                || "5".equals(productType)) {
            dispatchJoinMode(context, response);
        }
    }

    private boolean checkPhonePermission(Context context) {
        // Returns false after reporting CODE2102, with "(READ_PHONE_STATE)" appended to its
        // message.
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

    private void dispatchJoinMode(Context context, JSONObject response) {
        // "0" opens the bank list or signing screen, depending on saved cards. "1" or "4" may send
        // a pay request. "2" or "3" opens signing. Any other value, including "" for a missing
        // key, returns CODE9999 to the merchant.
        final String joinMode = response.optString("join_mode");
        if ("0".equals(joinMode)) {
            startBankList(context);
        } else if ("1".equals(joinMode) || "4".equals(joinMode)) {
            startPayIfNeeded(context);
        } else if ("2".equals(joinMode) || "3".equals(joinMode)) {
            context.startActivity(new Intent(context, PaySignActivity.class));
        } else {
            JSONObject jsonResult = new JSONObject();
            try {
                final ReturnInfo returnInfo = ReturnInfo.CODE9999;
                jsonResult.put("ret_code", returnInfo.retCode);
                jsonResult.put("ret_msg", returnInfo.retMsg);
                BaseUtil.returnMerchant(jsonResult);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void startBankList(Context context) {
        List<BankCard> bankCards = PaySession.getBankCards();
        Intent intent;
        // With no saved cards, whether the list is null or empty, there is nothing to choose from,
        // so signing opens instead.
        if (bankCards == null || bankCards.size() == 0) {
            intent = new Intent(context, PaySignActivity.class);
        } else {
            intent = new Intent(context, PayBankListActivity.class);
        }
        context.startActivity(intent);
    }

    private void startPayIfNeeded(Context context) {
        String merchantName = PaySession.getMerchantName();
        // Any other value, including null, sends no request and opens no screen.
        if ("1".equals(merchantName)
                || "A".equals(merchantName)
                || "4".equals(merchantName)) {
            requestPay(context);
        }
    }

    private void requestPay(Context context) {
        JSONObject jsonObject = new JSONObject();
        PayTokenInfo payInfo = PaySession.getPayProcess();
        // Fills the request keys from PaySession getters. mod_passwd is added only when the
        // merchant value is "1". An installment value of "1" adds one agreement field, and "4"
        // adds five card and identity fields.
        try {
            jsonObject.put("oid_partner", PaySession.getCardType());
            jsonObject.put("api_version", "1.0");
            jsonObject.put("user_id", PaySession.getCardNo());
            jsonObject.put("token", payInfo.getToken());
            jsonObject.put("no_order", PaySession.getAmount());
            jsonObject.put("money_order", PaySession.getPhone());
            if ("1".equals(PaySession.getMerchantName())) {
                jsonObject.put("mod_passwd", PaySession.getMerchantName());
            }

            String installmentInfo = PaySession.getInstallmentInfo();
            if ("1".equals(installmentInfo)) {
                jsonObject.put("no_agree", PaySession.getCardHolderNameValue());
            } else if ("4".equals(installmentInfo)) {
                jsonObject.put("card_no", PaySession.getBankCode());
                jsonObject.put("acct_name", PaySession.getReservePhone());
                jsonObject.put("bind_mob", PaySession.getOrderId());
                jsonObject.put("id_type", PaySession.getIssuerPhone());
                jsonObject.put("id_no", PaySession.getBankName());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PayFlowSmsCallback payFlowSmsCallback = new PayFlowSmsCallback(this, context, "处理中...", context);
        payFlowSmsCallback.execute(new JSONObject[]{jsonObject});
    }

    /**
     * 快捷支付入口
     */
    public void startPay(Context context, String merchantParam, int type, OnResultListener listener, boolean debugFlag) {
        // 丢弃无效的、或尚未配置的请求
        if (listener == null) {
            // With no listener there is nowhere to report, so the call returns before any shared
            // state is cleared.
            return;
        }
        // 清空上次的全局信息
        GlobalInfo.clear();
        // Clearing happens before the new listener and type are stored, so the clear does not wipe
        // them.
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
        // Context is checked first, so a null context reports "（context）" even if the parameters
        // are also bad. The suffix uses full-width parentheses.
        if (!TextUtils.isEmpty(errMsg)) {
            ReturnInfo returnInfo = ReturnInfo.CODE1004;
            String code = returnInfo.retCode;
            String message = returnInfo.retMsg;
            message += "（" + errMsg + "）";

            returnError(code, message);
            return;
        }

        // Only the application context is stored globally, not the caller's context.
        ContextUtil.getInstance().setContext(context.getApplicationContext());
        // 检查是否已授权获取手机信息
        boolean hasPermit = checkPhonePermission(context);
        if (!hasPermit) {
            return;
        }
        BaseUtil.initRiskItem(context);
        handleTokenUrl(merchantParam, context, debugFlag);
    }

    /**
     * If the JSON cannot be built, nothing is sent to the merchant.
     */
    private void returnError(String retCode, String retMsg) {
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
}
