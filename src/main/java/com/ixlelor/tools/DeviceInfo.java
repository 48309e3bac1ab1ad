/*
 * Static helpers that read device, app, memory, storage, screen, telephony and network details for
 * the rest of the app. Every telephony reader goes through getTelephonyManager, which returns null
 * unless READ_PHONE_STATE is granted, so each of them falls back to null or "" instead of calling
 * the platform. getUuid keeps one random id per process in a static field. dialPhone and
 * getTelephonyManager rely on PermissionUtils for their permission checks, and getOperatorName
 * builds on getSubscriberId.
 */
package com.ixlelor.tools;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.ixlelor.fql_pay.R;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.UUID;

public class DeviceInfo {
    /**
     * Null until the first getUuid call. After that it holds the same value for the rest of the
     * process. Nothing here saves it, so a new process gets a new id.
     */
    private static String uuid;

    /**
     * 手机型号
     */
    public static String getDeviceModel() {
        return Build.MODEL;
    }

    /**
     * 系统版本
     */
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 应用名称
     */
    public static String getAppName(Context context) {
        try {
            // Without a context, or when the label cannot be read, the result is "".
            return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        } catch (Throwable e) {
            return "";
        }
    }

    /**
     * 获取uuid
     */
    public static synchronized String getUuid() {
        // The class-level synchronized makes two threads racing on the first call see one
        // generated value rather than two different ones.
        if (null == uuid) {
            uuid = UUID.randomUUID().toString();
        }
        return uuid;
    }

