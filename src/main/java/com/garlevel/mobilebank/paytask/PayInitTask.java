/*
 * Sends the caller's JSON fields, plus whatever getBaseItem adds, as a "payinit" request in the
 * background while Constants.URL_TYPE is held at 9. It then stores selected reply fields in
 * MobileBankState. doInBackground delegates to payInit, and onSuccess does the storing.
 */
package com.garlevel.mobilebank.paytask;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.base.Constants;
import com.garlevel.mobilebank.data.MobileBankState;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PayInitTask extends BaseTask {

    public PayInitTask(Context context, int customDialogMsg) {
        super(context, customDialogMsg);
    }

    protected JSONObject payInit(JSONObject... params) {
        JSONObject jsonIn = params[0];
        JSONObject jsonInfo = new JSONObject();
        try {
            Iterator iter = jsonIn.keys();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                // getString turns every value into a string. A JSONException ends the copy, but
                // the request is still sent with what was copied.
                jsonInfo.put(key, jsonIn.getString(key));
            }

            getBaseItem(jsonInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The shared static is 9 only while this request runs, and is reset to 0 afterwards.
        Constants.URL_TYPE = 9;
        JSONObject retObj = request(jsonInfo, "payinit");
        Constants.URL_TYPE = 0;
        return retObj;
    }

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        return payInit(params);
    }

    @Override
    public void onSuccess(JSONObject response) {
        // optString gives "" for a missing key. A reply without one of these fields therefore
        // overwrites the value stored earlier with an empty string.
        MobileBankState.setOidPartner(response.optString("oid_partner"));
        MobileBankState.setUserId(response.optString("user_id"));
        MobileBankState.setNoOrder(response.optString("no_order"));
        MobileBankState.setMoneyOrder(response.optString("money_order"));
        MobileBankState.setOidPaybill(response.optString("oid_paybill"));
        MobileBankState.setNameGoods(response.optString("name_goods"));
        MobileBankState.setBankCode(response.optString("bank_code"));
        MobileBankState.setUrlReturn(response.optString("url_return"));
    }

}
