/*
 * Response envelope whose data splits CouponBean entries into two lists, parsed by fastjson since
 * the class extends BaseBean.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BestCoupon extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private List<CouponBean> canUseList;
        /**
         * The JSON key must read cantNotUseList exactly for fastjson to fill this list; either
         * list stays null when its key is missing.
         */
        private List<CouponBean> cantNotUseList;

        public List<CouponBean> getCanUseList() {
            return canUseList;
        }

        public void setCanUseList(List<CouponBean> canUseList) {
            this.canUseList = canUseList;
        }

        public List<CouponBean> getCantNotUseList() {
            return cantNotUseList;
        }

        public void setCantNotUseList(List<CouponBean> cantNotUseList) {
            this.cantNotUseList = cantNotUseList;
        }
    }
}
