/*
 * Runs the network calls for the payment-channel screen. It asks how long payment stays open, asks
 * the payment status, and sends the chosen channel through one of two endpoints. Each call is one
 * ApiClient request on the RxJava I/O scheduler, with the reply delivered to the attached
 * PayChannelView on the Android main thread. No result is stored. Each callback first checks that
 * a view is attached and drops the reply otherwise.
 */
package com.calrino.calrino.trade.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.EffectTime;
import com.calrino.calrino.network.bean.PayStatus;
import com.calrino.calrino.network.bean.SelectPayChannel;
import com.calrino.calrino.trade.view.PayChannelView;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Callbacks cast the inherited view to PayChannelView, so the attached view must implement it.
 */
public class PayPresenter extends RxPresenter implements Presenter {

    public ApiClient service;

    @Inject
    public PayPresenter(ApiClient service) {
        this.service = service;
    }

    /**
     * 查询支付剩余有效时间
     */
    public void loadEffectTime(String orderNo) {
        // orderNo is forwarded as given, and the remaining time comes back as EffectTime through
        // dealEffectTime.
        Subscription subscribe = service.getEffectTime(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<EffectTime>() {
                    @Override
                    public void onNext(EffectTime data) {
                        if (view != null) {
                            ((PayChannelView) view).dealEffectTime(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((PayChannelView) view).showError("查询剩余有效时间", e);
                        }
                    }

                    // Completion is ignored in every request of this class; only onNext and
                    // onError reach the view.
                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 支付状态
     */
    public void loadPayStatus(String channel) {
        // This is the same request and error label as OrderConfirmPresenter.loadPayStatus, but the
        // reply goes to PayChannelView.dealPayStatus.
        Subscription subscribe = service.getPayStatus(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayStatus>() {
                    @Override
                    public void onNext(PayStatus data) {
                        if (view != null) {
                            ((PayChannelView) view).dealPayStatus(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((PayChannelView) view).showError("查询支付状态", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 选择支付方式
     */
    public void selectPayChannel(String orderNo, String defaultPayWay, String paymentMode) {
        // This calls the service's selectPayAccountPeriod endpoint, not selectPayChannel. This
        // method and selectPayChannelAlt reply through the same dealSelectPayChannel with the same
        // error label, so the view cannot tell from the callback which one answered.
        Subscription subscribe = service.selectPayAccountPeriod(orderNo, defaultPayWay, paymentMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectPayChannel>() {
                    @Override
                    public void onNext(SelectPayChannel data) {
                        if (view != null) {
                            ((PayChannelView) view).dealSelectPayChannel(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((PayChannelView) view).showError("选择支付渠道", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 选择支付方式
     */
    public void selectPayChannelAlt(String orderNo, String defaultPayWay, String paymentMode) {
        // This calls the service's selectPayChannel endpoint with the same three arguments, in the
        // same order, as the method above.
        Subscription subscribe = service.selectPayChannel(orderNo, defaultPayWay, paymentMode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectPayChannel>() {
                    @Override
                    public void onNext(SelectPayChannel data) {
                        if (view != null) {
                            ((PayChannelView) view).dealSelectPayChannel(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((PayChannelView) view).showError("选择支付渠道", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }
}
