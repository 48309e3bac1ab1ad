/*
 * Serializable record with a title, content, an int linkType and a linkUrl string. Getters and
 * setters only read or replace the fields, and linkType reads 0 when it was never set.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class PushData implements Serializable {

    private String content;
    /**
     * Any int is accepted, and nothing checks it against linkUrl.
     */
    private int linkType;
    private String linkUrl;
    private String title;

    public String getContent() {
        return content;
    }

    public int getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
