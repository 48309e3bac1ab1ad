package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.OrderDetail;

/**
 * 订单详情回调
 */
public interface OrderDetailCallback extends LoadView {
	/**
	 * 获取订单详情
	 */
	void dealOrderInfo(OrderDetail bean);

	/**
	 * 收货
	 */
	void dealConfirmReceive(BaseBean bean);

	/**
	 * 取消订单
	 */
	void dealCancelOrder(BaseBean bean);
}
