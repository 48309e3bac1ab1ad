/*
 * Carries a list of BrandBean entries in data on top of BaseBean; the list stays null until set.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class ConcernBrandListData extends BaseBean {

    private List<BrandBean> data;

    public List<BrandBean> getData() {
        return data;
    }

    public void setData(List<BrandBean> data) {
        this.data = data;
    }
}
