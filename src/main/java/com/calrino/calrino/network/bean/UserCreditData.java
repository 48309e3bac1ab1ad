/*
 * Wraps the user's credit summary in one data field: a DataBean with four credit amounts kept as
 * Strings and a credit state code. The outer class only stores and returns that reference, which
 * is null until setData is called.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class UserCreditData extends BaseBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return this.data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Like the outer class, this nested class implements Serializable, so a UserCreditData whose
     * data is non-null can be serialized.
     */
    public static class DataBean implements Serializable {

        /**
         * All four credit amounts are Strings, so comparing or summing them requires parsing them
         * first.
         */
        private String pocketAvailableCredit;
        private String pocketCredit;
        private String totalAvlCredit;
        private String totalCredit;
        // 用户授信状态
        private Integer creditState;

        /**
         * creditState is a boxed Integer, so this getter returns null when no state was set, and
         * unboxing that null into an int throws NullPointerException.
         */
        public Integer getCreditState() {
            return creditState;
        }

        public String getPocketAvailableCredit() {
            return pocketAvailableCredit;
        }

        public String getPocketCredit() {
            return pocketCredit;
        }

        public String getTotalAvlCredit() {
            return totalAvlCredit;
        }

        public String getTotalCredit() {
            return totalCredit;
        }

        public void setCreditState(Integer creditState) {
            this.creditState = creditState;
        }

        public void setPocketAvailableCredit(String pocketAvailableCredit) {
            this.pocketAvailableCredit = pocketAvailableCredit;
        }

        public void setPocketCredit(String pocketCredit) {
            this.pocketCredit = pocketCredit;
        }

        public void setTotalAvlCredit(String totalAvlCredit) {
            this.totalAvlCredit = totalAvlCredit;
        }

        public void setTotalCredit(String totalCredit) {
            this.totalCredit = totalCredit;
        }
    }
}
