/*
 * Runs the network calls for the cart screen. Each public method starts one ApiClient request on
 * the RxJava I/O scheduler and passes the reply or the failure to the attached CartView on the
 * Android main thread. No method stores a result or depends on another method, so nothing here
 * links one request to the next. Each subscription goes to the inherited addSubscription. Each
 * callback reads the inherited view field only when the reply arrives, so the view attached at
 * that moment is the one that receives it.
 */
package com.calrino.calrino.trade.presenter;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.CarGoods;
import com.calrino.calrino.network.bean.NaturesBean;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.trade.view.CartView;
import com.calrino.calrino.util.ValidationUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every callback casts the inherited view field to CartView, so the attached view must implement
 * CartView or delivery throws ClassCastException.
 */
public class CartPresenter extends RxPresenter implements Presenter {

    /**
     * The injected constructor sets this once, and every request method reads it. It is public and
     * not final, so reassigning it changes which client later requests use.
     */
    public ApiClient service;
    @Inject
    public CartPresenter(ApiClient service) {
        this.service = service;
    }

    /**
     * 获取购物车数据列表
     */
    public void loadCartGoods() {
        // Each call builds a new subscription, so calling twice sends two requests and delivers
        // two results to the view; nothing in this method cancels the earlier one.
        Subscription subscribe = service.getCarGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CarGoods>() {
                    // observeOn makes this run on the main thread; if view is null at that moment,
                    // the cart data is dropped, not queued.
                    @Override
                    public void onNext(CarGoods data) {
                        if (view != null) {
                            ((CartView) view).dealCartGoods(data);
                        }
                    }

                    // This is the only request in this class that reports completion to the view,
                    // through complete(). It runs after onNext on success but not after a failure,
                    // because RxJava ends a stream with either onCompleted or onError, never both.
                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            ((CartView) view).complete();
                        }
                    }

                    // This guard uses ValidationUtils.isNotNull instead of a direct null check.
                    // The label passed to showError identifies which request failed.
                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((CartView) view).showError("购物车", e);
                        }
                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 加减购物车商品数量
     */
    public void updateCartCount(int quantity, int cartId, String skuId) {
        // quantity, cartId and skuId are sent unchanged; nothing here checks quantity, so zero or
        // negative values go out as given.
        Subscription subscribe = service.updateCartQuantity(quantity, cartId, skuId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (view != null) {
                            ((CartView) view).dealCartCountUpdated(data);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((CartView) view).showError("加减购物车商品数量", e);
                        }
                    }

                    // Completion is ignored, so the view learns of success only through
                    // dealCartCountUpdated.
                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 删除购物车某商品
     */
    public void deleteCartGoods(List<Integer> cartIds) {
        // The whole list of cart ids goes in a single request; an empty or null list is passed
        // through without a check.
        Subscription subscribe = service.deleteByIds(cartIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (view != null) {
                            ((CartView) view).dealCartGoodsDeleted(data);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((CartView) view).showError("删除购物车商品", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 批量收藏购物车商品列表
     */
    public void collectCartGoods(List<Integer> productIds, List<String> priceIds) {
        // productIds and priceIds are sent as two separate lists; nothing here checks that they
        // have the same length or line up by index.
        Subscription subscribe = service.batchAddCollect(productIds, priceIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onNext(BaseBean data) {
                        if (view != null) {
                            ((CartView) view).dealCartGoodsCollected(data);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (ValidationUtils.isNotNull(view)) {
                            ((CartView) view).showError("批量收藏购物车商品", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 获取某商品sku
     */
    public void loadNatureList(String id) {
        // The id is forwarded as given; unlike the cart-quantity calls, failures here are guarded
        // by a plain null check.
        Subscription subscribe = service.getNatures(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NaturesBean>() {
                    @Override
                    public void onNext(NaturesBean data) {
                        if (view != null) {
                            ((CartView) view).dealNatureList(data);
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((CartView) view).showError("sku", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 地址管理列表数据
     */
    public void loadAddressList() {
        // This calls the same getAddressList endpoint as OrderConfirmPresenter.loadAddress, but
        // delivers to CartView.dealAddressList with its own error label.
        Subscription subscribe = service.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Address>() {
                    @Override
                    public void onNext(Address data) {
                        if (view != null) {
                            ((CartView) view).dealAddressList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((CartView) view).showError("地址列表", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

    /**
     * 搜索推荐商品列表
     */
    public void loadSearchRecommend(int pageNumber,int pageSize,int scence) {
        // pageNumber, pageSize and scence are forwarded unchanged. No paging state is kept here,
        // so the caller must track which page it asked for and pass the next number itself.
        Subscription subscribe = service.getSearchRecommendList(pageNumber,pageSize,scence)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchRecommend>() {
                    @Override
                    public void onNext(SearchRecommend data) {
                        if (view != null) {
                            ((CartView) view).dealSearchRecommend(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((CartView) view).showError("搜索推荐商品列表", e);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        addSubscription(subscribe);
    }

}
