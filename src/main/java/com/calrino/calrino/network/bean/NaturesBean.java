/*
 * Wraps a ProductSkuData object in data on top of BaseBean, passing it through unchanged. Unset
 * data reads as null.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.components.view.sku.bean.ProductSkuData;
import com.calrino.calrino.base.bean.BaseBean;

public class NaturesBean extends BaseBean {

    private ProductSkuData data;

    public ProductSkuData getData() {
        return data;
    }

    public void setData(ProductSkuData data) {
        this.data = data;
    }
}
