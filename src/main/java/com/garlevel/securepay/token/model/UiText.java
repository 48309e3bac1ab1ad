/*
 * Provides the Chinese display text for the payment, card-binding and gesture-password screens as
 * public static String fields that callers read directly by name. Plain labels are used as they
 * are. Fields with %s or positional %1$s placeholders are templates for String.format, with
 * arguments filled in by position. Because the fields are not final, an assignment anywhere
 * replaces the text for every later reader in the process.
 */
package com.garlevel.securepay.token.model;

/**
 * 国际化常量定义
 */
public final class UiText {
    public static String expiredLabel = "已过期";
    public static String maintenanceLabel = "维护中";
    /**
     * Takes the card's trailing digits as its only argument: String.format(cardTailFormat, "6789")
     * gives "尾号6789".
     */
    public static String cardTailFormat = "尾号%1$s";
    public static String getVerifyCode = "获取验证码";
    public static String fetchLabel = "获取";
    public static String resend = "重新发送";
    public static String callServiceHotline = "拨打客服热线";
    public static String cancel = "取消";
    public static String selectCardTypeHint = "请选择银行卡类型";
    public static String confirm = "确认";
    public static String cvv2Label = "CVV2";
    public static String cvv2Hint = "请输入卡背面三位";
    public static String validityLabel = "有效期";
    /**
     * Argument one is the month and argument two the year, so formatting with "08" and "27" gives
     * "08月/27年".
     */
    public static String monthYearFormat = "%1$s月/%2$s年";
    public static String monthFormat = "%s月";
    public static String selectDateHint = "请选择日期";
    public static String tipTitle = "提示";
    /**
     * The two line breaks place the single argument, a hotline number, on its own line after the
     * two sentences of text.
     */
    public static String cardHolderTip = "为了您的账户资金安全，只能绑定持卡人本人的银行卡。\n获取更多帮助，可致电客服\n%1$s";

    public static String invalidCardNo = "请输入正确的银行卡号";
    public static String invalidCvv2 = "请输入正确的卡背面三位";
    public static String invalidIdNo = "请输入正确的身份证号";
    public static String invalidPhone = "请输入正确的手机号码";
    public static String invalidSmsCode = "请输入正确的短信验证码";
    public static String invalidName = "请输入正确的姓名";
    
    
    public static String abortPayPrompt = "正在支付,是否中止支付?";
    /**
     * Holds the same text as payAmountLabelFormat, but the two are separate fields, so editing one
     * leaves the other unchanged.
     */
    public static String payAmountFormat = "支付金额: %1$s";

