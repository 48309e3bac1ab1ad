/*
 * Constants for the error codes the network layer raises itself, with a lookup from each code to
 * the message shown to the user.
 */
package com.ixlelor.net;

/**
 * Messages for the error codes the network layer raises itself.
 */
public class ErrorMessages {
    public static final int REQUEST_FAILED = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int HTTP_ERROR = 1002;
    public static final int CONNECT_ERROR = 1003;
    public static final int CERTIFICATE_ERROR = 1010;

    public static String getMessage(int errorCode) {
        switch (errorCode) {
            case PARSE_ERROR:
                return "数据解析错误";
            case HTTP_ERROR:
                return "服务器响应异常";
            case CONNECT_ERROR:
                return "网络连接失败，请检查网络";
            case CERTIFICATE_ERROR:
                return "证书校验失败";
            // REQUEST_FAILED (1000) has no case of its own, so it and any code not listed get this
            // generic message.
            default:
                return "请求失败";
        }
    }
}
