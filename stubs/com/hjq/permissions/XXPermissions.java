// Stand-in for XXPermissions (com.hjq.permissions), a runtime-permission library not served here: checks the
// permissions with the platform, asks for the missing ones and reports what was granted and what was denied.
package com.hjq.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermission listener) {
        String[] asked = permissions.toArray(new String[0]);
        // Before Android 6 a permission is granted at install or never, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || allGranted(activity, asked)) {
            report(activity, asked, listener);
        } else {
            PermissionFragment.request(activity, asked, listener);
        }
    }

    /**
     * In this stub every permission is checked and requested as a runtime one. XXPermissions sends
     * special permissions, such as SYSTEM_ALERT_WINDOW, through a system settings page instead.
     */
    private static boolean allGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    static void report(Activity activity, String[] permissions, OnPermission listener) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean quick = false;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    quick = true;
                }
            }
        }
        if (!granted.isEmpty()) {
            listener.hasPermission(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            listener.noPermission(denied, quick);
        }
    }
}
