/*
 * Keeps one host name per router key in the private "garlevel_iprouter" preferences, the same file
 * IPRouterManager writes its timestamp to. Looking up a key that was never saved, or was cleared,
 * gives "".
 */
package com.garlevel.base.iprouter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlevel.base.iprouter.service.IIPRouterInfo;

/**
 * Stores the chosen host per router key.
 */
public class IPRouterInfo implements IIPRouterInfo {
    private static IPRouterInfo instance;
    private final SharedPreferences prefs;

    private IPRouterInfo(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("garlevel_iprouter", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so only one instance is ever made; only the first caller's application context
     * is kept, and later contexts are ignored.
     */
    public static synchronized IPRouterInfo getInstance(Context context) {
        if (instance == null) {
            instance = new IPRouterInfo(context);
        }
        return instance;
    }

    public void saveHostName(String routerKey, String hostName) {
        prefs.edit().putString(routerKey, hostName).apply();
    }

    public String findHostName(String routerKey) {
        return prefs.getString(routerKey, "");
    }

    public void clearHostName(String routerKey) {
        prefs.edit().remove(routerKey).apply();
    }
}
