/*
 * Loads one product's detail for the view attached to this presenter. getGoodsDetail sends the
 * product id as a string, runs the request on the io scheduler and delivers on the Android main
 * thread. The result goes to dealGoodsDetail, or the error goes to showError. The subscription is
 * registered through addSubscription, which comes from RxPresenter.
 */
package com.calrino.calrino.module.integral.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.module.integral.contract.GoodsDetailView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.ProductDetail;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IntegralGoodsPresenter extends RxPresenter implements Presenter {

    public ApiClient apiService;

    public IntegralGoodsPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    public void getGoodsDetail(int productId) {
        // Concatenating with an empty string gives the decimal form of the id, so 42 becomes "42".
        addSubscription(apiService.getProductDetail("" + productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductDetail>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(ProductDetail productDetail) {
                        // The view is read when the result arrives, not when the request starts.
                        // If it is null by then, the result is dropped.
                        if (view != null) {
                            ((GoodsDetailView) IntegralGoodsPresenter.this.view).dealGoodsDetail(productDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure goes to showError with a fixed label, and nothing is retried.
                        if (view != null) {
                            ((GoodsDetailView) IntegralGoodsPresenter.this.view).showError("商品详情", e);
                        }
                    }
                }));
    }
}
