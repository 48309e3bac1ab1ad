/*
 * Combines order line data with section display state. It holds a meal product id, a list of
 * OrderListItem lines, a first classify name and id, an icon, and two int fields, isOpen and
 * isSelectSection. The inner OrderGoodsDetileBean extends OrderListItem and overrides its product
 * accessors with fields of its own. No method computes anything; each accessor reads or writes one
 * field.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;
import java.util.List;

public class OrderGoods implements Serializable {
    private String mealProductId;

    public String getMealProductId() {
        return mealProductId;
    }

    public void setMealProductId(String mealProductId) {
        this.mealProductId = mealProductId;
    }

    /**
     * Inner, not static, so an instance needs an enclosing OrderGoods and keeps a reference to it.
     * The meal, fee and coupon properties are inherited from OrderListItem unchanged.
     */
    public class OrderGoodsDetileBean extends OrderListItem implements Serializable{
        private double price;
        private int productId;
        private String productImg;
        private String productName;
        private int productSkuId;
        private double promotionPrice;
        private int quantity;
        private String sp;


        /**
         * These overrides read and write the subclass's own private fields, which hide the
         * same-named private fields of OrderListItem. Through an OrderGoodsDetileBean, those
         * superclass fields are left untouched by these accessors.
         */
        @Override
        public double getPrice() {
            return price;
        }

        @Override
        public int getProductId() {
            return productId;
        }

        @Override
        public String getProductImg() {
            return productImg;
        }

        @Override
        public String getProductName() {
            return productName;
        }

        @Override
        public int getProductSkuId() {
            return productSkuId;
        }

        @Override
        public double getPromotionPrice() {
            return promotionPrice;
        }

        @Override
        public int getQuantity() {
            return quantity;
        }

        @Override
        public String getSp() {
            return sp;
        }

        @Override
        public void setPrice(double price) {
            this.price = price;
        }

        @Override
        public void setProductId(int productId) {
            this.productId = productId;
        }

        @Override
        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }

        @Override
        public void setProductName(String productName) {
            this.productName = productName;
        }

        @Override
        public void setProductSkuId(int productSkuId) {
            this.productSkuId = productSkuId;
        }

        @Override
        public void setPromotionPrice(double promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        @Override
        public void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        @Override
        public void setSp(String sp) {
            this.sp = sp;
        }


    }

    /**
     * Typed as OrderListItem, so it can hold plain items or OrderGoodsDetileBean instances; it is
     * null until set and is stored by reference.
     */
    private List<OrderListItem> orderItemList;

    public List<OrderListItem> getOrderItemList() {
        return orderItemList;
    }

    public void setOrderItemList(List<OrderListItem> orderItemList) {
        this.orderItemList = orderItemList;
    }

    public String getFirstClassifyName() {
        return firstClassifyName;
    }

    public void setFirstClassifyName(String firstClassifyName) {
        this.firstClassifyName = firstClassifyName;
    }

    public int getFirstClassifyId() {
        return firstClassifyId;
    }

    public void setFirstClassifyId(int firstClassifyId) {
        this.firstClassifyId = firstClassifyId;
    }

    public int getIsSelectSection() {
        return isSelectSection;
    }

    public void setIsSelectSection(int isSelectSection) {
        this.isSelectSection = isSelectSection;
    }

    private String firstClassifyName;
    private int firstClassifyId;
    /**
     * Starts at 0 and is an int, so isOpen() returns that int rather than a boolean and callers
     * compare it themselves.
     */
    private int isOpen = 0;
    /**
     * Public, so it can be read or written directly as well as through getIsSelectSection and
     * setIsSelectSection; it starts at 0.
     */
    public int isSelectSection = 0;
    //图标
    private String icon;

    public void setOpen(int open) {
        isOpen = open;
    }
    public int isOpen() {
        return isOpen;
    }


    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }



}
