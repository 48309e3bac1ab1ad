/*
 * Wraps one DataBean on top of BaseBean. DataBean carries two int counts, records and totalPages,
 * plus a list of ListBean items, each a flat product record. The nested types are static and
 * implement Serializable, so a DataBean or a single ListBean can be created without an outer
 * instance. Getters return stored values and references as they are and setters replace them
 * without checks, so an unset int reads 0 and an unset list reads null.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SearchMallProductList extends BaseBean {

    /**
     * Null until setData is called, so readers of getData() must check it before reaching records
     * or list.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * records and totalPages are independent ints, and nothing checks that the list size fits
         * within them. Both read 0 when unset, which a caller cannot tell apart from a real zero.
         */
        private int records;
        private int totalPages;
        /**
         * getList returns the same object setList received, so adding to that list changes this
         * bean's content.
         */
        private List<ListBean> list;

        public int getRecords() {
            return records;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setRecords(int records) {
            this.records = records;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One product row. It mixes number types: memberRate is a double, counts and ids are ints,
         * and every price and period is a string.
         */
        public static class ListBean implements Serializable{
            /**
             * attrs and proLabels are single strings, and nothing here splits or parses them.
             */
            private String attrs;
            private int brandId;
            private int categoryId;
            private String freePeriod;
            private String icon;
            private int id;
            private String instalmentPeriod;
            private String instalmentPrice;
            /**
             * An int flag read through getIsLuxury; any int is accepted.
             */
            private int isLuxury;
            private String marketPrice;
            private String memberPrice;
            /**
             * A double, so a rate built from arithmetic can carry rounding error; for example, 0.1
             * + 0.2 gives 0.30000000000000004.
             */
            private double memberRate;
            /**
             * monthlySold and totalSold are separate ints, and neither is derived from the other.
             */
            private int monthlySold;
            private String proLabels;
            private String productName;
            private String productPrice;
            private String productSn;
            /**
             * productSort, productStock and totalSold are ints stored as given, so negative values
             * are accepted.
             */
            private int productSort;
            private int productStock;
            private int totalSold;
            /**
             * categories lists Integer ids alongside the single categoryId. The two are set
             * separately, with no check that one contains the other.
             */
            private List<Integer> categories;

            public String getAttrs() {
                return attrs;
            }

            public int getBrandId() {
                return brandId;
            }

            public List<Integer> getCategories() {
                return categories;
            }

            public int getCategoryId() {
                return categoryId;
            }

            public String getFreePeriod() {
                return freePeriod;
            }

            public String getIcon() {
                return icon;
            }

            public int getId() {
                return id;
            }

            public String getInstalmentPeriod() {
                return instalmentPeriod;
            }

            public String getInstalmentPrice() {
                return instalmentPrice;
            }

            public int getIsLuxury() {
                return isLuxury;
            }

            public String getMarketPrice() {
                return marketPrice;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public double getMemberRate() {
                return memberRate;
            }

            public int getMonthlySold() {
                return monthlySold;
            }

            public String getProLabels() {
                return proLabels;
            }

            public String getProductName() {
                return productName;
            }

            public String getProductPrice() {
                return productPrice;
            }

            public String getProductSn() {
                return productSn;
            }

            public int getProductSort() {
                return productSort;
            }

            public int getProductStock() {
                return productStock;
            }

            public int getTotalSold() {
                return totalSold;
            }

            public void setAttrs(String attrs) {
                this.attrs = attrs;
            }

            public void setBrandId(int brandId) {
                this.brandId = brandId;
            }

            public void setCategories(List<Integer> categories) {
                this.categories = categories;
            }

            public void setCategoryId(int categoryId) {
                this.categoryId = categoryId;
            }

            public void setFreePeriod(String freePeriod) {
                this.freePeriod = freePeriod;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setInstalmentPeriod(String instalmentPeriod) {
                this.instalmentPeriod = instalmentPeriod;
            }

            public void setInstalmentPrice(String instalmentPrice) {
                this.instalmentPrice = instalmentPrice;
            }

            public void setIsLuxury(int isLuxury) {
                this.isLuxury = isLuxury;
            }

            public void setMarketPrice(String marketPrice) {
                this.marketPrice = marketPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            public void setMemberRate(double memberRate) {
                this.memberRate = memberRate;
            }

            public void setMonthlySold(int monthlySold) {
                this.monthlySold = monthlySold;
            }

            public void setProLabels(String proLabels) {
                this.proLabels = proLabels;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public void setProductPrice(String productPrice) {
                this.productPrice = productPrice;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }

            public void setProductSort(int productSort) {
                this.productSort = productSort;
            }

            public void setProductStock(int productStock) {
                this.productStock = productStock;
            }

            public void setTotalSold(int totalSold) {
                this.totalSold = totalSold;
            }
        }
    }
}
