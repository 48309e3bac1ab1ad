/*
 * Describes an order with its line items as plain Serializable data. Order-level fields include
 * credits, status, payment channel code and total amount, plus a list of ItemListBean entries with
 * per-item brand, supplier, SKU, stock and amount fields. Each method reads or assigns a single
 * field, so nothing is summed, checked or converted. Item amounts are kept as the strings that
 * were set. Unlike NavigationData and the other classes here that extend BaseBean, this class does
 * not.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;
import java.util.List;

public class OrderProduct implements Serializable {
    /**
     * credits and creditsCanBeUsed are separate ints stored as given and read 0 when unset.
     * Nothing here keeps creditsCanBeUsed within credits.
     */
    private int credits;
    private int creditsCanBeUsed;
    private String memberName;
    /**
     * Spelled orderSN here but orderSn on ItemListBean, so the accessor names differ, getOrderSN
     * versus getOrderSn.
     */
    private String orderSN;
    private int orderStatus;
    private String payChannelCode;
    private String remark;
    /**
     * A String, so arithmetic on it needs a parse first; a null or non-numeric value fails at that
     * parse, not here.
     */
    private String totalAmount;
    /**
     * Null until setItemList is called. It is stored by reference, so changes the caller makes to
     * the list afterwards show through getItemList.
     */
    private List<ItemListBean> itemList;

    public int getCredits() {
        return credits;
    }

    public int getCreditsCanBeUsed() {
        return creditsCanBeUsed;
    }

    public List<ItemListBean> getItemList() {
        return itemList;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOrderSN() {
        return orderSN;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getPayChannelCode() {
        return payChannelCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public void setCreditsCanBeUsed(int creditsCanBeUsed) {
        this.creditsCanBeUsed = creditsCanBeUsed;
    }

    public void setItemList(List<ItemListBean> itemList) {
        this.itemList = itemList;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOrderSN(String orderSN) {
        this.orderSN = orderSN;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayChannelCode(String payChannelCode) {
        this.payChannelCode = payChannelCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Static nested, so an item can be created without an OrderProduct and keeps no reference to
     * one.
     */
    public static class ItemListBean implements Serializable {
        private int brandId;
        private String brandName;
        private int categoryId;
        /**
         * createTime and updateTime are typed Object, so they hold whatever value was set, such as
         * a String, a number or null. Callers must check the runtime type before casting.
         */
        private Object createTime;
        private String deliverySn;
        /**
         * discountAmount, itemPayAmount, memberRate, realAmount and salePrice are strings that
         * nothing here relates to one another. For example, realAmount is not derived from
         * salePrice times quantity.
         */
        private String discountAmount;
        private String itemPayAmount;
        private String memberRate;
        private String orderSn;
        private String productAttr;
        private String productName;
        private String productPic;
        private String productSn;
        private String promotionInfo;
        /**
         * An int that reads 0 when unset; nothing here rejects zero or negative values.
         */
        private int quantity;
        private String realAmount;
        /**
         * This item-level remark is separate from the order-level remark on OrderProduct; setting
         * one leaves the other unchanged.
         */
        private String remark;
        private String salePrice;
        /**
         * skuId, stockId, supplierId, brandId and categoryId are ints, so a missing id reads 0
         * rather than null.
         */
        private int skuId;
        private String skuSn;
        private int stockId;
        private int supplierId;
        private String supplierName;
        private Object updateTime;
        /**
         * An int; no value of it is interpreted in this class.
         */
        private int vipType;

        public int getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public int getCategoryId() {
            return categoryId;
        }

        /**
         * Returns the stored Object without conversion, so if a String was stored, a cast to Long
         * throws ClassCastException.
         */
        public Object getCreateTime() {
            return createTime;
        }

        public String getDeliverySn() {
            return deliverySn;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getItemPayAmount() {
            return itemPayAmount;
        }

        public String getMemberRate() {
            return memberRate;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public String getProductAttr() {
            return productAttr;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductSn() {
            return productSn;
        }

        public String getPromotionInfo() {
            return promotionInfo;
        }

        public int getQuantity() {
            return quantity;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public String getRemark() {
            return remark;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getSkuId() {
            return skuId;
        }

        public String getSkuSn() {
            return skuSn;
        }

        public int getStockId() {
            return stockId;
        }

        public int getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public int getVipType() {
            return vipType;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setDeliverySn(String deliverySn) {
            this.deliverySn = deliverySn;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setItemPayAmount(String itemPayAmount) {
            this.itemPayAmount = itemPayAmount;
        }

        public void setMemberRate(String memberRate) {
            this.memberRate = memberRate;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public void setProductAttr(String productAttr) {
            this.productAttr = productAttr;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductPic(String productPic) {
            this.productPic = productPic;
        }

        public void setProductSn(String productSn) {
            this.productSn = productSn;
        }

        public void setPromotionInfo(String promotionInfo) {
            this.promotionInfo = promotionInfo;
        }

        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }

        public void setSkuId(int skuId) {
            this.skuId = skuId;
        }

        public void setSkuSn(String skuSn) {
            this.skuSn = skuSn;
        }

        public void setStockId(int stockId) {
            this.stockId = stockId;
        }

        public void setSupplierId(int supplierId) {
            this.supplierId = supplierId;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }
    }
}
