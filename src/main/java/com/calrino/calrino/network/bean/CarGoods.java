/*
 * Models a response whose data is a list of DataBean items. Each item holds a cartId, product
 * name, picture, attributes and serials, quantity, salePrice, discount, instalment terms, invalid
 * status and reason, vipType and a collected flag. CarGoods and DataBean both override equals and
 * hashCode, so whole lists compare by value: CarGoods delegates to List.equals, which checks
 * DataBean items pairwise in order. DataBean also carries isSelectPosition, a public field with
 * its own accessors.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;
import java.util.Objects;

public class CarGoods extends BaseBean {


    /**
     * Stays null until setData is called; equals and hashCode both accept that state.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        // The same reference short-cuts to true. Comparing getClass() rather than using instanceof
        // means a subclass instance never equals a CarGoods.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CarGoods carGoods = (CarGoods) o;
        // Objects.equals treats two null lists as equal and otherwise calls List.equals, so both
        // lists must have the same size and every pair of DataBean items must be equal in the same
        // order.
        return Objects.equals(data, carGoods.data);
    }

    @Override
    public int hashCode() {

        // Objects.hash wraps data in a one-element array, giving 31 + data.hashCode(), or exactly
        // 31 when data is null.
        return Objects.hash(data);
    }

    public static class DataBean {

        /**
         * Public and also exposed through getIsSelectPosition and setIsSelectPosition, so it can
         * change without going through the setter; it starts at 0.
         */
        public int isSelectPosition = 0;
        private int cartId;
        private boolean collected;
        private String discount;
        private int instalmentPeriod;
        private String instalmentPrice;
        private String invalidReason;
        private int invalidStatus;
        private String productAttr;
        private String productName;
        private String productPic;
        private String productSn;
        private int quantity;
        /**
         * salePrice is a double, so equals compares it exactly with ==. Prices of 0.1 + 0.2 and
         * 0.3 differ, and two distinct items with NaN prices are never equal.
         */
        private double salePrice;
        private String skuSn;
        private int vipType;
        public int getInstalmentPeriod() {
            return instalmentPeriod;
        }

        public void setInstalmentPeriod(int instalmentPeriod) {
            this.instalmentPeriod = instalmentPeriod;
        }

        public String getInstalmentPrice() {
            return instalmentPrice;
        }

        public void setInstalmentPrice(String instalmentPrice) {
            this.instalmentPrice = instalmentPrice;
        }

        public int getCartId() {
            return cartId;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public void setCartId(int cartId) {
            this.cartId = cartId;
        }

        public boolean isCollected() {
            return collected;
        }

        public void setCollected(boolean collected) {
            this.collected = collected;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public String getInvalidReason() {
            return invalidReason;
        }

        public void setInvalidReason(String invalidReason) {
            this.invalidReason = invalidReason;
        }

        public int getInvalidStatus() {
            return invalidStatus;
        }

        public void setInvalidStatus(int invalidStatus) {
            this.invalidStatus = invalidStatus;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public void setProductAttr(String productAttr) {
            this.productAttr = productAttr;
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

        public String getProductSn() {
            return productSn;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public int getQuantity() {
            return quantity;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(int salePrice) {
            this.salePrice = salePrice;
        }

        public String getSkuSn() {
            return skuSn;
        }

        public void setSkuSn(String skuSn) {
            this.skuSn = skuSn;
        }

        public int getIsSelectPosition() {
            return isSelectPosition;
        }

        public void setIsSelectPosition(int isSelectPosition) {
            this.isSelectPosition = isSelectPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            DataBean dataBean = (DataBean) o;
            // Primitive fields are compared with == and String fields with Objects.equals, so two
            // null strings match while null and an empty string do not.
            return cartId == dataBean.cartId &&
                    collected == dataBean.collected &&
                    instalmentPeriod == dataBean.instalmentPeriod &&
                    invalidStatus == dataBean.invalidStatus &&
                    quantity == dataBean.quantity &&
                    salePrice == dataBean.salePrice &&
                    Objects.equals(instalmentPrice, dataBean.instalmentPrice) &&
                    Objects.equals(invalidReason, dataBean.invalidReason) &&
                    Objects.equals(productAttr, dataBean.productAttr) &&
                    Objects.equals(productName, dataBean.productName) &&
                    Objects.equals(productPic, dataBean.productPic) &&
                    Objects.equals(productSn, dataBean.productSn) &&
                    Objects.equals(skuSn, dataBean.skuSn);
        }

        @Override
        public int hashCode() {

            // Objects.hash boxes the primitives and combines the 14 values in this order, so
            // reordering the arguments changes every hash.
            return Objects.hash(isSelectPosition, cartId, collected, instalmentPeriod, instalmentPrice, invalidReason
                    , invalidStatus, productAttr, productName, productPic, productSn, quantity, salePrice, skuSn);
        }
    }
}
