/*
 * Runs the pay-init request through PayInitTask; on success it opens MobileBankActivity, and on
 * failure it sends the error object straight back to the merchant through BaseUtil.
 */
package com.garlevel.mobilebank;

import android.content.Context;
import android.content.Intent;

import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.activity.MobileBankActivity;
import com.garlevel.mobilebank.paytask.PayInitTask;

import org.json.JSONObject;

class InitTask extends PayInitTask {
    final MobileBankSdk sdk;
    final Context context;

    /**
     * context goes to the base task and context1 is kept for starting the activity; MobileBankSdk
     * passes the same Context for both.
     */
    InitTask(MobileBankSdk sdk, Context context, int idText, Context context1) {
        super(context, idText);
        this.sdk=sdk;
        this.context=context1;
    }

    @Override
    public void onFail(JSONObject ret_info) {
        BaseUtil.returnMerchant(ret_info);
    }

    @Override
    public void onSuccess(JSONObject data) {
        super.onSuccess(data);
        Intent intent = new Intent(context, MobileBankActivity.class);
        context.startActivity(intent);
    }

}
