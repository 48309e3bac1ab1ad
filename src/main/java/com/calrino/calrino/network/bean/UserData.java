/*
 * Response with the signed-in user's profile. The BaseBean fields are wrapped around one data
 * object of plain strings. No field has a default, so any missing value is null.
 */
package com.calrino.calrino.network.bean;

import com.calrino.calrino.base.bean.BaseBean;

import java.io.Serializable;

public class UserData extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so any new field must be serializable too.
     */
    public static class DataBean implements Serializable {

        private String mobile;
        /**
         * Held as a String, not a number, so any leading zeros or length survive.
         */
        private String memberId;
        /**
         * channelCode and channelInviteCode are separate strings; nothing here links or checks
         * them.
         */
        private String channelCode;
        private String channelInviteCode;
        private String icon;
        private String nickName;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public String getChannelInviteCode() {
            return channelInviteCode;
        }

        public void setChannelInviteCode(String channelInviteCode) {
            this.channelInviteCode = channelInviteCode;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
