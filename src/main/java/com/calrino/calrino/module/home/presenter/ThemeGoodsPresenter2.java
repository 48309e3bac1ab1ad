/*
 * Loads a theme's categories and hands them to a ThemeGoodsView2 through dealQueryCategories,
 * running the request on the io scheduler and delivering the result on the main thread.
 */
package com.calrino.calrino.module.home.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.home.contract.ThemeGoodsView2;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Recommend;

/**
 * Loads the categories of one theme for the theme page tabs.
 */
public class ThemeGoodsPresenter2 extends RxPresenter implements Presenter {
    private ApiClient apiService;

    public ThemeGoodsPresenter2(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 主题分类
     */
    public void queryCategories(String themeId, boolean isTag) {
        // themeId and isTag pass unchanged to getThemeCategories; the presenter does not interpret
        // either one.
        addSubscription(apiService.getThemeCategories(themeId, isTag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Recommend>() {
                    @Override
                    public void onNext(Recommend data) {
                        // The attached view must implement ThemeGoodsView2 for this cast; once
                        // view is null the result is dropped.
                        if (view != null) {
                            ((ThemeGoodsView2) view).dealQueryCategories(data);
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
                            // On failure the view gets showError with this label and no complete
                            // call.
                            view.showError("主题分类", th);
                        }
                    }
                }));
    }
}
