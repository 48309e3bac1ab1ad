/*
 * Wraps a review-list response: data holds a list of CommentListBean entries together with summary
 * figures for favourable rate, total count and total sold. The outer class adds only the data
 * field to BaseBean. DataBean is a static nested class, so it can be created without an enclosing
 * CommentListData.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class CommentListData extends BaseBean {

    /**
     * data : {"commentList":[{"commentContent":"string","commentPicList":["string"],"commentStar":0,"commentTime":"string","priority":0,"productAttribute":"string","productName":"string","replyContent":"string","replyTime":"string","userAvatar":"string","userNickName":"string","vipType":0}],"favorableRate":"string","totalCount":"string","totalSold":"string"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * commentList : [{"commentContent":"string","commentPicList":["string"],"commentStar":0,"commentTime":"string","priority":0,"productAttribute":"string","productName":"string","replyContent":"string","replyTime":"string","userAvatar":"string","userNickName":"string","vipType":0}]
         * favorableRate : string
         * totalCount : string
         * totalSold : string
         */

        private String favorableRate;
        /**
         * The three summary figures are strings, not numbers, so callers must parse them before
         * doing arithmetic and handle a parse failure.
         */
        private String totalCount;
        private String totalSold;
        /**
         * Stays null until set, so callers should check it before iterating over it or reading its
         * size.
         */
        private List<CommentListBean> commentList;

        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        public String getFavorableRate() {
            return favorableRate;
        }

        public String getTotalCount() {
            return totalCount;
        }

        public String getTotalSold() {
            return totalSold;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public void setFavorableRate(String favorableRate) {
            this.favorableRate = favorableRate;
        }

        public void setTotalCount(String totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalSold(String totalSold) {
            this.totalSold = totalSold;
        }
    }
}
