/*
 * Stores the fields of a jump record: brand and category ids and names, a comma-separated
 * categories string, productSn, a search keyword, a nativePage code and an h5Url, with no logic.
 * It extends BaseBean but keeps its fields directly on the class rather than under a data field.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

public class JumpBean extends BaseBean {
    /**
     * categories : 0,3,4
     * categoryId : 0
     * categoryName : string
     * brandId : 0
     * brandName : string
     * productSn : string
     * keyWord :
     * nativePage : 6
     * h5Url : string
     */

    private int brandId;
    private String brandName;
    /**
     * categories packs several ids into one string, as in the sample "0,3,4"; "0,3,4".split(",")
     * gives ["0","3","4"], and each part must be parsed before use as a number.
     */
    private String categories;
    private int categoryId;
    private String categoryName;
    private String h5Url;
    private String keyWord;
    /**
     * nativePage is a bare int; this class gives its values no meaning, and an unset value reads
     * as 0.
     */
    private int nativePage;
    private String productSn;

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getCategories() {
        return categories;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getH5Url() {
        return h5Url;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public int getNativePage() {
        return nativePage;
    }

    public String getProductSn() {
        return productSn;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setCategories(String categories) {
        this.categories = categories;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setNativePage(int nativePage) {
        this.nativePage = nativePage;
    }

    public void setProductSn(String productSn) {
        this.productSn = productSn;
    }
}
