/*
 * Holds the state of four tasks, named member, order, orderThree and personal, under data. Each
 * task has an integral figure kept as a string and a status kept as an int. The class only stores
 * these values and never checks that a status matches its integral value.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

/**
 * 积分任务
 */
public class IntegralTaskBean extends BaseBean {

    /**
     * errorMsg : string
     * resultFlag : true
     * data : {"memberIntegral":"string","memberStatus":0,"orderIntegral":"string","orderStatus":0,"orderThreeIntegral":"string","orderThreeStatus":0,"personalIntegral":"string","personalStatus":0}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner, non-static class implementing Serializable, so building one needs an enclosing
     * IntegralTaskBean, as in bean.new DataBean().
     */
    public class DataBean implements Serializable {
        /**
         * memberIntegral : string
         * memberStatus : 0
         * orderIntegral : string
         * orderStatus : 0
         * orderThreeIntegral : string
         * orderThreeStatus : 0
         * personalIntegral : string
         * personalStatus : 0
         */

        private String memberIntegral;
        /**
         * Every status field is an int defaulting to 0, so an unset status cannot be told from a
         * sent 0, and no named constants define its values.
         */
        private int memberStatus;
        /**
         * Every integral field is a string that stays null until set; parsing it with
         * Integer.parseInt("20") gives 20, but text such as "20.5" throws NumberFormatException.
         */
        private String orderIntegral;
        private int orderStatus;
        private String orderThreeIntegral;
        private int orderThreeStatus;
        private String personalIntegral;
        /**
         * Fields are grouped by task, integral first and then status, and personalStatus pairs
         * with personalIntegral in the same way.
         */
        private int personalStatus;

        public String getMemberIntegral() {
            return memberIntegral;
        }

        public int getMemberStatus() {
            return memberStatus;
        }

        public String getOrderIntegral() {
            return orderIntegral;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getOrderThreeIntegral() {
            return orderThreeIntegral;
        }

        public int getOrderThreeStatus() {
            return orderThreeStatus;
        }

        public String getPersonalIntegral() {
            return personalIntegral;
        }

        public int getPersonalStatus() {
            return personalStatus;
        }

        public void setMemberIntegral(String memberIntegral) {
            this.memberIntegral = memberIntegral;
        }

        public void setMemberStatus(int memberStatus) {
            this.memberStatus = memberStatus;
        }

        public void setOrderIntegral(String orderIntegral) {
            this.orderIntegral = orderIntegral;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderThreeIntegral(String orderThreeIntegral) {
            this.orderThreeIntegral = orderThreeIntegral;
        }

        public void setOrderThreeStatus(int orderThreeStatus) {
            this.orderThreeStatus = orderThreeStatus;
        }

        public void setPersonalIntegral(String personalIntegral) {
            this.personalIntegral = personalIntegral;
        }

        public void setPersonalStatus(int personalStatus) {
            this.personalStatus = personalStatus;
        }
    }
}
