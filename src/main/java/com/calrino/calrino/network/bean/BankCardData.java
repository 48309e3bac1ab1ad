/*
 * Carries one BankCardBean as the data of a BaseBean response, with a plain getter and setter and
 * no checks, so data may be null.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class BankCardData extends BaseBean implements Serializable {

    private BankCardBean data;

    public BankCardBean getData() {
        return data;
    }

    public void setData(BankCardBean data) {
        this.data = data;
    }
}
