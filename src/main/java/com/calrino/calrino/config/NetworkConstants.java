/*
 * Shared API result codes, error messages and a mutable availability flag.
 */
package com.calrino.calrino.config;

public class NetworkConstants {
    /**
     * Starts false; stays false until assigned elsewhere.
     */
    public static boolean networkAvailable = false; //当前网络是否可用

    public static String successCode = "0";//网络接口请求成功返回的code
    public static String unauthorizedCode = "401";//接口返回结果token失效或过期
    public static String networkUnavailableMsg = "当前网络不可用！";
    public static String serverBusyMsg = "服务器繁忙，稍后重试！";
    public static String poorNetworkMsg = "网络不给力，请刷新重试";
}
