package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.MyPartnerList;
import com.calrino.calrino.network.bean.MyPartnerStatistics;

/**
 * 我的合伙人回调
 */
public interface MyPartnerCallback extends LoadView {

	/**
	 * 合伙人,会员统计
	 */
	void dealMyGroupMemberItems(MyPartnerStatistics bean);

	/**
	 * 获取我的合伙人订单汇总列表
	 */
	void dealMyPartnerOrderSummaryList(MyPartnerList bean);
}
