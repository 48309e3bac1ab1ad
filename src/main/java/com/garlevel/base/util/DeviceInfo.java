/*
 * Reads device, SIM, network, location and app details from Android system services;
 * BaseUtil.initRiskItem collects them into its risk data. One lazily created instance holds the
 * telephony, connectivity and Wi-Fi managers from the first context it is given, plus that
 * context's application context for permission checks, package data, resources and location. Most
 * getters turn missing values or exceptions into "" so callers can store the result directly.
 * getDeviceUuid and getCarrierName build on getImei, getImsi and getMacAddress, and the latitude
 * and longitude getters each look up the location separately.
 */
package com.garlevel.base.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;
import java.util.UUID;

public class DeviceInfo {

    /**
     * Created on the first getInstance call and kept from then on; contexts passed to later calls
     * are ignored.
     */
    private static DeviceInfo instance;

    private Context appContext;

    private final TelephonyManager telephonyManager;
    private final ConnectivityManager connectivityManager;
    private final WifiManager wifiManager;

    private DeviceInfo(Context context) {
        // The managers come from the passed context, while appContext is its application context.
        // getImei and getImsi check for a missing telephony manager.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        appContext = context.getApplicationContext();
    }

    public static DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo(context);
        }
        return instance;
    }

    /**
     * Static, so it needs no instance. Returns "" when the app's own package cannot be found.
     */
    public static String getAppVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);

            name = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Returns null without the coarse location permission, or when neither the GPS nor the network
     * provider is enabled. GPS is preferred, and only the last cached fix is read, which can
     * itself be null.
     */
    private Location getBestLocation() {
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager locMan = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        String provider;
        List<String> providers = locMan.getProviders(true);
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            return null;

        }
        Location loc = locMan.getLastKnownLocation(provider);

        return loc;
    }

    /**
     * Returns "" when there is no telephony service, when the call throws (for example without
     * phone-state permission), or when the platform returns null.
     */
    public String getImei() {
        if (telephonyManager == null) {
            return "";
        } else {
            String imei;
            try {
                imei = telephonyManager.getDeviceId();
            } catch (Exception e) {
                return "";
            }

            if (imei == null) {
                return "";
            } else {
                return imei;
            }
        }
    }


    /**
     * Same fallbacks as getImei, applied to the subscriber id.
     */
    public String getImsi() {
        if (telephonyManager == null) {
            return "";
        } else {
            String imsi;
            try {
                imsi = telephonyManager.getSubscriberId();
            } catch (Exception e) {
                return "";
            }

            if (imsi == null) {
                return "";
            } else {
                return imsi;
            }
        }
    }

    /**
     * Any exception, including one caused by a null telephony manager, gives "". A null result
     * from the platform passes through unchanged, and initRiskItem replaces it with "".
     */
    public String getSoftwareVersion() {
        try {
            return telephonyManager.getDeviceSoftwareVersion();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Maps IMSI prefixes to the short codes "YD", "LT" and "DX". Any other prefix, or an empty
     * IMSI, gives "".
     */
    public String getCarrierName() {
        String imsi = getImsi();
        if (imsi.startsWith("46000") || imsi.startsWith("46002")) {
            return "YD";
        } else if (imsi.startsWith("46001")) {
            return "LT";
        } else if (imsi.startsWith("46003")) {
            return "DX";
        }
        return "";
    }

    /**
     * Builds a UUID from String hash codes. The high 64 bits are the hash of IMEI+IMSI, and the
     * low 64 bits hold the MAC hash shifted up and OR-ed with itself; for example, a MAC hash of 1
     * gives a low half of 0x0000000100000001. When the MAC is null, the low half is 0. The result
     * is returned as 32 hex digits without dashes.
     */
    public String getDeviceUuid() {
        String telephonyIds = getImei() + getImsi();
        String m_szDevIDShort = getMacAddress();

        UUID deviceUuid;
        if (telephonyIds != null && m_szDevIDShort != null) {
            long most = telephonyIds.hashCode();
            long least = (long) m_szDevIDShort.hashCode() << 32 | (long) m_szDevIDShort.hashCode();
            deviceUuid = new UUID(most, least);
        } else if (telephonyIds == null && m_szDevIDShort == null) {
            deviceUuid = new UUID(0L, 0L);
        } else if (m_szDevIDShort == null) {
            long most = telephonyIds.hashCode();
            deviceUuid = new UUID(most, 0L);
        } else {
            long least = (long) m_szDevIDShort.hashCode() << 32 | (long) m_szDevIDShort.hashCode();
            deviceUuid = new UUID(0L, least);
        }
        String result = deviceUuid.toString();

        if (TextUtils.isEmpty(result)) {
            result = UUID.randomUUID().toString();
        }
        result = result.replace("-", "");

        return result;
    }

    /**
     * Returns "WIFI" when the active network's type name is WIFI. Otherwise it maps the telephony
     * network code: HSDPA, HSPA, EHRPD, HSPAP and LTE give "4G", IWLAN gives "WIFI", the 2G and 3G
     * codes give those labels, and unlisted codes give "UNKNOWN".
     */
    public String getNetworkType() {

        String networkType = "UNKNOWN";

        int networkCode = telephonyManager.getNetworkType();

        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo != null) {
            String typeName = activeNetInfo.getTypeName();
            if (typeName.equalsIgnoreCase("WIFI")) {
                return "WIFI";
            }
        }

        switch (networkCode) {
            case TelephonyManager.NETWORK_TYPE_GSM:
                networkType = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_GPRS:
                networkType = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
                networkType = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_CDMA:
                networkType = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_IDEN:
                networkType = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_1xRTT:
                networkType = "2G";
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
                networkType = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                networkType = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                networkType = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_HSDPA:
                networkType = "4G";
                break;
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                networkType = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPA:
                networkType = "4G";
                break;
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                networkType = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                networkType = "4G";
                break;
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                networkType = "4G";
                break;

            case TelephonyManager.NETWORK_TYPE_LTE:
                networkType = "4G";
                break;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                networkType = "UNKNOWN";
                break;

            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                networkType = "3G";
                break;
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                networkType = "WIFI";
                break;
            default:
                networkType = "UNKNOWN";
                break;
        }
        return networkType;
    }

    /**
     * Returns whatever WifiInfo reports, which can be null; getDeviceUuid handles a null MAC, and
     * initRiskItem replaces an empty one.
     */
    public String getMacAddress() {
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            return wifiInfo.getMacAddress();
        }

        return "";
    }

    /**
     * Returns the first non-loopback address of the first interface that has one, in enumeration
     * order; it may be IPv4 or IPv6. Returns "" when none is found or on SocketException.
     */
    public String getIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }

        return "";
    }

    public String getPackageName() {
        return appContext.getPackageName();
    }


    /**
     * Returns the label the package manager reports for this app's own package, cast to String.
     */
    public String getAppName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = appContext.getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
        }

        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    public String getModel() {
        return android.os.Build.MODEL;
    }

    public int getSdkVersion() {
        return android.os.Build.VERSION.SDK_INT;
    }

    public String getManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    /**
     * Formatted as width*height in pixels from the current display metrics, for example
     * "1080*2340". The order follows the current orientation.
     */
    public String getScreenResolution() {

        DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    /**
     * Each call repeats getBestLocation, so latitude and longitude can come from different fixes
     * if the cached location changes between calls. Returns "" when no location is available.
     */
    public String getLatitude() {
        String ret;

        Location loc = getBestLocation();

        if (loc != null) {
            ret = String.valueOf(loc.getLatitude());
        } else {
            ret = "";
        }

        return ret;
    }

    /**
     * Same lookup as getLatitude, reading the longitude of the last known fix.
     */
    public String getLongitude() {
        String ret;

        Location loc = getBestLocation();

        if (loc != null) {
            ret = String.valueOf(loc.getLongitude());
        } else {
            ret = "";
        }

        return ret;

    }

    /**
     * Returns "" without the coarse location permission, when there is no cell location, or on any
     * exception. Otherwise it returns the first three and next two characters of the network
     * operator string followed by the two cell ids. For example, operator "12345" with lac 10 and
     * cid 20 gives "123,45,10,20". A fixed prefix is used when the operator string is shorter than
     * five characters.
     */
    public String getCellInfo() {
        if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            return "";
        }

        String ret = "";
        try {
            CellLocation cl = telephonyManager.getCellLocation();
            if (cl == null) {
                return ret;
            }

            String strOperator;
            if (cl instanceof GsmCellLocation) {
                GsmCellLocation gsm = (GsmCellLocation) cl;
                int cid = gsm.getCid();
                int lac = gsm.getLac();

                strOperator = telephonyManager.getNetworkOperator();
                if (strOperator != null && strOperator.length() >= 5) {
                    ret = strOperator.substring(0, 3) + ","
                            + strOperator.substring(3, 5) + "," + lac + ","
                            + cid;
                } else {
                    ret = "460,00," + lac + "," + cid;
                }
            } else {
                // Any location that is not GSM is cast as CDMA. Another subtype would throw
                // ClassCastException, which the catch below turns into "". Here bid holds the
                // network id and sid holds the base station id.
                CdmaCellLocation cdmaCell = (CdmaCellLocation) cl;
                int bid = cdmaCell.getNetworkId();
                int sid = cdmaCell.getBaseStationId();

                strOperator = telephonyManager.getNetworkOperator();
                if (strOperator != null && strOperator.length() >= 5) {
                    ret = strOperator.substring(0, 3) + ","
                            + strOperator.substring(3, 5) + "," + bid + ","
                            + sid;
                } else {
                    ret = "460,," + bid + "," + sid;
                }
            }
        } catch (Exception e) {
            ret = "";
        }

        return ret;
    }

}
