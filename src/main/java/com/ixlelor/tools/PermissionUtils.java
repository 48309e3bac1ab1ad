/*
 * Permission helpers for the app. The has* methods each call ContextCompat.checkSelfPermission on
 * the application context while holding one shared lock, and some of them check several
 * permissions together. The request* methods pass a fixed permission array and the caller's
 * request code to ActivityCompat.requestPermissions, so the outcome arrives later in that
 * activity's permission-result callback with the same code. hasManifestPermission instead checks
 * the permissions the app declares, reading them once from PackageManager and keeping them in a
 * static cache.
 */
package com.ixlelor.tools;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 描述：系统权限申请、查询
 */
public class PermissionUtils {
    /**
     * Permissions declared in the manifest, filled by the first successful hasManifestPermission
     * lookup and never cleared. Null or empty means "not loaded yet".
     */
    private static String[] cachedPermissions; // 清单列表

    /**
     * One monitor shared by every check in this class, so the checks run one at a time across
     * threads.
     */
    private static final Object LOCK = new Object();

    /**
     * Only static members exist, and the private constructor stops instances from being created.
     */
    private PermissionUtils() {

    }

    /**
     * This checks the same permission as hasFineLocation. Passing a null context throws when
     * getApplicationContext is called.
     */
    public static boolean isFineLocationGranted(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

    // 读取日历权限
    public static boolean hasReadCalendar(Context context) {
        // Each check resolves the application context first, so passing an Activity or a Service
        // gives the same answer.
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasWriteCalendar(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasCamera(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasReadContacts(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasWriteContacts(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Checks GET_ACCOUNTS alone. No request method in this class asks for it.
     */
    public static boolean hasGetAccounts(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasFineLocation(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Coarse and fine location are checked separately. A caller that accepts either must call both
     * methods.
     */
    public static boolean hasCoarseLocation(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasRecordAudio(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * DeviceInfo.getTelephonyManager depends on this result, so every telephony read there is
     * skipped when it is false.
     */
    public static boolean hasReadPhoneState(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * DeviceInfo.dialPhone uses this to choose between dialling and opening system settings.
     */
    public static boolean hasCallPhone(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasReadCallLog(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            // Below API level 16 this reports true without asking the platform.
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                return ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED;
            } else {
                return true;
            }
        }
    }

    public static boolean hasReceiveSms(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasReadSms(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Both SMS permissions must be granted. If READ_SMS is granted but RECEIVE_SMS is denied, the
     * result is false.
     */
    public static boolean hasSmsPermissions(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED;
        }
    }

    public static boolean hasReadExternalStorage(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            } else {
                return true;
            }
        }
    }

    /**
     * On API level 16 and above, camera, read and write storage must all be granted. With camera
     * and read granted but write denied, the result is false. Below 16 only the camera counts.
     */
    public static boolean hasCameraAndStorage(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED&&
                        ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            } else {
                return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    public static boolean hasReadWriteStorage(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            if (android.os.Build.VERSION.SDK_INT >= 16) {
                // Both storage permissions are required, so a read-only grant gives false.
                return ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(applicationContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            } else {
                return true;
            }
        }
    }

    public static boolean hasWriteExternalStorage(Context context) {
        Context applicationContext = context.getApplicationContext();
        synchronized (LOCK) {
            // Unlike the other storage checks there is no API-level branch, so the platform is
            // always asked.
            return ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
    }

    // 联系人
    public static void requestContactsPermissions(Activity activity, int requestCode) {
        // Both contact permissions go into one system dialog. The grant result for each comes back
        // in the same order in the activity's result callback.
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        android.Manifest.permission.READ_CONTACTS,
                        android.Manifest.permission.WRITE_CONTACTS
                }, requestCode);
    }

    // 单独读联系人
    public static void requestReadContacts(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        Manifest.permission.READ_CONTACTS
                }, requestCode);
    }

    // 相机
    public static void requestCameraPermissions(Activity activity, int requestCode) {
        // The arrays match what hasCameraAndStorage checks on each API-level branch, so granting
        // everything asked for makes that check true.
        if (Build.VERSION.SDK_INT >= 16) {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, requestCode);
        } else {
            ActivityCompat.requestPermissions(
                    activity,
                    new String[]{
                            Manifest.permission.CAMERA
                    }, requestCode);
        }
    }

    // 录音权限
    public static void requestRecordAudio(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(
                activity,
                new String[]{
                        Manifest.permission.RECORD_AUDIO
                }, requestCode);
    }

    // 存储
    public static void requestStoragePermissions(Activity activity, int requestCode) {
        // Below API level 16 nothing is requested, so no permission-result callback will arrive
        // for this requestCode.
        if (Build.VERSION.SDK_INT >= 16) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
        }
    }

    // 短信
    public static void requestSmsPermissions(Activity activity, int requestCode) {
        // Asks for the same pair that hasSmsPermissions checks.
        ActivityCompat.requestPermissions(activity, new String[]{
                android.Manifest.permission.RECEIVE_SMS,
                Manifest.permission.READ_SMS
        }, requestCode);
    }

    /**
     * 描述：检查权限申请列表
     */
    public static boolean hasManifestPermission(Context context, String permission) {
        // A null context or an empty name gives false without touching PackageManager.
        if (context == null || TextUtils.isEmpty(permission)) {
            return false;
        }
        try {
            // The static field is read once into a local, so the rest of the call works on one
            // array even if another thread replaces the cache.
            String[] requestedPermissions = cachedPermissions;
            // An empty or missing cache triggers a fresh PackageManager lookup. An app that
            // declares no permissions therefore repeats the lookup on every call.
            if (requestedPermissions == null || requestedPermissions.length <= 0) {
                PackageInfo packInfo = context.getPackageManager()
                        .getPackageInfo(context.getPackageName(),
                                PackageManager.GET_PERMISSIONS);
                if (packInfo != null) {
                    requestedPermissions = packInfo.requestedPermissions;
                    // 保存
                    if (requestedPermissions != null) {
                        cachedPermissions = requestedPermissions;
                    }
                }

            }
            if (requestedPermissions != null && requestedPermissions.length > 0) {
                for (int i = 0, len = requestedPermissions.length; i < len; i++) {
                    // The match is exact and case-sensitive. "android.permission.CAMERA" matches
                    // only when the manifest lists that exact string.
                    if (permission.equals(requestedPermissions[i])) {
                        return true;
                    }
                }
            }
        } catch (Throwable ex) {
            // Any lookup failure, such as the package not being found, is printed and the method
            // returns false.
            ex.printStackTrace();
        }
        return false;
    }
}
