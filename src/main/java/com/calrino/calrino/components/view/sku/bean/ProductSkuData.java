/*
 * Serializable bean for the SKU picker of one product. It holds product-wide stock, picture, a
 * float price range and two buyer flags, beside a list of Sku entries and one Sku held apart as
 * minSku. Every field is read and written only through plain getters and setters, and nothing
 * checks one field against another. @Keep stops the class and its members from being removed or
 * renamed when the app is shrunk.
 */
package com.calrino.calrino.components.view.sku.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * @类描述：商品详情sku
 */
@Keep
public class ProductSkuData implements Serializable {
    private long pid;
    private int stockQuantity;
    private String pictureUrl;
    /**
     * minPrice and maxPrice are floats, while Sku keeps its prices as strings, so comparing the
     * two needs a parse first.
     */
    private float minPrice;
    private float maxPrice;
    /**
     * vip类型
     */
    private int vipType;
    /**
     * 是否是商圈用户
     */
    private boolean channelUser;

    /**
     * Kept separately from skus; nothing here checks that it is one of the list's entries or that
     * its price equals minPrice.
     */
    private Sku minSku;

    /**
     * Null until setSkus is called; the getter returns this same list object, so edits made
     * through it change this bean.
     */
    private List<Sku> skus;

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public Sku getMinSku() {
        return minSku;
    }

    public void setMinSku(Sku minSku) {
        this.minSku = minSku;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public boolean isChannelUser() {
        return channelUser;
    }

    public void setChannelUser(boolean channelUser) {
        this.channelUser = channelUser;
    }
}
