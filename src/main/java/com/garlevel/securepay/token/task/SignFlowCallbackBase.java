package com.garlevel.securepay.token.task;

import android.content.Context;

import com.garlevel.securepay.token.model.PaySession;

import org.json.JSONObject;

/**
 * Fetches the sign order of the token ("signcreatebill.htm"); keeps the same order fields as the
 * pay flow plus the card shown on the sign screen.
 */
public class SignFlowCallbackBase extends TokenFlowCallbackBase {

    public SignFlowCallbackBase(Context context, String msg) {
        super(context, msg);
    }

    /**
     * Same sequence as the pay order: getBaseItem first, then the request, with only params[0]
     * sent.
     */
    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        getBaseItem(params[0]);
        return request(params[0], "signcreatebill.htm");
    }

    /**
     * super.onSuccess stores the pay-order fields first. The sign-screen fields below are set
     * after them, so any setter both calls share ends with the value set here.
     */
    @Override
    public void onSuccess(JSONObject result) {
        super.onSuccess(result);
        // optString gives "" for a missing key, so an absent field is stored as an empty string,
        // never null.
        PaySession.setCvv(result.optString("bank_name"));
        PaySession.setCardName(result.optString("card_name"));
        PaySession.setBankCardNo(result.optString("card_type"));
        PaySession.setCardBrand(result.optString("flag_card"));
        PaySession.setPayMethod(result.optString("pay_method"));
        PaySession.setProtocolUrl(result.optString("sms_mode"));
    }
}
