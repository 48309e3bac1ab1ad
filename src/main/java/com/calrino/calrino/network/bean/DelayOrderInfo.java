/*
 * Models a paged list of order records plus three money totals, nested under data on top of
 * BaseBean. DataBean holds the page number, the total page count, the amount, orderAmount and
 * balance strings, and a list of DelayDetail records. Each DelayDetail holds one order's orderSn,
 * creation time and payment amount. Both nested types are Serializable static classes, so either
 * can be built and passed on without an outer instance.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DelayOrderInfo extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * As in IntegralListBean, the page count here is named totalPage rather than pages; all fields
     * read 0 or null until set.
     */
    public static class DataBean implements Serializable {

        private int pageNum;
        private int totalPage;
        /**
         * The three totals are Strings with no numeric check, so parse them before doing
         * arithmetic.
         */
        private String amount;
        private String orderAmount;
        private String balance;
        private List<DelayDetail> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrderAmount() {
            return orderAmount;
        }

        public void setOrderAmount(String orderAmount) {
            this.orderAmount = orderAmount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public List<DelayDetail> getList() {
            return list;
        }

        public void setList(List<DelayDetail> list) {
            this.list = list;
        }
    }

    /**
     * Declared directly in the outer class rather than inside DataBean, so it is referenced as
     * DelayOrderInfo.DelayDetail.
     */
    public static class DelayDetail implements Serializable {

        private String orderSn;
        private String createTime;
        private String payAmount;

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }
    }
}
