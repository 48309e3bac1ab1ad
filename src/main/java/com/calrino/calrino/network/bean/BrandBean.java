/*
 * Holds one brand's display and follow data as plain fields with getters and setters and no logic.
 * ConcernBrandAdapter reads background, brandLogo, brandName, slogan and brandId from it to draw a
 * card and open BrandActivity.
 */
package com.calrino.calrino.network.bean;

import java.util.List;

public class BrandBean {

    private boolean followed; // 是否关注
    private String background; // 背景
    /**
     * getBackgroundList returns this list itself, not a copy, so callers share it and can change
     * it.
     */
    private List<String> backgroundList;
    /**
     * The follower count is kept as a String, so any arithmetic needs the caller to parse it
     * first.
     */
    private String followers; // 关注数
    private String brandLogo; // 品牌Logo
    private String countryBrand;
    private String slogan; // 简介
    private String brandName; // 品牌名
    private String brandId; // 品牌id

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public List<String> getBackgroundList() {
        return backgroundList;
    }

    public void setBackgroundList(List<String> backgroundList) {
        this.backgroundList = backgroundList;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getCountryBrand() {
        return countryBrand;
    }

    public void setCountryBrand(String countryBrand) {
        this.countryBrand = countryBrand;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }
}
