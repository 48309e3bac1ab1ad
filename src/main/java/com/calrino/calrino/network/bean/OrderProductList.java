/*
 * Carries a list of OrderProduct items in data on top of BaseBean, stored and returned by the same
 * reference.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class OrderProductList extends BaseBean {

    private List<OrderProduct> data;

    public List<OrderProduct> getData() {
        return data;
    }

    public void setData(List<OrderProduct> data) {
        this.data = data;
    }
}
