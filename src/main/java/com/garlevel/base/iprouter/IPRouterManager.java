/*
 * Records when the router choice was last refreshed, as epoch milliseconds under
 * "last_modified_time" in the "garlevel_iprouter" preferences. IPRouterInfo stores its host
 * entries in that same file, so a router key with this name would clash.
 */
package com.garlevel.base.iprouter;

import android.content.Context;
import android.content.SharedPreferences;

import com.garlevel.base.iprouter.service.IIPRouterManager;

/**
 * Remembers when the router choice was last refreshed.
 */
public class IPRouterManager implements IIPRouterManager {
    private static IPRouterManager instance;
    private final SharedPreferences prefs;

    private IPRouterManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("garlevel_iprouter", Context.MODE_PRIVATE);
    }

    public static synchronized IPRouterManager getInstance(Context context) {
        if (instance == null) {
            instance = new IPRouterManager(context);
        }
        return instance;
    }

    public void persistLastModifiedTime() {
        // apply changes the in-memory value at once and writes it to disk in the background.
        prefs.edit().putLong("last_modified_time", System.currentTimeMillis()).apply();
    }
}
