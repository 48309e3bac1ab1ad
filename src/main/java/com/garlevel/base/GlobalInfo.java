package com.garlevel.base;

/**
 * SDK-wide state of the running flow: the merchant listener, the environment type (1 = production)
 * and the SDK kind (1 = mobile bank).
 */
public class GlobalInfo {
    /**
     * Static, so one flow at a time; a new setListener replaces the previous merchant listener.
     */
    private static OnResultListener listener;
    private static int type;
    private static int sdkType;

    public static OnResultListener getListener() {
        return listener;
    }

    public static void setListener(OnResultListener listener) {
        GlobalInfo.listener = listener;
    }

    public static int getType() {
        return type;
    }

    public static void setType(int type) {
        GlobalInfo.type = type;
    }

    public static int getSdkType() {
        return sdkType;
    }

    public static void setSdkType(int sdkType) {
        GlobalInfo.sdkType = sdkType;
    }

    /**
     * Resets both kinds to 0 so a later flow does not see this flow's listener.
     */
    public static void clear() {
        listener = null;
        type = 0;
        sdkType = 0;
    }
}
