/*
 * Declares the app's HTTP calls as a Retrofit interface; Retrofit generates the implementation,
 * and each method returns an RxJava 1 Observable that sends its POST only when subscribed. The
 * paths have no leading slash, so they resolve against the base URL's own path instead of
 * replacing it. The sign, timestamp and appKey strings are passed straight through as headers, and
 * nothing here computes them. Replies decode into the bean named by each return type. Several
 * beans serve more than one endpoint, so changing one bean's fields affects every endpoint that
 * returns it.
 */
package com.calrino.calrino.network.api;

import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.network.bean.Address;
import com.calrino.calrino.network.bean.AdvDialogBean;
import com.calrino.calrino.network.bean.BankCardData;
import com.calrino.calrino.network.bean.BankCardListBean;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.BestCoupon;
import com.calrino.calrino.network.bean.BrandListData;
import com.calrino.calrino.network.bean.CarGoods;
import com.calrino.calrino.network.bean.CashOutRecordsList;
import com.calrino.calrino.network.bean.ChannelBatchDeliveryInfoBean;
import com.calrino.calrino.network.bean.ChannelCardBean;
import com.calrino.calrino.network.bean.ChannelUserBean;
import com.calrino.calrino.network.bean.CollectionBean;
import com.calrino.calrino.network.bean.CommentListData;
import com.calrino.calrino.network.bean.CommissionProductList;
import com.calrino.calrino.network.bean.ConcernBrandListData;
import com.calrino.calrino.network.bean.ContactUsData;
import com.calrino.calrino.network.bean.Coupon;
import com.calrino.calrino.network.bean.DelayOrderInfo;
import com.calrino.calrino.network.bean.DeliveryHeadBean;
import com.calrino.calrino.network.bean.DeliveryListBean;
import com.calrino.calrino.network.bean.DetailPageGoodsByCategoryIdData;
import com.calrino.calrino.network.bean.EffectTime;
import com.calrino.calrino.network.bean.Evaluate;
import com.calrino.calrino.network.bean.FQInfoData;
import com.calrino.calrino.network.bean.FaceNumberBean;
import com.calrino.calrino.network.bean.FeedbackBean;
import com.calrino.calrino.network.bean.HomeSecondClassifyRecommendData;
import com.calrino.calrino.network.bean.HotWodrsBean;
import com.calrino.calrino.network.bean.IntegralListBean;
import com.calrino.calrino.network.bean.IntegralTaskBean;
import com.calrino.calrino.network.bean.InviteListBean;
import com.calrino.calrino.network.bean.InviteListCountBean;
import com.calrino.calrino.network.bean.InvitedPartnerBean;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.network.bean.MemberBaseInfo;
import com.calrino.calrino.network.bean.MemberCardAdv;
import com.calrino.calrino.network.bean.MemberCenterInfo;
import com.calrino.calrino.network.bean.MemberCenterProductList;
import com.calrino.calrino.network.bean.MinePagePartnerData;
import com.calrino.calrino.network.bean.MsgCode;
import com.calrino.calrino.network.bean.MyPartnerList;
import com.calrino.calrino.network.bean.MyPartnerStatistics;
import com.calrino.calrino.network.bean.NaturesBean;
import com.calrino.calrino.network.bean.OneDataBooleanBean;
import com.calrino.calrino.network.bean.OneDataStringBean;
import com.calrino.calrino.network.bean.OneLevelBanner;
import com.calrino.calrino.network.bean.OrderDetail;
import com.calrino.calrino.network.bean.OrderList;
import com.calrino.calrino.network.bean.OrderNumBean;
import com.calrino.calrino.network.bean.OrderProductList;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.PayStatus;
import com.calrino.calrino.network.bean.ProductDetail;
import com.calrino.calrino.network.bean.ProductListData;
import com.calrino.calrino.network.bean.QueryAddress;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.Search;
import com.calrino.calrino.network.bean.SearchHotListBean;
import com.calrino.calrino.network.bean.SearchLikeListBean;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SelectPayChannel;
import com.calrino.calrino.network.bean.ShowCreditBean;
import com.calrino.calrino.network.bean.ShowInstalmentBean;
import com.calrino.calrino.network.bean.SpecialProductList;
import com.calrino.calrino.network.bean.SubCategoryListBean;
import com.calrino.calrino.network.bean.SubjectListByCategoryBean;
import com.calrino.calrino.network.bean.TenGuardiansListData;
import com.calrino.calrino.network.bean.TradeInfoBean;
import com.calrino.calrino.network.bean.UpdateData;
import com.calrino.calrino.network.bean.UploadFilesBean;
import com.calrino.calrino.network.bean.UserCreditData;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.network.bean.WhichBrandProductData;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Endpoints that ApiClient calls. Each path is "api/" plus the method name; every call carries
 * the sign, timestamp and app key as headers, single values as query parameters and JSON as the
 * body.
 */
