// Stand-in for Qiyu customer service (com.qiyukf.unicorn.api), a service SDK not served here. Without the service the
// user info is accepted and dropped, and no service screen opens.
package com.qiyukf.unicorn.api;

import android.content.Context;

import com.netease.nimlib.sdk.RequestCallback;

public final class Unicorn {

    private Unicorn() {
    }

    public static void setUserInfo(YSFUserInfo userInfo) {
    }

    /**
     * This stub calls onSuccess at once on the calling thread. Qiyu calls it later, once its
     * server has taken the user info.
     */
    public static void setUserInfo(YSFUserInfo userInfo, RequestCallback<Void> callback) {
        callback.onSuccess(null);
    }

    public static void openServiceActivity(Context context, String title, ConsultSource source) {
    }
}
