/*
 * Drives the product detail screen. Each public method sends one ApiClient request and forwards
 * the result to a matching ProductDetailView callback, or forwards an error to showError with a
 * label that names the request. Every request uses the same RxJava chain: it subscribes on the io
 * scheduler, observes on the Android main thread, and passes the Subscription to the inherited
 * addSubscription. Apart from apiService and the inherited view, the methods share no state, and
 * none of them waits for another's result, so responses arrive in whatever order the requests
 * finish. loadCartCount is the only one that also signals completion to the view.
 */
package com.calrino.calrino.product.presenter;

import com.alibaba.fastjson.JSONArray;
import com.calrino.calrino.base.Presenter;
import com.calrino.calrino.base.RxPresenter;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.product.view.ProductDetailView;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.CollectionBean;
import com.calrino.calrino.network.bean.CommentListData;
import com.calrino.calrino.network.bean.DetailPageGoodsByCategoryIdData;
import com.calrino.calrino.network.bean.NaturesBean;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.ProductDetail;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.network.bean.WhichBrandProductData;
import com.calrino.calrino.util.ValidationUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductDetailPresenter extends RxPresenter implements Presenter {
    /**
     * This field is public and not final, so code outside this class can read or replace it. The
     * load methods read it at the moment they are called.
     */
    public ApiClient apiService;

    public ProductDetailPresenter(ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * 详情页商品随机50条
     */
    public void loadRandomProducts() {
        // Takes no arguments, so the product set depends only on the server. The result goes to
        // dealDetailPageProductList. That callback shares its data type with
        // dealDetailPageGoodsByCategoryId, so take care to keep the two apart when changing either
        // one.
        addSubscription(apiService.getDetailPageGoodsList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailPageGoodsByCategoryIdData>() {
                    // Nothing is done on completion. A response that emits no item leaves the view
                    // as it was.
                    @Override
                    public void onCompleted() {
                    }

                    // In RxJava 1, subscribe wraps this subscriber, so an exception thrown by the
                    // view call in onNext is also routed here and reported under the same label.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("详情页随机取50条商品", e);
                        }
                    }

                    // Because of observeOn, this runs on the main thread, so the view can update
                    // its widgets directly.
                    @Override
                    public void onNext(DetailPageGoodsByCategoryIdData detailPageGoodsByCategoryIdData) {
                        if (view != null) {
                            ((ProductDetailView) view).dealDetailPageProductList(detailPageGoodsByCategoryIdData);
                        }
                    }
                }));
    }

    /**
     * 根据商品编码查询商品详情
     */
    public void loadProductDetail(String productId) {
        // The loaded detail reaches the view through dealGoodsDetail. productId is sent unchecked,
        // so handling of a null or empty id is left to ApiClient.
        addSubscription(apiService.getProductDetail(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ProductDetail>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("商品详情", e);
                        }
                    }

                    @Override
                    public void onNext(ProductDetail goodsDetail) {
                        if (view != null) {
                            ((ProductDetailView) view).dealGoodsDetail(goodsDetail);
                        }
                    }
                }));
    }

    /**
     * 查询商品规格
     */
    public void loadNatures(String productId) {
        // Specifications are loaded by a separate request. If both are requested, dealNatureList
        // can arrive before or after dealGoodsDetail, and the view must handle either order.
        addSubscription(apiService.getNatures(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<NaturesBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("规格", e);
                        }
                    }

                    @Override
                    public void onNext(NaturesBean naturesBean) {
                        if (view != null) {
                            ((ProductDetailView) view).dealNatureList(naturesBean);
                        }
                    }
                }));
    }

    /**
     * 加入购物车
     */
    public void addToCart(JSONArray array) {
        // The JSONArray goes to addShopCart exactly as the caller built it; this method neither
        // inspects nor changes it. Failures of the request go to showError, and whatever body
        // comes back goes to dealAddCar unchanged.
        addSubscription(apiService.addShopCart(array)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("加入购物车", e);
                        }
                    }

                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (view != null) {
                            ((ProductDetailView) view).dealAddCar(baseBean);
                        }
                    }
                }));
    }

    /**
     * 根据商品编码查询商品详情页品牌信息
     */
    public void loadWhichBrandProducts(String productId) {
        // Brand information for the product goes to dealWhichBrandProduct. Its error label differs
        // from the others, so showError can tell this failure apart.
        addSubscription(apiService.getWhichBrandProducts(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WhichBrandProductData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("根据商品编码查询商品详情页品牌信息", e);
                        }
                    }

                    @Override
                    public void onNext(WhichBrandProductData whichBrandProductData) {
                        if (view != null) {
                            ((ProductDetailView) view).dealWhichBrandProduct(whichBrandProductData);
                        }
                    }
                }));
    }

    /**
     * 查询商品得分享id
     */
    public void loadShareProductId(String id) {
        // The result goes to dealShareProductId.
        addSubscription(apiService.shareProduct(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserHeadImage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("查询商品得分享id", e);
                        }
                    }

                    @Override
                    public void onNext(UserHeadImage userHeadImage) {
                        if (view != null) {
                            ((ProductDetailView) view).dealShareProductId(userHeadImage);
                        }
                    }
                }));
    }

    /**
     * 查询分享内容
     */
    public void loadShareContent(String order) {
        addSubscription(apiService.getPayChannel(order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayChannel>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("查询分享内容", e);
                        }
                    }

                    @Override
                    public void onNext(PayChannel payChannel) {
                        if (view != null) {
                            ((ProductDetailView) view).dealShareContent(payChannel);
                        }
                    }
                }));
    }

    /**
     * 查看相关商品
     */
    public void loadRelatedProducts(String productId) {
        // Related products for productId come back as the same DetailPageGoodsByCategoryIdData
        // type that loadRandomProducts uses. They are routed to dealDetailPageGoodsByCategoryId,
        // which lets the view tell the two lists apart by callback rather than by type.
        addSubscription(apiService.getDetailPageGoods(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<DetailPageGoodsByCategoryIdData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("看看相关商品", e);
                        }
                    }

                    @Override
                    public void onNext(DetailPageGoodsByCategoryIdData detailPageGoodsByCategoryIdData) {
                        if (view != null) {
                            ((ProductDetailView) view).dealDetailPageGoodsByCategoryId(detailPageGoodsByCategoryIdData);
                        }
                    }
                }));
    }

    /**
     * 收藏/取消收藏商品
     */
    public void toggleCollection(String productId) {
        // Only productId is sent, and no current state is passed. The CollectionBean given to
        // dealCollectOrCancel is the only place the view learns the outcome. Each call sends its
        // own request, so calling twice in quick succession sends two requests.
        addSubscription(apiService.addProductCollection(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CollectionBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("改变收藏状态", e);
                        }
                    }

                    @Override
                    public void onNext(CollectionBean collectionBean) {
                        if (view != null) {
                            ((ProductDetailView) view).dealCollectOrCancel(collectionBean);
                        }
                    }
                }));
    }

    /**
     * 评论列表
     */
    public void loadCommentList(String productId, int type) {
        addSubscription(apiService.getCommentList(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CommentListData>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("评论列表", e);
                        }
                    }

                    @Override
                    public void onNext(CommentListData commentListData) {
                        // The comment data arrives as CommentListData and is passed to
                        // dealCommentList without any filtering here.
                        if (view != null) {
                            ((ProductDetailView) view).dealCommentList(commentListData);
                        }
                    }
                }));
    }

    /**
     * 查询购物车数量
     */
    public void loadCartCount() {
        // This is the only request in the class whose onCompleted notifies the view: complete()
        // runs after the count has been delivered through onNext. On failure, onError runs instead
        // of onCompleted, so complete() is not called and the view sees only showError.
        addSubscription(apiService.getShopCartNum()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<OneDataStringBean>() {
                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.complete();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses ValidationUtils.isNotNull instead of the direct null comparison
                        // used by the other callbacks in this class.
                        if (ValidationUtils.isNotNull(view)) {
                            ((ProductDetailView) view).showError("查询购物车数量", e);
                        }
                    }

                    @Override
                    public void onNext(OneDataStringBean oneDataStringBean) {
                        if (view != null) {
                            ((ProductDetailView) view).dealQueryCartNum(oneDataStringBean);
                        }
                    }
                }));
    }

    /**
     * 地址列表
     */
    public void loadAddressList() {
        // Takes no arguments, and the Address result is passed whole to dealAddressList. Like the
        // other loaders, it keeps no cache, so each call makes a new request.
        addSubscription(apiService.getAddressList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Address>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            ((ProductDetailView) view).showError("地址列表", e);
                        }
                    }

                    @Override
                    public void onNext(Address address) {
                        if (view != null) {
                            ((ProductDetailView) view).dealAddressList(address);
                        }
                    }
                }));
    }
}
