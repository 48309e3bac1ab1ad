/*
 * Payment result codes, each pairing a code string with a message. Alongside the enum, ready-made
 * JSON text constants hold ret_code and ret_msg pairs for common outcomes. Some of these, such as
 * LE1001, LE0002, LE0003, LE0004 and LE1022, have no matching enum constant.
 */
package com.garlevel.base.model;

/**
 * 基础返回码抽取.
 */
public enum ReturnInfo {

    /**
     * 交易成功.
     */
    CODE0000("LE0000", "交易成功"),

    /**
     * 商户请求参数校验错误.
     */
    CODE1004("LE1004", "商户请求参数校验错误"),

    /**
     * 网络链接繁忙.
     */
    CODE1007("LE1007", "网络链接繁忙"),
    /**
     * 获取手机权限失败.
     */
    CODE2102("LE2102", "获取手机权限失败"),

    /**
     * 用户中途取消.
     */
    CODE1006("LE1006", "用户中途取消操作"),

    /**
     * 系统繁忙，请稍候重试.
     */
    CODE9999("LE9999", "系统繁忙，请稍候重试"),
    CODE0011("LE0011", "交易异常，该SDK并未支持此手机银行"),
    CODE1020("LE1020", "调起该支付方式失败"),
    CODELEWX01("LEWX01", "微信SDK调用失败"),
    /**
     * These three codes carry empty messages, both here and in the matching string constants
     * below.
     */
    CODELEWX03("LEWX03", ""),
    CODELEWX04("LEWX04", ""),
    CODELEWX05("LEWX05", "");

    /**
     * These strings use single quotes, which standard JSON does not allow, so whatever parses them
     * must accept single-quoted strings.
     */
    public static final String USER_FAIL = "{'ret_code':'LE1001','ret_msg':'支付处理失败!'}";
    public static final String COMPLETE_IN_WAP = "{'ret_code':'LE0002','ret_msg':'交易在WAP中处理完成'}";
    public static final String COMPLETE_IN_APP = "{'ret_code':'LE0003','ret_msg':'交易在APP中处理完成'}";
    public static final String CHECK_RESULT_FAIL = "{'ret_code':'LE0004','ret_msg':'等待支付'}";
    public static final String CALL_FAILED = "{'ret_code':'LE1020','ret_msg':'调起该支付方式失败'}";
    public static final String CALL_WECHAT_FAILED = "{'ret_code':'LEWX01','ret_msg':'微信SDK调用失败'}";
    public static final String WECHAT_SEND_FAILED = "{'ret_code':'LEWX03','ret_msg':''}";
    public static final String WECHAT_AUTH_DENIED = "{'ret_code':'LEWX04','ret_msg':''}";
    public static final String WECHAT_UNSUPPORT = "{'ret_code':'LEWX05','ret_msg':''}";
    /**
     * The message differs from CODE1006's retMsg, so both spellings can appear for the same code.
     */
    public static final String USER_CANCEL = "{'ret_code':'LE1006','ret_msg':'用户中途取消支付操作'}";
    public static final String SYSTEM_EXCEPTION = "{'ret_code':'LE9999','ret_msg':'系统繁忙，请稍候重试'}";
    public static final String BANK_APP_EXCEPTION = "{'ret_code':'LE0011','ret_msg':'交易异常，该SDK并未支持此手机银行'}";
    /**
     * Shares code LE0000 with CODE0000 but carries a longer message telling the caller to poll for
     * the order result.
     */
    public static final String SUCCESS = "{'ret_code':'LE0000','ret_msg':'用户操作完成，请通过轮询查询方式获取订单支付结果'}";
    public static final String NONSUPPORT_EXCEPTION = "{'ret_code':'LE1022','ret_msg':'该银行渠道暂不支持！'}";
    /**
     * Fixed per constant by the constructor and public, so callers read the code and message
     * directly without getters.
     */
    public final String retCode;
    public final String retMsg;

    ReturnInfo(String retCode, String retMsg){
        this.retCode = retCode;
        this.retMsg = retMsg;
    }
}
