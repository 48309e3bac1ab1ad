/*
 * Lists the callbacks that ProductDetailPresenter uses to hand each detail-page response to the
 * screen, one per request. They are invoked on the Android main thread, and only when the
 * presenter's view field is non-null. Errors are not declared here; they reach the screen through
 * showError, inherited via LoadView, with a label naming the failed request.
 */
package com.calrino.calrino.product.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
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

/**
 * Two methods take DetailPageGoodsByCategoryIdData: dealDetailPageProductList receives the random
 * product list, and dealDetailPageGoodsByCategoryId receives the related products, so an
 * implementation must keep the two apart.
 */
public interface ProductDetailView extends LoadView {
    /**
     * 商品详情
     */
    void dealGoodsDetail(ProductDetail productDetail);

    /**
     * 规格
     */
    void dealNatureList(NaturesBean naturesBean);

    /**
     * 添加购物车
     */
    void dealAddCar(BaseBean baseBean);

    /**
     * 根据商品编码查询商品详情页品牌信息
     */
    void dealWhichBrandProduct(WhichBrandProductData whichBrandProductData);

    /**
     * 查询商品得分享id
     */
    void dealShareProductId(UserHeadImage userHeadImage);

    /**
     * 查询分享内容
     */
    void dealShareContent(PayChannel payChannel);

    /**
     * 查询商品id查询商品列表
     */
    void dealDetailPageGoodsByCategoryId(DetailPageGoodsByCategoryIdData detailPageGoodsByCategoryIdData);

    /**
     * 收藏
     */
    void dealCollectOrCancel(CollectionBean collectionBean);

    /**
     * 评论
     */
    void dealCommentList(CommentListData commentListData);

    /**
     * 详情页随机50条商品
     */
    void dealDetailPageProductList(DetailPageGoodsByCategoryIdData detailPageGoodsByCategoryIdData);

    /**
     * 购物车数量
     */
    void dealQueryCartNum(OneDataStringBean oneDataStringBean);

    /**
     * 地址列表
     */
    void dealAddressList(Address address);
}
