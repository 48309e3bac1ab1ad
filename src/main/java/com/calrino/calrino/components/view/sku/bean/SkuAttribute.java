package com.calrino.calrino.components.view.sku.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * One attribute value of a Sku, e.g. key "颜色", value "红色".
 */
@Keep
public class SkuAttribute implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
