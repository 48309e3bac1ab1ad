/*
 * Carries one CouponBean in a public field set by the constructor.
 */
package com.calrino.calrino.event;

import com.calrino.calrino.network.bean.CouponBean;

public class CouponHolder {
    public CouponBean coupon;

    public CouponHolder(CouponBean coupon) {
        this.coupon = coupon;
    }
}
