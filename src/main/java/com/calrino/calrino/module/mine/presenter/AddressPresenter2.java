/*
 * Fetches the address list through ApiClient and hands the result to the attached view.
 * loadAddressList runs the request on the io scheduler, delivers on the Android main thread, and
 * registers the subscription with addSubscription from RxPresenter. The inherited view field is
 * read when the result arrives, so a view that is null by then receives nothing. The view must
 * implement AddressListCallback, or the cast throws ClassCastException.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.mine.contract.AddressListCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Address;
import rx.Subscriber;

/**
 * 地址列表
 */

public class AddressPresenter2 extends RxPresenter implements Presenter {
    /**
     * Set once by the constructor; the only request in this class goes through it.
     */
    private ApiClient apiService;

    public AddressPresenter2(ApiClient service) {
        this.apiService = service;
    }

    public void loadAddressList() {
        addSubscription(apiService.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Address>() {
                    @Override
                    public void onNext(Address bean) {
                        if (view != null) {
                            ((AddressListCallback) view).dealAddressList(bean);
                        }
                    }

                    // Left empty, so the view hears only a result through dealAddressList or a
                    // failure through showError, never a completion signal.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((AddressListCallback) view).showError("查询地址", e);
                        }
                    }
                }));
    }
}
