/*
 * Wraps a list of BannerListItemBean in data on top of BaseBean; the list is null until setData
 * stores the caller's list by reference.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

/**
 * <p>描述：一级标题的banner</p>
 */
public class OneLevelBanner extends BaseBean {
    private List<BannerListItemBean> data;

    public List<BannerListItemBean> getData() {
        return data;
    }

    public void setData(List<BannerListItemBean> data) {
        this.data = data;
    }
}
