/*
 * Flat, Serializable record for one product in a list, holding names, serials, image strings, many
 * price strings and a few numeric tags. Each getter and setter just reads or replaces its field,
 * so values stay exactly as set. Nothing relates one field to another or derives any value.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;
import java.util.List;

public class ProductListBean implements Serializable {
    /**
     * A boxed Integer, like vipType, so it can be null when unset. Compare it with equals, or
     * unbox it only after a null check.
     */
    private Integer activityType;
    /**
     * Holds Integer values rather than strings, and the list itself is null until
     * setCommentLabelList is called.
     */
    private List<Integer> commentLabelList;
    private String freePeriod;
    private String icon;
    private String instalmentPeriod;
    private String instalmentPrice;
    /**
     * marketPrice, memberPrice, productPrice, salePrice and underlinedPrice are all text, so
     * ordering or adding them needs parsing. Compared as strings, "10" would sort before "9".
     */
    private String marketPrice;
    private String memberPrice;
    /**
     * A string here, unlike the double memberRate of SearchMallProductList.ListBean, so copying
     * between the two beans needs a parse.
     */
    private String memberRate;
    private String priceLabel;
    private String productBelt;
    private String productName;
    private String productPrice;
    private String productSn;
    private String reduceAmount;
    private String searchPageBelt;
    private String skuSn;
    /**
     * Text here, while SearchMallProductList.ListBean keeps totalSold as an int, so mapping one to
     * the other needs a conversion.
     */
    private String totalSold;
    private Integer vipType;
    /**
     * The fields from mdseSn through underlinedPrice are separate values with their own accessors,
     * and none is derived from the fields above.
     */
    private String mdseSn;
    private String mdseTitle;
    private String mdseCover;
    private String brandLogo;
    private String salePrice;
    private String salePriceDesc;
    private String underlinedPrice;

    public Integer getActivityType() {
        return activityType;
    }

    public List<Integer> getCommentLabelList() {
        return commentLabelList;
    }

    public String getFreePeriod() {
        return freePeriod;
    }

    public String getIcon() {
        return icon;
    }

    public String getInstalmentPeriod() {
        return instalmentPeriod;
    }

    public String getInstalmentPrice() {
        return instalmentPrice;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public String getMemberRate() {
        return memberRate;
    }

    public String getPriceLabel() {
        return priceLabel;
    }

    public String getProductBelt() {
        return productBelt;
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

    public String getReduceAmount() {
        return reduceAmount;
    }

    public String getSearchPageBelt() {
        return searchPageBelt;
    }

    public String getSkuSn() {
        return skuSn;
    }

    public String getTotalSold() {
        return totalSold;
    }

    public Integer getVipType() {
        return vipType;
    }

    public void setActivityType(Integer activityType) {
        this.activityType = activityType;
    }

    public void setCommentLabelList(List<Integer> commentLabelList) {
        this.commentLabelList = commentLabelList;
    }

    public void setFreePeriod(String freePeriod) {
        this.freePeriod = freePeriod;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setInstalmentPeriod(String instalmentPeriod) {
        this.instalmentPeriod = instalmentPeriod;
    }

    public void setInstalmentPrice(String instalmentPrice) {
        this.instalmentPrice = instalmentPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setMemberRate(String memberRate) {
        this.memberRate = memberRate;
    }

    public void setPriceLabel(String priceLabel) {
        this.priceLabel = priceLabel;
    }

    public void setProductBelt(String productBelt) {
        this.productBelt = productBelt;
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

    public void setReduceAmount(String reduceAmount) {
        this.reduceAmount = reduceAmount;
    }

    public void setSearchPageBelt(String searchPageBelt) {
        this.searchPageBelt = searchPageBelt;
    }

    public void setSkuSn(String skuSn) {
        this.skuSn = skuSn;
    }

    public void setTotalSold(String totalSold) {
        this.totalSold = totalSold;
    }

    public void setVipType(Integer vipType) {
        this.vipType = vipType;
    }

    public String getMdseSn() {
        return mdseSn;
    }

    public void setMdseSn(String mdseSn) {
        this.mdseSn = mdseSn;
    }

    public String getMdseTitle() {
        return mdseTitle;
    }

    public void setMdseTitle(String mdseTitle) {
        this.mdseTitle = mdseTitle;
    }

    public String getMdseCover() {
        return mdseCover;
    }

    public void setMdseCover(String mdseCover) {
        this.mdseCover = mdseCover;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getSalePriceDesc() {
        return salePriceDesc;
    }

    public void setSalePriceDesc(String salePriceDesc) {
        this.salePriceDesc = salePriceDesc;
    }

    public String getUnderlinedPrice() {
        return underlinedPrice;
    }

    public void setUnderlinedPrice(String underlinedPrice) {
        this.underlinedPrice = underlinedPrice;
    }
}
