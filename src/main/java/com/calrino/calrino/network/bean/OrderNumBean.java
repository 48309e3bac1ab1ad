/*
 * Carries six order counters in a DataBean held by data, on top of BaseBean; each counter accessor
 * only reads or assigns one int.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

/**
 * <p>描述：个人中心底部订单</p>
 */
public class OrderNumBean  extends BaseBean{

    /**
     * Null until setData is called, so callers check it before reading the counters.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner class, so a DataBean needs and keeps an enclosing OrderNumBean and is created as
     * bean.new DataBean().
     */
    public  class DataBean implements Serializable {

        /**
         * All six counters are int, so a count never set reads 0, the same as a real count of
         * zero; nothing here checks for negative values.
         */
        private int countCollect;
        private int countNotComment;
        private int countNotDeliver;
        private int countNotReceived;
        private int countRefund;
        private int countWaitPay;

        public int getCountCollect() {
            return countCollect;
        }

        public void setCountCollect(int countCollect) {
            this.countCollect = countCollect;
        }

        public int getCountNotComment() {
            return countNotComment;
        }

        public void setCountNotComment(int countNotComment) {
            this.countNotComment = countNotComment;
        }

        public int getCountNotDeliver() {
            return countNotDeliver;
        }

        public void setCountNotDeliver(int countNotDeliver) {
            this.countNotDeliver = countNotDeliver;
        }

        public int getCountNotReceived() {
            return countNotReceived;
        }

        public void setCountNotReceived(int countNotReceived) {
            this.countNotReceived = countNotReceived;
        }

        public int getCountRefund() {
            return countRefund;
        }

        public void setCountRefund(int countRefund) {
            this.countRefund = countRefund;
        }

        public int getCountWaitPay() {
            return countWaitPay;
        }

        public void setCountWaitPay(int countWaitPay) {
            this.countWaitPay = countWaitPay;
        }
    }
}
