/*
 * Runs the network calls for the order-confirmation screen. Each method issues one ApiClient
 * request on the RxJava I/O scheduler and passes the reply or failure to the attached
 * OrderConfirmView on the Android main thread. The requests create the order, read addresses, the
 * best coupon, two kinds of instalment offers, bank cards, payment methods, credit and payment
 * status, and start a payment. No result is stored and no request triggers another. Any order the
 * flow needs, such as having an order id before the coupon query, must be kept by the caller.
 */
package com.calrino.calrino.trade.presenter;

import com.alibaba.fastjson.JSONArray;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.BestCoupon;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.OrderProductList;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.PayStatus;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.network.bean.UserCreditData;
import com.calrino.calrino.trade.view.OrderConfirmView;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every callback casts the inherited view to OrderConfirmView, so the attached view must implement
 * it. A callback that finds view null drops the reply.
 */
public class OrderConfirmPresenter extends RxPresenter implements Presenter {

    /**
     * The constructor sets this once and every request below reads it; as a public, non-final
     * field it can be replaced between calls.
     */
    public ApiClient service;

    @Inject
    public OrderConfirmPresenter(ApiClient service) {
        this.service = service;
    }

    /**
     * 生成订单
     */
    public void createOrder(int userId, int financeId, int carId, JSONArray products) {
        // userId, financeId, carId and the fastjson products array are forwarded as given; the
        // array is passed by reference and is not checked here.
        Subscription subscribe = service.createOrder(userId, financeId, carId, products)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderProductList>() {
                    @Override
                    public void onNext(OrderProductList data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealConfirmOrder(data);
                        }
                    }

                    // Every onError in this class uses a plain null check and a label naming the
                    // request. Every onCompleted is empty, so success reaches the view only
                    // through onNext.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("确认订单", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 获取用户地址列表
     */
    public void loadAddress() {
        // This is the same endpoint as CartPresenter.loadAddressList, but the reply goes to
        // OrderConfirmView.dealAddressList.
        Subscription subscribe = service.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Address>() {
                    @Override
                    public void onNext(Address data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealAddressList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("查询地址", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 获取最优优惠券情况
     */
    public void loadBestCoupon(String orderId) {
        // This request is keyed by orderId, so the caller must already hold an order id; the id is
        // not checked for null or empty.
        Subscription subscribe = service.getBestCoupon(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BestCoupon>() {
                    @Override
                    public void onNext(BestCoupon data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealBestCoupon(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("查询最优优惠券", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 花呗分期数据
     */
    public void loadHbfqInfo(String orderId) {
        // loadHbfqInfo and loadLxfqInfo both return FQInfoData, but they call different endpoints:
        // one is keyed by order id, the other by product price id. They also reply through
        // different view methods, so the two results never share a handler.
        Subscription subscribe = service.getFQInfo(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FQInfoData>() {
                    @Override
                    public void onNext(FQInfoData data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealHbfqInfoForOrder(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("获取花呗分期数据", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 乐分期分期数据
     */
    public void loadLxfqInfo(String productPriceId) {
        // The product price id is forwarded unchanged, and the reply goes to dealLxfqInfoForOrder,
        // not to the order-based handler.
        Subscription subscribe = service.getFQInfoByProduct(productPriceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<FQInfoData>() {
                    @Override
                    public void onNext(FQInfoData data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealLxfqInfoForOrder(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("获取乐分期分期数据", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 查询用户银行卡信息
     */
    public void loadBankCards(String appUserNo) {
        // appUserNo is passed straight to getBankCardList, and the returned list goes to
        // dealMemberBankCard.
        Subscription subscribe = service.getBankCardList(appUserNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BankCardListBean>(){
                    @Override
                    public void onNext(BankCardListBean data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealMemberBankCard(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("查询用户银行卡", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 查询支付方式
     */
    public void loadPayWayList(String channel) {
        // The anonymous subscriber captures channel and hands it back with the result, so the
        // parameter must stay effectively final. This lets the view match each reply to the
        // channel it asked for when several queries are in flight.
        Subscription subscribe = service.getPayChannel(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayChannel>() {
                    @Override
                    public void onNext(PayChannel data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealPayWayList(data,channel);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("查询支付方式", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 查询用户信用查询接口
     */
    public void loadCredit() {
        // This request takes no arguments, and its reply goes to dealCreditQuery.
        Subscription subscribe = service.getUserCredit()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserCreditData>() {
                    @Override
                    public void onNext(UserCreditData data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealCreditQuery(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("获取乐分期授信查询", e);
                        }
                    }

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
        // This is the same request and error label as PayPresenter.loadPayStatus, but the reply
        // goes to OrderConfirmView.dealPayStatus; the argument reaches getPayStatus unchanged.
        Subscription subscribe = service.getPayStatus(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayStatus>() {
                    @Override
                    public void onNext(PayStatus data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealPayStatus(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("查询支付状态", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 发起支付请求
     */
    public void loadTradeInfo(String orderNo, String ip, String from, int payment, String payChannel) {
        // All five arguments go to createPayment in this order. payment is an int and nothing here
        // checks its range, so the caller must supply the value the service expects. The
        // TradeInfoBean reply goes to dealTradeInfo.
        Subscription subscribe = service.createPayment(orderNo, ip, from, payment, payChannel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TradeInfoBean>() {
                    @Override
                    public void onNext(TradeInfoBean data) {
                        if (view != null) {
                            ((OrderConfirmView) view).dealTradeInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderConfirmView) view).showError("获取交易数据", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }
}
