/*
 * Describes one goods item: title, info text, type, image URL, current and old price, sales, and
 * an integer number. It implements Serializable so items can be written with standard Java
 * serialization, and it has no logic beyond field access.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class GoodsBean implements Serializable {

    /**
     * currentPrice : string
     * goodsInfo : string
     * goodsType : string
     * imgUrl : string
     * number : 0
     * oldPrice : string
     * sales : string
     * title : string
     */

    private String currentPrice;
    private String goodsInfo;
    private String goodsType;
    private String imgUrl;
    /**
     * number is the only numeric field and defaults to 0; every other field, prices included, is a
     * string that stays null until set.
     */
    private int number;
    /**
     * The prices are strings, so comparing them as text misorders values, for example "9.00" sorts
     * after "10.00"; parse them before comparing.
     */
    private String oldPrice;
    private String sales;
    private String title;

    public String getCurrentPrice() {
        return currentPrice;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getNumber() {
        return number;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    public String getSales() {
        return sales;
    }

    public String getTitle() {
        return title;
    }

    public void setCurrentPrice(String currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
