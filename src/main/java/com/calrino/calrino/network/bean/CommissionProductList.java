/*
 * Models a paged list of product entries nested under data on top of BaseBean. Each entry has a
 * name, icon, price, price label, commission and productSn. The outer class holds one DataBean,
 * DataBean holds the page counters and the entry list, and ListBean is one entry. All values pass
 * through plain getters and setters with no checks, and every list and string stays null until
 * set.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CommissionProductList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page wrapper; the int counters read 0 and list reads null until their setters run, so
     * callers must null-check list before iterating.
     */
    public static class DataBean implements Serializable {

        private int pageNum;
        private int pages;
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through it are seen here.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            private String productName;
            private String icon;
            /**
             * Price and commission are Strings, so any sum or comparison needs the caller to parse
             * them first.
             */
            private String productPrice;
            private String priceLabel;
            private String commission;
            private String productSn;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public String getPriceLabel() {
                return priceLabel;
            }

            public void setPriceLabel(String priceLabel) {
                this.priceLabel = priceLabel;
            }

            public String getCommission() {
                return commission;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public String getProductSn() {
                return productSn;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }
        }
    }
}
