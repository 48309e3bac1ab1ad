/*
 * Holds a feedback response whose data carries a comment string, an invitedNum count and a star
 * value.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

public class FeedbackBean extends BaseBean {

    /**
     * errorMsg : 收藏反馈
     * resultFlag : true
     * data : {"comment":"string","invitedNum":0,"star":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a FeedbackBean; comment stays null and both ints
     * stay 0 until set, so a star of 0 may mean the value was never set.
     */
    public static class DataBean {
        /**
         * comment : string
         * invitedNum : 0
         * star : 0
         */

        private String comment;
        private int invitedNum;
        private int star;

        public String getComment() {
            return comment;
        }

        public int getInvitedNum() {
            return invitedNum;
        }

        public int getStar() {
            return star;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setInvitedNum(int invitedNum) {
            this.invitedNum = invitedNum;
        }

        public void setStar(int star) {
            this.star = star;
        }
    }
}
