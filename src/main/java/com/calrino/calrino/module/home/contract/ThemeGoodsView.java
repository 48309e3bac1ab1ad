package com.calrino.calrino.module.home.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.ProductListData;

/**
 * One theme tab: a page of its goods.
 */
public interface ThemeGoodsView extends LoadView {
    /**
     * Called on the main thread with one page of goods.
     */
    void showProductList(ProductListData data);
}
