/*
 * Describes one list item with text, an icon, a jump type and a JumpBean, and implements
 * Serializable. It is the element type of Banner's two banner lists and of
 * CategoryActivityGoodsBean's level3CatList.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class BannerListItemBean implements Serializable {
    private String desc;
    private String icon;
    private int jumpType;
    /**
     * pic is an int while icon is a String, so the two are filled from different kinds of values.
     */
    private int pic;
    /**
     * visible starts at 1, so an object built with new and never given a value reports 1 rather
     * than 0.
     */
    private int visible = 1;
    private String subtitle;
    private JumpBean jump;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public int getVisible() {
        return visible;
    }

    public void setVisible(int visible) {
        this.visible = visible;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

}
