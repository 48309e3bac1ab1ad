/*
 * Models a response whose data is a list of DataBean entries. Each entry holds a batchDeliverySn,
 * a canDelivery flag with a reason, totalNum and notDelivery counts, and a vipType with its
 * description.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class ChannelBatchDeliveryInfoBean extends BaseBean {


    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every non-String field uses a wrapper type, so values that are never set stay null instead
     * of false or 0.
     */
    public static class DataBean {

        private String batchDeliverySn;
        /**
         * Unboxing a null result, as in if (getCanDelivery()) or int n = getTotalNum(), throws
         * NullPointerException. Check for null first, or compare with Boolean.TRUE.equals.
         */
        private Boolean canDelivery;
        private Integer notDelivery;
        private String reason;
        private Integer totalNum;
        private Integer vipType;
        private String vipTypeDesc;

        public String getBatchDeliverySn() {
            return batchDeliverySn;
        }

        public void setBatchDeliverySn(String batchDeliverySn) {
            this.batchDeliverySn = batchDeliverySn;
        }

        public Boolean getCanDelivery() {
            return canDelivery;
        }

        public void setCanDelivery(Boolean canDelivery) {
            this.canDelivery = canDelivery;
        }

        public Integer getNotDelivery() {
            return notDelivery;
        }

        public void setNotDelivery(Integer notDelivery) {
            this.notDelivery = notDelivery;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Integer getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(Integer totalNum) {
            this.totalNum = totalNum;
        }

        public Integer getVipType() {
            return vipType;
        }

        public void setVipType(Integer vipType) {
            this.vipType = vipType;
        }

        public String getVipTypeDesc() {
            return vipTypeDesc;
        }

        public void setVipTypeDesc(String vipTypeDesc) {
            this.vipTypeDesc = vipTypeDesc;
        }
    }
}
