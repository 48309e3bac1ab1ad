/*
 * Describes one coupon: its category, numeric id, name, discount amount, validity window and
 * remark, plus an isSelect flag that is not in the sample payload and records local selection
 * state. Implementing Serializable lets a coupon be written out with standard Java serialization.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {

    /**
     * couponCat : string
     * couponId : 0
     * couponName : string
     * discountAmount : string
     * effectTime : string
     * expireTime : string
     * remark : string
     */

    private String couponCat;
    private int couponId;
    private String couponName;
    /**
     * discountAmount, effectTime and expireTime are strings, so parse them before comparing or
     * summing.
     */
    private String discountAmount;
    private String effectTime;
    private String expireTime;
    private String remark;
    /**
     * Defaults to false; the accessors are named isSelect and setSelect, so bean-style tools see
     * this property as select rather than isSelect.
     */
    private boolean isSelect;

    public String getCouponCat() {
        return couponCat;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getRemark() {
        return remark;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setCouponCat(String couponCat) {
        this.couponCat = couponCat;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEffectTime(String effectTime) {
        this.effectTime = effectTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
