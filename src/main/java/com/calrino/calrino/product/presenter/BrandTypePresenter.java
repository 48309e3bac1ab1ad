/*
 * Presenter for the full brand list. loadBrands takes no arguments and fetches the list through
 * the ApiClient on the IO scheduler. The result is delivered on the main thread to the attached
 * BrandTypeView. The subscription goes to the inherited addSubscription. Every callback checks
 * that the view is still attached before touching it.
 */
package com.calrino.calrino.product.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.product.view.BrandTypeView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.BrandListData;

/**
 * Loads the brand list grouped by initial letter.
 */
public class BrandTypePresenter extends RxPresenter implements Presenter {
    private ApiClient apiService;

    public BrandTypePresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 品牌列表
     */
    public void loadBrands() {
        // Each call starts a new request. Calling it twice leaves two subscriptions live until
        // they finish.
        addSubscription(apiService.getBrandList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BrandListData>() {
                    @Override
                    public void onNext(BrandListData data) {
                        // Skips the update when the view has been detached before the response
                        // arrives.
                        if (view != null) {
                            ((BrandTypeView) view).showBrandList(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Reached only on success; on failure RxJava 1 calls onError instead.
                        if (view != null) {
                            view.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        // The label names this request in the error report shown or logged by the
                        // view.
                        if (view != null) {
                            view.showError("品牌列表", th);
                        }
                    }
                }));
    }
}
