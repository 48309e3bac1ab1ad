/*
 * Serializable bean for one SKU of a product: its id, stock, picture, attribute list and many
 * money values. Current and earlier instalment terms are kept side by side as price, period count
 * and free period. Every price-like value, the free periods included, is stored as a String, and
 * only the two period counts are ints. Each field has a plain getter and setter and nothing ties
 * the fields together, so a current and an old instalment set are never checked against each
 * other. @Keep stops its members from being stripped or renamed when the app is shrunk.
 */
package com.calrino.calrino.components.view.sku.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * @类描述：商品详情sku
 */
@Keep
public class Sku implements Serializable {
    /**
     * Identifier of this SKU kept as a string; no format or uniqueness check is made here.
     */
    private String sid;
    /**
     * Stock for this SKU only, apart from ProductSkuData's product-wide stockQuantity; nothing
     * keeps the two in step.
     */
    private int stockQuantity;
    /**
     * Held as text, so callers must parse it before doing arithmetic; it is null when never set.
     */
    private String price;
    private String marketPrice;
    /**
     * 旧价格
     */
    private String oldPrice;
    private String pictureUrl;

    /**
     * 原来的分期价格
     */
    private String oldInstalmentPrice;
    /**
     * 原来的分期期数
     */
    private int oldInstalmentPeriod;
    /**
     * 原来分期之后免息期
     */
    private String oldFreePeriod;
    /**
     * 分期价格
     */
    private String instalmentPrice;
    /**
     * 分期期数
     */
    private int instalmentPeriod;
    /**
     * 分期之后免息期
     */
    private String freePeriod;

    /**
     * Attribute values that describe this SKU; null until setAttributes is called, and the getter
     * returns the stored list itself.
     */
    private List<SkuAttribute> attributes;

    /**
     * 活动价格
     */
    private String activityPrice;

    /**
     * 标签名称
     */
    private String labelName;

    /**
     * A money string like the others; it is set from outside and not derived from price or
     * marketPrice here.
     */
    private String purchaseSaveMoney;

    /**
     * Also set from outside as text; nothing in this class computes it from the prices.
     */
    private String discount;

    /**
     * 分享返现金额
     */
    private String shareReturnMoney;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getOldInstalmentPrice() {
        return oldInstalmentPrice;
    }

    public void setOldInstalmentPrice(String oldInstalmentPrice) {
        this.oldInstalmentPrice = oldInstalmentPrice;
    }

    public int getOldInstalmentPeriod() {
        return oldInstalmentPeriod;
    }

    public void setOldInstalmentPeriod(int oldInstalmentPeriod) {
        this.oldInstalmentPeriod = oldInstalmentPeriod;
    }

    public String getOldFreePeriod() {
        return oldFreePeriod;
    }

    public void setOldFreePeriod(String oldFreePeriod) {
        this.oldFreePeriod = oldFreePeriod;
    }

    public String getInstalmentPrice() {
        return instalmentPrice;
    }

    public void setInstalmentPrice(String instalmentPrice) {
        this.instalmentPrice = instalmentPrice;
    }

    /**
     * Returns 0 when the period was never set, since an int field cannot be null; callers cannot
     * tell that from a real zero.
     */
    public int getInstalmentPeriod() {
        return instalmentPeriod;
    }

    public void setInstalmentPeriod(int instalmentPeriod) {
        this.instalmentPeriod = instalmentPeriod;
    }

    public String getFreePeriod() {
        return freePeriod;
    }

    public void setFreePeriod(String freePeriod) {
        this.freePeriod = freePeriod;
    }

    public List<SkuAttribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<SkuAttribute> attributes) {
        this.attributes = attributes;
    }

    public String getActivityPrice() {
        return activityPrice;
    }

    public void setActivityPrice(String activityPrice) {
        this.activityPrice = activityPrice;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getPurchaseSaveMoney() {
        return purchaseSaveMoney;
    }

    public void setPurchaseSaveMoney(String purchaseSaveMoney) {
        this.purchaseSaveMoney = purchaseSaveMoney;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getShareReturnMoney() {
        return shareReturnMoney;
    }

    public void setShareReturnMoney(String shareReturnMoney) {
        this.shareReturnMoney = shareReturnMoney;
    }
}
