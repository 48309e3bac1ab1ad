/*
 * Wraps a Retrofit-generated ApiService so the app can reach the shop backend through one Java
 * call per endpoint, each returning an RxJava Observable. Every public request method follows the
 * same path. It formats the current time as a compact timestamp and passes an HttpParams map plus
 * that timestamp to CommonUtils.generateSign. It then hands the sign, the timestamp and APP_KEY to
 * the matching ApiService method, along with plain arguments or a JSON or multipart RequestBody it
 * builds. The shared state is the api proxy, the device id and source type captured in the
 * constructor, and the static instance that getInstance fills on its first call. No request is
 * sent when a method returns; it runs when the caller subscribes to the Observable.
 */
package com.calrino.calrino.network.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrino.calrino.BaseApplication;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.config.ApiConfig;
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
import com.calrino.calrino.network.bean.HttpParams;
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
import com.calrino.calrino.util.AppInfo;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.DateFormatUtil;
import com.calrino.calrino.util.ValidationUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;

/**
 * 请求
 */
public class ApiClient {

    /**
     * Passed as the app-key argument on every request below, next to the sign and the timestamp.
     * No method varies it.
     */
    private static final String APP_KEY = "YOUR_APP_KEY";

    /**
     * Retrofit proxy for ApiService, created once in the constructor. Every request method
     * delegates to it and returns its Observable unchanged, with no scheduler, retry or mapping
     * added here.
     */
    private ApiService api;
    /**
     * Shared client, public and mutable. getInstance assigns it only while it is null, so the
     * OkHttpClient passed on the first call decides the client every later caller gets. Clients
     * passed to later calls are ignored.
     */
    public static ApiClient instance;

    /**
     * Android id read once at construction. Of the request methods, only getSearchRecommendList
     * sends it, in its body under deviceId.
     */
    private String deviceId;
    /**
     * Set to 2 by the constructor and never changed. Only createOrder sends it, under the key
     * sourceType.
     */
    private int sourceType;

    /**
     * Builds the whole client. AppInfo.init runs before AppInfo.getAndroidId reads the id, and the
     * constructor keeps that order. The Retrofit instance is then assembled around the given
     * OkHttpClient, so any interceptors, timeouts or headers configured on that client apply to
     * every call made here.
     */
    public ApiClient(OkHttpClient client) {
        AppInfo.init();
        deviceId = AppInfo.getAndroidId();
        sourceType = 2;

        // Retrofit asks converter factories in the order they are added. JsonConverterFactory
        // therefore gets the first chance at each request and response type, and
        // GsonConverterFactory only sees the types it declines. Swapping the two lines can change
        // which library parses the beans. RxJavaCallAdapterFactory is what lets ApiService methods
        // return rx.Observable.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.host)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(new JsonConverterFactory())
                .addConverterFactory(GsonConverterFactory.createDefault())
                .build();

        // Endpoint paths, HTTP verbs and parameter annotations all live on ApiService. The host
        // comes from ApiConfig.host in the builder above.
        api = retrofit.create(ApiService.class);
    }

    /**
     * Returns null until getInstance has run once. Code that cannot supply an OkHttpClient depends
     * on some earlier caller having created the instance.
     */
    public static ApiClient getExistingInstance() {
        return instance;
    }

    /**
     * 创建请求实例
     */
    public static ApiClient getInstance(OkHttpClient client) {
        // Lazy creation. The first caller's client fixes the instance for the rest of the process,
        // because nothing in this class resets the field.
        if (null == instance) {
            instance = new ApiClient(client);
        }
        return instance;
    }

    /**
     * type reaches queryOneCentTradeInfo as a plain argument and is not put into the map. The sign
     * is therefore computed from an empty HttpParams and the timestamp alone.
     */
    public Observable<TradeInfoBean> getTradeInfo(int type) {
        HttpParams map = new HttpParams();

        // Taken when the method is called, not when the Observable is subscribed. A delayed or
        // repeated subscription to the same Observable therefore sends the same timestamp and
        // sign. Every method below repeats this step, so call the method again whenever a fresh
        // timestamp is wanted.
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryOneCentTradeInfo(sign, timestamp, APP_KEY, type);
    }

