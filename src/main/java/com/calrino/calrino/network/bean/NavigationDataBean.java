/*
 * Describes one navigation category with names, ids, a tag id, a description and an icon. Unlike
 * the other holders here, it neither extends BaseBean nor implements Serializable.
 */
package com.calrino.calrino.network.bean;

public class NavigationDataBean {

    private String categoryName;
    /**
     * Two id-and-name pairs sit side by side and nothing keeps them in sync. The int ids read 0
     * when unset while the strings read null, so an unset id and an explicit 0 look the same.
     */
    private int categoryId;
    private int cateId;
    private String cateName;
    private String tagId;
    private String description;
    private String categoryIcon;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCateId() {
        return cateId;
    }

    public void setCateId(int cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCategoryIcon() {
        return categoryIcon;
    }

    public void setCategoryIcon(String categoryIcon) {
        this.categoryIcon = categoryIcon;
    }
}
