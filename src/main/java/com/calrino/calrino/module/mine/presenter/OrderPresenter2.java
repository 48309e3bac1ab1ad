/*
 * Loads an order's details and sends confirm-receipt and cancel requests, each keyed by an order
 * number. Results are reported to a view that must implement OrderDetailCallback. Each request
 * runs on the IO scheduler, and its callbacks run on the Android main thread. Every onCompleted
 * here is empty, so the view learns the outcome only through the matching deal method or
 * showError.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.OrderDetailCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.OrderDetail;

public class OrderPresenter2 extends RxPresenter implements Presenter {

    /**
     * Set by the constructor and shared by the three requests.
     */
    private ApiClient service;

    public OrderPresenter2(ApiClient service) {
        this.service = service;
    }

    /**
     * 订单详情获取
     */
    public void queryOrderDetail(String orderNo) {
        // The order number is passed to getOrderDetail unchanged. The Subscription goes to
        // addSubscription.
        addSubscription(service.getOrderDetail(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderDetail>() {
                    @Override
                    public void onNext(OrderDetail orderDetail) {
                        // The null check covers a view that detached before the response arrived.
                        if (null != view) {
                            ((OrderDetailCallback) view).dealOrderInfo(orderDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The second argument to showError is the throwable that ended the stream,
                        // so the view can tell network and server failures apart.
                        if (null != view) {
                            ((OrderDetailCallback) view).showError("订单详情", e);
                        }
                    }

                    // Nothing is signalled on completion; the view must treat dealOrderInfo or
                    // showError as the end of the request.
                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * 确认收货
     */
    public void confirmReceive(String orderNo) {
        // Confirm receipt goes through service.confirmReceipt. The result is handed to
        // dealConfirmReceive.
        addSubscription(service.confirmReceipt(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean return_data) {
                        // The BaseBean response goes to the view unchanged; any success check on
                        // it is left to dealConfirmReceive.
                        if (null != view) {
                            ((OrderDetailCallback) view).dealConfirmReceive(return_data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            ((OrderDetailCallback) view).showError("确认收货", e);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }

    /**
     * 取消订单
     */
    public void cancelOrder(String orderNo) {
        // Same pipeline as confirmReceive, sending the order number to cancelOrder instead.
        addSubscription(service.cancelOrder(orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean return_data) {
                        // As with confirm receipt, the response is handed over without inspection.
                        if (null != view) {
                            ((OrderDetailCallback) view).dealCancelOrder(return_data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            ((OrderDetailCallback) view).showError("取消订单", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }));

    }
}