    /**
     * Carries no request fields. Only the sign, timestamp and APP_KEY reach the endpoint.
     */
    public Observable<MallIndexActivityGoodsBean> getMallIndexActivityGoods() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMallIndexActivityGoods(sign, timestamp, APP_KEY);
    }

    /**
     * Posts a JSON object with currentNickName, friendNickName and vipType, where vipType is
     * written as a JSON number. fastjson leaves out null values by default, so a null nickname
     * drops its key instead of being sent as null.
     */
    public Observable<UserHeadImage> giveMembershipCard(String currentNickName,String friendNickName,int vipType) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("currentNickName", currentNickName);
        params.put("friendNickName", friendNickName);
        params.put("vipType", vipType);

        // The media type has no charset, so OkHttp encodes the JSON text as UTF-8 and adds that
        // charset to the content type. Non-ASCII nicknames go out intact.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.giveMembershipCard(sign, timestamp, APP_KEY, body);
    }

    /**
     * memberId goes to queryMemberBankCard as a plain argument. As with most methods here, the
     * signed map stays empty.
     */
    public Observable<BankCardListBean> getBankCardList(String memberId) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMemberBankCard(sign, timestamp, APP_KEY, memberId);
    }

    /**
     * Builds a body field for field like giveMembershipCard's and differs only in the ApiService
     * method it ends with. When the body of one changes, keep the other in step.
     */
    public Observable<UserHeadImage> lendMembershipCard(String currentNickName,String friendNickName,int vipType) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("currentNickName", currentNickName);
        params.put("friendNickName", friendNickName);
        params.put("vipType", vipType);

        // Same body as giveMembershipCard.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.lendMembershipCard(sign, timestamp, APP_KEY, body);
    }

    /**
     * Takes no member id, unlike getBankCardList, and calls a different endpoint that returns the
     * same BankCardListBean type.
     */
    public Observable<BankCardListBean> getAllBankCards() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMemberBankCardList(sign, timestamp, APP_KEY);
    }

    /**
     * phone and code are passed to applyIdentify as two plain arguments, in that order. Neither is
     * added to the signed map.
     */
    public Observable<BaseBean> applyIdentify(String phone, String code) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.applyIdentify(sign, timestamp, APP_KEY, phone, code);
    }

    /**
     * Calls queryMineMembershipBaseInfo and returns MemberBaseInfo. getUserData calls
     * queryMemberBaseInfo and returns UserData instead, so the two names are easy to confuse.
     */
    public Observable<MemberBaseInfo> getMemberBaseInfo() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMineMembershipBaseInfo(sign, timestamp, APP_KEY);
    }

    public Observable<BaseBean> queryInvitedChannelPartnerAlert() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryInvitedChannelPartnerAlert(sign, timestamp, APP_KEY);
    }

    /**
     * Returns the UserHeadImage bean, which several unrelated calls in this class also use as
     * their response type, including queryCanWithdrawBalance, shareProduct, submitOrder and
     * uploadAvatar.
     */
    public Observable<UserHeadImage> queryMembershipSkuSn() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMembershipSkuSn(sign, timestamp, APP_KEY);
    }

    /**
     * productName is forwarded unchanged to matchProductName, so partial or empty text goes out as
     * typed.
     */
    public Observable<SearchLikeListBean> searchLikeProducts(String productName) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.matchProductName(sign, timestamp, APP_KEY, productName);
    }

    public Observable<MinePagePartnerData> getMinePagePartner() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMinePageChannelInfo(sign, timestamp, APP_KEY);
    }

    /**
     * The signed map and the JSON body hold the same four keys with the same values, so the signed
     * values match the ones sent. smsCode travels under authCode in both. For example, phone
     * 13800000000 with code 1234 puts authCode 1234 in each.
     */
    public Observable<BaseBean> updatePasswordByPhone(String phone, String smsCode, String password, String smsType) {
        HttpParams map = new HttpParams();
        map.put("phone", phone);
        map.put("authCode", smsCode);
        map.put("password", password);
        map.put("smsType", smsType);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("phone", phone);
        params.put("authCode", smsCode);
        params.put("password", password);
        params.put("smsType", smsType);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.updatePasswordByPhone(sign, timestamp, APP_KEY, body);
    }

    public Observable<MyPartnerStatistics> getMyPartnerStatistics() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMyGroupMemberItems(sign, timestamp, APP_KEY);
    }

    /**
     * phone and authCode are signed and also passed to updateMobile as separate plain arguments,
     * in the same order.
     */
    public Observable<BaseBean> updateMobile(String phone, String authCode) {
        HttpParams map = new HttpParams();
        map.put("phone", phone);
        map.put("authCode", authCode);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.updateMobile(sign, timestamp, APP_KEY, phone, authCode);
    }

    /**
     * pageNum is sent under the key pageNo. Calling with 2 and 20 posts a body holding pageNo 2
     * and pageSize 20.
     */
    public Observable<MyPartnerList> getMyPartnerList(int pageNum, int pageSize) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryMyPartnerChannelSummary(sign, timestamp, APP_KEY, body);
    }

    /**
     * orderSn is both signed and posted under the same key, one of the few calls whose map is not
     * empty.
     */
    public Observable<BaseBean> oneMoreOrder(String orderSn) {
        HttpParams map = new HttpParams();
        map.put("orderSn", orderSn);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("orderSn", orderSn);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.oneMoreOrder(sign, timestamp, APP_KEY, body);
    }

    /**
     * productSn goes to queryProductSkus as a plain argument, and the response is read as a
     * NaturesBean.
     */
    public Observable<NaturesBean> getNatures(String productSn) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryProductSkus(sign, timestamp, APP_KEY, productSn);
    }

    public Observable<MemberCardAdv> getMemberCardAdv() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMembershipUpgrade(sign, timestamp, APP_KEY);
    }

    /**
     * The Recommend type returned here is also returned by queryAllLevel2Categories,
     * queryLevel3Categories, getThemeCategories and getSecondPageClassify, each hitting a
     * different endpoint.
     */
    public Observable<Recommend> queryNavOneLevelCategories() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryNavOneLevelCategories(sign, timestamp, APP_KEY);
    }

    public Observable<Address> getAddressList() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        // Always asks for page 1 with page size 100. A member with more than 100 addresses gets
        // the first 100, and this method never requests a later page.
        JSONObject params = new JSONObject();
        params.put("pageNo", 1);
        params.put("pageSize", 100);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryMemberAddress(sign, timestamp, APP_KEY, body);
    }

    /**
     * keyword is forwarded unchanged as a plain argument to queryAllLevel2Categories.
     */
    public Observable<Recommend> queryAllLevel2Categories(String keyword) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryAllLevel2Categories(sign, timestamp, APP_KEY, keyword);
    }

    public Observable<FeedbackBean> getFeedback() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryApplyFeedback(sign, timestamp, APP_KEY);
    }

    /**
     * versionType is the literal Android. Unlike getShowInstalment, this body carries no
     * versionName.
     */
    public Observable<UpdateData> checkUpdate() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("versionType", "Android");

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryCurrentVersion(sign, timestamp, APP_KEY, body);
    }

    /**
     * Reads from queryMallHeaderModuleInfo. getTopBanners returns the same Banner type from
     * queryActivityBanner, so the two are not interchangeable.
     */
    public Observable<Banner> getBannerList() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMallHeaderModuleInfo(sign, timestamp, APP_KEY);
    }

    /**
     * orderSn is signed and posted under the same key, and the body holds nothing else.
     */
    public Observable<OrderDetail> getOrderDetail(String orderSn) {
        HttpParams map = new HttpParams();
        map.put("orderSn", orderSn);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("orderSn", orderSn);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.getOrderInfo(sign, timestamp, APP_KEY, body);
    }

    /**
     * Despite its name, the argument is put into the signed map under the key orderAmount. It is
     * also the only value passed to queryBestCoupons.
     */
    public Observable<BestCoupon> getBestCoupon(String orderSn) {
        HttpParams map = new HttpParams();
        map.put("orderAmount", orderSn);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryBestCoupons(sign, timestamp, APP_KEY, orderSn);
    }

    /**
     * All four values are signed and posted under the same keys. memberAddressId may be null, and
     * fastjson then leaves addressId out of the body text. orderStatus and the paging values are
     * always written as numbers.
     */
    public Observable<OrderList> getOrderList(int orderStatus, String memberAddressId, int pageNum, int pageSize) {
        HttpParams map = new HttpParams();
        map.put("status", orderStatus);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("addressId", memberAddressId);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("status", orderStatus);
        params.put("addressId", memberAddressId);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryOrderList(sign, timestamp, APP_KEY, body);
    }

    public Observable<UserHeadImage> queryCanWithdrawBalance() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryCanWithdrawBalance(sign, timestamp, APP_KEY);
    }

    /**
     * Calls countOrderStatus with no request fields and returns an OrderNumBean.
     */
    public Observable<OrderNumBean> getOrderNum() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.countOrderStatus(sign, timestamp, APP_KEY);
    }


    /**
     * Reads the member's carts through queryMyCarts with no request fields.
     */
    public Observable<CarGoods> getCarGoods() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMyCarts(sign, timestamp, APP_KEY);
    }



    /**
     * orderSn goes to queryPaymentStatus as a plain argument. For repeated status checks, call
     * this method again each time so each request gets its own timestamp.
     */
    public Observable<PayStatus> getPayStatus(String orderSn) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryPaymentStatus(sign, timestamp, APP_KEY, orderSn);
    }

    /**
     * The bank card id is passed to queryCardBin as its single plain argument.
     */
    public Observable<BankCardData> getBankCardData(String bankCardId) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryCardBin(sign, timestamp, APP_KEY, bankCardId);
    }

    /**
     * model is forwarded to queryDictListByModel unchanged, and the result is read as a
     * PayChannel.
     */
    public Observable<PayChannel> getPayChannel(String model) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryDictListByModel(sign, timestamp, APP_KEY, model);
    }

    /**
     * Returns OneDataStringBean, a single-value wrapper also used by queryUnreadMessageCount,
     * queryVisitNum, addBankCard and queryInviteMemberNum.
     */
    public Observable<OneDataStringBean> getShopCartNum() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryShopCartNum(sign, timestamp, APP_KEY);
    }

    /**
     * The integer category id is passed as a plain argument, and the response is read as
     * Recommend.
     */
    public Observable<Recommend> queryLevel3Categories(int categoryId) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryLevel3Categories(sign, timestamp, APP_KEY, categoryId);
    }

    /**
     * Returns OneDataBooleanBean, the only call in this class that uses that wrapper.
     */
    public Observable<OneDataBooleanBean> queryChannelBatchDeliveryEnter() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryChannelBatchDeliveryEnter(sign, timestamp, APP_KEY);
    }

    /**
     * sharedKey is passed to shareProduct as a plain argument. The signed map stays empty.
     */
    public Observable<UserHeadImage> shareProduct(String sharedKey) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.shareProduct(sign, timestamp, APP_KEY, sharedKey);
    }

    public Observable<ChannelBatchDeliveryInfoBean> getChannelBatchDeliveryInfo() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryChannelBatchDeliveryInfo(sign, timestamp, APP_KEY);
    }

    /**
     * level1CategoryId is posted under the key parentId.
     */
    public Observable<SubCategoryListBean> getSubCategoryList(int level1CategoryId) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("parentId", level1CategoryId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.querySubCategoryList(sign, timestamp, APP_KEY, body);
    }

    /**
     * Builds the same pageNo and pageSize body as getDeliveryListByPage but sends it to
     * queryChannelBatchReceiveRecordList. The two methods return the same DeliveryListBean type.
     */
    public Observable<DeliveryListBean> getDeliveryList(int pageNo, int pageSize) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryChannelBatchReceiveRecordList(sign, timestamp, APP_KEY, body);
    }

    /**
     * getSpecialProducts takes the same guardianId and returns the same SpecialProductList type,
     * but calls queryGuardianSpecialProductList instead of the recommend list.
     */
    public Observable<SpecialProductList> getSpecialProductList(int guardianId) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryGuardianRecommendProductList(sign, timestamp, APP_KEY, guardianId);
    }

    public Observable<ChannelCardBean> getChannelCard() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryChannelMembership(sign, timestamp, APP_KEY);
    }

    /**
     * Sends the payment request body. periods is written as a JSON number. requestIP is whatever
     * the caller supplies, since this class looks up no address itself. Null string arguments drop
     * their keys from the body.
     */
    public Observable<TradeInfoBean> createPayment(String bankCardId, String orderSn,
                                                   String payChannel, int periods,
                                                   String requestIP) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("bankCardId", bankCardId);
        params.put("orderSn", orderSn);
        // The payChannel argument is sent under "payType", not "payChannel".
        params.put("payType", payChannel);
        params.put("periods", periods);
        params.put("requestIP", requestIP);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryTradeInfo(sign, timestamp, APP_KEY, body);
    }

    public Observable<ChannelUserBean> getChannelUser() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryChannelBenefitItems(sign, timestamp, APP_KEY);
    }

    /**
     * Returns the same MemberCardAdv type as getMemberCardAdv, but reads it from
     * queryMembershipTrialAlert instead of queryMembershipUpgrade.
     */
    public Observable<MemberCardAdv> getMemberCardAdvList() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMembershipTrialAlert(sign, timestamp, APP_KEY);
    }

    /**
     * Its one argument, named orderSn, is passed unchanged as the only plain argument to
     * queryChannelLevel.
     */
    public Observable<BaseBean> queryChannelLevel(String orderSn) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryChannelLevel(sign, timestamp, APP_KEY, orderSn);
    }

    public Observable<OneDataStringBean> queryUnreadMessageCount() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryUnreadMessageCount(sign, timestamp, APP_KEY);
    }



    /**
     * guardianId goes to queryGuardianPageBannerList, and the response is read as OneLevelBanner.
     */
    public Observable<OneLevelBanner> getOneLevelBanner(int guardianId) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryGuardianPageBannerList(sign, timestamp, APP_KEY, guardianId);
    }

    /**
     * Returns UserData, the same type that loginBySms produces, from queryMemberBaseInfo with no
     * request fields.
     */
    public Observable<UserData> getUserData() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMemberBaseInfo(sign, timestamp, APP_KEY);
    }

    public Observable<SpecialProductList> getSpecialProducts(int guardianId) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryGuardianSpecialProductList(sign, timestamp, APP_KEY, guardianId);
    }

    /**
     * queryVipProductList is called with only the sign, timestamp and APP_KEY.
     */
    public Observable<MemberCenterProductList> getMemberCenterProducts() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);
        JSONObject params = new JSONObject();

        return api.queryVipProductList(sign, timestamp, APP_KEY);
    }

    /**
     * path is used verbatim as the JSON request body and is not parsed or checked here. The caller
     * must therefore pass text that is already serialized JSON.
     */
    public Observable<UserHeadImage> submitOrder(String path) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), path);

        return api.submitOrder(sign, timestamp, APP_KEY, body);
    }

    /**
     * categoryId is passed to queryAllSubjectListByGuardian as a plain integer argument.
     */
    public Observable<SubjectListByCategoryBean> getSubjectListByCategory(int categoryId) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryAllSubjectListByGuardian(sign, timestamp, APP_KEY, categoryId);
    }

    public Observable<OneDataStringBean> queryVisitNum() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryVisitNum(sign, timestamp, APP_KEY);
    }

    /**
     * Creates an address. id and country are always sent as empty strings, and isDefault is
     * written as a JSON boolean. updateAddress sends the same keys but writes the real id and an
     * integer isDefault, so the two bodies are not interchangeable.
     */
    public Observable<BaseBean> saveAddress(String name, String tel, boolean isDefault,
                                            String province, String city,
                                            int areaCode, String area,
                                            String addressDetail) {

        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("id", "");
        params.put("name", name);
        params.put("tel", tel);
        params.put("isDefault", isDefault);
        params.put("country", "");
        params.put("province", province);
        params.put("city", city);
        params.put("areaCode", areaCode);
        params.put("area", area);
        params.put("addressDetail", addressDetail);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.addAddressInfo(sign, timestamp, APP_KEY, body);

    }

    /**
     * Pages through commission products by posting pageNo and pageSize as numbers.
     */
    public Observable<CommissionProductList> getCommissionProducts(int pageNo, int pageSize) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryCommissionProductList(sign, timestamp, APP_KEY, body);
    }

    /**
     * brandId goes to queryProductBrandInfo as a plain argument, and the response is read as
     * WhichBrandProductData.
     */
    public Observable<WhichBrandProductData> getWhichBrandProducts(String brandId) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryProductBrandInfo(sign, timestamp, APP_KEY, brandId);
    }

    /**
     * One page of a brand's goods. A null sortType is left out of the body, which keeps the
     * server's default order.
     */
    public Observable<ProductListData> getBrandProductList(String sortType, String brandId, int pageNo, int pageSize) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("sortType", sortType);
        params.put("brandId", brandId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryBrandProductList(sign, timestamp, APP_KEY, body);
    }

    /**
     * Posts the two-character body {} rather than no body. getFollowBrandList does the same.
     */
    public Observable<BrandListData> getBrandList() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new JSONObject().toJSONString());
        return api.queryBrandList(sign, timestamp, APP_KEY, body);
    }

    /**
     * Same empty JSON object body as getBrandList, sent to queryFollowBrandList.
     */
    public Observable<ConcernBrandListData> getFollowBrandList() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new JSONObject().toJSONString());
        return api.queryFollowBrandList(sign, timestamp, APP_KEY, body);
    }

    /**
     * isTag is written as a JSON boolean next to the themeId string.
     */
    public Observable<Recommend> getThemeCategories(String themeId, boolean isTag) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("themeId", themeId);
        params.put("isTag", isTag);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryThemeCategoryList(sign, timestamp, APP_KEY, body);
    }

    /**
     * One page of a theme's goods; empty tagId and cateId ask for the whole theme.
     */
    public Observable<ProductListData> getThemeProductList(int pageNo, int pageSize, String themeId, String tagId, String cateId) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        // fastjson drops keys whose value is null, while empty strings are written as empty
        // strings. A caller passing null for tagId sends a body without tagId, and one passing an
        // empty string sends tagId with empty text.
        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("themeId", themeId);
        params.put("tagId", tagId);
        params.put("cateId", cateId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryThemeProductList(sign, timestamp, APP_KEY, body);
    }

    /**
     * The same kkid value feeds three second-page calls (this one, getSecondPageClassify and
     * getSecondPageNav), each hitting a different guardian endpoint.
     */
    public Observable<HomeSecondClassifyRecommendData> getSecondPageRecommend(String kkid) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryGuardianTagProductList(sign, timestamp, APP_KEY, kkid);
    }

    public Observable<Recommend> getSecondPageClassify(String kkid) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryGuardianCategoryList(sign, timestamp, APP_KEY, kkid);
    }

    public Observable<TenGuardiansListData> getSecondPageNav(String kkid) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryGuardianNavList(sign, timestamp, APP_KEY, kkid);
    }

    /**
     * The caller's array is serialized as the top-level JSON body, with no wrapping object. Its
     * item layout is whatever the caller built.
     */
    public Observable<BaseBean> addShopCart(JSONArray addCartArray) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                addCartArray.toJSONString());
        return api.addShopCart(sign, timestamp, APP_KEY, body);
    }

    /**
     * Builds the order-confirmation body from the caller's values plus share details saved in
     * preferences. isVirtual and orderType go out as numbers under their own names. couponId goes
     * out under the key type, and the SKU array is nested under orderSku.
     */
    public Observable<OrderProductList> createOrder(int isVirtual, int couponId,int orderType,JSONArray array) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);
        // Share details come from app preferences as JSON text. This method only reads them and
        // does not clear them.
        String shareChannelData = AppPrefs.getShareChannelData(BaseApplication.getInstance());
        String shareMemberId = "";
        String shareChannelCode = "";
        String shareId = "";
        String shareProductSn = "";
        // With no stored share data, the four share fields stay empty strings and are sent as
        // such. With stored data lacking a key, getString returns null and fastjson omits that
        // key. For example, stored text with only shareId 9 sends shareId 9, while shareMemberId,
        // shareChannelCode and shareProductSn are left out of the body.
        if (ValidationUtils.isNotEmpty(shareChannelData)) {
            // Stored text that is not a JSON object makes JSON.parseObject throw. The exception
            // leaves createOrder before any Observable is returned.
            JSONObject jsonObject = JSON.parseObject(shareChannelData);
            shareMemberId = jsonObject.getString("shareMemberId");
            shareChannelCode = jsonObject.getString("shareChannelCode");
            shareId = jsonObject.getString("shareId");
            // The stored key is productSn, but the body sends it as shareProductSn.
            shareProductSn = jsonObject.getString("productSn");

        }

        JSONObject params = new JSONObject();
        params.put("shareMemberId", shareMemberId);
        params.put("shareChannelCode", shareChannelCode);
        params.put("shareId", shareId);
        params.put("shareProductSn", shareProductSn);
        params.put("sourceType", sourceType);
        params.put("orderType", orderType);
        params.put("isVirtual", isVirtual);
        params.put("type", couponId);
        params.put("orderSku", array);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());

        return api.confirmOrder(sign, timestamp, APP_KEY, body);
    }

    /**
     * Withdrawal history paging: pageNo and pageSize are posted as numbers.
     */
    public Observable<CashOutRecordsList> getCashOutRecords(int pageNo, int pageSize) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryWithdrawList(sign, timestamp, APP_KEY, body);
    }

    /**
     * skuSn goes to addShopCartByProduct as a plain argument, unlike addShopCart, which posts a
     * JSON array.
     */
    public Observable<BaseBean> addShopCartByProduct(String skuSn) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.addShopCartByProduct(sign, timestamp, APP_KEY, skuSn);
    }

    public Observable<ContactUsData> getContactUs() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryContactUsInfo(sign, timestamp, APP_KEY);
    }

    /**
     * Logs in with a phone number and an SMS code. phone goes out as mobile and authCode as
     * smsCode. invitationSn goes out as channelInviteCode and currentChannelToken as token. Any
     * null string argument leaves its key out of the body.
     */
    public Observable<UserData> loginBySms(String phone, String authCode,
                                              String shareChannelCode,
                                              String currentChannelCode,
                                              String invitationSn,
                                              String batchDeliverySn, int memberType,
                                              String currentChannelToken) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("mobile", phone);
        params.put("smsCode", authCode);
        // The parameter named currentChannelCode is sent as "shareMemberId".
        params.put("shareMemberId", currentChannelCode);
        // The parameter named shareChannelCode is sent as "channelCode". The two channel
        // arguments are not interchangeable.
        params.put("channelCode", shareChannelCode);
        params.put("channelInviteCode", invitationSn);
        params.put("batchDeliverySn", batchDeliverySn);
        // memberType is sent under "type".
        params.put("type", memberType);
        params.put("token", currentChannelToken);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.loginBySms(sign, timestamp, APP_KEY, body);
    }

    /**
     * Uses the same channelInviteCode key as loginBySms, but posts it on its own to invitePartner.
     */
    public Observable<BaseBean> bindChannelInvite(String invitationSn) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("channelInviteCode", invitationSn);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.invitePartner(sign, timestamp, APP_KEY, body);
    }

    /**
     * useCoupon is posted under the key status as a number.
     */
    public Observable<Coupon> getCouponList(int useCoupon) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("status", useCoupon);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryCouponList(sign, timestamp, APP_KEY, body);
    }

    /**
     * Posts a product search. keywords, sort, startValue and endValue are copied from the string
     * arguments, and null strings drop their keys.
     */
    public Observable<Search> searchProducts(String mKeyword, int mBrandId, int mCategoryId, String mSortType, String minPrice, String maxPrice, int pageNum, int pageSize) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);
        JSONObject params = new JSONObject();
        params.put("keywords", mKeyword);
        // -1 means no filter: the ternary yields null and fastjson omits the key. For example,
        // brand -1 with category 7 sends categoryId 7 as a number and no brandId.
        params.put("brandId", mBrandId == -1 ? null : mBrandId);
        params.put("categoryId", mCategoryId == -1 ? null : mCategoryId);
        params.put("sort", mSortType);
        params.put("startValue", minPrice);
        params.put("endValue", maxPrice);
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryProductItems(sign, timestamp, APP_KEY, body);
    }

    public Observable<BaseBean> applyRedMembership() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.applyRedMembership(sign, timestamp, APP_KEY);
    }

    /**
     * Unlike most paged calls here, this body uses the key pageNum rather than pageNo.
     */
    public Observable<DelayOrderInfo> getDelayOrderList(int pageNum, int pageSize) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());

        return api.queryPeriodOrderList(sign, timestamp, APP_KEY, body);
    }

    /**
     * Same search body as searchProducts plus a categories string, sent to queryMallProductList
     * instead of queryProductItems.
     */
    public Observable<Search> searchProductsWithCategories(String mKeyword, int mBrandId, String mCategories, int mCategoryId, String mSortType, String minPrice, String maxPrice, int pageNum, int pageSize) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);
        JSONObject params = new JSONObject();
        params.put("keywords", mKeyword);
        params.put("brandId", mBrandId == -1 ? null : mBrandId);
        params.put("categories", mCategories);
        // Here categoryId is written as a string, while brandId stays numeric. Category 12 goes
        // out as the text 12 in quotes. -1 still drops the key.
        params.put("categoryId", mCategoryId == -1 ? null : String.valueOf(mCategoryId));
        params.put("sort", mSortType);
        params.put("startValue", minPrice);
        params.put("endValue", maxPrice);
        params.put("pageNo", pageNum);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryMallProductList(sign, timestamp, APP_KEY, body);
    }

    public Observable<BaseBean> batchAddCollect(List<Integer> cartIdList,
                                                List<String> skuSnList) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        // Each list is serialized and parsed back into a fastjson JSONArray, so the two lists are
        // nested in the body as JSON arrays. Integers and strings keep their JSON types.
        JSONArray cartIdArray = JSON.parseArray(JSON.toJSONString(cartIdList));
        JSONArray skuSnArray = JSON.parseArray(JSON.toJSONString(skuSnList));
        JSONObject params = new JSONObject();
        params.put("cartIdList", cartIdArray);
        params.put("skuSnList", skuSnArray);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.batchAddCollect(sign, timestamp, APP_KEY, body);

    }

    public Observable<DeliveryHeadBean> getDeliveryHead() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryDeliveryHead(sign, timestamp, APP_KEY);
    }



    /**
     * The signed map holds status, pageNum and pageSize. The body carries only pageNo and the
     * deviceId captured in the constructor.
     */
    public Observable<SearchRecommend> getSearchRecommendList(int useCoupon, int pageNum, int pageSize) {
        HttpParams map = new HttpParams();
        map.put("status", useCoupon);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("pageNo", pageNum);
        params.put("deviceId", deviceId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryRecommendList(sign, timestamp, APP_KEY, body);
    }

    /**
     * orderSn is signed and posted under the same key.
     */
    public Observable<BaseBean> cancelOrder(String orderSn) {
        HttpParams map = new HttpParams();
        map.put("orderSn", orderSn);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("orderSn", orderSn);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.cancelOrder(sign, timestamp, APP_KEY, body);
    }

    /**
     * Same body as getDeliveryList, sent to queryDeliveryHistoryList instead.
     */
    public Observable<DeliveryListBean> getDeliveryListByPage(int pageNo, int pageSize) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryDeliveryHistoryList(sign, timestamp, APP_KEY, body);
    }

    public Observable<SearchRecommend> getSearchRecommendByCategory(int categoryId, int guardianId, int level) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        // -1 for either id drops that key. With both at -1 the body is an empty object. level is
        // not sent.
        params.put("categoryId", categoryId == -1? null : categoryId);
        params.put("guardianId", guardianId == -1 ? null : guardianId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryRecommendListByCategoryOrGuardian(sign, timestamp, APP_KEY, body);
    }

    /**
     * Registers a bank card with seven string fields posted under their own names. A null field
     * drops its key from the body.
     */
    public Observable<OneDataStringBean> addBankCard(String bankCode, String bankName,
                                                     String cardNumber, String cardType,
                                                     String cardTypeName, String idNumber, String realName) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("bankCode", bankCode);
        params.put("bankName", bankName);
        params.put("cardNumber", cardNumber);
        params.put("cardType", cardType);
        params.put("cardTypeName", cardTypeName);
        params.put("idNumber", idNumber);
        params.put("realName", realName);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.registerCard(sign, timestamp, APP_KEY, body);
    }

    /**
     * categoryId is used directly as the whole request body under a JSON media type. The caller
     * must pass text the endpoint accepts as JSON.
     */
    public Observable<DetailPageGoodsByCategoryIdData> getDetailPageGoods(String categoryId) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), categoryId);

        return api.searchDetailPageGoodsByCategoryId(sign, timestamp, APP_KEY, body);
    }

    /**
     * Only orderSn and payChannel go into the signed map. amount is posted in the body next to
     * them.
     */
    public Observable<SelectPayChannel> selectPayAccountPeriod(String orderSn,
                                                             String amount,
                                                             String payChannel) {
        HttpParams map = new HttpParams();
        map.put("orderSn", orderSn);
        map.put("payChannel", payChannel);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("orderSn", orderSn);
        params.put("payChannel", payChannel);
        params.put("amount", amount);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        // Same body as selectPayChannel.
        return api.selectPayAccountPeriod(sign, timestamp, APP_KEY, body);
    }

    /**
     * phone and authCode are both put into the signed map, and authCode is the single plain
     * argument passed to checkSmsCode.
     */
    public Observable<BaseBean> checkAuthCodeForPhone(String phone, String authCode) {
        HttpParams map = new HttpParams();
        map.put("phone", phone);
        map.put("authCode", authCode);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.checkSmsCode(sign, timestamp, APP_KEY, authCode);
    }

    /**
     * Calls searchDetailPageProductList with no request fields and returns the same bean type as
     * getDetailPageGoods.
     */
    public Observable<DetailPageGoodsByCategoryIdData> getDetailPageGoodsList() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.searchDetailPageProductList(sign, timestamp, APP_KEY);
    }

    public Observable<SelectPayChannel> selectPayChannel(String orderSn,
                                                              String amount,
                                                              String payChannel) {
        // The signed map holds orderSn and payChannel, while the body adds amount.
        HttpParams map = new HttpParams();
        map.put("orderSn", orderSn);
        map.put("payChannel", payChannel);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("orderSn", orderSn);
        params.put("payChannel", payChannel);
        params.put("amount", amount);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        // Identical body to selectPayAccountPeriod; only the endpoint differs.
        return api.selectPayChannel(sign, timestamp, APP_KEY, body);
    }


    /**
     * productSn is signed under the key productId and passed as the plain argument to
     * toggleCollection.
     */
    public Observable<CollectionBean> addProductCollection(String productSn) {
        HttpParams map = new HttpParams();
        map.put("productId", productSn);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.toggleCollection(sign, timestamp, APP_KEY, productSn);
    }

    /**
     * orderSn is signed and posted under the same key to queryEffectTime.
     */
    public Observable<EffectTime> getEffectTime(String orderSn) {
        HttpParams map = new HttpParams();
        map.put("orderSn", orderSn);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("orderSn", orderSn);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryEffectTime(sign, timestamp, APP_KEY, body);
    }

    /**
     * Takes no arguments. The withdrawal code it triggers is what withdraw later sends as smsCode.
     */
    public Observable<BaseBean> sendWithdrawSms() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.sendWithdrawSms(sign, timestamp, APP_KEY);
    }

    /**
     * Posts a review. skuSn goes under mealProductTypeId, orderItemId under productId and token
     * under skuId. describe goes under comment and the three URLs under img1 to img3. The signed
     * map holds the same keys except mealProductTypeId. Null image URLs drop their keys from the
     * body.
     */
    public Observable<BaseBean> submitEvaluate(String orderSn, String skuSn,
                                               int orderItemId, int token,
                                               String describe, String url1,
                                               String url2, String url3) {
        HttpParams map = new HttpParams();
        map.put("orderSn", orderSn);
        map.put("productId", orderItemId);
        map.put("skuId", token);
        map.put("comment", describe);
        map.put("img1", url1);
        map.put("img2", url2);
        map.put("img3", url3);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("orderSn", orderSn);
        params.put("mealProductTypeId", skuSn);
        params.put("productId", orderItemId);
        params.put("skuId", token);
        params.put("comment", describe);
        params.put("img1", url1);
        params.put("img2", url2);
        params.put("img3", url3);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.submitOrderComment(sign, timestamp, APP_KEY, body);
    }

    /**
     * productId goes to queryCommentList as a plain argument.
     */
    public Observable<CommentListData> getCommentList(String productId) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryCommentList(sign, timestamp, APP_KEY, productId);
    }

    /**
     * Reads a ShowCreditBean from queryShowCreditEnter with no request fields.
     */
    public Observable<ShowCreditBean> getShowCredit() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryShowCreditEnter(sign, timestamp, APP_KEY);
    }

    /**
     * orderSn is signed and posted under the same key.
     */
    public Observable<BaseBean> confirmReceipt(String orderSn) {
        HttpParams map = new HttpParams();
        map.put("orderSn", orderSn);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("orderSn", orderSn);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.confirmReceipt(sign, timestamp, APP_KEY, body);
    }

    /**
     * productId is posted under the key productSn, and the page number under pageNo. The signed
     * map names them productId and pageNum instead.
     */
    public Observable<Evaluate> getEvaluateList(String productId, int pageNo, int pageSize) {
        HttpParams map = new HttpParams();
        map.put("pageNum", pageNo);
        map.put("pageSize", pageSize);
        map.put("productId", productId);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("productSn", productId);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryEvaluateList(sign, timestamp, APP_KEY, body);
    }

    /**
     * The feedback text is posted under the key comment.
     */
    public Observable<BaseBean> submitFeedback(String content) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("comment", content);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());

        return api.submitFeedback(sign, timestamp, APP_KEY, body);
    }

    //  查询用户授信
    public Observable<UserCreditData> getUserCredit() {
        // Calls queryCredit with only the sign, timestamp and APP_KEY.
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryCredit(sign, timestamp, APP_KEY);

    }

    //  根据产品ID请求产品详情
    public Observable<ProductDetail> getProductDetail(String productId) {
        // productId is forwarded to queryProductInfo as a plain argument.
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryProductInfo(sign, timestamp, APP_KEY, productId);
    }

    //  提现
    public Observable<BaseBean> withdraw(int bankCardId, String code, String amount) {
        // bankCardId is written as a JSON number, while amount stays a string, so a value such as
        // 12.50 is sent as text exactly as the caller formatted it. code goes out under smsCode.
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("bankCardId", bankCardId);
        params.put("smsCode", code);
        params.put("withdrawAmount", amount);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.withdraw(sign, timestamp, APP_KEY, body);
    }

    /**
     * itemAddressId is signed under addressId and passed as the plain argument to
     * deleteAddressInfo.
     */
    public Observable<BaseBean> deleteAddress(String itemAddressId) {
        HttpParams map = new HttpParams();
        map.put("addressId", itemAddressId);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.deleteAddressInfo(sign, timestamp, APP_KEY, itemAddressId);
    }

    /**
     * Looks up instalment info by order number. getFQInfoByProduct returns the same FQInfoData
     * type keyed by product id through queryLkfqInfo.
     */
    public Observable<FQInfoData> getFQInfo(String orderSn) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryHbfqInfo(sign, timestamp, APP_KEY, orderSn);
    }

    public Observable<BaseBean> applyTrialMembership() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.applyTrialMembership(sign, timestamp, APP_KEY);
    }

    public Observable<BaseBean> deleteByIds(List<Integer> idLists) {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        // The id list becomes a top-level JSON array body. For example, ids 3 and 5 are posted as
        // the text [3,5] with no wrapping object.
        JSONArray cartIdArray = JSON.parseArray(JSON.toJSONString(idLists));
        String jsonArray = cartIdArray.toJSONString();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                jsonArray);
        return api.deleteShopCartList(sign, timestamp, APP_KEY, body);

    }

    public Observable<HotWodrsBean> getHotWords() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryHotWords(sign, timestamp, APP_KEY);
    }

    /**
     * fqSwitch and flag are passed to closeAccount as two plain string arguments, in that order.
     */
    public Observable<BaseBean> closeAccount(String fqSwitch, String flag) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.closeAccount(sign, timestamp, APP_KEY, fqSwitch, flag);
    }

    /**
     * videoType and videoUrl are posted as strings, so the video must already be uploaded and
     * addressed by URL.
     */
    public Observable<BaseBean> applyFace(String videoType, String videoUrl) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("videoType", videoType);
        params.put("videoUrl", videoUrl);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.applyFace(sign, timestamp, APP_KEY, body);
    }

    public Observable<Banner> getTopBanners() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryActivityBanner(sign, timestamp, APP_KEY);
    }

    /**
     * Edits an existing address with the same keys as saveAddress. id carries the real address id
     * and isDefault is the integer checkboxFlag. country is always an empty string.
     */
    public Observable<BaseBean> updateAddress(String itemAddressId, String name,
                                              String tel, int checkboxFlag,
                                              String province, String city,
                                              int areaCode, String area,
                                              String addressDetail) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("id", itemAddressId);
        params.put("name", name);
        params.put("tel", tel);
        params.put("isDefault", checkboxFlag);
        params.put("country", "");
        params.put("province", province);
        params.put("city", city);
        params.put("areaCode", areaCode);
        params.put("area", area);
        params.put("addressDetail", addressDetail);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.editAddressInfo(sign, timestamp, APP_KEY, body);
    }

    /**
     * Reads the face-check result from queryFaceResult with no request fields.
     */
    public Observable<BaseBean> queryFaceResult() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryFaceResult(sign, timestamp, APP_KEY);
    }

    /**
     * status, pageNum and pageSize are signed and posted under the same keys, all as numbers.
     */
    public Observable<IntegralListBean> getIntegralList(int status, int pageNum, int pageSize) {
        HttpParams map = new HttpParams();
        map.put("status", status);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("status", status);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryIntegralList(sign, timestamp, APP_KEY, body);

    }

    /**
     * The avatar URL goes to modifyIcon as a plain argument, unlike uploadAvatar, which sends the
     * file itself.
     */
    public Observable<UserHeadImage> modifyIcon(String url) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.modifyIcon(sign, timestamp, APP_KEY, url);
    }

    /**
     * Sends a multipart upload made of one part per file plus two text parts. An empty list still
     * sends the two text parts.
     */
    public Observable<UploadFilesBean> uploadFiles(List<File> files, String billSn,
                                                   String source) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        Map<String, RequestBody> mMap = new HashMap<>();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The key closes the part name's quote and adds a filename, so each file becomes a
            // part named files that carries its own file name. Keys are per file name, so two
            // files with the same name collide in the HashMap and only the later one is sent.
            mMap.put("files\"; filename=\"" + file.getName(), requestBody);
        }

        RequestBody billSnRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), billSn);
        RequestBody sourceRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), source);
        // billSn is sent in the part named type and source in the part named usage. Both are plain
        // text bodies labelled multipart/form-data.
        mMap.put("type", billSnRequestBody);
        mMap.put("usage", sourceRequestBody);

        return api.uploadPayFiles(sign, timestamp, APP_KEY, mMap);

    }

    public Observable<IntegralTaskBean> getIntegralTasks() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryIntegralTask(sign, timestamp, APP_KEY);
    }

    /**
     * cartId and quantity are posted as numbers and skuSn as a string.
     */
    public Observable<BaseBean> updateCartQuantity(int itemCartId, int count, String skuSn) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("cartId", itemCartId);
        params.put("quantity", count);
        params.put("skuSn", skuSn);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.editShopCart(sign, timestamp, APP_KEY, body);

    }

    /**
     * phone and type are both signed and passed to sendSms as plain arguments. type goes into the
     * map as smsType.
     */
    public Observable<MsgCode> getSmsCode(String phone, String type) {
        HttpParams map = new HttpParams();
        map.put("phone", phone);
        map.put("smsType", type);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.sendSms(sign, timestamp, APP_KEY, phone, type);
    }

    /**
     * The ApiService argument order differs from this method's: level and applyStatus come first,
     * then pageNum, pageSize and endDate. Keep the order when editing either side.
     */
    public Observable<InviteListBean> getInviteList(int pageNum, int pageSize,
                                                     int level, int applyStatus,
                                                     String beginDate, String endDate) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryChannelList(sign, timestamp, APP_KEY, level, applyStatus, pageNum, pageSize, endDate);
    }

    /**
     * Passes its single argument unchanged to updateHotKeyWord as the only plain value.
     */
    public Observable<BaseBean> updateHotKeyWord(String password) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.updateHotKeyWord(sign, timestamp, APP_KEY, password);
    }

    public Observable<FaceNumberBean> getFaceNumber() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryFaceNumber(sign, timestamp, APP_KEY);
    }

    public Observable<OneDataStringBean> queryInviteMemberNum() {
        HttpParams map = new HttpParams();

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryInviteMemberNum(sign, timestamp, APP_KEY);
    }

    /**
     * nickName is signed and passed as the plain argument to modifyNickname.
     */
    public Observable<BaseBean> updateNickName(String nickName) {
        HttpParams map = new HttpParams();
        map.put("nickName", nickName);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.modifyNickname(sign, timestamp, APP_KEY, nickName);
    }

    /**
     * Posts an empty JSON object and reads the result as a SearchHotListBean.
     */
    public Observable<SearchHotListBean> likeHotKeyWord() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.likeHotKeyWord(sign, timestamp, APP_KEY, body);
    }

    /**
     * The integer argument is passed unchanged to queryShareMemberParam.
     */
    public Observable<InvitedPartnerBean> getInvitedPartners(int currentNickName) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryShareMemberParam(sign, timestamp, APP_KEY, currentNickName);
    }

    public Observable<UserHeadImage> uploadAvatar(File file) {
        HttpParams map = new HttpParams();
        // The File object itself is put into the signed map.
        map.put("pic", file);

        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        // The file is read when OkHttp writes the request, not here. A missing or unreadable file
        // therefore shows up as an error on the returned Observable rather than as an exception
        // from this method.
        RequestBody requestBody = RequestBody.
                create(MediaType.parse("multipart/form-data"), file);

        return api.uploadMemberFile(sign, timestamp, APP_KEY, requestBody);
    }

    /**
     * versionName comes from AppInfo at call time, and versionType is the literal Android, as in
     * checkUpdate.
     */
    public Observable<ShowInstalmentBean> getShowInstalment() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        params.put("versionType", "Android");
        params.put("versionName", AppInfo.getVersionName());

        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.queryShowInstalment(sign, timestamp, APP_KEY, body);
    }

    /**
     * Posts an empty JSON object, so the request carries nothing beyond the sign, timestamp and
     * APP_KEY.
     */
    public Observable<BaseBean> upgradeToChannelPartner() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        JSONObject params = new JSONObject();
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                params.toJSONString());
        return api.upgradeToChannelPartner(sign, timestamp, APP_KEY, body);
    }

    /**
     * areaCode is passed as a plain integer to queryAreaList, and the response is read as
     * QueryAddress.
     */
    public Observable<QueryAddress> getQueryAddress(int areaCode) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryAreaList(sign, timestamp, APP_KEY, areaCode);
    }

    public Observable<MemberCenterInfo> getMemberCenterInfo() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryMembershipCenterInfo(sign, timestamp, APP_KEY);
    }

    /**
     * Counts entries for the same level and applyStatus that getInviteList pages through. date is
     * the only date value passed.
     */
    public Observable<InviteListCountBean> getInviteListCount(int level, int applyStatus,
                                                               String date) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryChannelCount(sign, timestamp, APP_KEY, level, applyStatus, date);
    }

    /**
     * Reads the dialog content from queryNewerWelfareInfo with no request fields.
     */
    public Observable<AdvDialogBean> getAdvDialog() {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryNewerWelfareInfo(sign, timestamp, APP_KEY);
    }

    /**
     * productId goes to queryLkfqInfo, the product-level counterpart of the order-level getFQInfo.
     */
    public Observable<FQInfoData> getFQInfoByProduct(String productId) {
        HttpParams map = new HttpParams();
        String timestamp = DateFormatUtil.formatCompact(new Date());
        String sign = CommonUtils.generateSign(map, timestamp);

        return api.queryLkfqInfo(sign, timestamp, APP_KEY, productId);
    }

}
