/*
 * Carries a single BrandBean in its data field beside the fields inherited from BaseBean.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

public class BrandData extends BaseBean {

    private BrandBean data;

    public BrandBean getData() {
        return data;
    }

    public void setData(BrandBean data) {
        this.data = data;
    }
}
