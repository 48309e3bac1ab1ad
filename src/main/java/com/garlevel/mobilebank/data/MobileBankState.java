/*
 * Holds the running bank payment in static fields shared by the whole process, so every screen and
 * task reads the same order. setPayUrl also sets the token in the session store, and clear empties
 * every field and installs a new SessionStore.
 */
package com.garlevel.mobilebank.data;

/**
 * Order and session of the running bank payment: the pay URL given by the merchant and the order
 * fields the payinit answer brings.
 */
public class MobileBankState {
    private static String payUrl;
    private static String oidPartner;
    private static String userId;
    private static String noOrder;
    private static String moneyOrder;
    private static String oidPaybill;
    private static String nameGoods;
    private static String bankCode;
    private static String urlReturn;
    private static SessionStore sessionStore = new SessionStore();

    /**
     * Also keeps the token the URL carries after "?token=".
     */
    public static void setPayUrl(String payUrl) {
        MobileBankState.payUrl = payUrl;
        // Everything after "?token=" becomes the token, so a URL ending in "?token=abc&x=1" gives
        // "abc&x=1". A token passed as "&token=" is not found, and the token is then set to null.
        int index = payUrl.indexOf("?token=");
        sessionStore.setToken(index == -1 ? null : payUrl.substring(index + "?token=".length()));
    }

    public static SessionStore getSessionStore() {
        return sessionStore;
    }

    public static void setOidPartner(String oidPartner) {
        MobileBankState.oidPartner = oidPartner;
    }

    /**
     * Returns the value stored by setOidPartner; BillQueryTask sends it as oid_partner.
     */
    public static String getPartnerId() {
        return oidPartner;
    }

    public static void setUserId(String userId) {
        MobileBankState.userId = userId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setNoOrder(String noOrder) {
        MobileBankState.noOrder = noOrder;
    }

    public static String getOrderNo() {
        return noOrder;
    }

    public static void setMoneyOrder(String moneyOrder) {
        MobileBankState.moneyOrder = moneyOrder;
    }

    public static String getOrderAmount() {
        return moneyOrder;
    }

    public static void setOidPaybill(String oidPaybill) {
        MobileBankState.oidPaybill = oidPaybill;
    }

    public static String getOidPaybill() {
        return oidPaybill;
    }

    public static void setNameGoods(String nameGoods) {
        MobileBankState.nameGoods = nameGoods;
    }

    public static void setBankCode(String bankCode) {
        MobileBankState.bankCode = bankCode;
    }

    public static String getBankCode() {
        return bankCode;
    }

    public static void setUrlReturn(String urlReturn) {
        MobileBankState.urlReturn = urlReturn;
    }

    /**
     * Returns the value stored by setUrlReturn.
     */
    public static String getWapReturnUrl() {
        return urlReturn;
    }

    public static void clear() {
        payUrl = null;
        oidPartner = null;
        userId = null;
        noOrder = null;
        moneyOrder = null;
        oidPaybill = null;
        nameGoods = null;
        bankCode = null;
        urlReturn = null;
        // The store is replaced rather than reset, so a SessionStore fetched before clear keeps
        // its old token.
        sessionStore = new SessionStore();
    }
}
