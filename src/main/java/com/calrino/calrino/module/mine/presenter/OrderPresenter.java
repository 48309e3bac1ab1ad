/*
 * Runs order-list and order-action requests and passes the replies to the inherited view cast to
 * OrderCallback. Each of the four methods builds its ApiClient call, subscribes on io, observes on
 * the main thread, and registers the subscription with addSubscription. onNext goes to a
 * method-specific deal callback, and onError goes to showError with a label naming the request.
 * The view is touched only when it is non-null at delivery, and onCompleted is empty everywhere,
 * so a result or an error is the only end signal the view receives.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.mine.contract.OrderCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.OrderList;
import rx.Subscriber;

/**
 * 订单相关请求
 */
public class OrderPresenter extends RxPresenter implements Presenter {
    /**
     * Shared by all four request methods and assigned only in the constructor.
     */
    private ApiClient apiService;

    public OrderPresenter(ApiClient service) {
        this.apiService = service;
    }

    /**
     * All four paging and filter values go straight to getOrderList with no bounds check, so
     * status and page ranges are the caller's and the server's concern. This presenter keeps no
     * list state, so each page arrives alone as an OrderList in dealOrderList, and appending pages
     * is left to the view.
     */
    public void loadOrderList(int accountID, String userID, int status, int pageIndex) {
        addSubscription(apiService.getOrderList(accountID, userID, status, pageIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OrderList>() {
                    @Override
                    public void onNext(OrderList bean) {
                        if (view != null) {
                            ((OrderCallback) view).dealOrderList(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderCallback) view).showError("订单列表", e);
                        }
                    }
                }));
    }


    /**
     * Cancels by order id and reports through its own callback, dealCancelOrder, separate from the
     * callbacks the other order actions use.
     */
    public void cancelOrder(String orderId) {
        addSubscription(apiService.cancelOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (view != null) {
                            ((OrderCallback) view).dealCancelOrder(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderCallback) view).showError("取消订单", e);
                        }
                    }
                }));
    }

    /**
     * Confirms receipt for the given order id and reports the BaseBean reply through
     * dealConfirmReceive.
     */
    public void confirmReceive(String orderId) {
        addSubscription(apiService.confirmReceipt(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (view != null) {
                            ((OrderCallback) view).dealConfirmReceive(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderCallback) view).showError("确认收货", e);
                        }
                    }
                }));
    }

    /**
     * Takes an order code rather than the order id that cancelOrder and confirmReceive use, and
     * reports through the shared dealOrderOperation callback instead of a dedicated one.
     */
    public void buyAgain(String orderCode) {
        addSubscription(apiService.oneMoreOrder(orderCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean bean) {
                        if (view != null) {
                            ((OrderCallback) view).dealOrderOperation(bean);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((OrderCallback) view).showError("再来一单", e);
                        }
                    }
                }));
    }
}
