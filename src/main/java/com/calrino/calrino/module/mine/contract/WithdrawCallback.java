package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.CashOutRecordsList;
import com.calrino.calrino.network.bean.UserHeadImage;

/**
 * 提现回调
 */
public interface WithdrawCallback extends LoadView {
	/**
	 * 获取可提现金额
	 */
	void dealCanWithdrawBalance(UserHeadImage bean);

	/**
	 * 获取提现列表
	 */
	void dealWithdrawList(CashOutRecordsList bean);

	/**
	 * 获取用户已绑定的银行卡列表
	 */
	void dealMemberBankCardList(BankCardListBean bean);

	/**
	 * 提交提现金额
	 */
	void dealSubmitWithdrawAmount(BaseBean bean);

	/**
	 * 发送提现短信
	 */
	void dealSendWithdrawSms(BaseBean bean);
}
