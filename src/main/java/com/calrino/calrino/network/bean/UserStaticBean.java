/*
 * Holds a set of per-user status codes and counts as int fields, plus the user's realName, each
 * with a getter and setter that store and return values unchanged. It implements Serializable, and
 * every field is a primitive or a String, so a whole instance can go through Java serialization.
 * The class does not combine the codes into an overall state.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class UserStaticBean implements Serializable {

    /**
     * Every int field defaults to 0, so a code that was never set cannot be told apart from one
     * explicitly set to 0.
     */
    private int autonymStatus;
    private int bankStatus;
    private int cooperationStatus;
    /**
     * creditCardNum and ebankNum are counts held as ints next to creditCardStatus and ebankStatus;
     * the class keeps no link between a count and its status.
     */
    private int creditCardNum;
    private int creditCardStatus;
    private int creditStatus;
    private int ebankNum;
    private int ebankStatus;
    /**
     * hignAuthOn and isNeedSb are ints rather than booleans, so code that reads them compares
     * against the codes the data uses instead of testing true or false.
     */
    private int hignAuthOn;
    private int isNeedSb;
    private int kinsfolkStatus;
    private int ocrStatus;
    private int operatorStatus;
    private int otherStatus;
    /**
     * realName is the only String field, and so the only one that can be null.
     */
    private String realName;
    private int sbStatus;
    private int tbStatus;
    /**
     * userStatus is stored independently of the individual status fields, and setting one never
     * changes another.
     */
    private int userStatus;

    public int getAutonymStatus() {
        return autonymStatus;
    }

    public int getBankStatus() {
        return bankStatus;
    }

    public int getCooperationStatus() {
        return cooperationStatus;
    }

    public int getCreditCardNum() {
        return creditCardNum;
    }

    public int getCreditCardStatus() {
        return creditCardStatus;
    }

    public int getCreditStatus() {
        return creditStatus;
    }

    public int getEbankNum() {
        return ebankNum;
    }

    public int getEbankStatus() {
        return ebankStatus;
    }

    public int getHignAuthOn() {
        return hignAuthOn;
    }

    public int getIsNeedSb() {
        return isNeedSb;
    }

    public int getKinsfolkStatus() {
        return kinsfolkStatus;
    }

    public int getOcrStatus() {
        return ocrStatus;
    }

    public int getOperatorStatus() {
        return operatorStatus;
    }

    public int getOtherStatus() {
        return otherStatus;
    }

    public String getRealName() {
        return realName;
    }

    public int getSbStatus() {
        return sbStatus;
    }

    public int getTbStatus() {
        return tbStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setAutonymStatus(int autonymStatus) {
        this.autonymStatus = autonymStatus;
    }

    public void setBankStatus(int bankStatus) {
        this.bankStatus = bankStatus;
    }

    public void setCooperationStatus(int cooperationStatus) {
        this.cooperationStatus = cooperationStatus;
    }

    public void setCreditCardNum(int creditCardNum) {
        this.creditCardNum = creditCardNum;
    }

    public void setCreditCardStatus(int creditCardStatus) {
        this.creditCardStatus = creditCardStatus;
    }

    public void setCreditStatus(int creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setEbankNum(int ebankNum) {
        this.ebankNum = ebankNum;
    }

    public void setEbankStatus(int ebankStatus) {
        this.ebankStatus = ebankStatus;
    }

    public void setHignAuthOn(int hignAuthOn) {
        this.hignAuthOn = hignAuthOn;
    }

    public void setIsNeedSb(int isNeedSb) {
        this.isNeedSb = isNeedSb;
    }

    public void setKinsfolkStatus(int kinsfolkStatus) {
        this.kinsfolkStatus = kinsfolkStatus;
    }

    public void setOcrStatus(int ocrStatus) {
        this.ocrStatus = ocrStatus;
    }

    public void setOperatorStatus(int operatorStatus) {
        this.operatorStatus = operatorStatus;
    }

    public void setOtherStatus(int otherStatus) {
        this.otherStatus = otherStatus;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSbStatus(int sbStatus) {
        this.sbStatus = sbStatus;
    }

    public void setTbStatus(int tbStatus) {
        this.tbStatus = tbStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }
}
