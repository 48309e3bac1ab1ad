/*
 * Receives push broadcasts by their action string. It first logs the action together with a
 * readable dump of every extra. Only the notification-opened action does real work: it forwards
 * all extras to SettingActivity in a new task. The notification-received action only logs the
 * notification ID. The whole body sits in a catch that swallows any exception, so a failure
 * anywhere ends handling without notice.
 */
package com.calrino.calrino.components.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.helper.Logger;

import com.calrino.calrino.module.mine.setting.activity.SettingActivity;
import com.calrino.calrino.util.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // formatExtras runs before the action is checked. If the intent has no extras, it
            // throws, and the catch below ends the whole call before any branch runs.
            Logger.e("TAG", "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + formatExtras(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                bundle.getString("cn.jpush.android.REGISTRATION_ID");

            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                LogUtils.info("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                LogUtils.info("用户点击打开了通知" + bundle.getString("cn.jpush.android.EXTRA"));
                //打开自定义的Activity
                Intent i = new Intent(context, SettingActivity.class);
                // Copies every push extra onto the new intent, so SettingActivity receives the
                // same keys the broadcast carried.
                i.putExtras(bundle);
                // NEW_TASK is needed because a receiver's context is not an activity. CLEAR_TOP
                // reuses an existing SettingActivity in that task rather than stacking another
                // copy.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {

            }
        } catch (Exception e) {

        }
    }

    // 格式化所有的 intent extra 数据
    private static String formatExtras(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            // These two keys are read with their typed getters, getInt and getBoolean, rather than
            // the generic get used in the fallback branch.
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            }else if(key.equals("cn.jpush.android.EXTRA")){
                // An empty or absent EXTRA string adds no line at all.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    continue;
                }
                try {
                    // Each JSON member becomes its own line under the EXTRA key; {"a":"1","b":"2"}
                    // yields "key:cn.jpush.android.EXTRA, value: [a - 1]" and then the same with
                    // "[b - 2]". Text that is not valid JSON adds nothing for this key.
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it =  json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " +json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                }

            } else {
                // Every other key is printed through the untyped get, which gives the value's
                // toString.
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }

        return sb.toString();
    }

}
