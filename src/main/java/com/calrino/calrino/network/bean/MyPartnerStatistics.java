/*
 * Holds partner statistics in one data object: a total and an increase for direct partners, and
 * the same pair for indirect partners, all as strings.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class MyPartnerStatistics extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * No relation between a sum and its increase is enforced, so a total smaller than its
         * increase is stored as given. Each value is null until set. Any numeric use requires
         * parsing, which throws NumberFormatException on non-numeric text.
         */
        private String directPartnerSum;
        private String directPartnerIncr;
        private String indirectPartnerSum;
        private String indirectPartnerIncr;

        public String getDirectPartnerSum() {
            return directPartnerSum;
        }

        public void setDirectPartnerSum(String directPartnerSum) {
            this.directPartnerSum = directPartnerSum;
        }

        public String getDirectPartnerIncr() {
            return directPartnerIncr;
        }

        public void setDirectPartnerIncr(String directPartnerIncr) {
            this.directPartnerIncr = directPartnerIncr;
        }

        public String getIndirectPartnerSum() {
            return indirectPartnerSum;
        }

        public void setIndirectPartnerSum(String indirectPartnerSum) {
            this.indirectPartnerSum = indirectPartnerSum;
        }

        public String getIndirectPartnerIncr() {
            return indirectPartnerIncr;
        }

        public void setIndirectPartnerIncr(String indirectPartnerIncr) {
            this.indirectPartnerIncr = indirectPartnerIncr;
        }
    }
}
