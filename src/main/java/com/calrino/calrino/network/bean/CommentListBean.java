/*
 * Holds one product review as a plain bean: the reviewer's text, star count, pictures and time,
 * the product name and attribute, and a reply with its own time. It has no logic; each getter
 * returns its field and each setter overwrites it, and CommentListData.DataBean carries a list of
 * these beans. Fields that are never set keep Java defaults, so the strings and the picture list
 * are null and the ints are 0.
 */
package com.calrino.calrino.network.bean;

import java.util.List;

public class CommentListBean {

    /**
     * commentContent : string
     * commentPicList : ["string"]
     * commentStar : 0
     * commentTime : string
     * priority : 0
     * productAttribute : string
     * productName : string
     * replyContent : string
     * replyTime : string
     * userAvatar : string
     * userNickName : string
     * vipType : 0
     */

    private String commentContent;
    /**
     * commentStar, priority and vipType are primitives, so a value of 0 cannot be told apart from
     * one that was never set.
     */
    private int commentStar;
    private String commentTime;
    private int priority;
    private String productAttribute;
    private String productName;
    /**
     * replyContent and replyTime are separate from the comment fields and stay null unless set, so
     * check them before showing a reply.
     */
    private String replyContent;
    private String replyTime;
    private String userAvatar;
    private String userNickName;
    private int vipType;
    /**
     * Declared last, unlike the sample above; getCommentPicList returns this same list reference,
     * so changes made through it alter this bean.
     */
    private List<String> commentPicList;

    public String getCommentContent() {
        return commentContent;
    }

    public List<String> getCommentPicList() {
        return commentPicList;
    }

    public int getCommentStar() {
        return commentStar;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getPriority() {
        return priority;
    }

    public String getProductAttribute() {
        return productAttribute;
    }

    public String getProductName() {
        return productName;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public int getVipType() {
        return vipType;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentPicList(List<String> commentPicList) {
        this.commentPicList = commentPicList;
    }

    public void setCommentStar(int commentStar) {
        this.commentStar = commentStar;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setProductAttribute(String productAttribute) {
        this.productAttribute = productAttribute;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }
}
