/*
 * Runs the requests for a search results screen that can also add products to the cart. Each
 * public method starts one call on apiService, runs it on the io scheduler, receives the result on
 * the Android main thread and passes it to the attached view, cast to SearchResultView. Every
 * subscription is registered through addSubscription from RxPresenter. Each callback first checks
 * the inherited view field, so a response that arrives while no view is attached triggers no view
 * call. Failures go to showError with a short Chinese label naming the operation. Apart from
 * apiService and view the methods share no state, so they need no particular call order.
 */
package com.calrino.calrino.module.home.presenter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.module.home.view2.SearchResultView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.Search;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.util.ValidationUtils;
import rx.Subscriber;

/**
 * The view used in every callback is inherited and cast to SearchResultView at each use, so an
 * attached view of any other type makes the first delivered callback throw ClassCastException.
 */
public class CartSearchPresenter extends RxPresenter implements Presenter {

    /**
     * The field is public and non-final, and each request method reads it at call time, so
     * replacing it affects only requests started afterwards.
     */
    public ApiClient apiService;

    /**
     * The client comes from the caller; CartSearchPresenterFactory passes the one its Provider
     * yields. A null client makes every request method throw NullPointerException when first
     * called.
     */
    public CartSearchPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }


    /**
     * 添加商品到购物车
     *
     * @param productId string; 商品 ID
     */
    public void addToCart(String productId) {
        // The product ID is passed to apiService.addShopCartByProduct. The response is then handed to
        // dealAddCart.
        addSubscription(
                apiService.addShopCartByProduct(productId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<BaseBean>() {
                            // The BaseBean is not inspected here; it goes as-is to showBaseResult,
                            // so any success or failure check on its contents happens in the view.
                            @Override
                            public void onNext(BaseBean baseBean) {
                                if (view != null) {
                                    ((SearchResultView) view).showBaseResult(baseBean);
                                }
                            }

                            // In RxJava 1 onCompleted ends a successful stream and is not called
                            // after onError, so complete() marks only the success path.
                            @Override
                            public void onCompleted() {
                                if (view != null) {
                                    ((SearchResultView) view).complete();
                                }
                            }

                            // On failure the view receives the throwable together with the label
                            // 添加购物车, which names the operation for showError.
                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((SearchResultView) view).showError("添加购物车", e);
                                }
                            }
                        }));
    }

    /**
     * 查询产品列表的搜索功能
     */
    public void searchProducts(String keyword, int cid, int page, String sortBy, String sortOrder, String brand, int minPrice, int maxPrice) {
        // All eight arguments go to apiService.searchProducts unchanged and in the same order. No
        // defaults or range checks are applied here, so for example minPrice 0 and maxPrice 0 are
        // sent exactly as given.
        addSubscription(
                apiService.searchProducts(keyword, cid, page, sortBy, sortOrder, brand, minPrice, maxPrice)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Search>() {
                            // Results go to showSearchResult, while searchProductsByFilter sends
                            // the same Search type to showSearchResultPage instead.
                            @Override
                            public void onNext(Search searchWords) {
                                if (view != null) {
                                    ((SearchResultView) view).showSearchResult(searchWords);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                if (view != null) {
                                    ((SearchResultView) view).complete();
                                }
                            }

                            // This request uses the label 搜索, as do searchProductsByFilter and
                            // SearchPresenter.loadMatchProductNames, so the label alone does not
                            // show which of these requests failed.
                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((SearchResultView) view).showError("搜索", e);
                                }
                            }
                        }));
    }

    /**
     * 查询产品类别的搜索筛选功能
     */
    public void searchProductsByFilter(String keyword, int cid, String exception, int page, String sortBy, String sortOrder, String brand, int minPrice, int maxPrice) {
        // This request adds the exception string as the third argument and calls
        // searchProductsWithCategories. The other arguments keep the order used by searchProducts.
        addSubscription(
                apiService.searchProductsWithCategories(keyword, cid, exception, page, sortBy, sortOrder, brand, minPrice, maxPrice)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Search>() {
                            // The filtered result goes to showSearchResultPage rather than
                            // showSearchResult.
                            @Override
                            public void onNext(Search search) {
                                if (view != null) {
                                    ((SearchResultView) view).showSearchResultPage(search);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                if (view != null) {
                                    ((SearchResultView) view).complete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((SearchResultView) view).showError("搜索", e);
                                }
                            }
                        }));
    }

    /**
     * 获取搜索推荐商品列表
     */
    public void loadSearchRecommend(int categoryId, int page, int pageSize) {
        // Fetches one page of recommended products for a category. categoryId, page and pageSize
        // are sent as given, with no range check in the presenter.
        addSubscription(
                apiService.getSearchRecommendList(categoryId, page, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SearchRecommend>() {
                            @Override
                            public void onNext(SearchRecommend searchRecommend) {
                                if (view != null) {
                                    ((SearchResultView) view).showSearchRecommend(searchRecommend);
                                }
                            }

                            // This onCompleted is empty, so a finished recommendation load never
                            // calls complete() on the view, unlike the other requests in this
                            // class.
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the view gets showError with its own label, but, as
                                // on success, no complete() call.
                                if (view != null) {
                                    ((SearchResultView) view).showError("搜索推荐商品列表", e);
                                }
                            }
                        }));
    }

    /**
     * 购物车角标数量
     */
    public void loadCartNum() {
        // Reads the count for the cart badge. addToCart does not call this method, so a caller
        // that wants the badge updated after adding a product must call loadCartNum itself.
        addSubscription(
                apiService.getShopCartNum()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<OneDataStringBean>() {
                            @Override
                            public void onNext(OneDataStringBean cartNumBean) {
                                // The presenter does not read the returned bean. dealQueryCartNum
                                // receives it whole and interprets it.
                                if (view != null) {
                                    ((SearchResultView) view).dealQueryCartNum(cartNumBean);
                                }
                            }

                            @Override
                            public void onCompleted() {
                                if (view != null) {
                                    ((SearchResultView) view).complete();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (ValidationUtils.isNotNull(view)) {
                                    ((SearchResultView) view).showError("查询购物车数量", e);
                                }
                            }
                        }));
    }

}
