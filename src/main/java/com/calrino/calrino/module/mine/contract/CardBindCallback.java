package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.BankCardData;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.TradeInfoBean;

/**
 * 绑卡回调
 */
public interface CardBindCallback extends LoadView {

	/**
	 * 卡bin查询结果
	 */
	void dealCardBin(BankCardData bean);

	/**
	 * 绑卡注册结果
	 */
	void dealCardRegister(OneDataStringBean bean);

	/**
	 * 获取交易信息
	 */
	void dealTradeInfo(TradeInfoBean bean);
}
