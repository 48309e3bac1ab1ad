/*
 * Response envelope whose data is a JSON array; fastjson builds one BankCardBean per element from
 * the field's generic type.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class BankCardListBean extends BaseBean {

    private List<BankCardBean> data;

    public List<BankCardBean> getData() {
        return data;
    }

    public void setData(List<BankCardBean> data) {
        this.data = data;
    }
}
