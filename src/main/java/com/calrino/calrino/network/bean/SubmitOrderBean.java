/*
 * Carries the request data for submitting an instalment order. The top level holds the address,
 * payment choice, card, coupon, remark and periods. A nested OrderSubmitSubBOBean holds an orderSn
 * and a list of OrderItemListBean entries, each pairing a skuSn with its own remark. Callers fill
 * the object through setters and attach the sub-object and its item list; the class checks nothing
 * and ties no field to another.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

/**
 * 分期下单接口的提交实体类
 */

public class SubmitOrderBean extends BaseBean {

    private String addressId;
    /**
     * type and couponId are boxed Integers, so they can stay null when no value was chosen instead
     * of defaulting to 0.
     */
    private Integer type;
    private String payType;
    private String bankCardId;
    private Integer couponId;
    private String remark;
    private OrderSubmitSubBOBean orderSubmitSubBO;
    /**
     * periods is a String rather than a number, so a numeric period count must be converted before
     * it is set.
     */
    private String periods;

    public String getAddressId() {
        return addressId;
    }

    public String getBankCardId() {
        return bankCardId;
    }

    public Integer getCouponId() {
        return couponId;
    }

    public OrderSubmitSubBOBean getOrderSubmitSubBO() {
        return orderSubmitSubBO;
    }

    public String getPayType() {
        return payType;
    }

    public String getPeriods() {
        return periods;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getType() {
        return type;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setBankCardId(String bankCardId) {
        this.bankCardId = bankCardId;
    }

    public void setCouponId(Integer couponId) {
        this.couponId = couponId;
    }

    public void setOrderSubmitSubBO(OrderSubmitSubBOBean orderSubmitSubBO) {
        this.orderSubmitSubBO = orderSubmitSubBO;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPeriods(String periods) {
        this.periods = periods;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * One line of the order: a skuSn with a remark that is separate from the order-level remark
     * above.
     */
    public static class OrderItemListBean {

        private String skuSn;
        private String remark;

        public String getRemark() {
            return remark;
        }

        public String getSkuSn() {
            return skuSn;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSkuSn(String skuSn) {
            this.skuSn = skuSn;
        }
    }

    public static class OrderSubmitSubBOBean {

        private String orderSn;
        /**
         * The setter stores the given list by reference, without copying it or rejecting a null or
         * empty list.
         */
        private List<OrderItemListBean> orderItemList;

        public List<OrderItemListBean> getOrderItemList() {
            return orderItemList;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderItemList(List<OrderItemListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }
    }
}
