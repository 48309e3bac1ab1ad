package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.DelayOrderInfo;

/**
 * 延迟回调
 */
public interface DelayOrderCallback extends LoadView{
	/**
	 * 延迟收货
	 */
	void dealDelayOrderInfo(DelayOrderInfo bean);
}
