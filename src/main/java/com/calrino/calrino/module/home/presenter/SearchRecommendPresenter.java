/*
 * Fetches a page of recommended products for a goods zone and forwards it to a
 * SearchRecommendView, running the request on the io scheduler and delivering on the Android main
 * thread.
 */
package com.calrino.calrino.module.home.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.view2.SearchRecommendView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.SearchRecommend;

public class SearchRecommendPresenter extends RxPresenter implements Presenter {
    public ApiClient apiService;

    public SearchRecommendPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Parameter order differs from the category search presenters: page first, then zone id, then
     * page size. All three go to getSearchRecommendList as given, with no range checks here.
     */
    public void searchRecommend(int page, int goods_zone_id, int pageSize) {
        addSubscription(apiService.getSearchRecommendList(page, goods_zone_id,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchRecommend>() {
                    @Override
                    public void onNext(SearchRecommend searchRecommend) {
                        if (view != null) {
                            ((SearchRecommendView)view).showSearchRecommend(searchRecommend);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            ((SearchRecommendView)view).showError("搜索推荐商品列表",th);
                        }
                    }
                }));
    }
}
