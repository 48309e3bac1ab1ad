/*
 * Shows centred toasts and keeps the last one in a static field, so each new call cancels the
 * previous toast before showing its own. The int overload takes a string resource id, and the
 * String overload ignores null or empty text.
 */
package com.garlevel.base.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Shared by both overloads; it always refers to the most recently shown toast.
     */
    private static Toast toast = null;

    public static void showToast(Context context, int msg, int length) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String msg, int length) {
        if (TextUtils.isEmpty(msg)) return;
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, length);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
