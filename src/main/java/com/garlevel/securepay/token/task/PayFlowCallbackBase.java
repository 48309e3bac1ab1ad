/*
 * Passes the first parameter object to getBaseItem, then runs the "payapply" request on it in the
 * background; params must hold at least one object.
 */
package com.garlevel.securepay.token.task;

import android.content.Context;

import com.garlevel.base.BaseTask;

import org.json.JSONObject;

/**
 * Sends the pay request of a token order ("payapply").
 */
public class PayFlowCallbackBase extends BaseTask {

    public PayFlowCallbackBase(Context context, String msg) {
        super(context, msg);
    }

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        getBaseItem(params[0]);
        return request(params[0], "payapply");
    }

    @Override
    public void onSuccess(JSONObject result) {
    }
}
