/*
 * Loads the data blocks of a zone page (banner, special products, subject list and paged
 * recommendations), each keyed by a goods zone id, and pushes each result into a HomeView. Every
 * method follows one pattern: call the ApiClient, run on the io scheduler, observe on the Android
 * main thread, register the subscription with the inherited addSubscription, and forward onNext or
 * onError only while a view is attached. None of the loads signal completion, so the view sees
 * only data or an error. The calls are independent and can be issued together for one zone id.
 */
package com.calrino.calrino.module.home.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.view2.HomeView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.OneLevelBanner;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductList;
import com.calrino.calrino.network.bean.SubjectListByCategoryBean;

public class HomePresenter extends RxPresenter implements Presenter {
    /**
     * The constructor sets this once; all four loads read it.
     */
    private ApiClient apiService;

    public HomePresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends the banner for the given zone id to showOneLevelBanner. A second call for another zone
     * runs alongside the first, and whichever reply arrives last is the one the view shows last.
     */
    public void loadBanner(int goods_zone_id) {
        addSubscription(apiService.getOneLevelBanner(goods_zone_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OneLevelBanner>() {
                    @Override
                    public void onNext(OneLevelBanner oneLevelBanner) {
                        if (view != null) {
                            ((HomeView)view).showOneLevelBanner(oneLevelBanner);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        // Failures are reported with a label naming the request; with no view
                        // attached, the error is dropped without notice.
                        if (view != null) {
                            ((HomeView)view).showError("根据金刚id查询精选区banner列表",th);
                        }
                    }
                }));
    }

    /**
     * Passes the zone id to getSpecialProducts and the result to showSpecialProducts; the server
     * decides how many items arrive, not this method.
     */
    public void loadSpecialProducts(int goods_zone_id) {
        addSubscription(apiService.getSpecialProducts(goods_zone_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SpecialProductList>() {
                    @Override
                    public void onNext(SpecialProductList specialProducts) {
                        if (view != null) {
                            ((HomeView) view).showSpecialProducts(specialProducts);
                        }
                    }
                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            ((HomeView) view).showError("根据金刚id随机查询精选页面的12个特价商品",th);
                        }
                    }
                }));
    }

    /**
     * Passes the zone id to getSubjectListByCategory and the reply to showSubjectList.
     */
    public void loadSubjects(int goods_zone_id) {
        addSubscription(apiService.getSubjectListByCategory(goods_zone_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubjectListByCategoryBean>() {
                    @Override
                    public void onNext(SubjectListByCategoryBean subjectListByCategory) {
                        if (view != null) {
                            ((HomeView)view).showSubjectList(subjectListByCategory);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            ((HomeView)view).showError("根据金刚id查询所有专题列表",th);
                        }
                    }
                }));
    }

    /**
     * Same request as CategorySearchPresenter.searchRecommend, with arguments in the order
     * category id, zone id, page, but the result goes to HomeView.showSearchRecommend.
     */
    public void searchRecommend(int goods_category_id, int goods_zone_id, int page) {
        addSubscription(apiService.getSearchRecommendByCategory(goods_category_id, goods_zone_id,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchRecommend>() {
                    @Override
                    public void onNext(SearchRecommend searchRecommend) {
                        if (view != null) {
                            ((HomeView)view).showSearchRecommend(searchRecommend);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            ((HomeView)view).showError("根据类目或金刚区id搜索推荐商品列表",th);
                        }
                    }
                }));
    }
}
