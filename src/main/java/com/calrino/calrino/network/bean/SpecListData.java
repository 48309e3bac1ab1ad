/*
 * Wraps one Bean on top of BaseBean. Bean gathers a whiteAmount string, an int orderLockTime and
 * three lists, of BuyTypeBean, PayConfigListBean and SpecListBean entries. Bean and BuyTypeBean
 * are non-static inner classes, so their instances need an enclosing SpecListData, while
 * PayConfigListBean is static and can be created on its own. All accessors read or replace fields
 * without checks.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SpecListData extends BaseBean {

    /**
     * Null until setData is called, so getData().getSpecList() needs a null check on both the bean
     * and the list.
     */
    private Bean data;

    public Bean getData() {
        return data;
    }

    public void setData(Bean data) {
        this.data = data;
    }

    /**
     * Inner class, created with outer.new Bean(). Its fields are declared between accessor pairs,
     * which has no effect on behaviour.
     */
    public class Bean implements Serializable {

        private String whiteAmount;
        /**
         * An int that reads 0 when unset; this class does not fix its unit.
         */
        private int orderLockTime;

        public List<BuyTypeBean> getBuyTypeList() {
            return buyTypeList;
        }

        public void setBuyTypeList(List<BuyTypeBean> buyTypeList) {
            this.buyTypeList = buyTypeList;
        }

        private List<BuyTypeBean> buyTypeList;

        public List<PayConfigListBean> getPayConfigList() {
            return payConfigList;
        }

        public void setPayConfigList(List<PayConfigListBean> payConfigList) {
            this.payConfigList = payConfigList;
        }

        private List<PayConfigListBean> payConfigList;
        private List<SpecListBean> specList;

        public String getWhiteAmount() {
            return whiteAmount;
        }

        public void setWhiteAmount(String whiteAmount) {
            this.whiteAmount = whiteAmount;
        }

        public int getOrderLockTime() {
            return orderLockTime;
        }

        public void setOrderLockTime(int orderLockTime) {
            this.orderLockTime = orderLockTime;
        }

        public List<SpecListBean> getSpecList() {
            return specList;
        }

        public void setSpecList(List<SpecListBean> specList) {
            this.specList = specList;
        }
    }

    public static class PayConfigListBean {
        /**
         * delayedPayOverdueRate is a double while delayedPayRate and delayedPayTerm are ints, so a
         * fractional rate cannot be held in delayedPayRate and must be rounded by whoever sets it.
         */
        private double delayedPayOverdueRate;
        private int delayedPayRate;
        private int delayedPayTerm;
        private String id;


        public double getDelayedPayOverdueRate() {
            return delayedPayOverdueRate;
        }

        public void setDelayedPayOverdueRate(double delayedPayOverdueRate) {
            this.delayedPayOverdueRate = delayedPayOverdueRate;
        }

        public int getDelayedPayRate() {
            return delayedPayRate;
        }

        public void setDelayedPayRate(int delayedPayRate) {
            this.delayedPayRate = delayedPayRate;
        }

        public int getDelayedPayTerm() {
            return delayedPayTerm;
        }

        public void setDelayedPayTerm(int delayedPayTerm) {
            this.delayedPayTerm = delayedPayTerm;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Declared after its accessors, and reads 0 when setType was never called.
         */
        private int type;
    }

    /**
     * Inner class like Bean, so each buy type is created through an enclosing SpecListData. The
     * code and name are plain strings set independently.
     */
    public class BuyTypeBean implements Serializable {
        private String buyTypeCode;
        private String buyTypeName;

        public String getBuyTypeCode() {
            return buyTypeCode;
        }

        public void setBuyTypeCode(String buyTypeCode) {
            this.buyTypeCode = buyTypeCode;
        }

        public String getBuyTypeName() {
            return buyTypeName;
        }

        public void setBuyTypeName(String buyTypeName) {
            this.buyTypeName = buyTypeName;
        }
    }
}
