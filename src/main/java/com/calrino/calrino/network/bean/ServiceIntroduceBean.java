/*
 * Pairs an image URL with a dictionaryName label, both plain strings stored as given with no
 * checks.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class ServiceIntroduceBean implements Serializable {

    private String imgUrl;
    private String dictionaryName;

    public String getDictionaryName() {
        return dictionaryName;
    }

    public void setDictionaryName(String dictionaryName) {
        this.dictionaryName = dictionaryName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
