/*
 * Response envelope whose data is an array of brand entries, each parsed by fastjson into a
 * DataBean.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class BrandListData extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable so entries can go through Java serialization.
     */
    public static class DataBean implements Serializable {

        private String pinyin;
        private String brandId;
        private String brandName;
        private String brandLogo;

        public String getPinyin() {
            return pinyin;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        /**
         * Only pinyin has a setter; brandId, brandName and brandLogo are exposed through getters
         * alone.
         */
        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getBrandLogo() {
            return brandLogo;
        }
    }
}
