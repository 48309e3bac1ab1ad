/*
 * Requests one page of a theme's products for a ThemeGoodsView, running the call on the io
 * scheduler, delivering on the Android main thread and keeping the subscription through
 * RxPresenter's addSubscription.
 */
package com.calrino.calrino.module.home.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.contract.ThemeGoodsView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.ProductListData;

/**
 * Loads one page of a theme tab's goods.
 */
public class ThemeGoodsPresenter extends RxPresenter implements Presenter {
    private ApiClient apiService;

    public ThemeGoodsPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 主题商品列表
     */
    public void getThemeGoodsList(int pageNo, int pageSize, String themeId, String tagId, String cateId) {
        // All five arguments pass unchanged to getThemeProductList; the presenter itself does no
        // paging or filtering.
        addSubscription(apiService.getThemeProductList(pageNo, pageSize, themeId, tagId, cateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductListData>() {
                    @Override
                    public void onNext(ProductListData data) {
                        // The result goes to the view cast to ThemeGoodsView, so the attached view
                        // must implement it; the call is skipped once view is null.
                        if (view != null) {
                            ((ThemeGoodsView) view).showProductList(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        if (view != null) {
                            // A failed request ends here instead of in onCompleted, so complete is
                            // not called for it.
                            view.showError("主题商品列表", th);
                        }
                    }
                }));
    }
}
