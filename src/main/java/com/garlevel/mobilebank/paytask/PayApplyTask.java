/*
 * Sends the caller's JSON fields as a "payapply" request in the background. doInBackground hands
 * its arguments to payApply, which copies the fields into a fresh object and lets getBaseItem work
 * on it. It then sends the object while Constants.URL_TYPE is 9. onSuccess is empty, so the reply
 * is not used here.
 */
package com.garlevel.mobilebank.paytask;

import android.content.Context;

import com.garlevel.base.BaseTask;
import com.garlevel.base.Constants;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class PayApplyTask extends BaseTask {

    public PayApplyTask(Context context, int customDialogMsg) {
        super(context, customDialogMsg);
    }

    protected JSONObject payApply(JSONObject... params) {
        JSONObject jsonIn = params[0];
        JSONObject jsonInfo = new JSONObject();

        try {
            Iterator iter = jsonIn.keys();
            while (iter.hasNext()) {
                String key = (String) iter.next();
                // Only params[0] is read. getString turns each value into its string form. A
                // JSONException stops the copy early, but the request below is still sent with the
                // fields copied so far.
                jsonInfo.put(key, jsonIn.getString(key));
            }

            getBaseItem(jsonInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // URL_TYPE is a shared static, so other code that reads it sees 9 until request returns
        // and it is set back to 0.
        Constants.URL_TYPE = 9;
        JSONObject retObj = request(jsonInfo, "payapply");
        Constants.URL_TYPE = 0;
        return retObj;
    }

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        return payApply(params);
    }

    @Override
    public void onSuccess(JSONObject response) {
    }

}
