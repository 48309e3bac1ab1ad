/*
 * First step of the bill query that BaseUtil.returnMerchant starts when auto-query is requested.
 * It runs BillQueryTask and branches on the response's trade_state. A value of "1" starts a
 * PollQueryCallback for a second query, "0" delivers the nested pay_notify object, and any other
 * value, or onFail, delivers the raw response. Each ending branch dismisses the shared progress
 * dialog, notifies GlobalInfo's listener, finishes all SDK activities and clears GlobalInfo, in
 * that order.
 */
package com.garlevel.base.util;

import android.app.Dialog;
import android.content.Context;

import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.task.BillQueryTask;

import org.json.JSONException;
import org.json.JSONObject;

final class BillQueryCallback extends BillQueryTask {

    /**
     * Both fields are read later by PollQueryCallback and WaitingQueryCallback, which reuse this
     * context and dismiss this dialog.
     */
    final Context context;
    final Dialog dialog;

    BillQueryCallback(Context taskContext, String oid_paybill, Context context, Dialog dialog) {
        super(taskContext, oid_paybill);
        this.context = context;
        this.dialog = dialog;
    }

    @Override
    public void onFail(JSONObject response) {
        // 关闭查询提示框
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        OnResultListener listener = GlobalInfo.getListener();
        if (listener != null) {
            listener.onResult(response);
        }

        SDKActivityManager.getInstance().finishAllActivity();
        GlobalInfo.clear();
    }

    @Override
    public void onSuccess(JSONObject response) {
        // The base task's own success handling runs before the branching below.
        super.onSuccess(response);

        // optString returns "" rather than null for a missing key, so a response without
        // trade_state falls through to the last branch.
        if (response != null && response.optString("trade_state") != null && "1".equals(response.optString("trade_state"))) {

            // The dialog stays open while the second query runs.
            new PollQueryCallback(this, this.context, "").execute();

        } else if (response.optString("trade_state") != null && "0".equals(response.optString("trade_state"))) {

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            // If pay_notify is missing or is not an object, getJSONObject throws and the listener
            // receives this empty object instead.
            JSONObject pay_notify = new JSONObject();
            try {
                pay_notify = response.getJSONObject("pay_notify");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            OnResultListener listener = GlobalInfo.getListener();
            if (listener != null) {
                listener.onResult(pay_notify);
            }

            SDKActivityManager.getInstance().finishAllActivity();
            GlobalInfo.clear();

        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            OnResultListener listener = GlobalInfo.getListener();
            if (listener != null) {
                listener.onResult(response);
            }

            SDKActivityManager.getInstance().finishAllActivity();
            GlobalInfo.clear();
        }
    }
}
