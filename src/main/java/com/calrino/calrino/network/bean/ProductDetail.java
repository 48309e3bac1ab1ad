/*
 * Wraps a single product's detail in DataBean on top of BaseBean, and DataBean may in turn hold
 * one ActivityProductVOBean. Prices, periods and times are kept as strings exactly as set. The
 * category, label, picture, service standard and supplier lists are stored by reference, since
 * each setter just assigns what it receives. No method computes or validates anything, so every
 * value read back is the one last passed to its setter, or the type default when none was.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class ProductDetail extends BaseBean {

    /**
     * Null until setData is called, so a chain such as getData().getPrice() needs a null check
     * first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat product record. categoryId is a single int while categoryIdList holds a list, and the
     * two are set independently with nothing keeping them in step.
     */
    public static class DataBean {
        private ActivityProductVOBean activityProductVO;
        private int categoryId;
        private String categoryName;
        /**
         * Read through isCollected() and written through setCollected(boolean); it is false on a
         * new instance.
         */
        private boolean collected;
        /**
         * Kept as one string, and nothing here parses or escapes it.
         */
        private String detailHtml;
        private String expressDesc;
        private String expressTime;
        private String freePeriod;
        private String instalmentPeriod;
        /**
         * instalmentPrice, marketPrice and price are strings, so any numeric comparison or sum
         * must parse them first and handle text that is not a number.
         */
        private String instalmentPrice;
        private String marketPrice;
        /**
         * An int, so a missing value reads as 0 and cannot be told apart from a real count of 0.
         */
        private int monthlySold;
        private String price;
        private String productName;
        private String productSn;
        private String skuSn;
        private List<Integer> categoryIdList;
        private List<String> labelList;
        /**
         * getPicList returns the same list object that was set, so changes made through the getter
         * show up in this bean.
         */
        private List<String> picList;
        private List<String> serviceStandardList;
        private List<String> supplierList;

        public ActivityProductVOBean getActivityProductVO() {
            return activityProductVO;
        }

        public int getCategoryId() {
            return categoryId;
        }

        public List<Integer> getCategoryIdList() {
            return categoryIdList;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getDetailHtml() {
            return detailHtml;
        }

        public String getExpressDesc() {
            return expressDesc;
        }

        public String getExpressTime() {
            return expressTime;
        }

        public String getFreePeriod() {
            return freePeriod;
        }

        public String getInstalmentPeriod() {
            return instalmentPeriod;
        }

        public String getInstalmentPrice() {
            return instalmentPrice;
        }

        public List<String> getLabelList() {
            return labelList;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public int getMonthlySold() {
            return monthlySold;
        }

        public List<String> getPicList() {
            return picList;
        }

        public String getPrice() {
            return price;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductSn() {
            return productSn;
        }

        public List<String> getServiceStandardList() {
            return serviceStandardList;
        }

        public String getSkuSn() {
            return skuSn;
        }

        public List<String> getSupplierList() {
            return supplierList;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setActivityProductVO(ActivityProductVOBean activityProductVO) {
            this.activityProductVO = activityProductVO;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryIdList(List<Integer> categoryIdList) {
            this.categoryIdList = categoryIdList;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public void setDetailHtml(String detailHtml) {
            this.detailHtml = detailHtml;
        }

        public void setExpressDesc(String expressDesc) {
            this.expressDesc = expressDesc;
        }

        public void setExpressTime(String expressTime) {
            this.expressTime = expressTime;
        }

        public void setFreePeriod(String freePeriod) {
            this.freePeriod = freePeriod;
        }

        public void setInstalmentPeriod(String instalmentPeriod) {
            this.instalmentPeriod = instalmentPeriod;
        }

        public void setInstalmentPrice(String instalmentPrice) {
            this.instalmentPrice = instalmentPrice;
        }

        public void setLabelList(List<String> labelList) {
            this.labelList = labelList;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public void setMonthlySold(int monthlySold) {
            this.monthlySold = monthlySold;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setServiceStandardList(List<String> serviceStandardList) {
            this.serviceStandardList = serviceStandardList;
        }

        public void setSkuSn(String skuSn) {
            this.skuSn = skuSn;
        }

        public void setSupplierList(List<String> supplierList) {
            this.supplierList = supplierList;
        }

        /**
         * Nested record for activity data. Its numeric fields are boxed Long and Integer, so
         * unlike the int fields of DataBean they can be null, which lets a caller tell an unset
         * value from 0.
         */
        public static class ActivityProductVOBean {
            /**
             * Unboxing this when it is null throws NullPointerException, e.g. long ms =
             * getActivityMillisecond(); on a bean where it was never set.
             */
            private Long activityMillisecond;
            private Integer activityType;
            private String activityTypeName;
            private String priceLabel;
            /**
             * A String here, while the parent holds productSn and skuSn as separate strings, and
             * nothing links them.
             */
            private String productId;

            public Long getActivityMillisecond() {
                return activityMillisecond;
            }

            public Integer getActivityType() {
                return activityType;
            }

            public String getActivityTypeName() {
                return activityTypeName;
            }

            public String getPriceLabel() {
                return priceLabel;
            }

            public String getProductId() {
                return productId;
            }

            public void setActivityMillisecond(Long activityMillisecond) {
                this.activityMillisecond = activityMillisecond;
            }

            public void setActivityType(Integer activityType) {
                this.activityType = activityType;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public void setPriceLabel(String priceLabel) {
                this.priceLabel = priceLabel;
            }

            public void setProductId(String productId) {
                this.productId = productId;
            }
        }
    }
}
