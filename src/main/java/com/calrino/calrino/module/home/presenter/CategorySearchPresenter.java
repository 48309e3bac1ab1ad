/*
 * Runs one paged recommendation search filtered by category and zone id and shows the result in a
 * SearchRecommendView, with the request running on the io scheduler and delivery on the Android
 * main thread.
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

/**
 * Presenter for category search results. The attached view must implement SearchRecommendView, or the
 * callbacks throw ClassCastException when casting it.
 */
public class CategorySearchPresenter extends RxPresenter implements Presenter {
    private ApiClient apiService;

    public CategorySearchPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * The three ints go to getSearchRecommendByCategory in the order received. Each call starts a
     * separate request, and calling again for the next page does not cancel one that is still
     * running.
     */
    public void searchRecommend(int goods_category_id, int goods_zone_id, int page) {
        addSubscription(apiService.getSearchRecommendByCategory(goods_category_id, goods_zone_id,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchRecommend>() {
                    @Override
                    public void onNext(SearchRecommend searchRecommend) {
                        if (view != null) {
                            ((SearchRecommendView)view).showSearchRecommend(searchRecommend);
                        }
                    }

                    // Nothing is signalled to the view when the stream ends; only data and errors
                    // reach it.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            ((SearchRecommendView)view).showError("根据类目或金刚区id搜索推荐商品列表",th);
                        }
                    }
                }));
    }
}
