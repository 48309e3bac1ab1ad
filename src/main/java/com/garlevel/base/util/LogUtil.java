/*
 * Writes SDK debug and error lines to the Android log; a null message is logged as the text
 * "null".
 */
package com.garlevel.base.util;

import android.util.Log;

/**
 * SDK logger.
 */
public class LogUtil {
    public static void logd(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void loge(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
