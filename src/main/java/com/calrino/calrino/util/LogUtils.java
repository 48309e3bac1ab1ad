package com.calrino.calrino.util;

import b.h.a.a_2;
import b.h.a.f_2;
import b.h.a.h_2;

public class LogUtils {
    public static void info(String msg) {
        f_2.b(msg);
    }

    public static void error(String msg, Throwable t) {
        f_2.c(t, msg);
    }

    public static void logRequestStart(String url, String params) {
        f_2.d("http").d("发送请求开始：   url=" + url + "     请求参数：" + params);
    }

    /**
     * The result is logged twice: once with the url and method, and once more through logHttp.
     */
    public static void logRequestResult(String url, String method, String msg) {
        f_2.d("http").d("发送请求结果：   method=" + method + ", url=" + url + "    result=" + msg);
        logHttp(msg);
    }

    public static void logXkEvent(String msg) {
        f_2.d("XkEven").d(msg);
    }

    /**
     * When enabled is false the adapter rejects every priority and tag, so no log lines are
     * printed.
     */
    public static void initLogger(final boolean enabled) {
        h_2.b_2 builder = h_2.k();
        builder.d(false);
        builder.b(0);
        builder.c(7);
        builder.e("xk-log");
        h_2 logConfig = builder.a();
        f_2.a(new a_2(logConfig) {
            @Override
            public boolean b(int priority, String tag) {
                return enabled;
            }
        });
    }

    public static void logHttp(String msg) {
        f_2.d("http").c(msg);
    }
}
