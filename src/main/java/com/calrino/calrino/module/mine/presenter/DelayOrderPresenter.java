/*
 * Requests one page of delay-order info through ApiClient and forwards each result or error to a
 * view that must implement DelayOrderCallback. The work runs on the IO scheduler, and results
 * arrive on the Android main thread.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.module.mine.contract.DelayOrderCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.DelayOrderInfo;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DelayOrderPresenter extends RxPresenter implements Presenter {

    private ApiClient api;

    public DelayOrderPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * pageIndex and pageSize go straight to getDelayOrderList without range checks.
     */
    public void queryDelayOrder(int pageIndex, int pageSize) {
        Subscription subscription = api.getDelayOrderList(pageIndex, pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DelayOrderInfo>() {

                    // This is left empty, so the view gets no completion signal. If the stream
                    // completes without emitting anything, the view hears nothing at all.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The null check skips delivery when no view is set. Otherwise the cast
                        // throws ClassCastException unless the view implements DelayOrderCallback.
                        if (view != null) {
                            ((DelayOrderCallback) view).showError("用户帐期订单详情", e);
                        }

                    }

                    @Override
                    public void onNext(DelayOrderInfo info) {
                        if (view != null) {
                            ((DelayOrderCallback) view).dealDelayOrderInfo(info);
                        }
                    }
                });
        addSubscription(subscription);

    }
}
