/*
 * Requests the followed-brand list from ApiClient off the main thread and hands the result to the
 * attached view on the Android main thread. The subscription is passed to addSubscription from the
 * RxPresenter base.
 */
package com.calrino.calrino.module.mine.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.mine.contract.ConcernBrandView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.ConcernBrandListData;

/**
 * Loads the brands the user follows.
 */
public class ConcernBrandPresenter extends RxPresenter implements Presenter {
    private ApiClient apiService;

    public ConcernBrandPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 关注品牌列表
     */
    public void getFollowBrandList() {
        // subscribeOn puts the request on the io scheduler, and observeOn moves every callback
        // below to the main thread, where the view methods can touch the UI.
        addSubscription(apiService.getFollowBrandList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ConcernBrandListData>() {
                    @Override
                    public void onNext(ConcernBrandListData data) {
                        // Each callback checks view first, so a null view makes it a no-op and the
                        // result is dropped.
                        if (view != null) {
                            ((ConcernBrandView) view).dealFollowBrandList(data);
                        }
                    }

                    // RxJava calls onCompleted only after a successful stream; on failure onError
                    // runs instead, so complete() is not reached then.
                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            view.showError("关注品牌列表", th);
                        }
                    }
                }));
    }
}
