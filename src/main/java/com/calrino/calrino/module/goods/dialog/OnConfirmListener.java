/*
 * Callback contract a dialog invokes once the user confirms payment.
 */
package com.calrino.calrino.module.goods.dialog;

/**
 * DES: 接口
 */
public interface OnConfirmListener {
    void onConfirm();
}
