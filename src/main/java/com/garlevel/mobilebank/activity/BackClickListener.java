/*
 * When the title-bar back view is clicked, reports the same LE0002 result as the activity's back
 * key, passing the activity to BaseUtil.returnMerchant.
 */
package com.garlevel.mobilebank.activity;

import android.view.View;

import com.garlevel.base.util.BaseUtil;

import org.json.JSONException;
import org.json.JSONObject;

class BackClickListener implements View.OnClickListener {
    final MobileBankActivity activity;

    BackClickListener(MobileBankActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        JSONObject result;

        try {
            // org.json accepts single-quoted strings, so this literal parses.
            result = new JSONObject(
                    "{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}");
            BaseUtil.returnMerchant(result, true, activity);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
