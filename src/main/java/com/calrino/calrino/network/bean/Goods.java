/*
 * Goods itself has no fields and does not extend BaseBean; it only hosts the Serializable
 * DataBean, which holds an image URL, title, subtitle and price as Strings.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class Goods {

    /**
     * Static, so it is created as new Goods.DataBean() without a Goods instance; every field is
     * null until set.
     */
    public static class DataBean implements Serializable {

        private String imgUrl;
        private String goodsTitle;
        private String subTitle;
        private String price;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}
