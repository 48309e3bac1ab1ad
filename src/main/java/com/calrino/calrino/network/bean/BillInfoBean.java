/*
 * Holds only a nested DataBean of seven string fields; the outer class has no fields and, since it
 * does not extend BaseBean, JsonConverterFactory returns null for it, as it does for DataBean.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class BillInfoBean {

    /**
     * Static nested and Serializable, so it can be created and serialized without an outer
     * BillInfoBean instance.
     */
    public static class DataBean implements Serializable {

        private String productName;
        private String productUrl;
        /**
         * Prices are kept as the text received; nothing converts them to numbers, so arithmetic on
         * them needs parsing first.
         */
        private String price;
        private String promotionPriceName;
        private String changePrice;
        private String appletsCopywriting;
        /**
         * url and productUrl are separate fields read from separate keys; neither is checked here.
         */
        private String url;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductUrl() {
            return productUrl;
        }

        public void setProductUrl(String productUrl) {
            this.productUrl = productUrl;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPromotionPriceName() {
            return promotionPriceName;
        }

        public void setPromotionPriceName(String promotionPriceName) {
            this.promotionPriceName = promotionPriceName;
        }

        public String getChangePrice() {
            return changePrice;
        }

        public void setChangePrice(String changePrice) {
            this.changePrice = changePrice;
        }

        public String getAppletsCopywriting() {
            return appletsCopywriting;
        }

        public void setAppletsCopywriting(String appletsCopywriting) {
            this.appletsCopywriting = appletsCopywriting;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
