/*
 * Carries an ArrayList of strings in data on top of BaseBean; the field type is the concrete
 * ArrayList, not List.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.ArrayList;

public class HotWodrsBean extends BaseBean {

    private ArrayList<String> data;

    public ArrayList<String> getData() {
        return data;
    }

    public void setData(ArrayList<String> data) {
        this.data = data;
    }
}
