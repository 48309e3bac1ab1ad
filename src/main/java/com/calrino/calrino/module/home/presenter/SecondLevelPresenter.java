/*
 * Loads the three content blocks of the second-level category page (third-level categories,
 * activity products and paged recommendations) and hands each to a CategoryView. Each method
 * issues one ApiClient call on the io scheduler, observes on the Android main thread, and
 * registers the subscription with the inherited addSubscription. No load reports completion, so
 * the view learns only of data or an error.
 */
package com.calrino.calrino.module.home.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.view2.CategoryView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductList;

/**
 * Presenter for the second-level category page. Results reach the view only while it is attached,
 * and the view must implement CategoryView.
 */
public class SecondLevelPresenter extends RxPresenter implements Presenter {
    /**
     * The constructor assigns this once; only the load methods read it.
     */
    private ApiClient apiService;

    public SecondLevelPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * Passes the int id to queryLevel3Categories and the Recommend reply to showRecommend.
     * MallIndexPresenter's category loads use the same bean type but a different view callback.
     */
    public void loadThirdLevelCategories(int id) {
        addSubscription(apiService.queryLevel3Categories(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Recommend>() {
                    @Override
                    public void onNext(Recommend third) {
                        if (view != null) {
                            ((CategoryView) view).showRecommend(third);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable th) {
                        // Each of the three loads uses its own error label, so the view can tell
                        // which one failed.
                        if (view != null) {
                            ((CategoryView)view).showError("根据2级类目id查询部分3级类目(首页二级页面分类导航)",th);
                        }
                    }
                }));
    }

    /**
     * Calls getSpecialProductList with the id. This is a different ApiClient method from the
     * getSpecialProducts that HomePresenter uses, although both produce a SpecialProductList.
     */
    public void loadActivityProducts(int id) {
        addSubscription(apiService.getSpecialProductList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SpecialProductList>() {
                    @Override
                    public void onNext(SpecialProductList specialProducts) {
                        if (view != null) {
                            ((CategoryView)view).showSpecialProducts(specialProducts);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            ((CategoryView)view).showError("据金刚页面2级类目id查询12个金刚页面的活动商品(首页二级页面活动商品)",th);
                        }
                    }
                }));
    }

    /**
     * Same parameters and request as HomePresenter.searchRecommend; only the view interface
     * receiving the result differs.
     */
    public void searchRecommend(int goods_category_id, int goods_zone_id, int page) {
        addSubscription(apiService.getSearchRecommendByCategory(goods_category_id, goods_zone_id,page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchRecommend>() {
                    @Override
                    public void onNext(SearchRecommend searchRecommend) {
                        if (view != null) {
                            ((CategoryView)view).showSearchRecommend(searchRecommend);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            ((CategoryView)view).showError("根据类目或金刚区id搜索推荐商品列表",th);
                        }
                    }
                }));
    }
}
