/*
 * Models a paged order list. OrderList extends BaseBean and holds one DataBean, which carries
 * paging counters and a list of the nested OrderList.OrderDetail records. Each of those records
 * has its own list of OrderListItem lines. Every method only reads or assigns a field, and no
 * paging arithmetic is done here.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderList extends BaseBean {


    /**
     * Null until setData is called.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Inner class, so each DataBean is bound to an enclosing OrderList and must be created through
     * one, as in list.new DataBean().
     */
    public class DataBean implements Serializable{
        /**
         * pageNum : 当前的页码
         * pageSize : 每页的数量
         * total : 总记录数
         * totalPage : 总页码
         */

        private int pageNum;
        /**
         * The counters are stored as given and read 0 when unset. Nothing checks that totalPage
         * matches total and pageSize; for example, total 45 with pageSize 10 is not turned into
         * totalPage 5 here.
         */
        private int pageSize;
        private int total;
        private int totalPage;
        /**
         * Inside OrderList the name OrderDetail resolves to the nested OrderList.OrderDetail
         * declared below, not the top-level OrderDetail of this package, because the member type
         * shadows it.
         */
        private List<OrderDetail> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public List<OrderDetail> getList() {
            return list;
        }

        public void setList(List<OrderDetail> list) {
            this.list = list;
        }

    }

    /**
     * Static nested, so it can be created without an OrderList. Unlike the top-level OrderDetail,
     * it carries orderSn and the OrderListItem lines directly instead of inside a wrapped
     * DataBean.
     */
    public static class OrderDetail implements Serializable{
        /**
         * Integer allows null for a missing value, while status, a plain int, reads 0. Unboxing a
         * null Integer into an int throws NullPointerException.
         */
        private Integer  accountPeriodStatus;
        private String createTime;
        private String freightAmount;
        private Integer isUseAccountPeriod;
        private String orderSn;
        private String payAmount;
        private int status;
        private String surplusTime;
        private List<OrderListItem> orderItemList;

        private String mealProductId;

        public String getMealProductId() {
            return mealProductId;
        }

        public void setMealProductId(String mealProductId) {
            this.mealProductId = mealProductId;
        }

        public Integer getAccountPeriodStatus() {
            return accountPeriodStatus;
        }

        public void setAccountPeriodStatus(Integer accountPeriodStatus) {
            this.accountPeriodStatus = accountPeriodStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
        }

        public Integer getIsUseAccountPeriod() {
            return isUseAccountPeriod;
        }

        public void setIsUseAccountPeriod(Integer isUseAccountPeriod) {
            this.isUseAccountPeriod = isUseAccountPeriod;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getSurplusTime() {
            return surplusTime;
        }

        public void setSurplusTime(String surplusTime) {
            this.surplusTime = surplusTime;
        }

        public List<OrderListItem> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderListItem> orderItemList) {
            this.orderItemList = orderItemList;
        }
    }

}
