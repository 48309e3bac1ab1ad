// Stand-in for JPush (cn.jpush.android), a push service SDK not served here: its logger.
package cn.jpush.android.helper;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
