/*
 * Keeps string key/value pairs in the "BYJ_JS_STORAGE" preferences file through a lazily created
 * singleton. Writes use apply, so they reach disk asynchronously.
 */
package com.calrino.calrino.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.calrino.calrino.config.StringPair;

public class LocalStorage {

    private static LocalStorage instance;
    private SharedPreferences prefs;

    private LocalStorage(Context context) {
        // Holding the application context keeps the long-lived singleton from retaining whichever
        // Activity created it.
        this.prefs = context.getApplicationContext().getSharedPreferences("BYJ_JS_STORAGE", Context.MODE_PRIVATE);
    }

    public static LocalStorage getInstance(Context context) {
        if (instance == null)
            instance = new LocalStorage(context);
        return instance;
    }

    public void clear() {
        prefs.edit().clear().apply();
    }

    public void putString(StringPair pair) {
        prefs.edit().putString(pair.first, pair.second).apply();
    }

    public String getString(String key) {
        // Returns null for an absent key, unlike the empty-string defaults used in AppPrefs.
        return prefs.getString(key, null);
    }
}
