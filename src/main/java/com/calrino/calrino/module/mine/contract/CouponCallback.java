package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Coupon;

/**
 * 优惠券
 */
public interface CouponCallback extends LoadView {
	/**
	 * 优惠券列表
	 */
	void dealCoupon(Coupon bean);
}
