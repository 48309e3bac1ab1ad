/*
 * Builds the web page addresses the app opens, each by joining baseUrl with a path, most of them
 * routes placed after a '#' fragment. The joins run once, top to bottom, when the class is
 * initialised, so each constant holds whatever baseUrl was at that moment. Many constants end in a
 * query key and '=' and expect a value appended, for example orderListUrl + 2 yields the order
 * list address ending in "?active=2". Others, such as cartUrl or aboutUrl, are complete addresses
 * with nothing left to fill in.
 */
package com.calrino.calrino.config;

/**
 * Holds only static members and no instance state; the address constants are final and cannot be
 * reassigned.
 */
public class UrlConfig {
    /**
     * Must stay above every constant that reads it, because Java rejects reading a static field by
     * its simple name in an earlier initialiser. It is not final, but reassigning it at runtime
     * changes none of the addresses already built from it.
     */
    public static String baseUrl = "https://app.mall.example";
    /**
     * 结算协议
     */
    public static final String settlementAgreementUrl = baseUrl + "/views/settlement_agreement.html";
    /**
     * 会员协议
     */
    public static final String memberAgreementUrl = baseUrl + "/views/memberagreement.html";
    /**
     * 合作
     */
    public static final String cooperationUrl = baseUrl + "/views/cooperation.html";
    /**
     * 推广页
     */
    public static final String landingExtensionPageUrl = baseUrl + "#/landing/extension?pageType=";

    /**
     * 推广页
     */
    public static final String landingExtensionTypeUrl = baseUrl + "#/landing/extension?type=";
    /**
     * 分享详情页
     */
    public static final String shareDetailUrl = baseUrl + "/#/goods/shareDetail?productSn=";
    /**
     * 购物车
     */
    public static final String cartUrl = baseUrl + "/#/cart/index";
    /**
     * 消息列表
     */
    public static final String noticeUrl = baseUrl + "/#/mall/notice";
    /**
     * 支付成功
     */
    public static final String paySuccessUrl = baseUrl + "/#/paySuccess?status=0&type=zhifu&orderSn=";
    /**
     * 订单列表
     */
    public static final String orderListUrl = baseUrl + "/#/orderList?active=";
    /**
     * 订单信息
     */
    public static final String orderInformationUrl = baseUrl + "/#/orderInformation?orderStatus=";
    /**
     * 评价
     */
    public static final String evaluateUrl = baseUrl + "/#/mine/evaluate?orderSN=";
    /**
     * 扫码
     */
    public static final String qrOrderUrl = baseUrl + "/#/goods/qrOrder?orderType=";
    /**
     * 客服
     */
    public static final String customerUrl = baseUrl + "/#/mine/customer?refush=true";
    /**
     * 我的收藏
     */
    public static final String collectionUrl = baseUrl + "/#/mine/my-collection";
    /**
     * 我的积分
     */
    public static final String integralUrl = baseUrl + "/#/mine/integral";
    /**
     * 我的足迹
     */
    public static final String footPrintUrl = baseUrl + "/#/mine/my-footPrint";
    /**
     * 我的隐私
     */
    public static final String privacyUrl = baseUrl + "/#/mine/my-privacy";
    /**
     * 关于我们
     */
    public static final String aboutUrl = baseUrl + "/#/mine/aboutOur";
    /**
     * 积分详情
     */
    public static final String creditWalletUrl = baseUrl + "/#/credit/creditWallet";
    /**
     * 分期乐
     */
    public static final String fqlExtUrl = baseUrl + "/#/goods/fqlext?orderSn=";
    /**
     * 会员介绍
     */
    public static final String memberDescriptionUrl = baseUrl + "/#/member/description";
    /**
     * 会员成长
     */
    public static final String memberGrowthUrl = baseUrl + "/#/member/growth";
    /**
     * 赠送会员页面
     */
    public static final String giveMemberUrl = baseUrl + "/#/member/givemember?type=";
    /**
     * 会员优惠券
     */
    public static final String memberCouponUrl = baseUrl + "/#/member/coupon";
    /**
     * 购买会员成功
     */
    public static final String buyMemberSuccessUrl = baseUrl + "/#/member/buysuc?type=";
    /**
     * 领取会员
     */
    public static final String receiveMemberUrl = baseUrl + "/#/member/receivemember?shareId=";
    /**
     * 进入活动页
     */
    public static final String activityPageUrl = baseUrl + "/#/goods/activityPage?activityType=";
    /**
     * 进入专题页
     */
    public static final String specialSubjectUrl = baseUrl + "/#/goods/special?subjectId=";
    /**
     * 进入邀请页面
     */
    public static final String invitationUrl = baseUrl + "/#/landing/invitation";
    /**
     * 商圈
     */
    public static final String channelUrl = baseUrl + "/#/landing/channel";
    /**
     * 商圈运营系统
     */
    public static final String marketingUrl = baseUrl + "/#/landing/marketing";
    /**
     * Unlike the constants that end in '=', it has no query key to fill in and is a complete
     * address as built.
     */
    public static final String becomeUrl = baseUrl + "/#/landing/become";

    static {
        // 商品详情页
        String goodsDetailUrl = baseUrl + "/#/goods/detail?productId=";
        // 购物车返回
        String cartBackUrl = baseUrl + "/#/cart/cartback";
        // 我的信息
        String myInfoUrl = baseUrl + "/#/mine/my-info";
        // 购买会员成功
        String buySucPrefixUrl = baseUrl + "#/member/buysuc?status=0&type=zhifu&orderSn=";
        // 0元试用
        String redTryUseUrl = baseUrl + "/#/member/redtryuse";
        // 购买会员
        String buyOlaUrl = baseUrl + "/#/member/buyola";
        // 进入推广页
        String landingExtensionUrl = baseUrl + "/#/landing/extension";
        // 新邀请页面
        String newInvitationUrl = baseUrl + "/#/landing/newinvitation";
    }
}
