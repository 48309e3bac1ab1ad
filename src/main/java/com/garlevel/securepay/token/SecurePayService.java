/*
 * Entry points for quick pay, signing and WeChat pay. Each is guarded by its own static flag, so a
 * second call of the same kind is ignored while one is running. Each entry sets its flag and wraps
 * the merchant listener in a delegate that clears the flag after forwarding the result. It then
 * starts a new flow object.
 */
package com.garlevel.securepay.token;

import android.content.Context;

import com.garlevel.base.OnResultListener;

/**
 * 快捷支付服务
 */
public class SecurePayService {

    public static boolean mSecurePayInUse = false; // 快捷支付是否启动

    public static boolean mSecureSignInUse = false; // 签约是否启动

    public static boolean mWechatPayInUse = false; // 微信支付是否启动

    /**
     * 快捷支付
     */
    public static void securePay(Context context, String merchantParam, int type, OnResultListener securePayListener, boolean debugFlag) {
        // The flag is set before startPay runs and is cleared only through the delegate's
        // onResult. A flow that ends without calling the listener leaves the flag set.
        if (!mSecurePayInUse) {
            mSecurePayInUse = true;
            OnResultListener securePayDelegateListener = new SecurePayResultListener(securePayListener);
            new SecurePayFlow().startPay(context, merchantParam, type, securePayDelegateListener, debugFlag);
        }
    }

    /**
     * 签约
     */
    public static void secureSign(Context context, String merchantParam, int type, OnResultListener secureSignListener, boolean debugFlag) {
        if (!mSecureSignInUse) {
            mSecureSignInUse = true;
            OnResultListener secureSignDelegateListener = new SecureSignResultListener(secureSignListener);
            new SecureSignFlow().startSign(context, merchantParam, type, secureSignDelegateListener, debugFlag);
        }
    }

    /**
     * 微信支付
     */
    public static void wechatPay(Context context, String merchantParam, int type, OnResultListener wechatPayListener) {
        if (!mWechatPayInUse) {
            mWechatPayInUse = true;
            OnResultListener wechatPayDelegateListener = new WechatPayResultListener(wechatPayListener);
            new WechatPayFlow().startWechatPay(context, merchantParam, type, wechatPayDelegateListener);
        }
    }

}
