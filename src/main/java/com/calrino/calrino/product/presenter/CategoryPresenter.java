/*
 * Fetches the top-level product categories and the subcategories of one category through
 * ApiClient, and reports each result or error to the attached CategoryView. Both loaders build the
 * same RxJava chain. The request runs on the io scheduler, the callbacks run on the Android main
 * thread, and the Subscription is passed to the inherited addSubscription. Each callback reads the
 * inherited view field, does nothing when it is null, and casts it to CategoryView, so the
 * attached view must implement that interface.
 */
package com.calrino.calrino.product.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.product.view.CategoryView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.SubCategoryListBean;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CategoryPresenter extends RxPresenter implements Presenter {
    /**
     * Set once by the constructor; both load methods send their requests through it.
     */
    private ApiClient apiService;

    public CategoryPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 商品一级分类
     */
    public void loadCategories() {
        // Only onNext and onError reach the view. onCompleted does nothing, so a request that
        // finishes without emitting an item leaves the view as it was.
        addSubscription(apiService.queryNavOneLevelCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Recommend>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((CategoryView) view).showError("商品一级分类", e);
                        }
                    }

                    @Override
                    public void onNext(Recommend recommend) {
                        if (view != null) {
                            ((CategoryView) view).dealRecommend(recommend);
                        }
                    }
                }));
    }

    /**
     * 子分类列表
     */
    public void loadSubCategories(int id) {
        // The id goes to getSubCategoryList unchanged and is not checked here, so any int,
        // including zero or a negative value, is sent as is.
        addSubscription(apiService.getSubCategoryList(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SubCategoryListBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((CategoryView) view).showError("商品一级分类品牌类目", e);
                        }
                    }

                    @Override
                    public void onNext(SubCategoryListBean subCategoryListBean) {
                        if (view != null) {
                            ((CategoryView) view).dealSubCategory(subCategoryListBean);
                        }
                    }
                }));
    }
}
