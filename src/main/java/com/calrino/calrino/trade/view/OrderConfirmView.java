/*
 * Declares the callbacks OrderConfirmPresenter invokes on the Android main thread, one per
 * request, so each reply type reaches its own handler. Failures arrive instead through the
 * showError method inherited through LoadView.
 */
package com.calrino.calrino.trade.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.BestCoupon;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.OrderProductList;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.PayStatus;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.network.bean.UserCreditData;

/**
 * Two handlers share FQInfoData, one for each instalment query. dealPayWayList also receives the
 * channel string the query used, so an implementation can match each payment-method reply to its
 * request.
 */
public interface OrderConfirmView extends LoadView {

    /**
     * 处理生成订单数据
     */
    void dealConfirmOrder(OrderProductList data);

    /**
     * 处理最优优惠券
     */
    void dealBestCoupon(BestCoupon data);

    /**
     * 处理获取用户地址列表
     */
    void dealAddressList(Address data);

    /**
     * 处理获取用户花呗分期信息
     */
    void dealHbfqInfoForOrder(FQInfoData data);

    /**
     * 处理乐分期查询结果
     */
    void dealLxfqInfoForOrder(FQInfoData data);
    /**
     * 处理获取用户银行卡信息
     */
    void dealMemberBankCard(BankCardListBean data);

    /**
     * 处理发起支付请求
     */
    void dealTradeInfo(TradeInfoBean data);

    /**
     * 处理获取支付方式
     */
    void dealPayWayList(PayChannel data, String payChannel);

    /**
     * 处理获取用户信用查询
     */
    void dealCreditQuery(UserCreditData data);

    /**
     * 处理获取用户支付状态
     */
    void dealPayStatus(PayStatus data);
}