public interface ApiService {

    /**
     * Because the body is an okhttp3 RequestBody, Retrofit sends it unconverted: its media type
     * and bytes are exactly what the caller built, and a null body argument makes Retrofit throw
     * instead of sending.
     */
    @POST("api/addAddressInfo")
    Observable<BaseBean> addAddressInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * No query parameter is declared, so whatever identifies the item must be in the caller-built
     * body; the reply is read only as BaseBean.
     */
    @POST("api/addShopCart")
    Observable<BaseBean> addShopCart(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Unlike addShopCart, this sends no body. skuSn goes into the URL, URL-encoded, so skuSn "A1"
     * gives api/addShopCartByProduct?skuSn=A1, and passing null leaves the parameter out instead
     * of sending it empty.
     */
    @POST("api/addShopCartByProduct")
    Observable<BaseBean> addShopCartByProduct(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("skuSn") String skuSn);

    @POST("api/applyFace")
    Observable<BaseBean> applyFace(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Query parameters are appended in declaration order, so phone p and code c give
     * ?phone=p&code=c; an & or = inside a value is percent-encoded and cannot split it into two
     * parameters.
     */
    @POST("api/applyIdentify")
    Observable<BaseBean> applyIdentify(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("phone") String phone, @Query("code") String code);

    @POST("api/applyRedMembership")
    Observable<BaseBean> applyRedMembership(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/applyTrialMembership")
    Observable<BaseBean> applyTrialMembership(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * batchAddCollect sends its input as a body, while toggleCollection takes a single productId
     * in the query string.
     */
    @POST("api/batchAddCollect")
    Observable<BaseBean> batchAddCollect(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * The reply decodes into BaseBean, the type shared by many calls here, so no payload specific
     * to this call is read.
     */
    @POST("api/cancelOrder")
    Observable<BaseBean> cancelOrder(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Only authCode is sent here, unlike updateMobile, which sends phone together with authCode.
     */
    @POST("api/checkSmsCode")
    Observable<BaseBean> checkSmsCode(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("authCode") String authCode);

    /**
     * fqSwitch and flag are both String queries, so each is sent verbatim apart from URL encoding;
     * a null argument yields the same URL as if that parameter were not declared.
     */
    @POST("api/closeAccount")
    Observable<BaseBean> closeAccount(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("fqSwitch") String fqSwitch, @Query("flag") String flag);

    @POST("api/confirmOrder")
    Observable<OrderProductList> confirmOrder(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/confirmReceipt")
    Observable<BaseBean> confirmReceipt(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Takes only the headers and decodes into OrderNumBean, the only endpoint here with that reply
     * type.
     */
    @POST("api/countOrderStatus")
    Observable<OrderNumBean> countOrderStatus(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Deletion is keyed by the addressId query alone and no body is sent, so a null addressId
     * produces a request with no addressId at all.
     */
    @POST("api/deleteAddressInfo")
    Observable<BaseBean> deleteAddressInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("addressId") String addressId);

    /**
     * The input travels in the body, unlike deleteAddressInfo, which names its target in the query
     * string.
     */
    @POST("api/deleteShopCartList")
    Observable<BaseBean> deleteShopCartList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/editAddressInfo")
    Observable<BaseBean> editAddressInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/editShopCart")
    Observable<BaseBean> editShopCart(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/getOrderInfo")
    Observable<OrderDetail> getOrderInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * UserHeadImage is also the reply type of lendMembershipCard, modifyIcon,
     * queryCanWithdrawBalance, queryMembershipSkuSn, shareProduct, submitOrder and
     * uploadMemberFile, so it has to decode all eight replies; changing its fields affects each of
     * them.
     */
    @POST("api/giveMembershipCard")
    Observable<UserHeadImage> giveMembershipCard(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/invitePartner")
    Observable<BaseBean> invitePartner(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/lendMembershipCard")
    Observable<UserHeadImage> lendMembershipCard(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Decodes into SearchHotListBean; queryHotWords, which takes only the headers, returns a
     * different bean, HotWodrsBean.
     */
    @POST("api/likeHotKeyWord")
    Observable<SearchHotListBean> likeHotKeyWord(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * UserData is shared with queryMemberBaseInfo, so the bean must decode both the login reply
     * and the base-info reply.
     */
    @POST("api/loginBySms")
    Observable<UserData> loginBySms(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * productName is URL-encoded as UTF-8 in the query string, so spaces and non-ASCII text such
     * as Chinese characters are sent percent-encoded; likeHotKeyWord takes its input in a body
     * instead.
     */
    @POST("api/matchProductName")
    Observable<SearchLikeListBean> matchProductName(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("productName") String productName);

    /**
     * The url value travels as a query parameter, so an & or = inside it is percent-encoded and
     * stays one value.
     */
    @POST("api/modifyIcon")
    Observable<UserHeadImage> modifyIcon(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("url") String url);

    @POST("api/modifyNickname")
    Observable<BaseBean> modifyNickname(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("nickName") String nickName);

    @POST("api/oneMoreOrder")
    Observable<BaseBean> oneMoreOrder(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Shares the Banner reply type with queryMallHeaderModuleInfo, and both take only the headers.
     */
    @POST("api/queryActivityBanner")
    Observable<Banner> queryActivityBanner(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Recommend is the reply type of five endpoints: this one, queryGuardianCategoryList,
     * queryLevel3Categories, queryNavOneLevelCategories and queryThemeCategoryList. Their inputs
     * differ (a keyword, a kkid, an int categoryId, nothing, a body), but the bean must fit every
     * reply.
     */
    @POST("api/queryAllLevel2Categories")
    Observable<Recommend> queryAllLevel2Categories(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("keyword") String keyword);

    /**
     * categoryId is a primitive int, so it is always sent, as plain decimal: 0 gives
     * ?categoryId=0. Unlike a String parameter, it can never be left out.
     */
    @POST("api/queryAllSubjectListByGuardian")
    Observable<SubjectListByCategoryBean> queryAllSubjectListByGuardian(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("categoryId") int categoryId);

    @POST("api/queryApplyFeedback")
    Observable<FeedbackBean> queryApplyFeedback(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * areaCode is likewise an int and is sent without padding, so 42 gives ?areaCode=42; a code
     * held as text must be parsed before this call.
     */
    @POST("api/queryAreaList")
    Observable<QueryAddress> queryAreaList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("areaCode") int areaCode);

    /**
     * orderAmount is a String, so its formatting, such as the number of decimal places, is
     * whatever the caller passes; this interface does no number conversion.
     */
    @POST("api/queryBestCoupons")
    Observable<BestCoupon> queryBestCoupons(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("orderAmount") String orderAmount);

    /**
     * Decodes into BrandListData, a separate bean from the ConcernBrandListData returned by
     * queryFollowBrandList.
     */
    @POST("api/queryBrandList")
    Observable<BrandListData> queryBrandList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Shares ProductListData with queryThemeProductList, and both take a body.
     */
    @POST("api/queryBrandProductList")
    Observable<ProductListData> queryBrandProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryCanWithdrawBalance")
    Observable<UserHeadImage> queryCanWithdrawBalance(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * bankCardId is placed in the URL query, URL-encoded, rather than in a body.
     */
    @POST("api/queryCardBin")
    Observable<BankCardData> queryCardBin(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("bankCardId") String bankCardId);

    @POST("api/queryChannelBatchDeliveryEnter")
    Observable<OneDataBooleanBean> queryChannelBatchDeliveryEnter(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryChannelBatchDeliveryInfo")
    Observable<ChannelBatchDeliveryInfoBean> queryChannelBatchDeliveryInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Shares DeliveryListBean with queryDeliveryHistoryList, so both record lists decode through
     * the same bean.
     */
    @POST("api/queryChannelBatchReceiveRecordList")
    Observable<DeliveryListBean> queryChannelBatchReceiveRecordList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryChannelBenefitItems")
    Observable<ChannelUserBean> queryChannelBenefitItems(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * level and applyStatus are ints and so always sent, while date is a String that is dropped
     * when null: level 1, applyStatus 0 and date null give ?level=1&applyStatus=0.
     */
    @POST("api/queryChannelCount")
    Observable<InviteListCountBean> queryChannelCount(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("level") int level, @Query("applyStatus") int applyStatus,
            @Query("date") String date);

    /**
     * Keyed by orderSn like queryPaymentStatus and queryHbfqInfo, yet it decodes only into
     * BaseBean.
     */
    @POST("api/queryChannelLevel")
    Observable<BaseBean> queryChannelLevel(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("orderSn") String orderSn);

    /**
     * Five query parameters are appended in declaration order: level 1, applyStatus 0, pageNum 2,
     * pageSize 20 and endDate e give ?level=1&applyStatus=0&pageNum=2&pageSize=20&endDate=e.
     * Nothing here checks that the page values are positive.
     */
    @POST("api/queryChannelList")
    Observable<InviteListBean> queryChannelList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("level") int level, @Query("applyStatus") int applyStatus,
            @Query("pageNum") int pageNum, @Query("pageSize") int pageSize,
            @Query("endDate") String endDate);

    /**
     * Takes only the headers and decodes into ChannelCardBean, which no other endpoint here
     * returns.
     */
    @POST("api/queryChannelMembership")
    Observable<ChannelCardBean> queryChannelMembership(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * productId is a String here, as in queryLkfqInfo, queryProductInfo and toggleCollection, so a
     * caller holding a numeric id converts it before calling.
     */
    @POST("api/queryCommentList")
    Observable<CommentListData> queryCommentList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("productId") String productId);

    @POST("api/queryCommissionProductList")
    Observable<CommissionProductList> queryCommissionProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryContactUsInfo")
    Observable<ContactUsData> queryContactUsInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryCouponList")
    Observable<Coupon> queryCouponList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Takes only the headers and decodes into UserCreditData, while queryShowCreditEnter decodes
     * into ShowCreditBean.
     */
    @POST("api/queryCredit")
    Observable<UserCreditData> queryCredit(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Returns UpdateData; since no query parameter is declared, anything the client reports about
     * itself has to be in the body.
     */
    @POST("api/queryCurrentVersion")
    Observable<UpdateData> queryCurrentVersion(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryDeliveryHead")
    Observable<DeliveryHeadBean> queryDeliveryHead(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryDeliveryHistoryList")
    Observable<DeliveryListBean> queryDeliveryHistoryList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryDictListByModel")
    Observable<PayChannel> queryDictListByModel(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("model") String model);

    @POST("api/queryEffectTime")
    Observable<EffectTime> queryEffectTime(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryEvaluateList")
    Observable<Evaluate> queryEvaluateList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryFaceNumber")
    Observable<FaceNumberBean> queryFaceNumber(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Both face queries take only the headers; queryFaceNumber decodes into FaceNumberBean and
     * this one into BaseBean.
     */
    @POST("api/queryFaceResult")
    Observable<BaseBean> queryFaceResult(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * ConcernBrandListData is the type ConcernBrandPresenter receives from
     * ApiClient.getFollowBrandList. This endpoint takes its input as a body, so any input travels
     * there, not in the URL.
     */
    @POST("api/queryFollowBrandList")
    Observable<ConcernBrandListData> queryFollowBrandList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryGuardianCategoryList")
    Observable<Recommend> queryGuardianCategoryList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("kkid") String kkid);

    @POST("api/queryGuardianNavList")
    Observable<TenGuardiansListData> queryGuardianNavList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("kkid") String kkid);

    /**
     * guardianId is an int, whereas the kkid used by queryGuardianCategoryList,
     * queryGuardianNavList and queryGuardianTagProductList is a String, so the compiler keeps the
     * two from being swapped.
     */
    @POST("api/queryGuardianPageBannerList")
    Observable<OneLevelBanner> queryGuardianPageBannerList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("guardianId") int guardianId);

    /**
     * Shares SpecialProductList with queryGuardianSpecialProductList, and both are keyed by an int
     * guardianId.
     */
    @POST("api/queryGuardianRecommendProductList")
    Observable<SpecialProductList> queryGuardianRecommendProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("guardianId") int guardianId);

    @POST("api/queryGuardianSpecialProductList")
    Observable<SpecialProductList> queryGuardianSpecialProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("guardianId") int guardianId);

    @POST("api/queryGuardianTagProductList")
    Observable<HomeSecondClassifyRecommendData> queryGuardianTagProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("kkid") String kkid);

    /**
     * Shares FQInfoData with queryLkfqInfo, but this one is keyed by orderSn and that one by
     * productId, so the same bean decodes replies for an order and for a product.
     */
    @POST("api/queryHbfqInfo")
    Observable<FQInfoData> queryHbfqInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("orderSn") String orderSn);

    @POST("api/queryHotWords")
    Observable<HotWodrsBean> queryHotWords(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Takes a body and decodes into IntegralListBean, while queryIntegralTask takes only the
     * headers.
     */
    @POST("api/queryIntegralList")
    Observable<IntegralListBean> queryIntegralList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryIntegralTask")
    Observable<IntegralTaskBean> queryIntegralTask(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * OneDataStringBean is the reply of five endpoints: this one, queryShopCartNum,
     * queryUnreadMessageCount, queryVisitNum and registerCard.
     */
    @POST("api/queryInviteMemberNum")
    Observable<OneDataStringBean> queryInviteMemberNum(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryInvitedChannelPartnerAlert")
    Observable<BaseBean> queryInvitedChannelPartnerAlert(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Unlike queryAllLevel2Categories, which takes a String keyword, this takes an int categoryId;
     * both decode into Recommend.
     */
    @POST("api/queryLevel3Categories")
    Observable<Recommend> queryLevel3Categories(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("categoryId") int categoryId);

    @POST("api/queryLkfqInfo")
    Observable<FQInfoData> queryLkfqInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("productId") String productId);

    @POST("api/queryMallHeaderModuleInfo")
    Observable<Banner> queryMallHeaderModuleInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Takes only the headers and decodes into MallIndexActivityGoodsBean.
     */
    @POST("api/queryMallIndexActivityGoods")
    Observable<MallIndexActivityGoodsBean> queryMallIndexActivityGoods(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Shares Search with queryProductItems, and both send their input as a body.
     */
    @POST("api/queryMallProductList")
    Observable<Search> queryMallProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryMemberAddress")
    Observable<Address> queryMemberAddress(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Shares BankCardListBean with queryMemberBankCardList; this one names a memberId in the
     * query, while the other sends only the headers.
     */
    @POST("api/queryMemberBankCard")
    Observable<BankCardListBean> queryMemberBankCard(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("memberId") String memberId);

    @POST("api/queryMemberBankCardList")
    Observable<BankCardListBean> queryMemberBankCardList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryMemberBaseInfo")
    Observable<UserData> queryMemberBaseInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryMembershipCenterInfo")
    Observable<MemberCenterInfo> queryMembershipCenterInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryMembershipSkuSn")
    Observable<UserHeadImage> queryMembershipSkuSn(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Shares MemberCardAdv with queryMembershipUpgrade, and both take only the headers.
     */
    @POST("api/queryMembershipTrialAlert")
    Observable<MemberCardAdv> queryMembershipTrialAlert(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryMembershipUpgrade")
    Observable<MemberCardAdv> queryMembershipUpgrade(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Decodes into MemberBaseInfo, a different bean from the UserData returned by
     * queryMemberBaseInfo.
     */
    @POST("api/queryMineMembershipBaseInfo")
    Observable<MemberBaseInfo> queryMineMembershipBaseInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryMinePageChannelInfo")
    Observable<MinePagePartnerData> queryMinePageChannelInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryMyCarts")
    Observable<CarGoods> queryMyCarts(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryMyGroupMemberItems")
    Observable<MyPartnerStatistics> queryMyGroupMemberItems(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryMyPartnerChannelSummary")
    Observable<MyPartnerList> queryMyPartnerChannelSummary(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * The only Recommend endpoint that takes no input beyond the headers.
     */
    @POST("api/queryNavOneLevelCategories")
    Observable<Recommend> queryNavOneLevelCategories(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryNewerWelfareInfo")
    Observable<AdvDialogBean> queryNewerWelfareInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Shares TradeInfoBean with queryTradeInfo. This one takes an int type that is always sent
     * (type 1 gives ?type=1), whereas queryTradeInfo takes a body.
     */
    @POST("api/queryOneCentTradeInfo")
    Observable<TradeInfoBean> queryOneCentTradeInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("type") int type);

    /**
     * Decodes into OrderList, while queryPeriodOrderList decodes into DelayOrderInfo; both take a
     * body.
     */
    @POST("api/queryOrderList")
    Observable<OrderList> queryOrderList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Each subscription sends one request, so checking the payment state again means subscribing
     * again; the reply decodes into PayStatus.
     */
    @POST("api/queryPaymentStatus")
    Observable<PayStatus> queryPaymentStatus(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("orderSn") String orderSn);

    @POST("api/queryPeriodOrderList")
    Observable<DelayOrderInfo> queryPeriodOrderList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryProductBrandInfo")
    Observable<WhichBrandProductData> queryProductBrandInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("brandId") String brandId);

    /**
     * Keyed by productId, while queryProductSkus is keyed by productSn; the two go out under
     * different query keys.
     */
    @POST("api/queryProductInfo")
    Observable<ProductDetail> queryProductInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("productId") String productId);

    @POST("api/queryProductItems")
    Observable<Search> queryProductItems(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryProductSkus")
    Observable<NaturesBean> queryProductSkus(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("productSn") String productSn);

    /**
     * Shares SearchRecommend with queryRecommendListByCategoryOrGuardian, and both take a body.
     */
    @POST("api/queryRecommendList")
    Observable<SearchRecommend> queryRecommendList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryRecommendListByCategoryOrGuardian")
    Observable<SearchRecommend> queryRecommendListByCategoryOrGuardian(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * currentNickName is declared as an int, so it is sent as a decimal number (0 gives
     * ?currentNickName=0) and is never omitted.
     */
    @POST("api/queryShareMemberParam")
    Observable<InvitedPartnerBean> queryShareMemberParam(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("currentNickName") int currentNickName);

    @POST("api/queryShopCartNum")
    Observable<OneDataStringBean> queryShopCartNum(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryShowCreditEnter")
    Observable<ShowCreditBean> queryShowCreditEnter(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Decodes into ShowInstalmentBean from a body, unlike queryShowCreditEnter, which takes only
     * the headers.
     */
    @POST("api/queryShowInstalment")
    Observable<ShowInstalmentBean> queryShowInstalment(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/querySubCategoryList")
    Observable<SubCategoryListBean> querySubCategoryList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryThemeCategoryList")
    Observable<Recommend> queryThemeCategoryList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryThemeProductList")
    Observable<ProductListData> queryThemeProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryTradeInfo")
    Observable<TradeInfoBean> queryTradeInfo(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/queryUnreadMessageCount")
    Observable<OneDataStringBean> queryUnreadMessageCount(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryVipProductList")
    Observable<MemberCenterProductList> queryVipProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    @POST("api/queryVisitNum")
    Observable<OneDataStringBean> queryVisitNum(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Decodes into CashOutRecordsList; withdraw posts a body and reads only BaseBean.
     */
    @POST("api/queryWithdrawList")
    Observable<CashOutRecordsList> queryWithdrawList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Replies with OneDataStringBean, the bean shared with queryInviteMemberNum and the other
     * endpoints listed there.
     */
    @POST("api/registerCard")
    Observable<OneDataStringBean> registerCard(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Shares DetailPageGoodsByCategoryIdData with searchDetailPageProductList, which sends no body
     * at all.
     */
    @POST("api/searchDetailPageGoodsByCategoryId")
    Observable<DetailPageGoodsByCategoryIdData> searchDetailPageGoodsByCategoryId(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/searchDetailPageProductList")
    Observable<DetailPageGoodsByCategoryIdData> searchDetailPageProductList(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * Shares SelectPayChannel with selectPayChannel, and both take a body.
     */
    @POST("api/selectPayAccountPeriod")
    Observable<SelectPayChannel> selectPayAccountPeriod(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/selectPayChannel")
    Observable<SelectPayChannel> selectPayChannel(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * phone and smsType are both String queries: phone p and smsType t give ?phone=p&smsType=t,
     * and a null smsType leaves only phone in the URL.
     */
    @POST("api/sendSms")
    Observable<MsgCode> sendSms(@Header("sign") String sign, @Header("timestamp") String timestamp,
            @Header("appKey") String appKey, @Query("phone") String phone,
            @Query("smsType") String smsType);

    /**
     * Takes only the headers, so the request carries nothing beyond the signing headers and an
     * empty POST body.
     */
    @POST("api/sendWithdrawSms")
    Observable<BaseBean> sendWithdrawSms(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey);

    /**
     * sharedKey is a String query, and the reply is one of the UserHeadImage endpoints listed at
     * giveMembershipCard.
     */
    @POST("api/shareProduct")
    Observable<UserHeadImage> shareProduct(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("sharedKey") String sharedKey);

    /**
     * Sends a body and reads BaseBean, while queryApplyFeedback takes only the headers and returns
     * FeedbackBean.
     */
    @POST("api/submitFeedback")
    Observable<BaseBean> submitFeedback(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Unlike confirmOrder, whose reply is OrderProductList, this decodes into UserHeadImage.
     */
    @POST("api/submitOrder")
    Observable<UserHeadImage> submitOrder(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/submitOrderComment")
    Observable<BaseBean> submitOrderComment(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    /**
     * Because each subscription sends its own POST, subscribing twice or adding a retry operator
     * sends this request more than once.
     */
    @POST("api/toggleCollection")
    Observable<CollectionBean> toggleCollection(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("productId") String productId);

    @POST("api/updateHotKeyWord")
    Observable<BaseBean> updateHotKeyWord(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("password") String password);

    /**
     * phone and authCode go into the query string in that order, whereas updatePasswordByPhone
     * sends its input as a body.
     */
    @POST("api/updateMobile")
    Observable<BaseBean> updateMobile(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Query("phone") String phone, @Query("authCode") String authCode);

    @POST("api/updatePasswordByPhone")
    Observable<BaseBean> updatePasswordByPhone(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @POST("api/upgradeToChannelPartner")
    Observable<BaseBean> upgradeToChannelPartner(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);

    @Multipart
    @POST("api/uploadMemberFile")
    Observable<UserHeadImage> uploadMemberFile(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Part("pic\"; filename=\"pic.jpg") RequestBody pic);

    /**
     * Each map key becomes a part name and each value becomes that part's body, sent with
     * Content-Transfer-Encoding binary; a null key or value makes Retrofit throw instead of
     * sending.
     */
    @Multipart
    @POST("api/uploadPayFiles")
    Observable<UploadFilesBean> uploadPayFiles(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @PartMap Map<String, RequestBody> parts);

    /**
     * Because the Observable is typed on the body rather than on a Response, a non-2xx status
     * reaches onError as an HttpException and an I/O failure as an IOException, so no BaseBean is
     * emitted in either case.
     */
    @POST("api/withdraw")
    Observable<BaseBean> withdraw(@Header("sign") String sign,
            @Header("timestamp") String timestamp, @Header("appKey") String appKey,
            @Body RequestBody body);
}
