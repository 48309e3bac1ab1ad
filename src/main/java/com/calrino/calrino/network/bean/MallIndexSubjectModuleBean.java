/*
 * Holds the subject modules of a mall index response. data is a list of DataBean entries, and each
 * entry pairs a banner icon string and an int subject id with its own list of ProductListBean
 * items. All accessors pass values straight through, so getters return the stored list references
 * and unset fields stay null or 0.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class MallIndexSubjectModuleBean extends BaseBean {
    /**
     * A list of modules, unlike the single DataBean in the activity bean; it is null until set, so
     * callers must handle both null and empty.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String bannerIcon;
        /**
         * Primitive int, so an id that was never set reads as 0, not as missing.
         */
        private int subjectId;
        private List<ProductListBean> productList;

        public String getBannerIcon() {
            return bannerIcon;
        }

        public void setBannerIcon(String bannerIcon) {
            this.bannerIcon = bannerIcon;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        /**
         * Returns the live per-module list; edits made through it change this module.
         */
        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * Carries nine fields, a subset of the activity product beans with no memberPrice,
         * memberRate or reduceAmount, so shared display code must not expect those here.
         */
        public static class ProductListBean {

            private int freePeriod;
            private String icon;
            private int instalmentPeriod;
            /**
             * Doubles, so monetary sums and display need rounding just as in the activity product
             * beans.
             */
            private double instalmentPrice;
            private double marketPrice;
            private String priceLabel;
            private String productName;
            private double productPrice;
            private String productSn;

            public int getFreePeriod() {
                return freePeriod;
            }

            public void setFreePeriod(int freePeriod) {
                this.freePeriod = freePeriod;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getInstalmentPeriod() {
                return instalmentPeriod;
            }

            public void setInstalmentPeriod(int instalmentPeriod) {
                this.instalmentPeriod = instalmentPeriod;
            }

            public double getInstalmentPrice() {
                return instalmentPrice;
            }

            public void setInstalmentPrice(double instalmentPrice) {
                this.instalmentPrice = instalmentPrice;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public String getPriceLabel() {
                return priceLabel;
            }

            public void setPriceLabel(String priceLabel) {
                this.priceLabel = priceLabel;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(double productPrice) {
                this.productPrice = productPrice;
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
