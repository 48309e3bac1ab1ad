package com.calrino.calrino.util;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

public class LogUtils {
    public static void info(String msg) {
        Logger.b(msg);
    }

    public static void error(String msg, Throwable t) {
        Logger.c(t, msg);
    }

    public static void logRequestStart(String url, String params) {
        Logger.d("http").d("发送请求开始：   url=" + url + "     请求参数：" + params);
    }

    /**
     * The result is logged twice: once with the url and method, and once more through logHttp.
     */
    public static void logRequestResult(String url, String method, String msg) {
        Logger.d("http").d("发送请求结果：   method=" + method + ", url=" + url + "    result=" + msg);
        logHttp(msg);
    }

    public static void logXkEvent(String msg) {
        Logger.d("XkEven").d(msg);
    }

    /**
     * When enabled is false the adapter rejects every priority and tag, so no log lines are
     * printed.
     */
    public static void initLogger(final boolean enabled) {
        PrettyFormatStrategy.b_2 builder = PrettyFormatStrategy.k();
        builder.d(false);
        builder.b(0);
        builder.c(7);
        builder.e("xk-log");
        PrettyFormatStrategy logConfig = builder.a();
        Logger.a(new AndroidLogAdapter(logConfig) {
            @Override
            public boolean b(int priority, String tag) {
                return enabled;
            }
        });
    }

    public static void logHttp(String msg) {
        Logger.d("http").c(msg);
    }
}
