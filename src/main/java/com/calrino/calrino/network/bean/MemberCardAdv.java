/*
 * Holds the content of a member card advertisement. The outer class extends BaseBean with one
 * DataBean of display strings (two lines, two button texts, descriptions, icons and a picture
 * URL), two int codes and two flags. Accessors pass values straight through with no checks or
 * derived values, so every string may be null and every int reads 0 when unset.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

public class MemberCardAdv extends BaseBean {
    /**
     * Null until setData runs; callers must check it before reading any card field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Int code defaulting to 0; which values exist and what each triggers is not defined in
         * this class.
         */
        private int alertType;
        private String birthdayDesc;
        private String birthdayIcon;
        /**
         * Button texts are plain strings and may be null, so views built from them must handle a
         * missing label.
         */
        private String button1;
        private String button2;
        private String creditDesc;
        private String creditIcon;
        private String line1;
        private String line2;
        /**
         * Stored exactly as given; nothing here checks that it is a well-formed URL.
         */
        private String pictureUrl;
        private String rateDesc;
        private String rateIcon;
        private String shareDesc;
        private String shareIcon;
        /**
         * Primitive boolean, false when unset, so it cannot signal that the value was missing.
         */
        private boolean shareVip;
        /**
         * Int, the same type as vipType in MemberBaseInfo.DataBean, so the two can be compared
         * directly.
         */
        private int vipType;
        /**
         * A boxed Boolean with three states: null, TRUE and FALSE. Unlike shareVip, it stays null
         * when never set.
         */
        private Boolean needAlert;

        public int getAlertType() {
            return alertType;
        }

        public void setAlertType(int alertType) {
            this.alertType = alertType;
        }

        public String getBirthdayDesc() {
            return birthdayDesc;
        }

        public void setBirthdayDesc(String birthdayDesc) {
            this.birthdayDesc = birthdayDesc;
        }

        public String getBirthdayIcon() {
            return birthdayIcon;
        }

        public void setBirthdayIcon(String birthdayIcon) {
            this.birthdayIcon = birthdayIcon;
        }

        public String getButton1() {
            return button1;
        }

        public void setButton1(String button1) {
            this.button1 = button1;
        }

        public String getButton2() {
            return button2;
        }

        public void setButton2(String button2) {
            this.button2 = button2;
        }

        public String getCreditDesc() {
            return creditDesc;
        }

        public void setCreditDesc(String creditDesc) {
            this.creditDesc = creditDesc;
        }

        public String getCreditIcon() {
            return creditIcon;
        }

        public void setCreditIcon(String creditIcon) {
            this.creditIcon = creditIcon;
        }

        public String getLine1() {
            return line1;
        }

        public void setLine1(String line1) {
            this.line1 = line1;
        }

        public String getLine2() {
            return line2;
        }

        public void setLine2(String line2) {
            this.line2 = line2;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getRateDesc() {
            return rateDesc;
        }

        public void setRateDesc(String rateDesc) {
            this.rateDesc = rateDesc;
        }

        public String getRateIcon() {
            return rateIcon;
        }

        public void setRateIcon(String rateIcon) {
            this.rateIcon = rateIcon;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.shareDesc = shareDesc;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }

        public boolean isShareVip() {
            return shareVip;
        }

        public void setShareVip(boolean shareVip) {
            this.shareVip = shareVip;
        }

        public int getVipType() {
            return vipType;
        }

        public void setVipType(int vipType) {
            this.vipType = vipType;
        }

        /**
         * May return null. Auto-unboxing it, as in if (data.getNeedAlert()), throws
         * NullPointerException in that case, so a safer test is
         * Boolean.TRUE.equals(data.getNeedAlert()).
         */
        public Boolean getNeedAlert() {
            return needAlert;
        }

        public void setNeedAlert(Boolean needAlert) {
            this.needAlert = needAlert;
        }
    }
}
