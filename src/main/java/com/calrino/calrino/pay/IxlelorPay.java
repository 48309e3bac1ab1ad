/*
 * Starts an FqlPaySDK payment from a JSON order string and reports the result to the JavaScript
 * bridge callback. A result code of 0 delivers 0, and any other code delivers -1.
 */
package com.calrino.calrino.pay;

import android.util.Log;

import com.ixlelor.core.FqlPaySDK;
import com.ixlelor.core.PayCallback;
import com.ixlelor.core.PayRequest;
import com.ixlelor.core.PayResult;
import com.calrino.calrino.components.view.bridge.ResultCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class IxlelorPay{

    /**
     * 调用分期乐支付，并将支付结果状态回传
     *  @param orderInfo   分期乐下单服务器返回的订单信息
     *
     * @param jsCallback Android Javascript Bridge的接口类
     */
    public void payByIxlelor(String orderInfo, final ResultCallback jsCallback) {
        try {
            // Malformed order JSON never reaches the SDK; the catch block delivers -1, so the
            // caller still gets an answer.
            JSONObject json = new JSONObject(orderInfo);
            FqlPaySDK.doFqlPay(new PayRequest()
                    .setRedirectUrl("redirectUrl")
                    .setAttach(json), new PayCallback() {
                @Override
                public void onPayResult(PayResult payResult) {
                    Log.d("TAG", "onPayResult: " + payResult.toString());
                   if(payResult.getCode()==0){
                       jsCallback.deliver(0);
                   }else{
                       jsCallback.deliver(-1);
                   }
                }

                // Opening the payment page reports nothing to the bridge; only onPayResult
                // delivers a value.
                @Override
                public void onOpenSuccess() {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            jsCallback.deliver(-1);
        }

    }
}
