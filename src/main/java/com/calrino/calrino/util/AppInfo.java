package com.calrino.calrino.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import com.calrino.calrino.BaseApplication;

/**
 * App and device values sent with every request. They are read from the running application on
 * init(), or on the first getter call before it; a value that cannot be read is "".
 */
public class AppInfo {
    private static String versionName;
    private static String processName;
    private static String channel;
    private static String androidId;

    /**
     * Fills all four fields in one pass, on the thread of whichever caller comes first.
     */
    public static void init() {
        Context context = BaseApplication.getInstance();
        // Set before the lookup, so a failure leaves "" and never null. A null field would make
        // the getter run init() again on every call.
        versionName = "";
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (name != null) {
                versionName = name;
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }

        // Starts as the package name and is replaced only when the process list holds an entry
        // with our pid.
        processName = context.getPackageName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The process list can be null; the package name then stays.
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    processName = info.processName;
                }
            }
        }

        // The distribution channel, from the CHANNEL meta-data of the application, if any.
        channel = "";
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // String.valueOf is used because a meta-data value can be a number rather than a
            // string; an integer 1001 gives "1001".
            if (appInfo.metaData != null && appInfo.metaData.get("CHANNEL") != null) {
                channel = String.valueOf(appInfo.metaData.get("CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Our own package is always installed.
        }

        // ANDROID_ID can come back null; it is stored as "" so later getter calls do not run
        // init() again.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        androidId = id != null ? id : "";
    }

    public static String getVersionName() {
        // The first call to any getter fills all four fields at once.
        if (versionName == null) {
            init();
        }
        return versionName;
    }

    public static String getProcessName() {
        if (processName == null) {
            init();
        }
        return processName;
    }

    public static String getChannel() {
        if (channel == null) {
            init();
        }
        return channel;
    }

    public static String getAndroidId() {
        if (androidId == null) {
            init();
        }
        return androidId;
    }
}