    public static String serviceAgreementLink = "《服务协议》";
    /**
     * Four numbered lines joined by \n, with the hotline argument following the fourth item and no
     * space or line break before it.
     */
    public static String smsNotReceivedTip = "1.请确认当前手机是否为银行预留手机号码\n2.请检查短信是否被手机安全软件拦截\n3.请确认当前手机是否存在欠费停机，关机，无法接通情况\n4.获取更多帮助，可致电客服%1$s";
    public static String setGesturePasswordTitle = "设置手势密码";
    public static String payAgain = "重新支付";
    public static String payFailed = "支付失败！";
    public static String preAuthFailed = "预授权失败！";
    public static String tradeProcessing = "交易处理中...";
    public static String payInitializing = "支付初始化...";
    public static String paying = "支付中...";
    /**
     * The argument is appended directly after the word for phone, so ("13800000000") ends the
     * message with "手机13800000000".
     */
    public static String smsConfirmSentFormat = "本次交易需要短信确认，验证码已发送至您手机%1$s";
    /**
     * smsSentFormat and smsCodeSentFormat hold identical text, so a wording change has to be made
     * in both.
     */
    public static String smsSentFormat = "验证码已发送至您手机%1$s";
    public static String phoneLabel = "手机号";
    public static String reservedPhoneHint = "请输入银行预留手机号";
    /**
     * This is the full-width currency sign, so code that compares or strips the symbol must match
     * this exact character.
     */
    public static String yuanSymbol = "￥";
    public static String yuanUnit = "元";
    public static String settingInProgress = "设置中...";
    public static String gestureSetSuccess = "设置手势码成功！";
    public static String setLabel = "设置";
    public static String gestureSetRequiredTip = "为了您的支付安全，请设置手势码！";
    public static String smsCodeSentFormat = "验证码已发送至您手机%1$s";
    public static String brandName = "示例钱包";
    public static String userPayServiceAgreement = "用户支付服务协议";
    public static String myBankCards = "我的银行卡";
    public static String more = "更多";
    public static String cardHolderTipTitle = "持卡人说明";
    public static String payConfirmTitle = "付款确认";
    public static String preAuth = "预授权";
    public static String payAmountLabelFormat = "支付金额: %1$s";
    public static String idLastFourHint = "请输入身份证后四位";
    public static String nextStep = "下一步";
    public static String confirmPay = "确认支付";
    public static String agreeBindCard = "同意绑卡";
    public static String agreeAndPay = "同意服务协议并支付";
    public static String agreeAndBindCard = "同意服务协议并绑卡";
    public static String ok = "确定";
    public static String about = "关于";
    public static String enterGesturePassword = "请输入手势密码";
    public static String redrawPatternHint = "请再次绘制解锁图案";
    public static String patternMismatch = "与上次输入不一致,请重新输入!";
    public static String forgotGesturePassword = "忘记手势密码？";
    public static String drawPatternHint = "绘制解锁图案";
    public static String patternTooShort = "密码太短,最少四位，请重新输入";
    public static String preAuthSmsHintFormat = "同意预授权%1$s请输入短信校验码";
    public static String reenter = "重新输入";
    public static String changePhone = "更换手机号";
    /**
     * Takes two arguments, a label and then the trailing digits: ("Debit", "1234") gives "Debit |
     * 尾号1234".
     */
    public static String bankCardTailFormat = "%1$s | 尾号%2$s";

    public static String installmentDetails = "分期详情";
    public static String details = "详情";

    /**
     * Takes the per-period amount first and the period count second: ("100", "12") gives
     * "每期100元×12期".
     */
    public static String installmentPerPeriodFormat = "每期%1$s元×%2$s期";
    /**
     * The argument order is the reverse of installmentPerPeriodFormat, with the period count first
     * and then the first-period amount: ("12", "100") gives "分12期，首期100元".
     */
    public static String installmentFirstPeriodFormat = "分%1$s期，首期%2$s元";
    /**
     * Asks for the end date as eight digits in year-month-day order, as in the 20990101 sample, or
     * the long-term box; the hotline argument ends the text.
     */
    public static String idValidityTip = "请输入身份证有效期截止时间，格式为：20990101；若有效期为“长期”，请勾选“长期”。\n获取更多帮助，可致电客服%1$s";
    public static String idValidityTipTitle = "身份证有效期说明";
    public static String invalidIdValidity = "请输入正确的身份证有效期";
    
