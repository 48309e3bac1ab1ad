/*
 * Carries a list of ProductListBean entries in data on top of BaseBean; the list is null until
 * set.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class DetailPageGoodsByCategoryIdData extends BaseBean {

    private List<ProductListBean> data;

    public List<ProductListBean> getData() {
        return data;
    }

    public void setData(List<ProductListBean> data) {
        this.data = data;
    }
}
