/*
 * Holds one bank card's details as plain strings, set one by one through setters. Nothing is
 * checked or converted, so each field keeps exactly what was passed, null included, and stays null
 * until set.
 */
package com.garlevel.securepay.token.model;

/**
 * A bank card of the user as the pay flow knows it.
 */
public class BankCard {
    private String bankCardNo;
    private String bankCode;
    private String bankName;
    private String bindMobile;
    private String cardName;
    private String payMethod;
    /**
     * Kept apart from bindMobile, so the two phone fields can hold different values.
     */
    private String reservePhone;
    private String status;

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setReservePhone(String reservePhone) {
        this.reservePhone = reservePhone;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
