/*
 * Loads two paged lists through ApiClient and forwards each to a view that must implement
 * InviteCallback. One is an invite list filtered by type, status and a time range; the other is a
 * per-channel count list. Both requests run on the IO scheduler and report on the Android main
 * thread. The two methods share only the view and ApiClient, and neither signals completion to the
 * view.
 */
package com.calrino.calrino.module.mine.presenter;

import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.module.mine.contract.InviteCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.InviteListBean;
import com.calrino.calrino.network.bean.InviteListCountBean;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InviteListPresenter extends RxPresenter implements Presenter {

    private ApiClient api;

    public InviteListPresenter(ApiClient api) {
        this.api = api;
    }

    /**
     * Calls getInviteList. inviteType, status and the time bounds are passed
     * through as given, and the time strings are not checked here.
     */
    public void queryIncomeList(int pageIndex, int pageSize, int inviteType, int status, String beginTime, String endTime) {
        // The argument order must match getInviteList: pageIndex, pageSize, inviteType, status,
        // beginTime, endTime. Swapping the two int filters or the two time strings would still
        // compile, so that order has to be kept by hand.
        Subscription subscription = api.getInviteList(pageIndex, pageSize, inviteType, status, beginTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InviteListBean>() {
                    // This is empty. The view receives data through dealInviteList and errors
                    // through showError, but gets no end-of-request call.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((InviteCallback) view).showError("收益统计列表", e);
                        }
                    }

                    @Override
                    public void onNext(InviteListBean inviteListBean) {
                        if (view != null) {
                            ((InviteCallback) view).dealInviteList(inviteListBean);
                        }
                    }
                });
        addSubscription(subscription);
    }

    /**
     * channel is passed to getInviteListCount unchecked, including when it is null. The result
     * goes to dealInviteListCount.
     */
    public void queryChannelList(int pageIndex, int pageSize, String channel) {
        Subscription subscription = api.getInviteListCount(pageIndex, pageSize, channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InviteListCountBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each method uses its own error label, so showError can tell which of the
                        // two lists failed.
                        if (view != null) {
                            ((InviteCallback) view).showError("用户渠道列表", e);
                        }
                    }

                    @Override
                    public void onNext(InviteListCountBean inviteListCountBean) {
                        if (view != null) {
                            ((InviteCallback) view).dealInviteListCount(inviteListCountBean);
                        }
                    }
                });
        addSubscription(subscription);
    }
}
