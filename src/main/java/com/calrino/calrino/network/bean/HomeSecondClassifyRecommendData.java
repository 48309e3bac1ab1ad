/*
 * Holds a list of tag groups, each pairing a tag's id, logo and name with its merchandise list,
 * beside the fields inherited from BaseBean.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class HomeSecondClassifyRecommendData extends BaseBean {

    /**
     * Stays null until assigned, so iterating getData() without a check can throw
     * NullPointerException.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so Java serialization of a DataBean also needs ProductListBean to be
     * Serializable, or it fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * The getter returns this list itself, so changes made through it show in the bean.
         */
        private List<ProductListBean> merchandises;
        private String tagId;
        private String tagLogo;
        private String tagName;

        public List<ProductListBean> getMerchandises() {
            return merchandises;
        }

        public void setMerchandises(List<ProductListBean> merchandises) {
            this.merchandises = merchandises;
        }

        public String getTagId() {
            return tagId;
        }

        public void setTagId(String tagId) {
            this.tagId = tagId;
        }

        public String getTagLogo() {
            return tagLogo;
        }

        public void setTagLogo(String tagLogo) {
            this.tagLogo = tagLogo;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }

    }
}
