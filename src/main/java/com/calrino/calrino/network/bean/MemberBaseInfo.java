/*
 * Holds a member's base information. The outer class extends BaseBean with one DataBean, which
 * stores two flags, description and icon strings, an int vipType and a list of InterestListBean
 * entries. In this file only DataBean and InterestListBean declare Serializable, so that part of
 * the response can go through Java serialization on its own. Accessors only store and return
 * values.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MemberBaseInfo extends BaseBean {

    /**
     * Null until setData runs, so callers must check it before reading member fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing
     * or retyping fields changes that value, and older serialized forms then fail to deserialize.
     */
    public static class DataBean implements Serializable{

        /**
         * Primitive boolean, false when unset, so a missing flag reads the same as an explicit
         * false; membership behaves the same way.
         */
        private boolean activeFlag;
        private String economizeDesc1;
        private String economizeDesc2;
        private String economizeIcon;
        private boolean membership;
        /**
         * The declared type List is not itself Serializable. Serializing this DataBean works only
         * if the list object actually stored here is serializable, because its InterestListBean
         * elements already are.
         */
        private List<InterestListBean> interestList;
        /**
         * Int code defaulting to 0; this class defines no meaning for its values.
         */
        private int vipType;

        public boolean isActiveFlag() {
            return activeFlag;
        }

        public void setActiveFlag(boolean activeFlag) {
            this.activeFlag = activeFlag;
        }

        public String getEconomizeDesc1() {
            return economizeDesc1;
        }

        public void setEconomizeDesc1(String economizeDesc1) {
            this.economizeDesc1 = economizeDesc1;
        }

        public String getEconomizeDesc2() {
            return economizeDesc2;
        }

        public void setEconomizeDesc2(String economizeDesc2) {
            this.economizeDesc2 = economizeDesc2;
        }

        public String getEconomizeIcon() {
            return economizeIcon;
        }

        public void setEconomizeIcon(String economizeIcon) {
            this.economizeIcon = economizeIcon;
        }

        public boolean isMembership() {
            return membership;
        }

        public void setMembership(boolean membership) {
            this.membership = membership;
        }

        public List<InterestListBean> getInterestList() {
            return interestList;
        }

        public void setInterestList(List<InterestListBean> interestList) {
            this.interestList = interestList;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        /**
         * Three strings per entry, each null when unset; it implements Serializable so that the
         * enclosing DataBean can serialize its list.
         */
        public static class InterestListBean implements Serializable {

            private String icon;
            private String interest;
            private String interestDesc;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getInterest() {
                return interest;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public String getInterestDesc() {
                return interestDesc;
            }

            public void setInterestDesc(String interestDesc) {
                this.interestDesc = interestDesc;
            }
        }
    }
}
