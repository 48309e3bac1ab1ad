/*
 * Models one order's details. OrderDetail extends BaseBean and holds a single DataBean, which
 * carries amounts, status values, a member Address and a list of OrderGoods. Every method only
 * reads or assigns a field, so no totals are computed. Amounts stay in the form they were set,
 * some as double and some as String. Address is a static nested type, while DataBean is an inner
 * class bound to an enclosing OrderDetail.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OrderDetail extends BaseBean {


    /**
     * Null until setData is called; getData returns it without creating a default DataBean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not static, so each DataBean keeps a reference to the OrderDetail that created it. Code
     * outside this class must construct one through an outer instance, as in detail.new
     * DataBean().
     */
    public class DataBean implements Serializable {
        /**
         * accountPeriodStatus and isUseAccountPeriod are Integer rather than int, so null can mean
         * a value was never set, while int fields such as status read 0 in that case. Unboxing a
         * null one into an int throws NullPointerException.
         */
        private Integer accountPeriodStatus;
        /**
         * cashCoupon, integral and useCashCoupon are double, while couponAmount, freightAmount,
         * payAmount and useIntegral are strings. Combining them therefore needs the strings parsed
         * first.
         */
        private double cashCoupon;
        private String   couponAmount;
        private String createTime;
        private String freightAmount;
        private double integral;
        private Integer isUseAccountPeriod;
        private Address memberAddress;
        private String payAmount;
        private int status;
        private String surplusTime;
        /**
         * Holds entries of the top-level OrderGoods class in this package; the list is stored and
         * returned by reference.
         */
        private List<OrderGoods> orderInfoVos;
        private double useCashCoupon;
        private String useIntegral;

        public Integer getAccountPeriodStatus() {
            return accountPeriodStatus;
        }

        public void setAccountPeriodStatus(Integer accountPeriodStatus) {
            this.accountPeriodStatus = accountPeriodStatus;
        }

        public double getCashCoupon() {
            return cashCoupon;
        }

        public void setCashCoupon(double cashCoupon) {
            this.cashCoupon = cashCoupon;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public void setCouponAmount(String couponAmount) {
            this.couponAmount = couponAmount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public double getIntegral() {
            return integral;
        }

        public void setIntegral(double integral) {
            this.integral = integral;
        }

        public Integer getIsUseAccountPeriod() {
            return isUseAccountPeriod;
        }

        public void setIsUseAccountPeriod(Integer isUseAccountPeriod) {
            this.isUseAccountPeriod = isUseAccountPeriod;
        }

        public String getFreightAmount() {
            return freightAmount;
        }

        public void setFreightAmount(String freightAmount) {
            this.freightAmount = freightAmount;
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

        public Address getMemberAddress() {
            return memberAddress;
        }

        public void setMemberAddress(Address memberAddress) {
            this.memberAddress = memberAddress;
        }

        public List<OrderGoods> getOrderInfoVos() {
            return orderInfoVos;
        }

        public void setOrderInfoVos(List<OrderGoods> orderInfoVos) {
            this.orderInfoVos = orderInfoVos;
        }

        public double getUseCashCoupon() {
            return useCashCoupon;
        }

        public void setUseCashCoupon(double useCashCoupon) {
            this.useCashCoupon = useCashCoupon;
        }

        public String getUseIntegral() {
            return useIntegral;
        }

        public void setUseIntegral(String useIntegral) {
            this.useIntegral = useIntegral;
        }
    }

    /**
     * Static nested, so an Address can be created and used without any OrderDetail instance.
     */
    public static class Address implements Serializable {
        private String address;
        /**
         * defaultStatus is an int that reads 0 when unset; no value of it is interpreted in this
         * class.
         */
        private int defaultStatus;
        private String detailAddress;
        private String name;
        private String phone;
        private String projectName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getDefaultStatus() {
            return defaultStatus;
        }

        public void setDefaultStatus(int defaultStatus) {
            this.defaultStatus = defaultStatus;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }
    }
}
