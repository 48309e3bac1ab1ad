/*
 * Models invite results under data on top of BaseBean in two parts: ChannelBean with four summary
 * amounts, and ListBeanX with a paged list of ListBean rows. DataBean only links the two and adds
 * no fields of its own. Each row holds userDate, userPhone, laiYuan and commission, all as
 * Strings. The nested classes are static and Serializable, and nothing here computes or checks the
 * summary figures against the rows.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class InviteListBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Either part may be null when its setter is never called, so read getChannel and getList with
     * a null check.
     */
    public static class DataBean implements Serializable {

        private ChannelBean channel;
        /**
         * Despite the name, getList returns a ListBeanX page wrapper, not a List; the rows sit one
         * level deeper, at getList().getList().
         */
        private ListBeanX list;

        public ChannelBean getChannel() {
            return channel;
        }

        public void setChannel(ChannelBean channel) {
            this.channel = channel;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        /**
         * beSettled, confirmed, cumulative and settlement are Strings set independently; no code
         * here relates one to another.
         */
        public static class ChannelBean implements Serializable {

            private String beSettled;
            private String confirmed;
            private String cumulative;
            private String settlement;

            public String getBeSettled() {
                return beSettled;
            }

            public void setBeSettled(String beSettled) {
                this.beSettled = beSettled;
            }

            public String getConfirmed() {
                return confirmed;
            }

            public void setConfirmed(String confirmed) {
                this.confirmed = confirmed;
            }

            public String getCumulative() {
                return cumulative;
            }

            public void setCumulative(String cumulative) {
                this.cumulative = cumulative;
            }

            public String getSettlement() {
                return settlement;
            }

            public void setSettlement(String settlement) {
                this.settlement = settlement;
            }
        }

        /**
         * Page wrapper for the rows; pageNum and pages read 0 until set and are not range-checked.
         */
        public static class ListBeanX implements Serializable {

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

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One row; all four fields are Strings and null until set, so commission needs parsing
             * before arithmetic.
             */
            public static class ListBean implements Serializable {

                private String userDate;
                /**
                 * Stored as given; no formatting or masking is applied here.
                 */
                private String userPhone;
                private String laiYuan;
                private String commission;

                public String getUserDate() {
                    return userDate;
                }

                public void setUserDate(String userDate) {
                    this.userDate = userDate;
                }

                public String getUserPhone() {
                    return userPhone;
                }

                public void setUserPhone(String userPhone) {
                    this.userPhone = userPhone;
                }

                public String getLaiYuan() {
                    return laiYuan;
                }

                public void setLaiYuan(String laiYuan) {
                    this.laiYuan = laiYuan;
                }

                public String getCommission() {
                    return commission;
                }

                public void setCommission(String commission) {
                    this.commission = commission;
                }
            }
        }
    }
}