    /**
     *
     * 拨打电话
     */
    public static void dialPhone(Context context, String phoneNum) {
        // The gate is CALL_PHONE as reported by PermissionUtils.hasCallPhone. Without it nothing
        // is dialled, and the user is sent to system settings with the localized request text.
        boolean hasPermission = PermissionUtils.hasCallPhone(context);
        if (hasPermission) {
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + phoneNum));
            // A non-Activity context, such as the application context, can only start an activity
            // when NEW_TASK is set. Otherwise startActivity throws.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            CustomPermissionException.gotoSystemSetting(context, context.getString(R.string.ixlelor_request_phone_permission));
        }
    }

    /**
     * 已用内存
     */
    public static long getUsedMemoryMb() {
        Runtime rt = Runtime.getRuntime();
        // This measures the JVM heap in use, not device RAM. Integer division truncates: 64 MiB
        // total minus 24.9 MiB free gives 39.1 MiB, reported as 39.
        return (rt.totalMemory() - rt.freeMemory()) / (1024 * 1024);
    }

    /**
     * 可用存储空间大小
     */
    public static long getFreeStorageMb() {
        File dataFile = Environment.getDataDirectory();
        // Free bytes on the data partition, truncated to whole MiB, so anything under 1 MiB
        // reports 0.
        return dataFile.getFreeSpace() / (1024 * 1024);
    }

    public static int[] getScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // If the window manager is missing, the fresh metrics keep their default zero fields and
        // the result is {0, 0}.
        if (windowManager != null)
            windowManager.getDefaultDisplay().getMetrics(outMetrics);
        // Index 0 is the width and index 1 is the height, both in pixels.
        return new int[]{outMetrics.widthPixels, outMetrics.heightPixels};
    }

    public static TelephonyManager getTelephonyManager(Context context) {
        // Every telephony getter below treats a null return as "permission not granted" and skips
        // the platform call.
        if (PermissionUtils.hasReadPhoneState(context)) {
            return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        } else {
            return null;
        }
    }

    /**
     * 描述：检查android.permission.READ_PHONE_STATE权限
     */
    public static boolean hasPhoneType(Context context) throws CustomPermissionException {
        TelephonyManager tm = getTelephonyManager(context);
        // A missing permission is reported as a checked exception carrying the permission name,
        // not as false, so callers must catch it.
        if (tm == null) {
            throw new CustomPermissionException("android.permission.READ_PHONE_STATE");
        }
        // True for any radio type other than none, for example GSM or CDMA.
        return tm.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * 描述：获取手机号
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneNumber(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        if (tm != null) {
            // String concatenation turns a null number into the text "null", not null. The result
            // is "" only when permission is missing.
            return "" + tm.getLine1Number();
        }
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(Context context) {
        // On API level 29 and above the result is null, which is distinct from the "" returned
        // when READ_PHONE_STATE is missing.
        if (Build.VERSION.SDK_INT >= 29) {
            return null;
        }
        TelephonyManager tm = getTelephonyManager(context);
        if (tm != null) {
            return "" + tm.getDeviceId();
        }
        return "";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        return getDeviceId(context);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimSerialNumber(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        // This getter and the ones below return null, not "", when permission is missing.
        if (tm == null) {
            return null;
        }
        return "" + tm.getSimSerialNumber();
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        if (tm == null) {
            return null;
        }
        return "" + tm.getSubscriberId();
    }

    public static String getPhoneTypeName(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        if (tm == null) {
            return null;
        }
        // This returns the integer phone-type constant as decimal text, for example "1" for
        // PHONE_TYPE_GSM, not a readable name.
        return "" + tm.getPhoneType();
    }

    public static String getSimOperator(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        if (tm == null) {
            return null;
        }
        return "" + tm.getSimOperator();
    }

    public static String getNetworkType(Context context) {
        TelephonyManager tm = getTelephonyManager(context);
        if (tm == null) {
            return null;
        }
        // This returns the numeric network-type code as text. getNetworkTypeName gives a coarse
        // label instead.
        return "" + tm.getNetworkType();
    }

    /**
     * 描述：检查android.permission.ACCESS_NETWORK_STATE权限
     */
    public static boolean hasNetworkStatePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 描述：强判空处理
     */
    public static String getNetworkTypeName(Context context) {
        // Without ACCESS_NETWORK_STATE the result is "", with no system call made.
        if (!hasNetworkStatePermission(context)) {
            return "";
        }
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "";
        }
        // Stays "" when there is no connected network or the connection is neither Wi-Fi nor
        // mobile.
        String strNetworkType = "";

        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                strNetworkType = "WIFI";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                // The subtype name is seeded first so the default branch can classify subtypes the
                // switch does not list.
                strNetworkType = networkInfo.getSubtypeName();

                // 2G and 4G cases return at once. 3G and default cases break and return through
                // strNetworkType at the end.
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";

                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        strNetworkType = "3G";
                        break;
                    default:
                        // "unknown" comes back only when the subtype is unlisted and has no name.
                        // An unlisted subtype named "NR" is returned as "NR".
                        if (TextUtils.isEmpty(strNetworkType)) {
                            return "unknown";
                        }
                        // 运营商 3G 制式名称归为 3G，其余原样返回
                        strNetworkType = !"TD-SCDMA".equalsIgnoreCase(strNetworkType) && !"WCDMA".equalsIgnoreCase(strNetworkType) && !"CDMA2000".equalsIgnoreCase(strNetworkType) ? strNetworkType : "3G";
                        break;
                }
            }
        }
        return strNetworkType;
    }

    // Android  ID
    public static String getAndroidId(Context context) {
        try {
            // If Settings returns null, trim throws. The catch turns that, and any other failure,
            // into "".
            return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID).trim();
        } catch (Throwable e) {
            return "";
        }
    }

    // 序列号
    @SuppressLint({"all"})
    public static String getSerialNumber(Context context) {
        String serial = null;
        // On API level 29 and above no branch runs, so serial stays null and the result is "".
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API levels 26 to 28, reading the serial needs READ_PHONE_STATE. Without it
                // the method returns "" before trying.
                if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
                try {
                    // Build.getSerial is called through reflection. Any failure is swallowed and
                    // leaves serial null, which comes back as "".
                    Class<?> c = Class.forName("android.os.Build");
                    if (c != null) {
                        Method get = c.getMethod("getSerial");
                        if (get != null) {
                            serial = (String) get.invoke(null, new Object[]{});
                        }
                    }
                } catch (Throwable th) {
                }
            } else {
                // Below API level 26 the static Build.SERIAL field is read with no permission
                // check.
                serial = Build.SERIAL;
            }
        }
        return serial == null ? "" : serial;
    }

    public static String getOperatorName(Context context) throws CustomPermissionException {
        // getSubscriberId returns null without READ_PHONE_STATE. That counts as empty here, so the
        // result is "".
        String IMSI = getSubscriberId(context);
        String strOp = "";
        if (!TextUtils.isEmpty(IMSI)) {
            if (IMSI.startsWith("46000") || IMSI.startsWith("46002")) {
                strOp = "移动";
            } else if (IMSI.startsWith("46001")) {//中国联通
                strOp = "联通";
            } else if (IMSI.startsWith("46003")) {//中国电信
                strOp = "电信";
            } else {
                // The result has three states: "" when there is no IMSI, null for an unmatched
                // prefix, and a label for a match. For example, an IMSI starting with 46001 gives
                // "联通".
                strOp = null;
            }
        }
        return strOp;
    }

    /**
     * 描述：获取基站信息
     */
    @SuppressLint("MissingPermission")
    public static HashMap<String, String> getCellLocation(Context context) {
        // The map stays empty on every early return or failure, so callers never receive null.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        try {
            TelephonyManager telephonyManager = getTelephonyManager(context);
            if (telephonyManager == null) {
                return hashMap;
            }
            int phoneType = telephonyManager.getPhoneType();
            // For CDMA the base station id goes under "cid" and the network id under "lac", plus a
            // "sid" key. Every other phone type is read as GSM with only "cid" and "lac".
            if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {

                final CdmaCellLocation cdmaCellLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
                if (cdmaCellLocation == null) {
                    return hashMap;
                }
                int bsid = cdmaCellLocation.getBaseStationId();
                int nid = cdmaCellLocation.getNetworkId();
                int sid = cdmaCellLocation.getSystemId();
                hashMap.put("cid", bsid + "");
                hashMap.put("lac", nid + "");
                hashMap.put("sid", sid + "");
            } else {

                final GsmCellLocation gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                if (gsmCellLocation == null) {
                    return hashMap;
                }
                int cid = gsmCellLocation.getCid();
                int lac = gsmCellLocation.getLac();
                hashMap.put("cid", cid + "");
                hashMap.put("lac", lac + "");
            }
        } catch (Exception e) {
        }
        return hashMap;
    }
}