    public static String payServiceAgreementLink = "《支付服务协议》";
    public static String loading = "加载中...";
    public static String completeInfoFormat = "请完善%1$s信息";
    public static String viewHelp = "查看帮助 >>";
    public static String smsNotReceived = "收不到验证码?";
    public static String abortBindPrompt = "正在绑卡,是否中止绑卡?";
    public static String cardNotSupported = "该卡暂不支持";
    public static String idTypeTitle = "证件类型";
    public static String validityTipTitle = "有效期说明";
    public static String cvv2TipTitle = "CVV2说明";
    /**
     * validityTip and cvv2Tip share one layout: the explanation, a help line, and then the hotline
     * argument on a third line.
     */
    public static String validityTip = "有效期是打印在信用卡正面卡号下方，形如MM/YY的一串数字。\n获取更多帮助，可致电客服\n%1$s";
    public static String cvv2Tip = "CVV2是打印在信用卡背面一串数字的后三位。\n获取更多帮助，可致电客服\n%1$s";
    public static String phoneMismatchFormat = "手机号%1$s与原预留手机号不一致;若您的预留手机号已变更,请更换手机号";
    public static String reservedPhoneChanged = "您在银行预留手机号已变更,请更换手机号码后继续支付";
    public static String cardActionPrompt = "请选择对此银行卡的操作";
    public static String phoneChangedTip = "更换手机号成功，输入支付短信验证码完成支付";
    public static String unbind = "解绑";
    public static String unbinding = "解绑中...";
    public static String confirmUnbind = "确认解绑此卡?";
    public static String bankCardPay = "银行卡支付";
    public static String bankCardBind = "银行卡绑定";
    public static String authPay = "认证支付";
    public static String newAuthPay = "新认证支付(全渠道)";
    public static String quickPay = "快捷支付";
    public static String installmentPay = "分期付";
    public static String fundPay = "基金支付";
    public static String bankCardPreAuth = "银行卡预授权";
    public static String flexiblePay = "随心付";
    public static String verifying = "校验中...";
    public static String selectPayMethod = "选择付款方式";
    /**
     * Uses a non-positional %s for the bank count: ("12") gives "支持银行12家>>".
     */
    public static String supportedBanksCountFormat = "支持银行%s家>>";
    public static String supportedBanks = "支持银行";
    public static String merchantNameLabel = "商户名称：";
    public static String productNameLabel = "商品名称：";
    public static String identityInfo = "身份信息";
    public static String bankCardInfo = "银行卡信息";
    public static String cardHolderNameLabel = "持卡人姓名";
    public static String idTypeLabel = "证件类型";
    public static String idNoLabel = "证件号码";
    public static String cardInfo = "卡信息";
    public static String installmentInfoLabel = "分期信息：";
    public static String signInitializing = "签约初始化...";
    public static String serviceAgreement = "服务协议";
    public static String payServiceAgreement = "支付服务协议";
    public static String verifyCodeLabel = "验证码";
    public static String smsCodeSixDigitHint = "请输入6位短信验证码";
    public static String secondsFormat = "%1$s秒";
    public static String smsCodeHint = "请输入短信验证码";
    /**
     * Takes four arguments in order: two texts joined directly before the tail marker, the
     * trailing card digits, and how many ID digits to enter. For example, ("A", "B", "1234", "4")
     * gives "请输入AB尾号1234所登记的身份证后4位。".
     */
    public static String idLastDigitsHintFormat = "请输入%1$s%2$s尾号%3$s所登记的身份证后%4$s位。";
    public static String checking = "校验中...";
    public static String backToMerchant = "返回商户";
    public static String creditCard = "信用卡";
    public static String debitCard = "借记卡";
    public static String idCard = "身份证";
    public static String idNoHint = "请输入持卡人证件号码";
    public static String idValidityLabel = "证件有效期";
    public static String dateFormatHint = "格式20990101";
    public static String longTerm = "长期";
    /**
     * Takes three arguments, with the tail digits in parentheses: ("X", "Y", "1234") gives "XY
     * (尾号1234)", and the first two are joined without a space.
     */
    public static String bankCardDescFormat = "%1$s%2$s (尾号%3$s)";
    public static String nameLabel = "姓名";
    public static String cardHolderNameHint = "请输入持卡人姓名";
    public static String cardNoLabel = "卡号";
    public static String cardNoHint = "请输入银行卡号";
    public static String selectBankCard = "选择银行卡";
    public static String selectOtherBankCard = "选择其他银行卡";
    /**
     * Holds the same text as maintenanceLabel, but they are separate fields, so changing one does
     * not change the other.
     */
    public static String underMaintenance = "维护中";
    public static String remarkLabel = "备注";
    public static String remarkHint = "选填";
}
