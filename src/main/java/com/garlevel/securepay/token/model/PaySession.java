/*
 * Holds the state of one payment flow in static fields, so every caller in the process reads and
 * writes the same single copy without creating an instance. Steps of the flow fill it through the
 * static setters as data arrives, such as order, amount, card and phone details, and read it back
 * through the getters. A static initializer gives it an empty card list and a fresh token holder.
 * setTokenFromUrl replaces that holder with one carrying a token cut from a URL, and reset blanks
 * everything before the next flow. After reset, the card list, token holder and agreements read as
 * null rather than empty until set again.
 */
package com.garlevel.securepay.token.model;

import java.util.ArrayList;
import java.util.List;

/**
 * PaySession --支付session
 */
public class PaySession {
    private static String sessionNo;
    private static String cardType;
    /**
     * Starts as null because the static initializer does not create it, and goes back to null on
     * reset, so readers must check for null before iterating.
     */
    private static List<Agreement> agreements;
    private static String protocolUrl;
    private static String orderId;
    private static String amount;
    private static String phone;
    private static String cardNo;
    private static String reservePhone;
    private static String installmentInfo;
    private static String productName;
    private static String merchantName;
    private static String validUntil;
    private static String bankCardId;
    private static String cvv;
    private static String expiry;
    private static String idType;
    /**
     * The list is handed out and taken in by reference through getBankCards and setBankCards, so
     * adding to the returned list changes the session's own list directly.
     */
    private static List<BankCard> bankCards;
    private static PayTokenInfo payProcess;
    private static String issuerName;
    private static String issuerPhone;
    private static String bankName;
    private static String bankCode;
    private static String payMethod;
    private static String cardName;
    private static String bankCardNo;
    private static String cardBrand;
    private static String bankLogo;

    private static String merchantCode;
    private static String cardValidity;

    private static String certName;
    private static String cardHolderName;

    static {
        // Runs once when the class is first used, so getPayProcess and getBankCards return
        // non-null objects before any setter is called. The String fields stay null until a setter
        // or reset assigns them.
        payProcess = new PayTokenInfo();
        bankCards = new ArrayList<BankCard>();
    }

    public static String getInstallmentInfo() {
        return installmentInfo;
    }

    public static void setInstallmentInfo(String installmentInfo) {
        PaySession.installmentInfo = installmentInfo;
    }

    public static void setReserveMobile(String mobile) {
        idType = mobile;
    }

    public static void setCardHolderName(String cardHolderName) {
        PaySession.productName = cardHolderName;
    }

    public static void setMerchantName(String merchantName) {
        PaySession.merchantName = merchantName;
    }

    public static String getOrderId() {
        return orderId;
    }

    public static void setOrderId(String orderId) {
        PaySession.orderId = orderId;
    }


    public static String getPhone() {
        return phone;
    }

    public static void setPhone(String phone) {
        PaySession.phone = phone;
    }

    public static String getAmount() {
        return amount;
    }

    public static void setAmount(String amount) {
        PaySession.amount = amount;
    }

    public static String getProtocolUrl() {
        return protocolUrl;
    }

    public static void setProtocolUrl(String protocolUrl) {
        PaySession.protocolUrl = protocolUrl;
    }

    public static String getReservePhone() {
        return reservePhone;
    }

    public static void setReservePhone(String reservePhone) {
        PaySession.reservePhone = reservePhone;
    }

    public static String getProductName() {
        return productName;
    }

    public static void setCardNo(String cardNo) {
        PaySession.cardNo = cardNo;
    }

    public static String getMerchantName() {
        return merchantName;
    }

    public static String getValidUntil() {
        return validUntil;
    }

    public static void setValidUntilValue(String validUntil) {
        PaySession.validUntil = validUntil;
    }

    public static String getCardNo() {
        return cardNo;
    }

    public static String getBankCardId() {
        return bankCardId;
    }

    public static void setBankCardId(String bankCardId) {
        PaySession.bankCardId = bankCardId;
    }

    public static String getCvv() {
        return cvv;
    }

    public static void setCvv(String cvv) {
        PaySession.cvv = cvv;
    }

    public static List<Agreement> getAgreements() {
        return agreements;
    }

    public static void setAgreements(List<Agreement> agreements) {
        PaySession.agreements = agreements;
    }

