/*
 * Stores two version strings in a private SharedPreferences file through a lazily created
 * singleton. The first getInstance call reads NetworkManager's context. NetworkManager.create must
 * therefore have been called with a non-null context before that.
 */
package com.ixlelor.net;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class VersionCodeConfig {

    private static VersionCodeConfig instance;
    private SharedPreferences preferences;
    private final static String PREFS_NAME = "VersionCodeConfig";
    private final static String KEY_VERSION_CODE = "VERSION_CODE_CONFIG_STR";
    private final static String KEY_VERSION_CODE_CACHE = "VERSION_CODE_CONFIG_CACHE_STR";
    /**
     * One editor is created once and reused by both setters.
     */
    private SharedPreferences.Editor editor;

    VersionCodeConfig() {
        initPreferences();
    }

    /**
     * Double-checked creation of the single instance.
     */
    public static VersionCodeConfig getInstance() {
        if (instance == null) {
            synchronized (VersionCodeConfig.class) {
                if (instance == null) {
                    instance = new VersionCodeConfig();
                }
            }
        }
        return instance;
    }

    @SuppressLint("CommitPrefEdits")
    private void initPreferences() {
        preferences = NetworkManager.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * Both getters return "" when nothing is stored.
     */
    public String getVersionCode() {
        return preferences.getString(KEY_VERSION_CODE, "");
    }

    public String getVersionCodeCache() {
        return preferences.getString(KEY_VERSION_CODE_CACHE, "");
    }

    /**
     * apply writes to disk in the background, while the new value is visible to the getters at
     * once.
     */
    public void setVersionCodeCache(String versionNo) {
        editor.putString(KEY_VERSION_CODE_CACHE, versionNo).apply();
    }

    public void setVersionCode(String versionCode) {
        editor.putString(KEY_VERSION_CODE, versionCode).apply();
    }
}
