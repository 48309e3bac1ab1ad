package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.OrderList;

/**
 * 我的订单回调
 */
public interface OrderCallback extends LoadView {
	/**
	 * 获取订单列表
	 */
	void dealOrderList(OrderList bean);

	/**
	 * 收货
	 */
	void dealConfirmReceive(BaseBean bean);

	/**
	 * 操作订单
	 */
	void dealOrderOperation(BaseBean bean);

	/**
	 * 取消订单
	 */
	void dealCancelOrder(BaseBean bean);
}
