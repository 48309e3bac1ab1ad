package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.DeliveryHeadBean;
import com.calrino.calrino.network.bean.DeliveryListBean;

/**
 * 出货统计回调
 */
public interface DeliveryCallback extends LoadView{
	/**
	 * 获取出货统计
	 */
	void dealDeliveryHead(DeliveryHeadBean bean);

	/**
	 * 出货列表
	 */
	void dealDeliveryHistoryList(DeliveryListBean bean);
}
