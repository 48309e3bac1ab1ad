/*
 * A view contract for product detail: to LoadView it adds a callback that receives a loaded
 * ProductDetail.
 */
package com.calrino.calrino.module.integral.contract;

import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.network.bean.ProductDetail;

public interface GoodsDetailView extends LoadView {
    void dealGoodsDetail(ProductDetail detail);
}
