package com.calrino.calrino.util;

/**
 * 防重复点击工具类
 * 限制同一按钮在指定时间内的重复点击
 */
public class ClickThrottle {

    /**
     * State is static and shared by every button, so clicking another view resets the window.
     */
    private static long lastClickTime = 0;
    private static int lastViewId = -1;

    /**
     * 默认间隔：1000ms
     */
    private static long minIntervalMillis = 1000;

    /**
     * 判断是否为重复快速点击
     *
     * @param viewId 按钮的 View ID
     * @param minIntervalMillis 最小点击间隔（毫秒）
     * @return true 表示是重复点击，应拦截
     */
    private static boolean isRapidClick(int viewId, long minIntervalMillis) {
        long currentTime = System.currentTimeMillis();
        long lastTime = lastClickTime;
        // Only repeat clicks on the same view within the interval are blocked; lastTime > 0 lets
        // the very first click through.
        if (lastViewId == viewId && lastTime > 0 && currentTime - lastTime < minIntervalMillis) {
            return true;
        }
        // Blocked clicks do not update the time, so the window counts from the last allowed click.
        lastClickTime = currentTime;
        lastViewId = viewId;
        return false;
    }

    /**
     * 简化版：使用默认间隔
     * @param viewId 按钮的 View ID
     * @return true 表示应允许执行，false 表示应拦截
     */
    public static boolean allowClick(int viewId) {
        return !isRapidClick(viewId, minIntervalMillis);
    }
}
