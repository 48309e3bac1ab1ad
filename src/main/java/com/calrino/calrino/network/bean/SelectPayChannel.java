/*
 * Response to choosing a payment channel: the BaseBean fields plus one data object holding two
 * strings.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class SelectPayChannel extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Kept as raw text; nothing here decodes it into payment parameters.
         */
        private String payInfo;
        /**
         * A string, so any identifier format passes through unchanged.
         */
        private String payId;

        public String getPayInfo() {
            return payInfo;
        }

        public void setPayInfo(String payInfo) {
            this.payInfo = payInfo;
        }

        public String getPayId() {
            return payId;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }
    }
}
