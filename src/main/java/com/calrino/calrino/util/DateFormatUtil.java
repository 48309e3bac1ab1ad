/*
 * Formats Dates and millisecond-timestamp strings using static SimpleDateFormat instances shared
 * by all callers. Empty or null timestamp text yields an empty string.
 */
package com.calrino.calrino.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

    static {
        new SimpleDateFormat("yyyy年MM月dd日");
        new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * SimpleDateFormat keeps mutable state, so these shared instances should be used from one
     * thread at a time.
     */
    private static SimpleDateFormat compactFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");

    public static String formatCompact(Date date) {
        return compactFormat.format(date);
    }

    /**
     * 毫秒时间戳转24小时时间
     */
    public static String formatTimestamp(String time) {
        Date now;
        if (!TextUtils.isEmpty(time)) {
            // Non-numeric text throws NumberFormatException. Example: "1500" becomes a Date 1.5
            // seconds after the epoch.
            long timeLong = Long.valueOf(time);
            now = new Date(timeLong);
            return dateTimeFormat.format(now);
        }
        return "";
    }
}
