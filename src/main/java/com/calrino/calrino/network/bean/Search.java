/*
 * Holds search results: the data object wraps a list of result entries. Each entry describes one
 * product by icon, name, sold count, a page label, two prices, a period value and a product
 * identifier. ListBean is declared beside DataBean rather than inside it, so it is referenced as
 * Search.ListBean. Every field is a string stored and returned as set, with no parsing or checks.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class Search extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null until set. Stored and returned by reference, so edits to the returned list show up
         * in the bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }

    public static class ListBean implements Serializable {

        private String icon;
        private String productName;
        private String totalSold;
        private String searchPageBelt;
        /**
         * Both prices stay as text, so comparing productPrice with marketPrice needs parsing
         * first. That parsing throws NumberFormatException on non-numeric values.
         */
        private String productPrice;
        private String marketPrice;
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

        public String getTotalSold() {
            return totalSold;
        }

        public void setTotalSold(String totalSold) {
            this.totalSold = totalSold;
        }

        public String getSearchPageBelt() {
            return searchPageBelt;
        }

        public void setSearchPageBelt(String searchPageBelt) {
            this.searchPageBelt = searchPageBelt;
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
