/*
 * Extends BaseBean with one field, a list of NavigationDataBean, which stays null until setData is
 * called.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class Recommend extends BaseBean {

    private List<NavigationDataBean> data;

    public List<NavigationDataBean> getData() {
        return data;
    }

    public void setData(List<NavigationDataBean> data) {
        this.data = data;
    }
}
