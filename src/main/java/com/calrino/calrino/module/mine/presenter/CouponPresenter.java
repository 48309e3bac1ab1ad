/*
 * Fetches one page of coupons through ApiClient and hands the result to a view that must implement
 * CouponCallback. The request runs on the IO scheduler, and each callback is delivered on the
 * Android main thread. The subscription is then passed to the inherited addSubscription.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.module.mine.contract.CouponCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Coupon;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponPresenter extends RxPresenter implements Presenter {

    private ApiClient api;

    public CouponPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * pageSize is passed to getCouponList unchanged and is not checked here.
     */
    public void queryCoupon(int pageSize) {
        Subscription subscription = api.getCouponList(pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Coupon>() {

                    @Override
                    public void onCompleted() {
                        // complete() is reached only on success. After a failure Rx calls onError
                        // instead of onCompleted, so the view must also end any loading state in
                        // showError.
                        if (ValidationUtils.isNotNull(view)) {
                            ((CouponCallback) view).complete();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((CouponCallback) view).showError("查询优惠券", e);
                        }

                    }

                    @Override
                    public void onNext(Coupon coupon) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((CouponCallback) view).dealCoupon(coupon);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
