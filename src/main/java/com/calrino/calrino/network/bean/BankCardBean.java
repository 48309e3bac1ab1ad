/*
 * Holds one bank card record as private fields, each with a plain getter and setter and no checks
 * or logic. The fields cover bank and card values, cvv2, validDate, idNumber, realName,
 * reservedPhone, tokenId, status flags and an isSelect flag. It implements Serializable and is the
 * payload that BankCardData wraps.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

/**
 * Java serialization needs every non-transient field value to be serializable when it is written.
 * The String and primitive fields are. deleteTime, typed Object, has to hold a serializable value
 * or writing fails with NotSerializableException.
 */
public class BankCardBean implements Serializable {
    private String bankCode;
    private String bankName;
    private String cardNumber;
    private String cardType;
    private String cardTypeName;
    private String createTime;
    private String cvv2;
    private Object deleteTime;
    /**
     * id, isDelete and status are primitives, so a record that never sets them reads 0, not null.
     */
    private int id;
    private String idNumber;
    private int isDelete;
    private String memberId;
    private String payType;
    private String realName;
    private String reservedPhone;
    private int status;
    private String tokenId;
    private String validDate;
    /**
     * The accessors isSelect() and setSelect() describe a bean property named select, while the
     * field is named isSelect. Tools that map by accessors and tools that map by fields therefore
     * see different names for the same value.
     */
    private boolean isSelect;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCvv2() {
        return cvv2;
    }

    public Object getDeleteTime() {
        return deleteTime;
    }

    public int getId() {
        return id;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPayType() {
        return payType;
    }

    public String getRealName() {
        return realName;
    }

    public String getReservedPhone() {
        return reservedPhone;
    }

    public int getStatus() {
        return status;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getValidDate() {
        return validDate;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }

    public void setDeleteTime(Object deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReservedPhone(String reservedPhone) {
        this.reservedPhone = reservedPhone;
    }

    /**
     * No this. is needed because the parameter select does not shadow the field isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }
}
