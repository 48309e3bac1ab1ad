package com.calrino.calrino.module.mine.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.MemberCenterInfo;
import com.calrino.calrino.network.bean.MemberCenterProductList;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.OrderProductList;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.network.bean.UserCreditData;
import com.calrino.calrino.network.bean.UserHeadImage;

/**
 * 会员中心回调
 */
public interface MemberCallback extends LoadView {

	/**
	 * 获取用户信息
	 */
	void dealMemberCenterInfo(MemberCenterInfo bean);

	/**
	 * 获取会员产品列表
	 */
	void dealVipProductList(MemberCenterProductList bean);

	/**
	 * 确认订单
	 */
	void dealConfirmOrder(OrderProductList bean);

	/**
	 * 支付列表
	 */
	void dealPayWayList(PayChannel bean, String payment);

	/**
	 * 查找用户已绑定的银行卡列表
	 */
	void dealMemberBankCard(BankCardListBean bean);

	/**
	 * 获取会员商品编号
	 */
	void dealMembershipSkuSn(UserHeadImage bean);

	/**
	 * 获取订单分期信息(lxfq)
	 */
	void dealLxfqInfoForOrder(FQInfoData bean);

	/**
	 * 获取订单分期信息(hbfq)
	 */
	void dealHbfqInfoForOrder(FQInfoData bean);

	/**
	 * 申请会员结果
	 */
	void dealApplyRedMembership(BaseBean bean);

	/**
	 * 获取邀请会员数量
	 */
	void dealInviteMemberNum(OneDataStringBean bean);

	/**
	 * 用户信用额度查询
	 */
	void dealCreditQuery(UserCreditData bean);

	/**
	 * 获取交易信息
	 */
	void dealTradeInfo(TradeInfoBean bean);
}
