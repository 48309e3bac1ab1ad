/*
 * Loads two pieces of delivery data through ApiClient, a header record and a paged history list,
 * and passes each to a view that must implement DeliveryCallback. Each has its own request and its
 * own callback. The two queries share no state beyond the view and the ApiClient, so their
 * responses can arrive in either order. Each request runs on the IO scheduler, delivers on the
 * Android main thread, and is passed to addSubscription.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.module.mine.contract.DeliveryCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.DeliveryHeadBean;
import com.calrino.calrino.network.bean.DeliveryListBean;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeliveryPresenter extends RxPresenter implements Presenter {

    private ApiClient api;

    public DeliveryPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * This method takes no arguments. The header goes to dealDeliveryHead, and a failure goes to
     * showError with its own label.
     */
    public void queryDeliveryHead() {
        Subscription subscription = api.getDeliveryHead().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeliveryHeadBean>() {
                    // This is empty, as in queryDeliveryHistory, so the view is never told that a
                    // request finished, including one that produced no data.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((DeliveryCallback) view).showError("发卡历史头部", e);
                        }

                    }

                    @Override
                    public void onNext(DeliveryHeadBean deliveryHeadBean) {
                        if (view != null) {
                            ((DeliveryCallback) view).dealDeliveryHead(deliveryHeadBean);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * pageIndex and pageSize pass through unchecked. The page goes to dealDeliveryHistoryList, and
     * errors are reported with a label different from the header query's.
     */
    public void queryDeliveryHistory(int pageIndex, int pageSize) {
        Subscription subscription = api.getDeliveryListByPage(pageIndex, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DeliveryListBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((DeliveryCallback) view).showError("发卡历史列表", e);
                        }

                    }

                    @Override
                    public void onNext(DeliveryListBean deliveryListBean) {
                        // The view is read again at delivery time, not captured when the query
                        // starts, so the current view at that moment receives the list.
                        if (view != null) {
                            ((DeliveryCallback) view).dealDeliveryHistoryList(deliveryListBean);
                        }

                    }
                });
        addSubscription(subscription);

    }
}