    public static void setCardType(String cardType) {
        PaySession.cardType = cardType;
    }


    public static void setExpiry(String expiry) {
        PaySession.expiry = expiry;
    }

    public static String getCardType() {
        return cardType;
    }

    public static String getSessionNo() {
        return sessionNo;
    }


    public static void setSessionNo(String sessionNo) {
        PaySession.sessionNo = sessionNo;
    }

    public static List<BankCard> getBankCards() {
        return bankCards;
    }

    public static void setBankCards(List<BankCard> bankCards) {
        PaySession.bankCards = bankCards;
    }

    /**
     * Returns the live holder, so setting fields on it changes the session. It returns null after
     * reset until setTokenFromUrl runs.
     */
    public static PayTokenInfo getPayProcess() {
        return payProcess;
    }

    /**
     * Discards any previous token holder and all data it held, then stores the text that follows
     * the first "?token=" in the URL in a new holder.
     */
    public static void setTokenFromUrl(String url) {
        payProcess = new PayTokenInfo();
        // 7 is the length of "?token=", so the start index lands just past the marker. For
        // "pay?token=ab12", indexOf gives 3 and substring(10) yields "ab12". Everything after the
        // marker is kept, including any later query parameters, and a null url throws
        // NullPointerException.
        String token = url.substring(url.indexOf("?token=") + 7);
        payProcess.setToken(token);
    }

    /**
     * Clears the session between payment flows. String fields become empty strings, while the
     * token holder, card list and agreements become null, so getters that returned objects before
     * reset return null after it.
     */
    public static void reset() {
        // From here, getPayProcess returns null until setTokenFromUrl creates a new holder, and
        // the card list set below stays null until setBankCards is called.
        payProcess = null;
        bankCards = null;
        merchantName = "";
        productName = "";
        cardType = "";
        cardNo = "";
        amount = "";
        phone = "";
        cvv = "";
        expiry = "";
        bankCardId = "";
        validUntil = "";
        installmentInfo = "";
        idType = "";
        issuerName = "";
        issuerPhone = "";
        bankName = "";
        reservePhone = "";
        bankCode = "";
        payMethod = "";
        cardName = "";
        bankCardNo = "";
        cardBrand = "";
        bankLogo = "";
        merchantCode = "";
        cardValidity = "";
        certName = "";
        cardHolderName = "";
        orderId = "";
        protocolUrl = "";
        agreements = null;
        sessionNo = "";
    }

    public static String getIssuerPhone() {
        return issuerPhone;
    }

    public static void setIssuerPhone(String issuerPhone) {
        PaySession.issuerPhone = issuerPhone;
    }

    public static void setIssuerName(String issuerName) {
        PaySession.issuerName = issuerName;
    }

    public static String getBankName() {
        return bankName;
    }

    public static void setBankName(String bankName) {
        PaySession.bankName = bankName;
    }

    public static String getBankCode() {
        return bankCode;
    }

    public static void setBankCode(String bankCode) {
        PaySession.bankCode = bankCode;
    }

    public static String getPayMethod() {
        return payMethod;
    }

    public static void setPayMethod(String payMethod) {
        PaySession.payMethod = payMethod;
    }

    public static String getCardName() {
        return cardName;
    }

    public static void setCardName(String cardName) {
        PaySession.cardName = cardName;
    }

    public static String getBankCardNo() {
        return bankCardNo;
    }

    public static void setBankCardNo(String bankCardNo) {
        PaySession.bankCardNo = bankCardNo;
    }

    public static String getCardBrand() {
        return cardBrand;
    }

    public static void setCardBrand(String cardBrand) {
        PaySession.cardBrand = cardBrand;
    }

    public static void setBankLogo(String bankLogo) {
        PaySession.bankLogo = bankLogo;
    }

    public static void setMerchantCode(String merchantCode) {
        PaySession.merchantCode = merchantCode;
    }

    public static void setCardValidity(String cardValidity) {
        PaySession.cardValidity = cardValidity;
    }

    public static void setReserveMobileRaw(String certName) {
        PaySession.certName = certName;
    }

    public static void setCardHolderNameValue(String cardHolderName) {
        PaySession.cardHolderName = cardHolderName;
    }

    public static String getCardHolderNameValue() {
        return cardHolderName;
    }
}
