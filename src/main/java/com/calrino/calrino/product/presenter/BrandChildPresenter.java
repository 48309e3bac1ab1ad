/*
 * Presenter for one brand's product list, loaded with a sort type, brand id and page number/size.
 * loadProducts asks the ApiClient for the page and does the network work on the IO scheduler.
 * Results are delivered on the Android main thread to the attached BrandChildView. The
 * subscription is handed to the inherited addSubscription. Each callback checks the inherited view
 * field first, because the view may be gone by the time the response arrives.
 */
package com.calrino.calrino.product.presenter;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.product.view.BrandChildView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.ProductListData;

/**
 * Loads one page of a brand's goods in one sort order.
 */
public class BrandChildPresenter extends RxPresenter implements Presenter {
    /**
     * Set once through the constructor. The factory supplies it from a Provider.
     */
    private ApiClient apiService;

    public BrandChildPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 品牌商品列表
     */
    public void loadProducts(String sortType, String brandId, int pageNo, int pageSize) {
        // subscribeOn moves the request to the IO pool, and observeOn brings the callbacks back to
        // the main thread. Without observeOn the view would be touched from a background thread.
        addSubscription(apiService.getBrandProductList(sortType, brandId, pageNo, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductListData>() {
                    @Override
                    public void onNext(ProductListData data) {
                        // Response may arrive after the view is detached; the null check skips the
                        // update then.
                        if (view != null) {
                            ((BrandChildView) view).showProductList(data);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Under RxJava 1 only one of onCompleted and onError runs at the end. So
                        // complete() is not called after a failure.
                        if (view != null) {
                            view.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable th) {
                        // The first argument names the request for the error report.
                        if (view != null) {
                            view.showError("品牌商品列表", th);
                        }
                    }
                }));
    }
}
