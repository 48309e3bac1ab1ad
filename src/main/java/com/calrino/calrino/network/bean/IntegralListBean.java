/*
 * Models a paged list of IntegralDetail records under data on top of BaseBean. DataBean holds
 * pageNum, totalPage and the list, and each IntegralDetail holds integralUsed, a remark and a
 * time, all as Strings.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class IntegralListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int pageNum;
        /**
         * Named totalPage, as in DelayOrderInfo, rather than pages; reads 0 until set.
         */
        private int totalPage;
        private List<IntegralDetail> list;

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

        /**
         * Returns the stored list itself, so edits by a caller change this bean's contents.
         */
        public List<IntegralDetail> getList() {
            return list;
        }

        public void setList(List<IntegralDetail> list) {
            this.list = list;
        }
    }

    public static class IntegralDetail implements Serializable {

        /**
         * Kept as a String, so any sign or sum needs parsing by the caller; null until set.
         */
        private String integralUsed;
        private String remark;
        private String time;

        public String getIntegralUsed() {
            return integralUsed;
        }

        public void setIntegralUsed(String integralUsed) {
            this.integralUsed = integralUsed;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
