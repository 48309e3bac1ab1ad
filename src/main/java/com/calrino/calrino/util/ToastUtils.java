/*
 * Shows short toasts through one lazily created instance. Each new message cancels the toast still
 * on screen instead of waiting behind it, and the application context is used so a toast never
 * holds on to the calling screen.
 */
package com.calrino.calrino.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    private static ToastUtils instance;
    /**
     * The toast on screen; a new message replaces it instead of queueing behind it.
     */
    private Toast toast;

    private ToastUtils() {
    }

    public static ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    public void showToast(Context context, String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void showToastRes(Context context, int resId) {
        // The resource id is turned into text through the given context before showing.
        showToast(context, context.getString(resId));
    }
}
