/*
 * Models a response whose data groups three lists: a header scroll list and a middle list, both of
 * BannerListItemBean, and a list of TenGuardiansListBean entries. Every type here is a plain
 * getter/setter holder with no logic. Unlike BannerListItemBean, none of them implements
 * Serializable.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.util.List;

public class Banner extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A list that was never set is returned as null, not empty, so iterating it without a null
     * check throws NullPointerException.
     */
    public static class DataBean {

        /**
         * headerScrollBannerList and middleBanner share one item type, so the same item-handling
         * code can take either list.
         */
        private List<BannerListItemBean> headerScrollBannerList;
        private List<TenGuardiansListBean> tenGuardiansList;
        private List<BannerListItemBean> middleBanner;

        public List<BannerListItemBean> getHeaderScrollBannerList() {
            return headerScrollBannerList;
        }

        public void setHeaderScrollBannerList(List<BannerListItemBean> headerScrollBannerList) {
            this.headerScrollBannerList = headerScrollBannerList;
        }

        public List<BannerListItemBean> getMiddleBanner() {
            return middleBanner;
        }

        public void setMiddleBanner(List<BannerListItemBean> middleBanner) {
            this.middleBanner = middleBanner;
        }

        public List<TenGuardiansListBean> getTenGuardiansList() {
            return tenGuardiansList;
        }

        public void setTenGuardiansList(List<TenGuardiansListBean> tenGuardiansList) {
            this.tenGuardiansList = tenGuardiansList;
        }


        /**
         * Repeats desc, icon, jumpType and jump from BannerListItemBean and adds cornua,
         * guardianId, hexColor and needLogin. It is a separate class, not a subtype, so it cannot
         * be passed where a BannerListItemBean is expected.
         */
        public static class TenGuardiansListBean {
            private String cornua;
            private String desc;
            private int guardianId;
            /**
             * hexColor is kept as text. Turning it into a color int, for example with
             * android.graphics.Color.parseColor, happens outside this class, and that call throws
             * IllegalArgumentException on malformed text.
             */
            private String hexColor;
            private String icon;
            private int jumpType;
            /**
             * needLogin is an int, not a boolean, so it reads 0 when never set.
             */
            private int needLogin;
            private JumpBean jump;

            public String getCornua() {
                return cornua;
            }

            public void setCornua(String cornua) {
                this.cornua = cornua;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getGuardianId() {
                return guardianId;
            }

            public void setGuardianId(int guardianId) {
                this.guardianId = guardianId;
            }

            public String getHexColor() {
                return hexColor;
            }

            public void setHexColor(String hexColor) {
                this.hexColor = hexColor;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public int getJumpType() {
                return jumpType;
            }

            public void setJumpType(int jumpType) {
                this.jumpType = jumpType;
            }

            public int getNeedLogin() {
                return needLogin;
            }

            public void setNeedLogin(int needLogin) {
                this.needLogin = needLogin;
            }

            public JumpBean getJump() {
                return jump;
            }

            public void setJump(JumpBean jump) {
                this.jump = jump;
            }
        }

    }
}
