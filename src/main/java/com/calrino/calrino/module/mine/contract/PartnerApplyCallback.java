package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.FeedbackBean;
import com.calrino.calrino.network.bean.InvitedPartnerBean;

/**
 * 合伙人申请回调
 */
public interface PartnerApplyCallback extends LoadView {
	/**
	 * 获取申请反馈记录
	 */
	void dealApplyFeedback(FeedbackBean bean);

	/**
	 * 提交申请反馈
	 */
	void dealSubmitApplyFeedback(BaseBean bean);

	/**
	 * 获取邀请合伙人参数
	 */
	void dealInvitePartnerParam(InvitedPartnerBean bean);

	/**
	 * 申请升级渠道合伙人
	 */
	void dealUpgradeToChannelPartner(BaseBean bean);
}
