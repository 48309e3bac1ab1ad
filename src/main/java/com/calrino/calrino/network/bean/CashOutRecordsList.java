/*
 * Models a response envelope whose data object holds a list of records, each with a numeric
 * status, its text description, a time, a reason, bank details and an amount. fastjson fills the
 * tree from data to list to each ListBean because the class extends BaseBean, and values are
 * stored as received.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class CashOutRecordsList extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Serializable, as DataBean's Java serialization needs its list elements to be.
         */
        public static class ListBean implements Serializable {

            /**
             * statusDesc is stored apart from status and nothing here keeps the two consistent;
             * both come straight from the JSON.
             */
            private String statusDesc;
            private String withdrawTime;
            /**
             * Primitive int, so a missing status key leaves 0, which cannot be told apart from a
             * sent 0.
             */
            private int status;
            private String refuseReason;
            private String bankName;
            private String cardNumber;
            /**
             * Kept as a String, like withdrawTime, so no number or date parsing or rounding
             * happens in this class.
             */
            private String withdrawAmount;

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public String getWithdrawTime() {
                return withdrawTime;
            }

            public void setWithdrawTime(String withdrawTime) {
                this.withdrawTime = withdrawTime;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getRefuseReason() {
                return refuseReason;
            }

            public void setRefuseReason(String refuseReason) {
                this.refuseReason = refuseReason;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCardNumber() {
                return cardNumber;
            }

            public void setCardNumber(String cardNumber) {
                this.cardNumber = cardNumber;
            }

            public String getWithdrawAmount() {
                return withdrawAmount;
            }

            public void setWithdrawAmount(String withdrawAmount) {
                this.withdrawAmount = withdrawAmount;
            }
        }
    }
}
