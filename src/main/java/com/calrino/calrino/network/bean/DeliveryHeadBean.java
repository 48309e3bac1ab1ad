/*
 * Holds a response whose data is a list of summary rows, each pairing a vipType code and its text
 * description with two counts, notDelivery and totalNum. It is the only bean in this package whose
 * data is a List rather than a single object.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class DeliveryHeadBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * notDelivery : 0
         * totalNum : 0
         * vipType : 0
         * vipTypeDesc : string
         */

        private int notDelivery;
        /**
         * Both counts are ints defaulting to 0, and nothing here checks that notDelivery is at
         * most totalNum.
         */
        private int totalNum;
        private int vipType;
        private String vipTypeDesc;

        public int getNotDelivery() {
            return notDelivery;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public int getVipType() {
            return vipType;
        }

        public String getVipTypeDesc() {
            return vipTypeDesc;
        }

        public void setNotDelivery(int notDelivery) {
            this.notDelivery = notDelivery;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        public void setVipTypeDesc(String vipTypeDesc) {
            this.vipTypeDesc = vipTypeDesc;
        }
    }
}
