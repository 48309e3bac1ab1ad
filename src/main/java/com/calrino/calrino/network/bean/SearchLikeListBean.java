/*
 * Carries a list of suggestion entries on top of BaseBean, each a keyword with an optional brand
 * id and category id.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SearchLikeListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String keyWord;
        /**
         * Boxed Integer ids stay null when absent, unlike primitive ints that would read 0, so
         * callers can tell a missing id apart. Unboxing a null id throws a NullPointerException.
         */
        private Integer brandId;
        private Integer categoryId;

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public Integer getBrandId() {
            return brandId;
        }

        public void setBrandId(Integer brandId) {
            this.brandId = brandId;
        }

        public Integer getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(Integer categoryId) {
            this.categoryId = categoryId;
        }
    }
}
