package com.calrino.calrino.product.view;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.ProductListData;

/**
 * One brand's goods under one sort tab.
 */
public interface BrandChildView extends LoadView {
    /**
     * Called on the main thread with each page the presenter loads.
     */
    void showProductList(ProductListData data);
}
