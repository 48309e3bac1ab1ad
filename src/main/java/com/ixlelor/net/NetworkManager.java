/*
 * Holds process-wide network configuration and service hooks in static fields shared by the
 * request classes. The application calls create with a Context, then chains with* methods. Each
 * setter writes a static field and returns the same builder, so the instance itself carries no
 * state. The provider-backed getters return an empty string, 0 or false when no provider is
 * registered. Logging and error reporting go through an optional Logger2, and device details come
 * from DeviceInfo, with some of them cached after the first call.
 */
package com.ixlelor.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.ixlelor.net.impl.AccountInfoProvider;
import com.ixlelor.net.impl.AppInfoProvider;
import com.ixlelor.net.impl.ConnectionInfoProvider;
import com.ixlelor.net.impl.ErrorReporter;
import com.ixlelor.net.impl.JNIImpl;
import com.ixlelor.net.impl.Logger2;
import com.ixlelor.tools.DeviceInfo;

@SuppressLint("Java  Def")
public class NetworkManager {
    /**
     * Application context, set only by the constructor; it stays null until create is called with
     * a non-null context.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private static Gson gson;

    private static String baseUrl = "https://gateway.example/routev2/";
    private static String appChannel = "";
    private static String environment = "base";
    private static String apiVersion = "1.0.0";
    private static String appVersion = "1.0.0";
    private static String token = "";
    /**
     * Null until set; getUserId turns null into an empty string.
     */
    private static String userId;

    private static int timeout = 0;
    private static boolean debug = false;

    private static AppInfoProvider appInfoProvider;
    private static AccountInfoProvider accountInfoProvider;
    private static ConnectionInfoProvider connectionInfoProvider;
    private static JNIImpl jniImpl;
    private static Logger2 logger;
    private static ErrorReporter errorReporter;

    /**
     * Writes the static context through the instance and keeps the application context rather than
     * the one passed in. A null context leaves any earlier value in place.
     */
    private NetworkManager(Context context) {
        if (context == null) return;
        this.context = context.getApplicationContext();
    }

    public static NetworkManager create(Context context) {
        return new NetworkManager(context);
    }

    /**
     * Double-checked creation, so concurrent first callers share one Gson.
     */
    public static Gson getGson() {
        if (gson == null) {
            synchronized (NetworkManager.class) {
                if (gson == null) {
                    gson = new Gson();
                }
            }
        }
        return gson;
    }

