package com.ixlelor.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

/**
 * Thrown when a permission the caller needs is not granted; the message is the permission name.
 */
public class CustomPermissionException extends Exception {

    public CustomPermissionException(String permission) {
        // The permission name is the message, so getMessage() returns it for display.
        super(permission);
    }

    /**
     * Tells the user why, then opens this app's page in the system settings to grant the permission.
     */
    public static void gotoSystemSetting(Context context, String message) {
        // LENGTH_LONG keeps the reason visible while the settings screen opens.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // NEW_TASK because the context passed in may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Nothing comes back to the caller; the permission must be checked again on return.
        context.startActivity(intent);
    }
}
