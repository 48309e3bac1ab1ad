/*
 * Routes app logging through the Logger library. The "http" tag is used for request traffic and
 * "XkEven" for events. initLogger has to run first to register the adapter; without it the static
 * Logger calls here have no adapter to print through.
 */
package com.calrino.calrino.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtils {
    public static void info(String msg) {
        Logger.d(msg);
    }

    public static void error(String msg, Throwable t) {
        Logger.e(t, msg);
    }

    public static void logRequestStart(String url, String params) {
        Logger.t("http").i("发送请求开始：   url=" + url + "     请求参数：" + params);
    }

    public static void logRequestResult(String url, String method, String msg) {
        Logger.t("http").i("发送请求结果：   method=" + method + ", url=" + url + "    result=" + msg);
        // Each result is logged twice: once at info level with the method and url, then the raw
        // message again at debug level.
        logHttp(msg);
    }

    public static void logXkEvent(String msg) {
        Logger.t("XkEven").i(msg);
    }

    public static void initLogger(final boolean enabled) {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(false);
        // A method count of 0 prints no call-stack lines, so the offset below has no visible
        // effect.
        builder.methodCount(0);
        builder.methodOffset(7);
        builder.tag("xk-log");
        PrettyFormatStrategy logConfig = builder.build();
        Logger.addLogAdapter(new AndroidLogAdapter(logConfig) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // The flag is captured once, and every priority and tag follows it. Calling
                // initLogger again adds a second adapter rather than replacing the first.
                return enabled;
            }
        });
    }

    public static void logHttp(String msg) {
        Logger.t("http").d(msg);
    }
}
