/*
 * Runs an Alipay payment for a server-issued order string and reports the outcome to a JavaScript
 * bridge callback, as 0 for success or -1 otherwise. The SDK call runs on a newly started
 * background thread, so the callback also fires on that thread and not on the caller's.
 */
package com.calrino.calrino.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.calrino.calrino.components.view.bridge.ResultCallback;

import java.util.Map;

public class AlipayHandler {

    /**
     * 调用支付宝支付，并将支付结果状态回传
     *
     * @param orderInfo   支付宝下单的服务器返回的信息字符串
     * @param activity    调用支付宝的Android Activity实例
     * @param jsCallback Android Javascript Bridge的接口类
     */
    public void payByAlipay(String orderInfo, Activity activity,ResultCallback jsCallback) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the user leaves the payment flow, which is why it runs inside
                // this runnable rather than on the calling thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);

                String resultStatus = result.get("resultStatus");

                // Only the status "9000" maps to 0; every other status, including a missing key
                // that yields null, delivers -1.
                if (TextUtils.equals(resultStatus, "9000")) {
                    jsCallback.deliver(0);
                } else {
                    jsCallback.deliver(-1);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

}
