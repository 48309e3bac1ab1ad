/*
 * Holds one data object whose contents list carries ProductListBean items, adding no logic beyond
 * BaseBean.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ProductListData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set, so callers must tell a missing list apart from an empty one before
         * iterating.
         */
        private List<ProductListBean> contents;

        public List<ProductListBean> getContents() {
            return contents;
        }

        public void setContents(List<ProductListBean> contents) {
            this.contents = contents;
        }
    }
}
