/*
 * Holds one data object describing a partner summary: a show flag, a VIP type code, and three
 * counts or totals kept as text.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class MinePagePartnerData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * This is a boxed Boolean, so it has three states. It is null when never set, and unboxing
         * a null to boolean throws a NullPointerException.
         */
        private Boolean show;
        /**
         * This is a primitive int, so an unset value reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int vipType;
        private String cumulative;
        private String userNum;
        private String partnerNum;

        public Boolean getShow() {
            return show;
        }

        public void setShow(Boolean show) {
            this.show = show;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public String getCumulative() {
            return cumulative;
        }

        public void setCumulative(String cumulative) {
            this.cumulative = cumulative;
        }

        public String getUserNum() {
            return userNum;
        }

        public void setUserNum(String userNum) {
            this.userNum = userNum;
        }

        public String getPartnerNum() {
            return partnerNum;
        }

        public void setPartnerNum(String partnerNum) {
            this.partnerNum = partnerNum;
        }
    }
}
