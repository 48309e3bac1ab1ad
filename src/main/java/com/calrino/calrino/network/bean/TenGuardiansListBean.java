/*
 * Describes one guardian entry. It holds display strings such as name, icon, logo, description and
 * colors, identifiers for the guardian, a brand and categories, and jump settings in jumpType and
 * a JumpBean. It is a plain Serializable holder with accessors and no logic, so any rule about
 * which fields matter for a given jump type lives in the code that reads it.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;
import java.util.List;

public class TenGuardiansListBean implements Serializable{

    private String name;
    private String kkid;
    private String hexColor; // 16进制
    /**
     * An int, so an unset value reads 0 and can't be told apart from an explicit 0.
     */
    private int jumpType; // 跳转类型
    private String icon;
    private String desc; // 描述
    /**
     * guardianId is an int while brandId is a String, so the two ids aren't interchangeable.
     */
    private int guardianId; // 守護者ID
    /**
     * Kept as an int rather than a boolean; callers compare its value, and an unset value reads 0.
     */
    private int needLogin; // 是否需要登陆
    private String logo; // logo
    private String cornua; // 边角color
    private String brandId; // 品牌 id
    /**
     * Serializing this bean also requires JumpBean to be Serializable.
     */
    private JumpBean jump;
    /**
     * Stored as Integer objects; unboxing a null element to int throws NullPointerException.
     */
    private List<Integer> categoryIds; // 目录id

    private String logoSize;

    public String getLogoSize() {
        return logoSize;
    }

    public void setLogoSize(String logoSize) {
        this.logoSize = logoSize;
    }

    public String getCornua() {
        return cornua;
    }

    public void setCornua(String cornua) {
        this.cornua = cornua;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKkid() {
        return kkid;
    }

    public void setKkid(String kkid) {
        this.kkid = kkid;
    }

    public String getHexColor() {
        return hexColor;
    }

    public void setHexColor(String hexColor) {
        this.hexColor = hexColor;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getGuardianId() {
        return guardianId;
    }

    public void setGuardianId(int guardianId) {
        this.guardianId = guardianId;
    }

    public int getNeedLogin() {
        return needLogin;
    }

    public void setNeedLogin(int needLogin) {
        this.needLogin = needLogin;
    }

    public List<Integer> getCategoryIds() {
        return categoryIds;
    }

    public void setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
    }

}
