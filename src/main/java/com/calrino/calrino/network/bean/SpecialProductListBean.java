/*
 * Holds one product entry for a special listing: identifiers, display text, several price figures
 * and instalment terms. Each field has a plain getter and setter, with no validation and no
 * derived values. It implements Serializable, and every field is a String or a primitive, so a
 * whole instance can go through Java serialization.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class SpecialProductListBean implements Serializable {

    private String productSn;
    private String productName;
    /**
     * No price here is computed from another: memberPrice, reduceAmount, productPrice,
     * instalmentPrice and marketPrice are each stored exactly as set, so any discount or
     * instalment arithmetic must happen where the values are used.
     */
    private double memberPrice;
    private String priceLabel;
    private double reduceAmount;
    private double productPrice;
    private double instalmentPrice;
    /**
     * instalmentPeriod, memberRate and freePeriod are primitive ints, so a value that was never
     * set reads as 0 and cannot be told apart from an explicit 0.
     */
    private int instalmentPeriod;
    private double marketPrice;
    /**
     * icon is kept as a plain String, and the class does not check its form.
     */
    private String icon;
    private int memberRate;
    private int freePeriod;

    public int getFreePeriod() {
        return freePeriod;
    }

    public String getIcon() {
        return icon;
    }

    public int getInstalmentPeriod() {
        return instalmentPeriod;
    }

    public double getInstalmentPrice() {
        return instalmentPrice;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public int getMemberRate() {
        return memberRate;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getProductName() {
        return productName;
    }

    public double getProductPrice() {
        return productPrice;
    }

    public String getProductSn() {
        return productSn;
    }

    public double getReduceAmount() {
        return reduceAmount;
    }

    public void setFreePeriod(int freePeriod) {
        this.freePeriod = freePeriod;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInstalmentPeriod(int instalmentPeriod) {
        this.instalmentPeriod = instalmentPeriod;
    }

    public void setInstalmentPrice(double instalmentPrice) {
        this.instalmentPrice = instalmentPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMemberRate(int memberRate) {
        this.memberRate = memberRate;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }

    public void setReduceAmount(double reduceAmount) {
        this.reduceAmount = reduceAmount;
    }
}
