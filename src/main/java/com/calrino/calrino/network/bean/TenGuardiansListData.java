/*
 * Wraps the list of TenGuardiansListBean entries in data, beside the fields inherited from
 * BaseBean; null until assigned.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class TenGuardiansListData extends BaseBean {

    private List<TenGuardiansListBean> data;

    public List<TenGuardiansListBean> getData() {
        return data;
    }

    public void setData(List<TenGuardiansListBean> data) {
        this.data = data;
    }

}
