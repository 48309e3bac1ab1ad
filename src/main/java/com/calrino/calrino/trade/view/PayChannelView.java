/*
 * Declares the three callbacks PayPresenter invokes on the Android main thread. Both
 * channel-selection requests reply through dealSelectPayChannel, and errors arrive through
 * showError from LoadView.
 */
package com.calrino.calrino.trade.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.EffectTime;
import com.calrino.calrino.network.bean.PayStatus;
import com.calrino.calrino.network.bean.SelectPayChannel;

public interface PayChannelView extends LoadView{

    /**
     * 处理查询支付剩余有效时间
     */
    void dealEffectTime(EffectTime data);

    /**
     * 处理获取用户支付状态
     */
    void dealPayStatus(PayStatus data);

    /**
     * 处理选择支付方式
     */
    void dealSelectPayChannel(SelectPayChannel data);
}
