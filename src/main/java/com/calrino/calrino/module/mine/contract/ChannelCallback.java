package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.ChannelCardBean;
import com.calrino.calrino.network.bean.ChannelUserBean;
import com.calrino.calrino.network.bean.CommissionProductList;
import com.calrino.calrino.network.bean.OneDataBooleanBean;

/**
 * 渠道回调
 */
public interface ChannelCallback extends LoadView{
	/**
	 * 获取渠道卡片
	 */
	void dealChannelCard(ChannelCardBean bean);

	/**
	 * 获取渠道信息
	 */
	void dealChannelInfo(ChannelUserBean bean);

	/**
	 * 获取佣金产品列表
	 */
	void dealCommissionProductList(CommissionProductList bean);

	//批量出货页面进入
	void dealChannelBatchDeliveryEnter(OneDataBooleanBean bean);

	/**
	 * 升级渠道结果
	 */
	void dealChannelLevel(BaseBean bean);
}
