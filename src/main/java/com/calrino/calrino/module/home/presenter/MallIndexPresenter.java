/*
 * Loads the mall index page content (activity goods, first-level categories, second-level
 * categories for a given id, and banners) and delivers each result to a HomeIndexView. Each method
 * calls the ApiClient, runs the request on the io scheduler, observes on the Android main thread,
 * and registers the subscription through the inherited addSubscription. On a normal end every load
 * calls the view's complete(). On failure it calls showError with a request label instead, because
 * Rx ends a stream with either onCompleted or onError, never both. The loads share only the view
 * and the client, so they can run in any order.
 */
package com.calrino.calrino.module.home.presenter;

import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.view2.HomeIndexView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.util.ValidationUtils;

public class MallIndexPresenter extends RxPresenter implements Presenter {
    /**
     * Public and non-final, so code outside the class can read or replace the client; each load
     * reads it at the moment it is called.
     */
    public ApiClient apiService;

    public MallIndexPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends activity goods to dealMallIndexActivityGoods. All four loads call the same complete(),
     * so the view cannot tell from that call alone which request ended.
     */
    public void loadActivityGoods() {
        addSubscription(apiService.getMallIndexActivityGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MallIndexActivityGoodsBean>() {
                    @Override
                    public void onNext(MallIndexActivityGoodsBean mallIndexActivityGoodsBean) {
                        if (view != null) {
                            ((HomeIndexView) view).dealMallIndexActivityGoods(mallIndexActivityGoodsBean);
                        }
                    }
                    @Override
                    public void onCompleted() {
                        ((HomeIndexView)view).complete();
                    }
                    @Override
                    public void onError(Throwable th) {
                        // The error path tests for a view through ValidationUtils.isNotNull instead of a
                        // direct comparison.
                        if (ValidationUtils.isNotNull(view)) {
                            ((HomeIndexView) view).showError("首页查询活动商品版块:",th);
                        }
                    }
                }));
    }

    /**
     * Loads the first-level categories. This one subscribes with an Observer callback, where
     * the other loads use a Subscriber.
     */
    public void loadCategories() {
        // In RxJava 1, subscribe(Observer) still returns a Subscription, so addSubscription
        // receives the same kind of handle as it does for the Subscriber-based loads.
        addSubscription(apiService.queryNavOneLevelCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Recommend>() {
                    @Override
                    public void onNext(Recommend recommend) {
                        if (view != null) {
                            ((HomeIndexView)view).dealqueryNavOneLevelCateg(recommend);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((HomeIndexView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((HomeIndexView)view).showError("一级分类",th);
                        }
                    }
                }));
    }

    /**
     * Passes the id string unchanged to queryAllLevel2Categories. The Recommend reply goes to
     * dealNavSecondLevelCateg, so the view receives the two category levels through different
     * methods.
     */
    public void loadSecondLevelCategories(String id) {
        addSubscription(apiService.queryAllLevel2Categories(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Recommend>() {
                    @Override
                    public void onNext(Recommend recommend) {
                        if (view != null) {
                            ((HomeIndexView)view).dealNavSecondLevelCateg(recommend);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((HomeIndexView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((HomeIndexView) view).showError("根据2级类目id查询部分3级类目",th);
                        }
                    }
                }));
    }

    /**
     * Sends the banner list to dealBannerList; the error label separates banner failures from the
     * other index-page requests.
     */
    public void loadBanners() {
        addSubscription(apiService.getBannerList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Banner>() {
                    @Override
                    public void onNext(Banner banner) {
                        if (view != null) {
                            ((HomeIndexView) view).dealBannerList(banner);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        ((HomeIndexView)view).complete();
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((HomeIndexView) view).showError("Banner:",th);
                        }
                    }
                }));
    }
}
