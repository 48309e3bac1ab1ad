/*
 * Models a paged list of records nested under data on top of BaseBean. Each record pairs a
 * receiving account and times with a VIP type and a status. The outer class holds one DataBean
 * with pageNum, pages and the list, and each ListBean keeps both a numeric code and a text
 * description for the VIP type and for the status. Nothing here links a code to its description;
 * both are stored exactly as set.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DeliveryListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Page counters are stored as given, with no check that pageNum lies within pages.
         */
        private int pageNum;
        private int pages;
        private List<ListBean> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        /**
         * Returns the stored list, not a copy; null until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record; the times are Strings, so ordering or comparing them needs parsing by the
         * caller.
         */
        public static class ListBean implements Serializable {

            private String receiveAccount;
            private String receiveTime;
            private String vipTypeDesc;
            private String deliveryDesc;
            private String shareTime;
            /**
             * vipType and status are ints and read 0 when never set, so 0 cannot be told apart
             * from an absent value here.
             */
            private int vipType;
            private String statusDesc;
            private int status;

            public String getReceiveAccount() {
                return receiveAccount;
            }

            public void setReceiveAccount(String receiveAccount) {
                this.receiveAccount = receiveAccount;
            }

            public String getReceiveTime() {
                return receiveTime;
            }

            public void setReceiveTime(String receiveTime) {
                this.receiveTime = receiveTime;
            }

            public String getVipTypeDesc() {
                return vipTypeDesc;
            }

            public void setVipTypeDesc(String vipTypeDesc) {
                this.vipTypeDesc = vipTypeDesc;
            }

            public String getDeliveryDesc() {
                return deliveryDesc;
            }

            public void setDeliveryDesc(String deliveryDesc) {
                this.deliveryDesc = deliveryDesc;
            }

            public String getShareTime() {
                return shareTime;
            }

            public void setShareTime(String shareTime) {
                this.shareTime = shareTime;
            }

            public int getVipType() {
                return vipType;
            }

            public void setVipType(int vipType) {
                this.vipType = vipType;
            }

            public String getStatusDesc() {
                return statusDesc;
            }

            public void setStatusDesc(String statusDesc) {
                this.statusDesc = statusDesc;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
