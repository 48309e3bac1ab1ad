/*
 * Broadcast receiver that, for each broadcast it receives, creates a WeChat API instance and
 * registers the app ID with it.
 */
package com.calrino.calrino.pay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        final IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, null);
        wxAPI.registerApp("YOUR_WECHAT_APP_ID");
    }
}
