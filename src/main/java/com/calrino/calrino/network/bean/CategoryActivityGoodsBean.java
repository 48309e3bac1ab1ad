/*
 * Models a response whose data holds a level3CatList of BannerListItemBean entries and a
 * specialProductList of SpecialProductListBean entries, as plain fields with getters and setters.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class CategoryActivityGoodsBean extends BaseBean {

    /**
     * The fully qualified name points at this class's own nested DataBean, the same type a bare
     * DataBean would name here.
     */
    private com.calrino.calrino.network.bean.CategoryActivityGoodsBean.DataBean data;

    public com.calrino.calrino.network.bean.CategoryActivityGoodsBean.DataBean getData() {
        return data;
    }

    public void setData(com.calrino.calrino.network.bean.CategoryActivityGoodsBean.DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Reuses BannerListItemBean, the item type of Banner's lists, so its default visible value
         * of 1 applies here too.
         */
        private List<BannerListItemBean> level3CatList;
        private List<SpecialProductListBean> specialProductList;

        public List<BannerListItemBean> getLevel3CatList() {
            return level3CatList;
        }

        public void setLevel3CatList(List<BannerListItemBean> level3CatList) {
            this.level3CatList = level3CatList;
        }

        public List<SpecialProductListBean> getSpecialProductList() {
            return specialProductList;
        }

        public void setSpecialProductList(List<SpecialProductListBean> specialProductList) {
            this.specialProductList = specialProductList;
        }
    }
}
