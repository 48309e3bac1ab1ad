/*
 * Carries a list of entries on top of BaseBean, each a name paired with an int code.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class QueryAddress extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String name;
        /**
         * This is a primitive int, so an entry without a code reads as 0. Nothing here checks
         * codes for uniqueness, so duplicate codes or names are kept as they come.
         */
        private int code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }
    }
}
