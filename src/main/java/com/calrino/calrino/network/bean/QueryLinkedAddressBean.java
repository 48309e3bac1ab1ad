/*
 * Serializable address node holding a name, its own code and its parent's code. Linking nodes into
 * a tree is left to callers, which match one node's parentCode to another node's code.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class QueryLinkedAddressBean implements Serializable {
    private String addressName;
    private String code;
    private String parentCode;

    public String getAddressName() {
        return addressName;
    }

    public String getCode() {
        return code;
    }

    public String getParentCode() {
        return parentCode;
    }


    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
