/*
 * Helpers for the payment flow: a phone-state permission check, a random alphanumeric generator,
 * gathering device details into a PayParams instance, handing a result to the merchant listener,
 * and a tolerant string-to-JSON parse. initRiskItem reads every value from the DeviceInfo
 * singleton. It replaces missing values with empty strings or fixed placeholders and publishes the
 * filled PayParams through PayParams.setInstance. returnMerchant either hands the result straight
 * to GlobalInfo's listener and then tears down the SDK's activities and global state, or shows a
 * progress dialog and starts the BillQueryCallback chain, which ends with the same teardown.
 */
package com.garlevel.base.util;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.garlevel.base.GlobalInfo;
import com.garlevel.base.OnResultListener;
import com.garlevel.base.SDKActivityManager;
import com.garlevel.base.model.PayParams;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUtil {
    public static final String BILL_QUERY = "ebankPayBillQuery";
    private static final String TAG = "BaseUtil";

    /**
     * 检测用户是否授予手机访问权限
     */
    public static boolean accessPermission(Context context) {
        // Returns true only when READ_PHONE_STATE is granted. Without it, the IMEI and IMSI reads
        // in DeviceInfo end in their exception handlers and return "".
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 随机生成指定长度的字符串
     */
    public static String getRandomString(int length) {
        // The alphabet has 62 characters (26 lower case, 26 upper case, 10 digits), which matches
        // the bound of nextInt(62), so every drawn index is valid. A length of 0 or less gives "".
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int number = random.nextInt(62);
            sb.append(str.charAt(number));
        }
        return sb.toString();
    }

    /**
     * Each device value goes into a PayParams setter whose name does not describe it: the MAC goes
     * through setOrderNo, the IMEI through setMerchantId, the IMSI through setCardNo, and so on.
     * Anything that reads this instance must use the same mapping.
     */
    public static void initRiskItem(Context context) {
        PayParams params = new PayParams();

        // DeviceInfo is created once, so whichever context first reaches getInstance fixes the
        // system services it uses.
        DeviceInfo deviceInfo = DeviceInfo.getInstance(context);

        String macAddress = deviceInfo.getMacAddress();
        if (TextUtils.isEmpty(macAddress)) {
            macAddress = "";
        }
        params.setOrderNo(macAddress);

        String imei = deviceInfo.getImei();
        // A missing IMEI becomes "imeiunknown" rather than "". The device id and the package name
        // also get named placeholders, while the other fields fall back to "".
        if (TextUtils.isEmpty(imei)) {
            imei = "imeiunknown";
        }
        params.setMerchantId(imei);

        String imsi = deviceInfo.getImsi();
        if (TextUtils.isEmpty(imsi)) {
            imsi = "";
        }
        params.setCardNo(imsi);

        // The id comes back as 32 hex digits with its dashes already removed.
        String md5 = deviceInfo.getDeviceUuid();
        md5 = md5.replaceAll("-", "");
        if (TextUtils.isEmpty(md5)) {
            md5 = "machineidunknown";
        }
        params.setBankName(md5);


        String ipAddress = deviceInfo.getIpAddress();

        // IPv6 addresses from getHostAddress can carry a scope suffix after '%', which is cut off
        // here; for example "fe80::1%wlan0" becomes "fe80::1".
        if (ipAddress.contains("%")) {
            ipAddress = ipAddress.substring(0, ipAddress.indexOf("%"));
        }

        if (TextUtils.isEmpty(ipAddress)) {
            ipAddress = "";
        }

        params.setAmount(ipAddress);

        String latitude = deviceInfo.getLatitude();
        if (TextUtils.isEmpty(latitude)) {
            latitude = "";
        }
        params.setCurrency(latitude);
        String longitude = deviceInfo.getLongitude();
        if (TextUtils.isEmpty(longitude)) {
            longitude = "";
        }
        params.setToken(longitude);


        String cellInfo = deviceInfo.getCellInfo();
        if (TextUtils.isEmpty(cellInfo)) {
            cellInfo = "";
        }
        params.setSign(cellInfo);

        String softwareVersion = deviceInfo.getSoftwareVersion();
        if (TextUtils.isEmpty(softwareVersion)) {
            softwareVersion = "";
        }
        params.setNonce(softwareVersion);

        String carrierName = deviceInfo.getCarrierName();
        if (TextUtils.isEmpty(carrierName)) {
            carrierName = "";
        }
        params.setTimestamp(carrierName);

        // No empty check here, because getNetworkType returns one of "WIFI", "2G", "3G", "4G" or
        // "UNKNOWN".
        String networkType = deviceInfo.getNetworkType();
        params.setReturnUrl(networkType);

        String appName = deviceInfo.getAppName();
        if (TextUtils.isEmpty(appName)) {
            appName = "";
        }
        params.setNotifyUrl(appName);

        String packageName = deviceInfo.getPackageName();
        if (TextUtils.isEmpty(packageName)) {
            packageName = "packageunknown";
        }
        params.setPayUrl(packageName);

        String model = deviceInfo.getModel();
        if (TextUtils.isEmpty(model)) {
            model = "";
        }
        params.setChannel(model);

        // The API level is an int and is stored through setPayType.
        int sdkVersion = deviceInfo.getSdkVersion();
        params.setPayType(sdkVersion);

        String manufacturer = deviceInfo.getManufacturer();
        if (TextUtils.isEmpty(manufacturer)) {
            manufacturer = "";
        }
        params.setTradeState(manufacturer);

        String screenResolution = deviceInfo.getScreenResolution();
        if (TextUtils.isEmpty(screenResolution)) {
            screenResolution = "";
        }
        params.setRemark(screenResolution);

        // The static helper returns "" when the package lookup fails, so the check below only
        // catches a null version name.
        String versionName = DeviceInfo.getAppVersionName(context);
        if (TextUtils.isEmpty(versionName)) {
            versionName = "";
        }
        params.setSubject(versionName);
        //设置实例
        PayParams.setInstance(params);
    }

    /**
     * 返回商户结果
     *
     * @param json
     */
    public static void returnMerchant(JSONObject json) {
        // No auto-query, so the result goes to the listener at once.
        returnMerchant(json, false, null);
    }

    public static void returnMerchant(JSONObject result, boolean isAutoQuery, Context context) {
        // Auto-query needs a context for the dialog, so with a null context the result is
        // delivered directly even when isAutoQuery is true. In the auto-query branch the passed
        // result is not delivered; the query outcome takes its place.
        if (isAutoQuery && context != null) {
            ProgressDialog dialog = ProgressDialog.show(context, "", "订单查询中...");
            // The bill id is "". The same context serves as the task context and as the context
            // handed to later polling steps. The dialog is dismissed by whichever callback ends
            // the chain.
            new BillQueryCallback(context, "", context, dialog).execute();
        } else {
            // The listener is read from GlobalInfo, so it must be notified before GlobalInfo.clear
            // runs.
            OnResultListener listener = GlobalInfo.getListener();
            if (listener != null) {
                listener.onResult(result);
            }
            SDKActivityManager.getInstance().finishAllActivity();
            GlobalInfo.clear();
        }
    }

    /**
     * Returns null for null or empty input and for text that is not a JSON object. Parse errors
     * are logged, not thrown.
     */
    public static JSONObject strToJSON(String str) {
        if (TextUtils.isEmpty(str)) return null;
        JSONObject json = null;
        try {
            json = new JSONObject(str);
        } catch (JSONException e) {
            LogUtil.loge(TAG, "strToJSON" + e.getMessage());
        }
        return json;
    }
}
