/*
 * Runs the "paycreatebill" request on the first parameter object in the background. On success it
 * copies thirteen response fields into the static PaySession, where later steps of the flow can
 * read them. SignFlowCallbackBase reuses this copying through super.onSuccess.
 */
package com.garlevel.securepay.token.task;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.securepay.token.model.PaySession;

import org.json.JSONObject;

/**
 * Fetches the pay order of the token ("paycreatebill") and keeps its fields in PaySession under
 * the names the later pay request sends them back with.
 */
public class TokenFlowCallbackBase extends BaseTask {

    public TokenFlowCallbackBase(Context context, String msg) {
        super(context, msg);
    }

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        getBaseItem(params[0]);
        return request(params[0], "paycreatebill");
    }

    @Override
    public void onSuccess(JSONObject result) {
        // optString gives an empty string for a missing key, so an absent field replaces any
        // earlier session value instead of throwing.
        PaySession.setCardType(result.optString("oid_partner"));
        PaySession.setCardNo(result.optString("user_id"));
        PaySession.setAmount(result.optString("no_order"));
        PaySession.setPhone(result.optString("money_order"));
        PaySession.setMerchantName(result.optString("mod_passwd"));
        PaySession.setInstallmentInfo(result.optString("join_mode"));
        PaySession.setCardHolderNameValue(result.optString("no_agree"));
        PaySession.setBankCode(result.optString("card_no"));
        PaySession.setReservePhone(result.optString("acct_name"));
        PaySession.setOrderId(result.optString("bind_mob"));
        PaySession.setIssuerPhone(result.optString("id_type"));
        PaySession.setBankName(result.optString("id_no"));
        PaySession.setCardHolderName(result.optString("flag_pay_product"));
    }
}
