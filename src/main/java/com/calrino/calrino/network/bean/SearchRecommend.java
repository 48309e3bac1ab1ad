/*
 * Response for recommended products: the common BaseBean fields plus a list of product entries.
 * Each entry is a plain holder of strings and one label list, with no logic of its own. Nothing
 * here fills defaults, so any field the server leaves out stays null.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SearchRecommend extends BaseBean {

    /**
     * Null until set; there is no empty-list default, so callers must check before they iterate.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so every field it holds must be serializable too, or Java
     * serialization of an entry fails.
     */
    public static class DataBean implements Serializable {

        private String icon;
        private String productName;
        /**
         * Prices are kept as the strings received; nothing here parses or formats them as numbers.
         */
        private String productPrice;
        private String marketPrice;
        private String productBelt;
        /**
         * May be null as well as empty. The getter hands back the stored list itself, so changes
         * made through it show in this entry.
         */
        private List<String> labelList;
        private String freePeriod;
        private String productSn;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public void setProductPrice(String productPrice) {
            this.productPrice = productPrice;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getProductBelt() {
            return productBelt;
        }

        public void setProductBelt(String productBelt) {
            this.productBelt = productBelt;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public String getFreePeriod() {
            return freePeriod;
        }

        public void setFreePeriod(String freePeriod) {
            this.freePeriod = freePeriod;
        }

        public String getProductSn() {
            return productSn;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }
    }
}
