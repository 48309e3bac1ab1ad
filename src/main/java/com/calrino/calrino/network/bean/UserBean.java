/*
 * Models a member's profile: identity and contact fields, status codes kept as ints, a token, and
 * a nested UmsMemberAccountBean with balances and totals. The outer and nested classes both
 * implement Serializable, and their fields are primitives, Strings or that nested type, so a whole
 * UserBean, account included, can go through Java serialization. No method validates or derives
 * anything; each getter returns exactly what the matching setter stored.
 */
package com.calrino.calrino.network.bean;

import java.io.Serializable;

public class UserBean implements Serializable {

    /**
     * id is a primitive int, so a bean that was never given an id reads 0.
     */
    private int id;
    private String username;
    private String phone;
    private String nickname;
    private String realName;
    private String invitationCode;
    /**
     * appraiser, attestStatus and firstRecharge are int codes whose meanings are not defined in
     * this class; any that are unset read 0.
     */
    private int appraiser;
    private int attestStatus;
    private int firstRecharge;
    /**
     * integralBalance is a String, not a number, so it must be parsed before any arithmetic.
     */
    private String integralBalance;
    private String icon;
    /**
     * token is an ordinary field, not transient, so serializing this bean writes the token out
     * along with the profile data.
     */
    private String token;
    private int status;
    private String remark;
    /**
     * This reference is null until setUmsMemberAccount is called, so code that reads account
     * figures needs to handle that case.
     */
    private UmsMemberAccountBean umsMemberAccount;
    private String agentCode;
    private String authInfoUrl;

    public String getAgentCode() {
        return agentCode;
    }

    public int getAppraiser() {
        return appraiser;
    }

    public int getAttestStatus() {
        return attestStatus;
    }

    public String getAuthInfoUrl() {
        return authInfoUrl;
    }

    public int getFirstRecharge() {
        return firstRecharge;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getIntegralBalance() {
        return integralBalance;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public UmsMemberAccountBean getUmsMemberAccount() {
        return umsMemberAccount;
    }

    public String getUsername() {
        return username;
    }

    public void setAgentCode(String agentCode) {
        this.agentCode = agentCode;
    }

    public void setAppraiser(int appraiser) {
        this.appraiser = appraiser;
    }

    public void setAttestStatus(int attestStatus) {
        this.attestStatus = attestStatus;
    }

    public void setAuthInfoUrl(String authInfoUrl) {
        this.authInfoUrl = authInfoUrl;
    }

    public void setFirstRecharge(int firstRecharge) {
        this.firstRecharge = firstRecharge;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegralBalance(String integralBalance) {
        this.integralBalance = integralBalance;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUmsMemberAccount(UmsMemberAccountBean umsMemberAccount) {
        this.umsMemberAccount = umsMemberAccount;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Account figures for the member. This class implements Serializable itself, so the outer
     * UserBean can still be serialized with an account attached.
     */
    public static class UmsMemberAccountBean implements Serializable {

        /**
         * accountBalance, availableAmount, totalAcAmount and totalRechargeAmount are Strings,
         * while cashCoupon and totalOrderAmount are doubles, so combining them in one sum needs
         * parsing first.
         */
        private String accountBalance;
        private String availableAmount;
        /**
         * gmtCreate and gmtModify are kept as raw Strings, and no date parsing happens here.
         */
        private String gmtCreate;
        private String gmtModify;
        private int memberId;
        private int memberLevel;
        /**
         * This status is separate from UserBean.status; the two are set independently.
         */
        private int status;
        private String totalAcAmount;
        private String totalRechargeAmount;
        private double cashCoupon; // 现金券
        private double totalOrderAmount; // 总订单金额


        public String getAccountBalance() {
            return accountBalance;
        }

        public String getAvailableAmount() {
            return availableAmount;
        }

        public double getCashCoupon() {
            return cashCoupon;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getGmtModify() {
            return gmtModify;
        }

        public int getMemberId() {
            return memberId;
        }

        public int getMemberLevel() {
            return memberLevel;
        }

        public int getStatus() {
            return status;
        }

        public String getTotalAcAmount() {
            return totalAcAmount;
        }

        public double getTotalOrderAmount() {
            return totalOrderAmount;
        }

        public String getTotalRechargeAmount() {
            return totalRechargeAmount;
        }

        public void setAccountBalance(String accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setAvailableAmount(String availableAmount) {
            this.availableAmount = availableAmount;
        }

        public void setCashCoupon(double cashCoupon) {
            this.cashCoupon = cashCoupon;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public void setGmtModify(String gmtModify) {
            this.gmtModify = gmtModify;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberLevel(int memberLevel) {
            this.memberLevel = memberLevel;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotalAcAmount(String totalAcAmount) {
            this.totalAcAmount = totalAcAmount;
        }

        public void setTotalOrderAmount(double totalOrderAmount) {
            this.totalOrderAmount = totalOrderAmount;
        }

        public void setTotalRechargeAmount(String totalRechargeAmount) {
            this.totalRechargeAmount = totalRechargeAmount;
        }
    }
}
