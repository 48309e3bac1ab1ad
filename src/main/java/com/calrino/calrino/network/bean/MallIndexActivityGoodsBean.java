/*
 * Holds the goods sections of a mall index activity response as plain mutable fields. The outer
 * class extends BaseBean and adds one DataBean. That DataBean groups a SpecialSaleBean, which
 * carries its own product list, with four more product lists. Nothing here computes, validates or
 * copies: each getter returns exactly the reference or primitive its setter last stored, and unset
 * fields keep Java defaults (null, 0, 0.0, false). The three product element types repeat the same
 * twelve field names. favoriteList and madeInChinaList reuse VogueListBean, so code written for
 * vogueList elements also accepts those two lists.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

/**
 * Adds only the data field over BaseBean, and data starts null, so callers must check getData()
 * before reading any section.
 */
public class MallIndexActivityGoodsBean extends BaseBean {


    private DataBean data;

    /**
     * Returns the stored DataBean itself rather than a copy, so changes made through it are seen
     * by every other holder of this bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each section field is independent and may be null, empty or any size, because nothing in
     * this class fills, sizes or checks them.
     */
    public static class DataBean {
        /**
         * Single object rather than a list, holding the countdown and its own products; it is null
         * until setSpecialSale runs.
         */
        private SpecialSaleBean specialSale;
        private List<CrazyListBean> crazyList;
        private List<VogueListBean> vogueList;
        /**
         * Typed with VogueListBean, not a type of its own, so one rendering or mapping routine can
         * handle both vogueList and favoriteList elements.
         */
        private List<VogueListBean> favoriteList;

        public SpecialSaleBean getSpecialSale() {
            return specialSale;
        }

        public void setSpecialSale(SpecialSaleBean specialSale) {
            this.specialSale = specialSale;
        }

        /**
         * Declared apart from the other fields but handled the same way, through the plain getter
         * and setter further down, and also typed with VogueListBean.
         */
        private List<VogueListBean> madeInChinaList;


        /**
         * Returns the live list, so adding or removing items through the result changes this
         * bean's state directly.
         */
        public List<CrazyListBean> getCrazyList() {
            return crazyList;
        }

        /**
         * Stores the given reference as is; a later change to the caller's list also shows up
         * here.
         */
        public void setCrazyList(List<CrazyListBean> crazyList) {
            this.crazyList = crazyList;
        }

        public List<VogueListBean> getVogueList() {
            return vogueList;
        }

        public void setVogueList(List<VogueListBean> vogueList) {
            this.vogueList = vogueList;
        }

        public List<VogueListBean> getFavoriteList() {
            return favoriteList;
        }

        public void setFavoriteList(List<VogueListBean> favoriteList) {
            this.favoriteList = favoriteList;
        }

        public List<VogueListBean> getMadeInChinaList() {
            return madeInChinaList;
        }

        public void setMadeInChinaList(List<VogueListBean> madeInChinaList) {
            this.madeInChinaList = madeInChinaList;
        }


        /**
         * Pairs a countdown number with the products it applies to; the unit of countdown is not
         * defined anywhere in this class.
         */
        public static class SpecialSaleBean {

            /**
             * Primitive int defaulting to 0, so a caller cannot tell a zero countdown from one
             * that was never set.
             */
            private int countdown;
            private List<ProductListBean> productList;

            public int getCountdown() {
                return countdown;
            }

            public void setCountdown(int countdown) {
                this.countdown = countdown;
            }

            public List<ProductListBean> getProductList() {
                return productList;
            }

            public void setProductList(List<ProductListBean> productList) {
                this.productList = productList;
            }

            /**
             * Same twelve field names as CrazyListBean and VogueListBean, but a separate type, so
             * the lists cannot be passed to code typed for the other two without conversion.
             */
            public static class ProductListBean {

                private int freePeriod;
                private String icon;
                private int instalmentPeriod;
                /**
                 * Prices are binary doubles. For example, 0.1 + 0.2 gives 0.30000000000000004, so
                 * sums and displayed amounts need rounding or formatting before they are shown.
                 */
                private double instalmentPrice;
                private double marketPrice;
                private double memberPrice;
                /**
                 * Held as an int here while the sibling classes use double, so copying values
                 * between these types needs an explicit conversion.
                 */
                private int memberRate;
                private String priceLabel;
                private String productName;
                private double productPrice;
                /**
                 * String that stays null when unset; callers using it as a key must handle null
                 * and duplicate values themselves.
                 */
                private String productSn;
                private double reduceAmount;

                /**
                 * Primitive int, so an absent value reads as 0 rather than null.
                 */
                public int getFreePeriod() {
                    return freePeriod;
                }

