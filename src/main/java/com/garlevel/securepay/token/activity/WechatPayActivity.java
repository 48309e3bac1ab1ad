/*
 * Sends a payment request through the IWXAPI SDK and reports the outcome to the merchant with
 * BaseUtil.returnMerchant. onCreate decodes the payload from the wechatParams extra, builds a
 * PayReq from its metadata and sends it. The result arrives through onNewIntent and onResp, which
 * map the SDK error code to a ReturnInfo code. Together, payStarted and wxReturned let onResume
 * tell a result-bearing return apart from one with no result, and the latter is reported as a
 * cancel.
 */
package com.garlevel.securepay.token.activity;

import android.content.Intent;
import android.os.Bundle;

import com.garlevel.base.model.ReturnInfo;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.base.util.LogUtil;
import com.garlevel.securepay.token.R;
import com.garlevel.securepay.token.util.TextCodec;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WechatPayActivity extends BaseActivity implements
        IWXAPIEventHandler {
    private IWXAPI wxApi = null;
    boolean payStarted = false;
    boolean wxReturned = false;

    /**
     * 返回商户
     */
    private void returnResult(String ret_code, String ret_msg) {
        // A JSONException while building the body returns early, so the merchant is not notified
        // in that case.
        JSONObject callbackJSON = new JSONObject();
        try {
            callbackJSON.put("ret_code", ret_code);
            callbackJSON.put("ret_msg", ret_msg);
        } catch (JSONException e) {
            e.printStackTrace();
            return ;
        }
        BaseUtil.returnMerchant(callbackJSON);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_pay);
        LogUtil.logd("WechatPayActivity", "onCreate executed");
        Intent intent = getIntent();
        final String wechatParams = intent
                .getStringExtra("wechatParams");
        try {
            wxApi = WXAPIFactory.createWXAPI(this, null);
            final JSONObject jsonObject = new JSONObject(wechatParams);
            String pay_load = jsonObject.optString("payload");
            final JSONObject metadata = TextCodec.decodePayload(pay_load)
                    .optJSONObject("metadata");
            wxApi.registerApp(metadata.optString("appid"));

            try {
                // Any exception from handling the launch intent is swallowed, so the pay request
                // is still sent.
                wxApi.handleIntent(intent, this);
            } catch (Exception ex) {
            }
            PayReq req = new PayReq();
            req.appId = metadata.optString("appid");
            req.partnerId = metadata.optString("partnerid");
            req.prepayId = metadata.optString("prepayid");
            req.nonceStr = metadata.optString("noncestr");
            req.timeStamp = metadata.optString("timestamp");
            req.packageValue = metadata.optString("package");
            req.sign = metadata.optString("sign");
            if (wxApi != null) {
                // Both flags are set on a successful send. The onResume that follows onCreate sees
                // wxReturned as true and only clears it, so a cancel can come only from a later
                // resume.
                if (wxApi.sendReq(req)) {
                    payStarted = true;
                    wxReturned = true;

                    return;
                } else {
                    returnResult(ReturnInfo.CODELEWX01.retCode,
                            ReturnInfo.CODELEWX01.retMsg);
                }
            } else {
                returnResult(ReturnInfo.CODE1020.retCode,
                        ReturnInfo.CODE1020.retMsg);
            }
        } catch (JSONException e) {
            // A JSON error in the extra or the payload is only printed, and no result is returned
            // to the merchant from here.
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // onNewIntent runs before the matching onResume, so setting wxReturned here keeps that
        // resume from reporting a cancel. An intent that arrives while no payment is pending is
        // ignored.
        if (null != wxApi && payStarted) {
            wxApi.handleIntent(getIntent(), this);
            wxReturned = true;
        }
        LogUtil.logd("WechatPayActivity", "onNewOIntent executed");
    }


    @Override
    public void onReq(BaseReq req) {
        LogUtil.logd("WechatPayActivity", "onReq executed");
    }

    /**
     * 处理微信支付回调
     */
    @Override
    public void onResp(BaseResp resp) {
        // payStarted is cleared first so that a later onResume cannot also report a cancel for
        // this payment.
        payStarted = false;
        LogUtil.logd("WechatPayActivity", "onResp executed");
        ReturnInfo retInfo = null;
        // Success and user cancel report the preset ReturnInfo message, while the four SDK error
        // cases pass the SDK's errStr as the message.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                retInfo = ReturnInfo.CODE0000;
                returnResult(retInfo.retCode, retInfo.retMsg);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:

                // 认证被否决
                retInfo = ReturnInfo.CODELEWX04;
                returnResult(retInfo.retCode, resp.errStr);
                break;
            case BaseResp.ErrCode.ERR_COMM:

                retInfo = ReturnInfo.CODELEWX01;
                returnResult(retInfo.retCode, resp.errStr);
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:

                retInfo = ReturnInfo.CODELEWX03;
                returnResult(retInfo.retCode, resp.errStr);
                // 发送失败
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:

                // 不支持错误
                retInfo = ReturnInfo.CODELEWX05;
                returnResult(retInfo.retCode, resp.errStr);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                // 用户取消

                retInfo = ReturnInfo.CODE1006;
                returnResult(retInfo.retCode, retInfo.retMsg);
                break;
            default:
                break;
        }

        // An unknown error code has no mapping, so it is reported to the merchant raw.
        if (retInfo == null) {
            returnResult(String.valueOf(resp.errCode), resp.errStr);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtil.logd("WechatPayActivity", "onRestart executed");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Trace: a successful send sets both flags, and the first onResume clears wxReturned. If
        // the user then returns with no result intent, this check sees wxReturned false and
        // payStarted true, reports CODE1006 once, and clears payStarted.
        if (!wxReturned && wxApi != null && payStarted) {
            returnResult(ReturnInfo.CODE1006.retCode, ReturnInfo.CODE1006.retMsg);
            payStarted = false;
        }
        LogUtil.logd("WechatPayActivity", "onResume executed");
        // The flag is reset on every resume, so each return is judged only by an onNewIntent that
        // came just before it.
        wxReturned = false;

    }

}
