/*
 * Plain bean carrying the parameters of one payment, such as order, merchant, card, amount,
 * signing fields and callback URLs. A single shared copy is kept in a static field. Callers store
 * a filled object with setInstance and read it back with getInstance. Nothing here validates or
 * copies values: each setter stores its argument as given, and each getter returns the stored
 * field.
 */
package com.garlevel.base.model;

/**
 * Holder for the payment parameters, shared through a static instance.
 */
public class PayParams {
    /**
     * Public and static, so it can also be assigned directly; it stays null until something sets
     * it.
     */
    public static PayParams instance;

    /**
     * Replaces the shared object outright; earlier holders of the old reference keep seeing the
     * old values.
     */
    public static void setInstance(PayParams params) {
        instance = params;
    }

    /**
     * Returns null if setInstance was never called.
     */
    public static PayParams getInstance() {
        return instance;
    }

    /**
     * All String fields in this group start as "", so an unset value reads back as an empty string
     * instead of null.
     */
    private String orderNo = "";//订单ID
    private String merchantId = "";//商户号码
    private String cardNo = "";//银行卡号
    private String bankName = "";//卡银行名字
    private String amount = "";//交易金额
    private String currency = "";//币种
    private String token = "";
    private String sign = "";//签名
    private String nonce = "";//随机字符串
    private String timestamp = "";//时间戳
    private String notifyUrl = "";//支付后台通知地址
    private String payUrl = "";//支付结果页面通知地址
    private String channel = "";//支付渠道
    /**
     * Primitive int, so an unset pay type reads as 0.
     */
    private int payType;//支付类型
    private String tradeState = "";
    private String remark = "";
    private String subject = "";

    public String getSubject() {
        return subject;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTradeState() {
        return tradeState;
    }

    public void setTradeState(String tradeState) {
        this.tradeState = tradeState;
    }

    public int getPayType() {
        return payType;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.notifyUrl = notifyUrl;
    }

    public String getNotifyUrl() {
        return notifyUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }

    /**
     * Unlike the fields above it has no initializer, so getReturnUrl returns null until set.
     */
    private String returnUrl;

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public String getNonce() {
        return nonce;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSign() {
        return sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrency() {
        return currency;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankName() {
        return bankName;
    }
}
