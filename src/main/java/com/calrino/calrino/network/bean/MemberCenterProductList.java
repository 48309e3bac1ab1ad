/*
 * Holds a member-center product payload: a data object with three separate product lists, each
 * made of the same item type carrying a product identifier, name, picture and three price-related
 * values. The outer class extends BaseBean and adds only the data field. Nothing here computes or
 * checks values, so every getter returns exactly what was last set, or null if nothing was. Lists
 * are stored and returned by reference, so a caller that edits a returned list changes the bean
 * too.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MemberCenterProductList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the three lists by name only. An absent list stays null rather than empty, so callers
     * must check each one before iterating.
     */
    public static class DataBean implements Serializable {

        private List<MemberProductListBean> blackProductList;
        private List<MemberProductListBean> platinumProductList;
        private List<MemberProductListBean> redProductList;

        public List<MemberProductListBean> getBlackProductList() {
            return blackProductList;
        }

        public void setBlackProductList(List<MemberProductListBean> blackProductList) {
            this.blackProductList = blackProductList;
        }

        public List<MemberProductListBean> getPlatinumProductList() {
            return platinumProductList;
        }

        public void setPlatinumProductList(List<MemberProductListBean> platinumProductList) {
            this.platinumProductList = platinumProductList;
        }

        public List<MemberProductListBean> getRedProductList() {
            return redProductList;
        }

        public void setRedProductList(List<MemberProductListBean> redProductList) {
            this.redProductList = redProductList;
        }

        /**
         * Prices and the saved amount are kept as strings exactly as set, with no parsing.
         * Formatting and arithmetic are left to the reader, and none of the three values is
         * derived from the others here.
         */
        public static class MemberProductListBean implements Serializable {

            private String productSn;
            private String productName;
            private String productPic;
            private String memberPrice;
            private String salePrice;
            private String economizeAmount;

            public String getProductSn() {
                return productSn;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductPic() {
                return productPic;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public String getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(String memberPrice) {
                this.memberPrice = memberPrice;
            }

            public String getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(String salePrice) {
                this.salePrice = salePrice;
            }

            public String getEconomizeAmount() {
                return economizeAmount;
            }

            public void setEconomizeAmount(String economizeAmount) {
                this.economizeAmount = economizeAmount;
            }
        }
    }
}
