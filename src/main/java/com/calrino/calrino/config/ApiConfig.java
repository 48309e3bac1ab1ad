/*
 * Picks the API host once, when the class loads: a non-empty saved custom URL wins, else the
 * default.
 */
package com.calrino.calrino.config;

import com.calrino.calrino.BaseApplication;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ValidationUtils;

public class ApiConfig {
    private static String defaultHost = "https://appapi.mall.example";
    /**
     * Read in a static initialiser, so BaseApplication must already exist; later preference
     * changes are ignored.
     */
    private static String savedHost = AppPrefs.getCustomUrl(BaseApplication.getInstance());
    public static final String host = ValidationUtils.isNotEmpty(savedHost) ? savedHost : defaultHost;
    public static boolean usesDefaultHost = ValidationUtils.equalsSameLength(host, defaultHost);
}
