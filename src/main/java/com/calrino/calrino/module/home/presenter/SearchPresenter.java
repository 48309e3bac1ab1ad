/*
 * Serves a keyword search screen. loadHotSearchWords fetches popular terms, loadMatchProductNames
 * fetches product names that match typed text, and countHotSearch sends a chosen keyword to
 * updateHotKeyWord. Each request runs on the io scheduler, and its result reaches the view, cast
 * to SearchKeywordView, on the Android main thread. The first two methods also call complete()
 * when their streams finish. Each subscription is registered through addSubscription, and each
 * callback skips the view when none is attached.
 */
package com.calrino.calrino.module.home.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.home.view2.SearchKeywordView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.SearchHotListBean;
import com.calrino.calrino.network.bean.SearchLikeListBean;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;

/**
 * All three methods cast the inherited view to SearchKeywordView, so an attached view of another
 * type throws ClassCastException on the first callback.
 */
public class SearchPresenter extends RxPresenter implements Presenter {

    public ApiClient apiService;

    public SearchPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Takes no arguments. The whole list returned by likeHotKeyWord goes to dealHotSearchWords.
     */
    public void loadHotSearchWords() {
        addSubscription(
                apiService.likeHotKeyWord()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SearchHotListBean>() {
                            @Override
                            public void onNext(SearchHotListBean searchHotListBean) {
                                if (view != null) {
                                    ((SearchKeywordView) view).dealHotSearchWords(searchHotListBean);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                if (view != null) {
                                    ((SearchKeywordView) view).complete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((SearchKeywordView) view).showError("获取搜索热词", e);
                                }
                            }
                        }));
    }

    /**
     * The keyword goes straight to searchLikeProducts. The presenter does no trimming or empty
     * check, so each call starts a request for exactly the text given.
     */
    public void loadMatchProductNames(String keyword) {
        addSubscription(
                apiService.searchLikeProducts(keyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SearchLikeListBean>() {
                            @Override
                            public void onNext(SearchLikeListBean searchLikeListBean) {
                                if (view != null) {
                                    ((SearchKeywordView) view).dealMatchProductName(searchLikeListBean);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                if (view != null) {
                                    ((SearchKeywordView) view).complete();
                                }
                            }

                            // Failures use the label 搜索, which CartSearchPresenter's search
                            // requests also use.
                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((SearchKeywordView) view).showError("搜索", e);
                                }
                            }
                        }));
    }

    /**
     * 统计搜索热词
     *
     * @param keyword 搜索关键词
     */
    public void countHotSearch(String keyword) {
        // Sends the keyword to apiService.updateHotKeyWord. On success nothing is shown, and
        // only errors reach the view.
        addSubscription(
                apiService.updateHotKeyWord(keyword)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseBean>() {
                            @Override
                            public void onNext(BaseBean baseBean) {

                            }

                            // This onCompleted is empty too, unlike in the other two methods, so
                            // counting a keyword never triggers the view's complete().
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((SearchKeywordView) view).showError("统计热词", e);
                                }
                            }
                        }));
    }
}
