/*
 * Holds an app update offer: the download location, the version name and a list of description
 * lines, each stored and returned as given with no checks.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class UpdateData extends BaseBean {
    private String downloadUrl;
    /**
     * updateDesc is stored by reference, so later changes to the passed list show through the
     * getter.
     */
    private List<String> updateDesc;
    private String versionName;

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public List<String> getUpdateDesc() {
        return this.updateDesc;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setUpdateDesc(List<String> updateDesc) {
        this.updateDesc = updateDesc;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
