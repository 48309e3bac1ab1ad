package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.BankCardData;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.TradeInfoBean;

/**
 * 银行卡回调
 */
public interface BankCardCallback extends LoadView {
	/**
	 * 获取用户已绑定的银行卡列表
	 */
	void dealMemberBankCardList(BankCardListBean bean);

	/**
	 * 卡bin查询结果
	 */
	void dealCardBin(BankCardData bean);

	/**
	 * 银行卡注册结果
	 */
	void dealCardRegister(OneDataStringBean bean);

	/**
	 * 获取1分钱交易信息
	 */
	void dealGetOneCentTradeInfo(TradeInfoBean bean);
}
