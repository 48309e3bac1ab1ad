/*
 * Describes installment options: data holds an installmentFree int and a list of ListBean rows,
 * each giving a period count, per-period principal and fee, total fee, fee rate, and isFree and
 * isSupport flags. A select flag on each row records which row is picked locally. It changes only
 * through setSelect and is never derived from the other fields.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class FQInfoData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int installmentFree;
        private List<ListBean> list;

        public int getInstallmentFree() {
            return installmentFree;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setInstallmentFree(int installmentFree) {
            this.installmentFree = installmentFree;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String eachFree;
            private String eachPrin;
            /**
             * isFree and isSupport are Boolean wrappers that stay null when unset; unboxing
             * getFree() or getSupport() into a boolean, as in if (row.getFree()), then throws
             * NullPointerException, while Boolean.TRUE.equals(row.getFree()) yields false.
             */
            private Boolean isFree;
            private int periods;
            /**
             * Money fields and freeRate are strings; this class never computes prinAndFee or
             * totalFee from the per-period values, so they agree only as far as the data that set
             * them does.
             */
            private String prinAndFee;
            private String freeRate;
            private Boolean isSupport;
            private String totalFee;
            /**
             * Primitive, so it starts false on every row; keeping only one row selected at a time
             * is left to the caller.
             */
            private boolean select;

            public String getEachFree() {
                return eachFree;
            }

            public String getEachPrin() {
                return eachPrin;
            }

            public Boolean getFree() {
                return isFree;
            }

            public int getPeriods() {
                return periods;
            }

            public String getPrinAndFee() {
                return prinAndFee;
            }

            public String getFreeRate() {
                return freeRate;
            }

            public void setEachFree(String eachFree) {
                this.eachFree = eachFree;
            }

            public void setEachPrin(String eachPrin) {
                this.eachPrin = eachPrin;
            }

            public void setFree(Boolean free) {
                isFree = free;
            }

            public void setPeriods(int periods) {
                this.periods = periods;
            }

            public void setPrinAndFee(String prinAndFee) {
                this.prinAndFee = prinAndFee;
            }

            public void setFreeRate(String freeRate) {
                this.freeRate = freeRate;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public Boolean getSupport() {
                return isSupport;
            }

            public void setSupport(Boolean support) {
                isSupport = support;
            }

            public String getTotalFee() {
                return totalFee;
            }

            public void setTotalFee(String totalFee) {
                this.totalFee = totalFee;
            }
        }
    }
}
