/*
 * Fetches team data for the partner section. One request returns member-count statistics, and a
 * paged request returns the team's order summaries. Results go, on the Android main thread, to a
 * view that must implement MyPartnerCallback. Both requests run on the IO scheduler and call
 * complete() after a successful stream.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.mine.contract.MyPartnerCallback;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.MyPartnerList;
import com.calrino.calrino.network.bean.MyPartnerStatistics;
import com.calrino.calrino.util.ValidationUtils;

public class PartnerPresenter extends RxPresenter implements Presenter {

    /**
     * Set by the constructor and used by both requests.
     */
    private ApiClient service;

    public PartnerPresenter(ApiClient service) {
        this.service = service;
    }

    /**
     * 我的-市场合伙人-我的团队 获取团队人数部分
     */
    public void queryPartnerStatistics() {
        addSubscription(service.getMyPartnerStatistics()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyPartnerStatistics>() {
                    @Override
                    public void onNext(MyPartnerStatistics myPartnerStatistics) {
                        // Only onNext guards the view; the handlers below call it directly.
                        if (ValidationUtils.isNotNull(view)) {
                            ((MyPartnerCallback) view).dealMyGroupMemberItems(myPartnerStatistics);
                        }
                    }

                    // showError is invoked on view without a null check, so a view must be
                    // attached when this request fails.
                    @Override
                    public void onError(Throwable e) {
                        ((MyPartnerCallback) view).showError("我的-市场合伙人-我的团队人数部分", e);
                    }

                    // Likewise called unguarded, so a view must be attached when the request
                    // completes.
                    @Override
                    public void onCompleted() {
                        ((MyPartnerCallback) view).complete();
                    }
                }));
    }


    /**
     * pageNo and pageSize pass straight to getMyPartnerList; paging bounds are not checked here.
     */
    public void queryPartnerOrderSummary(int pageNo, int pageSize) {
        addSubscription(service.getMyPartnerList(pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MyPartnerList>() {
                    @Override
                    public void onNext(MyPartnerList myPartnerList) {
                        // The whole page object goes to the view, which decides how to append or
                        // replace rows.
                        if (ValidationUtils.isNotNull(view)) {
                            ((MyPartnerCallback) view).dealMyPartnerOrderSummaryList(myPartnerList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((MyPartnerCallback) view).showError("我的-市场合伙人-我的团队-团队订单汇总列表", e);
                    }

                    @Override
                    public void onCompleted() {
                        ((MyPartnerCallback) view).complete();
                    }
                }));
    }
}
