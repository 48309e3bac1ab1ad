/*
 * Declares the callbacks CartPresenter uses to return cart, sku, address and recommendation
 * results, always on the Android main thread. Failures arrive instead through showError, and
 * completion of the cart load through complete(); both come through LoadView.
 */
package com.calrino.calrino.trade.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.CarGoods;
import com.calrino.calrino.network.bean.NaturesBean;
import com.calrino.calrino.network.bean.SearchRecommend;

public interface CartView extends LoadView {

    /**
     * 处理获取购物车列表结果
     */
    void dealCartGoods(CarGoods data);

    /**
     * 购物车中商品删除操作成功
     */
    void dealCartGoodsDeleted(BaseBean data);

    /**
     * 购物车中商品收藏操作成功
     */
    void dealCartGoodsCollected(BaseBean data);

    /**
     * 处理增加或者减少购物车商品数量结果
     */
    void dealCartCountUpdated(BaseBean data);

    /**
     * 处理获取某商品sku结果
     */
    void dealNatureList(NaturesBean data);

    /**
     * 处理地址管理列表数据
     */
    void dealAddressList(Address data);

    /**
     * 处理搜索推荐商品列表
     */
    void dealSearchRecommend(SearchRecommend data);
}
