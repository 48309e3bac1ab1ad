/*
 * Extends BaseBean with one field, a list of SpecialProductListBean, which stays null until
 * setData is called.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class SpecialProductList extends BaseBean {

    private List<SpecialProductListBean> data;

    public List<SpecialProductListBean> getData() {
        return data;
    }

    public void setData(List<SpecialProductListBean> data) {
        this.data = data;
    }
}
