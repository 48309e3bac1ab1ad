/*
 * Collects shared SDK constants: a version string, error display modes, result codes, and URL type
 * selectors. WECHAT_APPID and URL_TYPE are left non-final so they can be set at runtime.
 */
package com.garlevel.base;

public class Constants {

	public static final String VERSION_SDK = "4.0.6";
	
	
	public static final String ERROR_SHOW_MODE_TOAST = "0";
	public static final String ERROR_SHOW_MODE_TO_MERCHANT = "1";
	
	public static final String RETCODE_SUCCESS = "0000";
	public static final String RETCODE_NEED_SMS = "8888";
	public static final String RETCODE_NEED_MODIFY_PHONE = "1144";

	public static String WECHAT_APPID = "";

	public static final String UBER_ENCRYPT_VERSION = "ue1_0_1";

	public static final int URL_NORMAL = 0;
	public static final int URL_FOUR_ELEMENT = 9;
	public static final int URL_FOUR_ELEMENT_REPAY = 10;
	/**
	 * Starts as URL_NORMAL. Because it is non-final and static, any caller can switch the
	 * process-wide URL type.
	 */
	public static int URL_TYPE = URL_NORMAL;

}
