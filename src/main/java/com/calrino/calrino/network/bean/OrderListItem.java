/*
 * Describes one order line as a plain Serializable data object: product id, SKU id, image, name,
 * quantity and prices, plus meal product, fee and coupon fields. Each method reads or assigns a
 * single field. OrderGoods.OrderGoodsDetileBean extends this class and overrides the product
 * accessors.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class OrderListItem implements Serializable {
    /**
     * mealProductName : 套餐名称
     * mealProductId : 套餐id
     * transactionPrice : 定金单价
     * serviceFee : 服务费
     * cashCoupon : 消费抵用卡
     * nature : 属性
     */

    private double price;
    private int productId;
    private String productImg;
    private String productName;
    /**
     * productId and productSkuId are int, so an unset id reads 0 rather than null.
     */
    private int productSkuId;
    private double promotionPrice;
    private int quantity;
    private String sp;
    private String mealProductName;
    /**
     * mealProductId is a String here, as in OrderGoods and OrderList.OrderDetail, so the values
     * can be compared with equals without conversion.
     */
    private String mealProductId;
    /**
     * transactionPrice, serviceFee and cashCoupon are doubles, like price and promotionPrice,
     * unlike the string amounts in OrderList.OrderDetail. Unset, they read 0.0, so zero and
     * missing look the same.
     */
    private double transactionPrice;
    private double serviceFee;
    private double cashCoupon;

    public double getCashCoupon() {
        return cashCoupon;
    }

    public String getMealProductId() {
        return mealProductId;
    }

    public String getMealProductName() {
        return mealProductName;
    }

    public String getNature() {
        return nature;
    }

    /**
     * When the object is an OrderGoodsDetileBean, this getter and the other product accessors are
     * overridden, so calls go to the subclass's own fields instead of these.
     */
    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductSkuId() {
        return productSkuId;
    }

    public double getPromotionPrice() {
        return promotionPrice;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public String getSp() {
        return sp;
    }

    public double getTransactionPrice() {
        return transactionPrice;
    }

    public void setCashCoupon(double cashCoupon) {
        this.cashCoupon = cashCoupon;
    }

    public void setMealProductId(String mealProductId) {
        this.mealProductId = mealProductId;
    }

    public void setMealProductName(String mealProductName) {
        this.mealProductName = mealProductName;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductSkuId(int productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setPromotionPrice(double promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setServiceFee(double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public void setTransactionPrice(double transactionPrice) {
        this.transactionPrice = transactionPrice;
    }

    /**
     * Declared after the accessors; field order has no effect on behaviour, and nature reads null
     * until setNature is called.
     */
    private String nature;


}
