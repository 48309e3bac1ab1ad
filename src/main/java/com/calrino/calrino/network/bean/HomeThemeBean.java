/*
 * Describes one home theme with a title, subtitle, id, background color, background image and a
 * list of favorable strings, all through plain accessors.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;
import java.util.List;

public class HomeThemeBean implements Serializable {

    private String subtitle; // 小字
    private String themeId; // id
    private String title; // 标题
    private String backgroundColor; // 背景颜色

    private String backgroundImg; // 背景

    /**
     * getFavorables returns this list itself, so changes made through it show in the bean.
     */
    private List<String> favorables;

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * getBackground and setBackground read and write backgroundColor; the image is kept separately
     * in backgroundImg, reached through getBackgroundImg.
     */
    public String getBackground() {
        return backgroundColor;
    }

    public void setBackground(String background) {
        this.backgroundColor = background;
    }

    public List<String> getFavorables() {
        return favorables;
    }

    public void setFavorables(List<String> favorables) {
        this.favorables = favorables;
    }
}
