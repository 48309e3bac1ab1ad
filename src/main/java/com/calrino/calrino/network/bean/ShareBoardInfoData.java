/*
 * Wraps one share board's content in data, beside the fields inherited from BaseBean.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShareBoardInfoData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the board's title, subTitle, picture, rule description and two string lists, left and
     * right; being Serializable, it can be passed wherever a Serializable is accepted.
     */
    public static class DataBean implements Serializable {

        private String title;
        private String pic;
        private String subTitle;
        private String ruleDesc;
        /**
         * getRight and getLeft return these lists themselves, so callers share them; either stays
         * null until assigned.
         */
        private List<String> right;
        private List<String> left;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public List<String> getRight() {
            return right;
        }

        public void setRight(List<String> right) {
            this.right = right;
        }

        public List<String> getLeft() {
            return left;
        }

        public void setLeft(List<String> left) {
            this.left = left;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getRuleDesc() {
            return ruleDesc;
        }

        public void setRuleDesc(String ruleDesc) {
            this.ruleDesc = ruleDesc;
        }
    }
}
