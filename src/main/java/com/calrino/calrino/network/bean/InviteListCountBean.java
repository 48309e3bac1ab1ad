/*
 * Models invite counts under data on top of BaseBean as a CountBean summary plus a ListBeanX paged
 * list of ListBean rows. The layout mirrors InviteListBean, but here the summary holds whole,
 * toDay, month and year counts and each row holds userPhone, registerTime, anOrder and deal. All
 * counts and row values are Strings, so the caller parses them before comparing or adding.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class InviteListCountBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean only joins count and list; either reads null until set, so check both before
     * dereferencing.
     */
    public static class DataBean implements Serializable {

        private CountBean count;
        /**
         * getList returns the ListBeanX wrapper; the row list itself is getList().getList().
         */
        private ListBeanX list;

        public CountBean getCount() {
            return count;
        }

        public void setCount(CountBean count) {
            this.count = count;
        }

        public ListBeanX getList() {
            return list;
        }

        public void setList(ListBeanX list) {
            this.list = list;
        }

        /**
         * The four counts are stored separately; nothing here derives one from another or checks
         * that whole is the largest.
         */
        public static class CountBean implements Serializable {

            private String whole;
            private String toDay;
            private String month;
            private String year;

            public String getWhole() {
                return whole;
            }

            public void setWhole(String whole) {
                this.whole = whole;
            }

            public String getToDay() {
                return toDay;
            }

            public void setToDay(String toDay) {
                this.toDay = toDay;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }
        }

        /**
         * Same shape as InviteListBean.DataBean.ListBeanX but a distinct type, so the two cannot
         * be assigned to each other.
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
             * One row; every field is a String and null until its setter runs.
             */
            public static class ListBean implements Serializable {

                private String userPhone;
                private String registerTime;
                /**
                 * anOrder and deal are Strings, not numbers or flags, and are returned exactly as
                 * set.
                 */
                private String anOrder;
                private String deal;

                public String getUserPhone() {
                    return userPhone;
                }

                public void setUserPhone(String userPhone) {
                    this.userPhone = userPhone;
                }

                public String getRegisterTime() {
                    return registerTime;
                }

                public void setRegisterTime(String registerTime) {
                    this.registerTime = registerTime;
                }

                public String getAnOrder() {
                    return anOrder;
                }

                public void setAnOrder(String anOrder) {
                    this.anOrder = anOrder;
                }

                public String getDeal() {
                    return deal;
                }

                public void setDeal(String deal) {
                    this.deal = deal;
                }
            }
        }
    }
}
