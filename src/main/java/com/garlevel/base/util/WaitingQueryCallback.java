/*
 * Third and last query in the chain, which PollQueryCallback starts when the second trade_state is
 * still "1". It always ends the flow: it dismisses the dialog of the original BillQueryCallback,
 * reached through parentCallback.parentCallback, then notifies GlobalInfo's listener, finishes all
 * SDK activities and clears GlobalInfo. A trade_state still at "1" yields a fixed LE0004 result,
 * "0" yields pay_notify, and any other value, or onFail, yields the raw response.
 */
package com.garlevel.base.util;

import android.content.Context;

import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.task.BillQueryTask;

import org.json.JSONException;
import org.json.JSONObject;

class WaitingQueryCallback extends BillQueryTask {

    final PollQueryCallback parentCallback;

    WaitingQueryCallback(PollQueryCallback parentCallback, Context context, String oid_paybill) {
        super(context, oid_paybill);
        this.parentCallback = parentCallback;
    }

    @Override
    public void onFail(JSONObject response) {
        // 关闭查询提示框
        if (parentCallback.parentCallback.dialog != null && parentCallback.parentCallback.dialog.isShowing()) {
            parentCallback.parentCallback.dialog.dismiss();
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
        
        // Dismissed before branching, because every outcome below ends the flow.
        if (parentCallback.parentCallback.dialog != null && parentCallback.parentCallback.dialog.isShowing()) {
            parentCallback.parentCallback.dialog.dismiss();
        }

        if (response != null && response.optString("trade_state") != null && "1".equals(response.optString("trade_state"))) {
            // 等待支付，返回商户查询状态
            OnResultListener listener = GlobalInfo.getListener();
            if (listener != null) {
                try {
                    // org.json accepts the single-quoted text, so the listener gets ret_code
                    // "LE0004" with the given ret_msg instead of the query response.
                    listener.onResult(new JSONObject("{'ret_code':'LE0004','ret_msg':'等待支付'}"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else if (response.optString("trade_state") != null && "0".equals(response.optString("trade_state"))) {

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
        } else {
            OnResultListener listener = GlobalInfo.getListener();
            if (listener != null) {
                listener.onResult(response);
            }
        }
        // Teardown runs after every branch, even when no listener is set.
        SDKActivityManager.getInstance().finishAllActivity();
        GlobalInfo.clear();
    }


}
