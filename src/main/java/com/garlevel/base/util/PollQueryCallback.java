/*
 * Second query in the chain, which BillQueryCallback starts when the first trade_state is "1". It
 * handles the same three outcomes: "1" starts a WaitingQueryCallback for a third query, "0"
 * delivers the nested pay_notify, and any other value, or onFail, delivers the raw response. It
 * has no dialog or context of its own and uses those of the parent BillQueryCallback. Each ending
 * branch dismisses that dialog, notifies GlobalInfo's listener, finishes SDK activities and clears
 * GlobalInfo.
 */
package com.garlevel.base.util;

import android.content.Context;

import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.task.BillQueryTask;

import org.json.JSONException;
import org.json.JSONObject;

class PollQueryCallback extends BillQueryTask {

    /**
     * Kept so that this step, and the WaitingQueryCallback after it, can reach the original dialog
     * and context.
     */
    final BillQueryCallback parentCallback;

    PollQueryCallback(BillQueryCallback parentCallback, Context context, String oid_paybill) {
        super(context, oid_paybill);
        this.parentCallback = parentCallback;
    }

    @Override
    public void onFail(JSONObject response) {
        // 关闭查询提示框
        if (parentCallback.dialog != null && parentCallback.dialog.isShowing()) {
            parentCallback.dialog.dismiss();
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
        super.onSuccess(response);
        // optString gives "" for a missing trade_state, so such a response takes the final branch.
        if (response != null && response.optString("trade_state") != null && "1".equals(response.optString("trade_state"))) {

            // The dialog stays open for the third query. The parent's context is handed on, and
            // the bill id is again "".
            new WaitingQueryCallback(this, parentCallback.context, "").execute();

        } else if (response.optString("trade_state") != null && "0".equals(response.optString("trade_state"))) {
            // 关闭查询提示框
            if (parentCallback.dialog != null && parentCallback.dialog.isShowing()) {
                parentCallback.dialog.dismiss();
            }

            // Stays empty if pay_notify is absent or is not an object.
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
            // 关闭查询提示框
            if (parentCallback.dialog != null && parentCallback.dialog.isShowing()) {
                parentCallback.dialog.dismiss();
            }

            OnResultListener listener = GlobalInfo.getListener();
            if (listener != null) {
                listener.onResult(response);
            }

            // Teardown comes after notification, because the listener is read from GlobalInfo.
            SDKActivityManager.getInstance().finishAllActivity();
            GlobalInfo.clear();
        }
    }
}
