/*
 * Handles JPush callbacks. Opening a notification parses its extras with fastjson. An empty object
 * relaunches the app through its launch intent. Otherwise the "jump" and "jumpType" values are
 * wrapped in a BannerListItemBean and routed through BannerJumper. Results of tag, alias and
 * mobile-number operations go to the PushManager singleton before the base class sees them.
 * Notification-bar button clicks are only logged.
 */
package com.calrino.calrino.components.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.PushManager;

/**
 * 自定义接收器
 *
 */

public class PushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onRegister(Context context, String s) {
    }

    @Override
    public void onConnected(Context context, boolean b) {
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Log.e("PushMessageReceiver", "[onNotifyMessageOpened] " + message.notificationExtras);

        try {
            // Parsing, launching and routing all sit inside one catch of Throwable. A malformed
            // payload or a null launch intent is only logged and never crashes the receiver.
            com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSON.parseObject(message.notificationExtras);

            if (jsonObject.isEmpty()) {
                // Android's getLaunchIntentForPackage returns null when the package has no
                // launcher activity. The next line would then throw into the catch below.
                Intent mHomeIntent = context.getPackageManager().getLaunchIntentForPackage("com.calrino.calrino");
                // NEW_TASK is required when starting an activity from a receiver's context.
                // RESET_TASK_IF_NEEDED brings the app's task to the front as a launcher tap would.
                mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

                context.startActivity(mHomeIntent);
            } else {

                // "jump" holds a nested JSON string that is parsed a second time, into JumpBean,
                // on the following lines.
                String jumpJson = jsonObject.getString("jump");
                // Read as a boxed Integer, because fastjson's getInteger yields null for a missing
                // key instead of a number.
                Integer bean = jsonObject.getInteger("jumpType");

                com.calrino.calrino.network.bean.JumpBean jumpBean = com.alibaba.fastjson.JSON.parseObject(jumpJson, com.calrino.calrino.network.bean.JumpBean.class);

                // Building a BannerListItemBean lets a push notification reuse the same jump
                // routing that banners use, instead of needing a routing path of its own.
                BannerListItemBean bannerListItemBean = new BannerListItemBean();

                bannerListItemBean.setJumpType(bean);
                bannerListItemBean.setJump(jumpBean);

                BannerJumper.handleBannerJumpIntent(context, bannerListItemBean);
            }
        } catch (Throwable message1) {
            LogUtils.info("message1" + message1.getMessage());
        }
    }


    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle nExtras = intent.getExtras();
        // The action string is the one attached to the clicked notification-bar button.
        String nAction = nExtras.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        // Returning early here keeps the equals calls below from running on a null action.
        if(nAction == null){
            Log.d("PushMessageReceiver", "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }

        // Any value other than the three known ones falls through to the final "undefined" log
        // line.
        if (nAction.equals("my_extra1")) {
            //用户点击通知栏按钮一
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nAction.equals("my_extra2")) {
            //用户点击通知栏按钮二
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nAction.equals("my_extra3")) {
            //用户点击通知栏按钮三
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            Log.e("PushMessageReceiver", "[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        // Passing the call to the base class keeps its default notification-settings handling.
        super.onNotificationSettingsCheck(context, isOn, source);
    }


    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // PushManager sees each result first, and then the base class's handling runs. The three
        // other result callbacks below keep the same order.
        PushManager.getInstance().handleTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().handleCheckTagResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().handleAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushManager.getInstance().handleMobileNumberResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }
}
