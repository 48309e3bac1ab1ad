/*
 * Builds a bill query from the partner id in MobileBankState and a bill number, passes it through
 * getBaseItem, and sends it to BaseUtil.BILL_QUERY from the background step.
 */
package com.garlevel.base.task;

import android.content.Context;
import android.text.TextUtils;

import com.garlevel.base.BaseTask;
import com.garlevel.base.util.BaseUtil;
import com.garlevel.mobilebank.data.MobileBankState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the gateway for the state of the bank-pay bill. An empty bill number means the bill of the
 * running payment.
 */
public class BillQueryTask extends BaseTask {
    private final String oidPaybill;

    public BillQueryTask(Context context, String oid_paybill) {
        super(context);
        this.oidPaybill = oid_paybill;
    }

    @Override
    protected JSONObject doInBackground(JSONObject... params) {
        JSONObject request = new JSONObject();
        try {
            request.put("oid_partner", MobileBankState.getPartnerId());
            // TextUtils.isEmpty treats null and "" alike, so both fall back to the running
            // payment's bill. A null value from the state leaves its key out, because
            // JSONObject.put removes a key when given null.
            request.put("oid_paybill", TextUtils.isEmpty(oidPaybill) ? MobileBankState.getOidPaybill() : oidPaybill);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getBaseItem(request);
        return request(request, BaseUtil.BILL_QUERY);
    }

    /**
     * The answer is not handled here.
     */
    @Override
    public void onSuccess(JSONObject result) {
    }
}