    public static String getToken() {
        return token;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static int getTimeout() {
        return timeout;
    }

    public static String getEnvironment() {
        return environment;
    }

    public static String getApiVersion() {
        return apiVersion;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static String getAppChannel() {
        return appChannel;
    }

    public static AppInfoProvider getAppInfoProvider() {
        return appInfoProvider;
    }

    public static String getProviderAppId() {
        return appInfoProvider == null ? "" : appInfoProvider.getAppId();
    }

    public static String getProviderChannel() {
        return appInfoProvider == null ? "" : appInfoProvider.getChannel();
    }

    public static String getProviderSecret() {
        return appInfoProvider == null ? "" : appInfoProvider.getSecret();
    }

    public static String getAccountId() {
        return accountInfoProvider == null ? "" : accountInfoProvider.getAccountId();
    }

    public static String getAccountToken() {
        return accountInfoProvider == null ? "" : accountInfoProvider.getAccountToken();
    }

    public static String getAccountName() {
        return accountInfoProvider == null ? "" : accountInfoProvider.getAccountName();
    }

    public static int getConnectionType() {
        return connectionInfoProvider == null ? 0 : connectionInfoProvider.getConnectionType();
    }

    public static boolean isConnected() {
        return connectionInfoProvider != null && connectionInfoProvider.isConnected();
    }

    public static int getSignalLevel() {
        return connectionInfoProvider == null ? 0 : connectionInfoProvider.getSignalLevel();
    }

    public static int getNetworkCode() {
        return connectionInfoProvider == null ? 0 : connectionInfoProvider.getNetworkCode();
    }

    /**
     * Empty and null names from the provider both become "".
     */
    public static String getNetworkName() {
        if (connectionInfoProvider != null) {
            String temp = connectionInfoProvider.getNetworkName();
            if (!TextUtils.isEmpty(temp)) {
                return temp;
            }
        }
        return "";
    }

    public static String getUserId() {
        return userId == null ? "" : userId;
    }

    /**
     * Not cached: DeviceInfo is asked on each call with the stored context.
     */
    public static String getDeviceId() {
        return DeviceInfo.getDeviceId(context);
    }

    private static String appName = "";

    public static String getAppName() {
        // Re-queried while empty, so a lookup that returned an empty name is retried on the next
        // call.
        if (TextUtils.isEmpty(appName)) {
            appName = DeviceInfo.getAppName(context);
        }
        return appName;
    }

    private static String osVersion;

    public static String getOsVersion() {
        // osVersion and deviceImei are cached after the first non-null result and never refreshed.
        if (osVersion == null) {
            osVersion = DeviceInfo.getOsVersion();
        }
        return osVersion;
    }

    private static String deviceImei;

    public static String getDeviceModel() {
        return DeviceInfo.getDeviceModel();
    }

    public static String getDeviceImei() {
        if (deviceImei == null) {
            deviceImei = DeviceInfo.getImei(context);
        }
        return deviceImei;
    }

    /**
     * Calls init on the JNI implementation on every check, not just once, and returns whether one
     * is registered.
     */
    public static boolean isJniLoaded() {
        if (jniImpl != null) jniImpl.init(context);
        return jniImpl != null;
    }

    public static ErrorReporter getErrorReporter() {
        return errorReporter;
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Empty or null ids are ignored, so a user id cannot be cleared through this method or through
     * withUserId.
     */
    public static void setUserId(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            NetworkManager.userId = userId;
        }
    }

    /**
     * The with* string setters all ignore null or empty input and keep the previous or default
     * value. The provider setters likewise ignore null.
     */
    public NetworkManager withEnvironment(String environment) {
        if (!TextUtils.isEmpty(environment)) {
            NetworkManager.environment = environment;
        }
        return this;
    }

    public NetworkManager withBaseUrl(String baseUrl) {
        if (!TextUtils.isEmpty(baseUrl)) {
            NetworkManager.baseUrl = baseUrl;
        }
        return this;
    }

    public NetworkManager withApiVersion(String apiVersion) {
        if (!TextUtils.isEmpty(apiVersion)) {
            NetworkManager.apiVersion = apiVersion;
        }
        return this;
    }

    public NetworkManager withAppVersion(String appVersion) {
        if (!TextUtils.isEmpty(appVersion)) {
            NetworkManager.appVersion = appVersion;
        }
        return this;
    }

    public NetworkManager withAppChannel(String appChannel) {
        if (!TextUtils.isEmpty(appChannel)) {
            NetworkManager.appChannel = appChannel;
        }
        return this;
    }

    public NetworkManager withToken(String token) {
        if (!TextUtils.isEmpty(token)) {
            NetworkManager.token = token;
        }
        return this;
    }

    public NetworkManager withUserId(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            NetworkManager.userId = userId;
        }
        return this;
    }

    /**
     * The set* connection methods forward to the provider and do nothing when none is registered.
     */
    public static void setSignalLevel(int level) {
        if (connectionInfoProvider != null)
            connectionInfoProvider.setSignalLevel(level);
    }

    public static void setNetworkCode(int code) {
        if (connectionInfoProvider != null)
            connectionInfoProvider.setNetworkCode(code);
    }

    /**
     * Unlike the string setters, boolean and int values are always applied.
     */
    public NetworkManager withDebug(boolean debug) {
        NetworkManager.debug = debug;
        return this;
    }

    public static void logWarn(String tag, String message) {
        if (logger != null)
            logger.warn(tag, message);
    }

    public NetworkManager withTimeout(int timeout) {
        NetworkManager.timeout = timeout;
        return this;
    }

    public NetworkManager withJniImpl(JNIImpl jniImpl) {
        if (jniImpl != null)
            NetworkManager.jniImpl = jniImpl;
        return this;
    }

    public NetworkManager withAccountInfoProvider(AccountInfoProvider accountInfoProvider) {
        if (accountInfoProvider != null)
            NetworkManager.accountInfoProvider = accountInfoProvider;
        return this;
    }

    public NetworkManager withConnectionInfoProvider(ConnectionInfoProvider connectionInfoProvider) {
        if (connectionInfoProvider != null)
            NetworkManager.connectionInfoProvider = connectionInfoProvider;
        return this;
    }

    public static void setConnectionType(int type) {
        if (connectionInfoProvider != null)
            connectionInfoProvider.setConnectionType(type);
    }

    public NetworkManager withAppInfoProvider(AppInfoProvider appInfoProvider) {
        if (appInfoProvider != null)
            NetworkManager.appInfoProvider = appInfoProvider;
        return this;
    }

    /**
     * Returns "" when no JNI implementation is registered.
     */
    public static String callJni(String paramName01, String paramName02, String paramName03) {
        if (jniImpl == null) {
            return "";
        }
        return jniImpl.call(paramName01, paramName02, paramName03);
    }

    public static void setConnected(boolean isConnected) {
        if (connectionInfoProvider != null)
            connectionInfoProvider.setConnected(isConnected);
    }

    public NetworkManager withLogger(Logger2 logger) {
        if (logger != null)
            NetworkManager.logger = logger;
        return this;
    }

    public static void logInfo(String tag, String message) {
        if (logger != null)
            logger.info(tag, message);
    }

    public NetworkManager withErrorReporter(ErrorReporter errorReporter) {
        if (errorReporter != null)
            NetworkManager.errorReporter = errorReporter;
        return this;
    }

    /**
     * Converts the throwable to its stack trace text; nothing is reported without a logger.
     */
    public static void reportError(int reportId, Throwable throwable, int threadId) {
        if (logger != null)
            reportError(reportId, Log.getStackTraceString(throwable), threadId);
    }

    public static void reportError(int reportId, String message, int threadId) {
        if (logger != null)
            logger.report(reportId, message, threadId);
    }

    /**
     * Falls back to Android's Log only when no logger is set and debug is on.
     */
    public static void logDebug(String tag, String message) {
        if (logger != null) {
            logger.debug(tag, message);
        } else if (debug) {
            Log.d(tag, message);
        }
    }

    /**
     * Errors go to the logger's warn level with the full stack trace; without a logger they are
     * dropped.
     */
    public static void logError(String tag, Throwable throwable) {
        if (logger != null) {
            logger.warn(tag, Log.getStackTraceString(throwable));
        }
    }

}