                public void setFreePeriod(int freePeriod) {
                    this.freePeriod = freePeriod;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public int getInstalmentPeriod() {
                    return instalmentPeriod;
                }

                public void setInstalmentPeriod(int instalmentPeriod) {
                    this.instalmentPeriod = instalmentPeriod;
                }

                public double getInstalmentPrice() {
                    return instalmentPrice;
                }

                public void setInstalmentPrice(double instalmentPrice) {
                    this.instalmentPrice = instalmentPrice;
                }

                public double getMarketPrice() {
                    return marketPrice;
                }

                public void setMarketPrice(double marketPrice) {
                    this.marketPrice = marketPrice;
                }

                public double getMemberPrice() {
                    return memberPrice;
                }

                public void setMemberPrice(double memberPrice) {
                    this.memberPrice = memberPrice;
                }

                public int getMemberRate() {
                    return memberRate;
                }

                public void setMemberRate(int memberRate) {
                    this.memberRate = memberRate;
                }

                public String getPriceLabel() {
                    return priceLabel;
                }

                public void setPriceLabel(String priceLabel) {
                    this.priceLabel = priceLabel;
                }

                public String getProductName() {
                    return productName;
                }

                public void setProductName(String productName) {
                    this.productName = productName;
                }

                public double getProductPrice() {
                    return productPrice;
                }

                public void setProductPrice(double productPrice) {
                    this.productPrice = productPrice;
                }

                public String getProductSn() {
                    return productSn;
                }

                public void setProductSn(String productSn) {
                    this.productSn = productSn;
                }

                public double getReduceAmount() {
                    return reduceAmount;
                }

                public void setReduceAmount(double reduceAmount) {
                    this.reduceAmount = reduceAmount;
                }
            }
        }

        /**
         * Field-for-field identical to VogueListBean, including the double memberRate. It is still
         * a distinct type, so a List<CrazyListBean> cannot be passed where a List<VogueListBean>
         * is expected.
         */
        public static class CrazyListBean {

            private int freePeriod;
            private String icon;
            private int instalmentPeriod;
            private double instalmentPrice;
            private double marketPrice;
            private double memberPrice;
            /**
             * A double here, unlike the int memberRate in SpecialSaleBean.ProductListBean.
             */
            private double memberRate;
            private String priceLabel;
            private String productName;
            private double productPrice;
            private String productSn;
            private double reduceAmount;

            public int getFreePeriod() {
                return freePeriod;
            }

            public void setFreePeriod(int freePeriod) {
                this.freePeriod = freePeriod;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getInstalmentPeriod() {
                return instalmentPeriod;
            }

            public void setInstalmentPeriod(int instalmentPeriod) {
                this.instalmentPeriod = instalmentPeriod;
            }

            public double getInstalmentPrice() {
                return instalmentPrice;
            }

            public void setInstalmentPrice(double instalmentPrice) {
                this.instalmentPrice = instalmentPrice;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public double getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(double memberPrice) {
                this.memberPrice = memberPrice;
            }

            /**
             * Returns 0.0 when the rate was never set, the same as an explicit zero.
             */
            public double getMemberRate() {
                return memberRate;
            }

            public void setMemberRate(double memberRate) {
                this.memberRate = memberRate;
            }

            public String getPriceLabel() {
                return priceLabel;
            }

            public void setPriceLabel(String priceLabel) {
                this.priceLabel = priceLabel;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(double productPrice) {
                this.productPrice = productPrice;
            }

            public String getProductSn() {
                return productSn;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }

            public double getReduceAmount() {
                return reduceAmount;
            }

            public void setReduceAmount(double reduceAmount) {
                this.reduceAmount = reduceAmount;
            }
        }

        /**
         * Element type shared by vogueList, favoriteList and madeInChinaList, so a change to these
         * fields affects all three sections.
         */
        public static class VogueListBean {

            private int freePeriod;
            private String icon;
            private int instalmentPeriod;
            private double instalmentPrice;
            private double marketPrice;
            private double memberPrice;
            private double memberRate;
            private String priceLabel;
            private String productName;
            private double productPrice;
            private String productSn;
            private double reduceAmount;

            public int getFreePeriod() {
                return freePeriod;
            }

            public void setFreePeriod(int freePeriod) {
                this.freePeriod = freePeriod;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getInstalmentPeriod() {
                return instalmentPeriod;
            }

            public void setInstalmentPeriod(int instalmentPeriod) {
                this.instalmentPeriod = instalmentPeriod;
            }

            public double getInstalmentPrice() {
                return instalmentPrice;
            }

            public void setInstalmentPrice(double instalmentPrice) {
                this.instalmentPrice = instalmentPrice;
            }

            public double getMarketPrice() {
                return marketPrice;
            }

            public void setMarketPrice(double marketPrice) {
                this.marketPrice = marketPrice;
            }

            public double getMemberPrice() {
                return memberPrice;
            }

            public void setMemberPrice(double memberPrice) {
                this.memberPrice = memberPrice;
            }

            /**
             * Returns a double; code that formats the rate must choose its own rounding, since
             * none is applied here.
             */
            public double getMemberRate() {
                return memberRate;
            }

            public void setMemberRate(double memberRate) {
                this.memberRate = memberRate;
            }

            public String getPriceLabel() {
                return priceLabel;
            }

            public void setPriceLabel(String priceLabel) {
                this.priceLabel = priceLabel;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public double getProductPrice() {
                return productPrice;
            }

            public void setProductPrice(double productPrice) {
                this.productPrice = productPrice;
            }

            public String getProductSn() {
                return productSn;
            }

            public void setProductSn(String productSn) {
                this.productSn = productSn;
            }

            public double getReduceAmount() {
                return reduceAmount;
            }

            public void setReduceAmount(double reduceAmount) {
                this.reduceAmount = reduceAmount;
            }
        }
    }
}
