/*
 * Turns server-supplied jump descriptors into navigation. A numeric jump type, and for type 10 a
 * native page number, picks a search, goods detail, member, web or customer-service screen, and
 * the screen is filled from the bean's JumpBean. handleBannerJump and handleGuardianJump start
 * screens through each activity's own startActivity helper. handleBannerJumpIntent builds explicit
 * Intents with FLAG_ACTIVITY_NEW_TASK, and it maps some negative type codes to different screens.
 * Guarded branches call requireLogin first and stop when it has already redirected to
 * registration. openCustomerService registers the user with the Unicorn SDK and opens the chat
 * screen only from the success callback.
 */
package com.calrino.calrino.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.calrino.calrino.components.view.MyOutWebView;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.home.MainActivity;
import com.calrino.calrino.module.home.activity.HomeClassifyActivity;
import com.calrino.calrino.module.home.activity.SearchResultActivity;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.activity.BankCardListActivity;
import com.calrino.calrino.module.mine.activity.ExtendMemberCardActivity;
import com.calrino.calrino.module.mine.activity.MemberCenterActivity;
import com.calrino.calrino.module.mine.setting.activity.SettingActivity;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.JumpBean;
import com.calrino.calrino.network.bean.UserData;
import com.netease.nimlib.sdk.RequestCallback;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.ProductDetail;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;

/**
 * 跳转处理工具类
 */
public class BannerJumper {

    // ======================== 登录校验 ========================

    /**
     * 校验登录态，未登录时跳转登录页
     * @return true 表示已登录，可继续执行；false 表示未登录，已跳转登录页
     */
    public static boolean requireLogin(Context context) {
        // An empty or missing token counts as logged out. The registration screen is started here,
        // so callers only need to return on false, as in the pattern "if (!requireLogin(context))
        // return;". That pattern keeps the target screen from opening on top of the login page.
        if (!ValidationUtils.isNotEmpty(AppPrefs.getToken(context))) {
            RegisterActivity.startActivity(context, true);
            return false;
        }
        return true;
    }

    // ======================== 第三方信息校验 ========================

    /**
     * 判断用户手机上是否安装了 QQ
     */
    public static boolean isQqInstalled(Context context) {
        // Flag 0 asks for no extra package details. The loop walks every installed package and
        // compares names case-insensitively, so the cost grows with the number of installed apps.
        // A null list is treated as not installed.
        List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if ("com.tencent.mobileqq".equalsIgnoreCase(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 判断用户手机上是否安装了微信
     */
    public static boolean isWeChatInstalled(Context context, IWXAPI iwxapi) {
        // The SDK's own report is trusted first, but only when it also reports an API level at
        // least the given constant. Otherwise the method falls back to scanning the package list.
        if (iwxapi.isWXAppInstalled() && iwxapi.getWXAppSupportAPI() >= 0x21020001) {
            return true;
        }
        // The fallback returns true whenever the package is present, so a client whose API level
        // is below the constant still yields true here. The level check only decides whether the
        // scan can be skipped.
        List<PackageInfo> pInfo = context.getPackageManager().getInstalledPackages(0);
        if (pInfo != null) {
            for (int i = 0; i < pInfo.size(); i++) {
                String pn = pInfo.get(i).packageName;
                if ("com.tencent.mm".equalsIgnoreCase(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ======================== 客服中心 ========================

    /**
     * 带商品信息的客服中心
     */
    public static void openCustomerService(final Context context, final ProductDetail productDetail) {
        // User data may be absent, for example before login, so the user id and mobile fall back
        // to empty strings instead of dereferencing null.
        UserData.DataBean userData = AppPrefs.getUserData(context);
        YSFUserInfo ysfUserInfo = new YSFUserInfo();
        ysfUserInfo.userId = ValidationUtils.isNotNull(userData) ? userData.getMemberId() : "";
        // Only the mobile value is filled; the other fields are sent as empty strings. The JSON
        // array is stored as a string because the user info's data field takes serialized JSON.
        ysfUserInfo.data = buildUserFields("",
                ValidationUtils.isNotNull(userData) ? userData.getMobile() : "",
                "", "", "", "").toJSONString();
        // Without a token, null user info is passed, so the session is anonymous. The service
        // screen is opened only in onSuccess, so a failed registration shows the user nothing
        // beyond a log line.
        Unicorn.setUserInfo(
                ValidationUtils.isNotEmpty(AppPrefs.getToken(context)) ? ysfUserInfo : null,
                new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        // productDetail may be null, as every call in this class passes. In that
                        // case the session opens without a product card.
                        ConsultSource source = new ConsultSource("http://", "客户中心", null);
                        source.productDetail = productDetail;
                        Unicorn.openServiceActivity(context, "客户中心", source);
                    }

                    @Override
                    public void onFailed(int code) {
                        LogUtils.info("code" + code);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // Exceptions are folded into the failure path with code 0, so both
                        // outcomes end in the same log call.
                        onFailed(0);
                    }
                });
    }

    // ======================== 统一Banner跳转 ========================

    /**
     * 处理 BannerListItemBean 的各种跳转类型
     */
    public static void handleBannerJump(Context context, BannerListItemBean bannerBean) {
        // An unknown type falls through to default and does nothing, so a new server code needs a
        // new case here before it has any effect.
        int jumpType = bannerBean.getJumpType();
        JumpBean jump = bannerBean.getJump();

        switch (jumpType) {
            case 1:
                // 搜一搜
                SearchResultActivity.startActivity(context, jump.getKeyWord(), -1,
                        jump.getCategories(), -1, "home");
                break;
            case 2:
                // 品牌
                SearchResultActivity.startActivity(context, jump.getBrandName(),
                        jump.getBrandId(), jump.getCategories(), -1, "goods");
                break;
            case 3:
            case 7:
            case 8:
                // 分类(单)
                SearchResultActivity.startActivity(context, jump.getCategoryName(), -1,
                        jump.getCategories(), jump.getCategoryId(), "goods");
                break;
            // Type 4 passes exactly the same arguments as types 3, 7 and 8 in this dispatcher. The
            // guardian dispatcher differs: it sends categories only for type 4.
            case 4:
                // 分类(多)
                SearchResultActivity.startActivity(context, jump.getCategoryName(), -1,
                        jump.getCategories(), jump.getCategoryId(), "goods");
                break;
            case 6:
                // 商品详情
                GoodsDetailActivity.startActivity(context, jump.getProductSn());
                break;

            // Native page 11 opens the member center with a purchase title, and page 1 opens it
            // plainly; both require login. Page 3 finishes the other activities on the
            // ActivityStack before posting PageHolder(3) on the default EventBus for its
            // subscribers.
            case 10:
                switch (jump.getNativePage()) {
                    case 11:
                        if (!requireLogin(context)) return;
                        MemberCenterActivity.startActivity(context, "购买Plus红卡会员");
                        break;
                    case 1:
                        if (!requireLogin(context)) return;
                        MemberCenterActivity.startActivity(context);
                        break;
                    case 3:
                        ActivityStack.getInstance().finishOthers();
                        EventBus.getDefault().post(new PageHolder(3));
                        break;
                    default:
                        break;
                }
                break;
            case 11:
                // 自定义应用内H5
                MyWebView.startActivity(context, jump.getH5Url(), "");
                break;
            case 12:
                // 品牌(指定分类)
                SearchResultActivity.startActivity(context, jump.getBrandName(),
                        jump.getBrandId(), jump.getCategories(), jump.getCategoryId(), "goods");
                break;
            // Here the customer-service entry opens without a login check. The Intent dispatcher
            // checks login first for the same code.
            case -11:
                // 客户中心
                openCustomerService(context, null);
                break;
            // Negative codes are fixed in-app destinations whose URLs come from UrlConfig, not
            // from the JumpBean. Every one except -11 and -16 is behind login.
            case -12:
                if (!requireLogin(context)) return;
                MyWebView.startActivity(context,
                        UrlConfig.creditWalletUrl, "");
                break;
            case -13:
                if (!requireLogin(context)) return;
                BankCardListActivity.startActivity(context, "银行卡");
                break;
            case -14:
                if (!requireLogin(context)) return;
                MyWebView.startActivity(context, UrlConfig.integralUrl, "");
                break;
            case -15:
                if (!requireLogin(context)) return;
                MyWebView.startActivity(context, UrlConfig.memberCouponUrl, "");
                break;
            case -16:
                // The suffix "1" is appended directly to the configured landing URL, so that URL
                // must already end where a value is expected.
                MyWebView.startActivity(context,
                        UrlConfig.landingExtensionPageUrl + "1", "");
                break;
            case -17:
                // 外部H5
                if (!requireLogin(context)) return;
                // A fixed external page opens in the outside web view with "." as the title, as in
                // every MyOutWebView call in this class.
                MyOutWebView.startActivity(context, "https://photos.example?channel=app-promo", ".");
                break;
            default:
                break;
        }
    }

    /**
     * TenGuardiansListBean 跳转处理
     */
    public static void handleGuardianJump(Context context, Banner.DataBean.TenGuardiansListBean bean) {
        // This mirrors handleBannerJump for a different bean type. Types 1, 2 and 3/7/8 pass null
        // categories, and getJump() is called again in each branch instead of being cached.
        switch (bean.getJumpType()) {
            case 1:
                // 搜一搜
                SearchResultActivity.startActivity(context, bean.getJump().getKeyWord(),
                        -1, null, -1, "home");
                break;
            case 2:
                // 品牌页
                SearchResultActivity.startActivity(context, bean.getJump().getBrandName(),
                        bean.getJump().getBrandId(), null, -1, "goods");
                break;
            case 3:
            case 7:
            case 8:
                // 分类(单)
                SearchResultActivity.startActivity(context, bean.getJump().getCategoryName(),
                        -1, null, bean.getJump().getCategoryId(), "goods");
                break;
            case 4:
                // 分类(多)
                SearchResultActivity.startActivity(context, bean.getJump().getCategoryName(),
                        -1, bean.getJump().getCategories(), bean.getJump().getCategoryId(),
                        "goods");
                break;
            case 6:
                // 商品详情
                GoodsDetailActivity.startActivity(context, bean.getJump().getProductSn());
                break;
            case 11:
                // 自定义H5，站内地址用应用内 WebView，其余用外部 WebView
                if (bean.getNeedLogin() == 1 && !requireLogin(context)) return;
                // The host decides the viewer: site hosts open in the in-app web view and any
                // other URL in the outside one. A relative URL with no host also goes outside.
                if (isSiteUrl(bean.getJump().getH5Url())) {
                    MyWebView.startActivity(context, bean.getJump().getH5Url(), "");
                } else {
                    MyOutWebView.startActivity(context, bean.getJump().getH5Url(), ".");
                }
                break;
            case 10:
                // Page 2 passes the bean's description, guardian id and hex color value on to the
                // classify screen. Pages 3 and 4 both clear the other activities and differ only
                // in the PageHolder index posted: 3 or 1.
                switch (bean.getJump().getNativePage()) {
                    case 1:
                        if (!requireLogin(context)) return;
                        MemberCenterActivity.startActivity(context);
                        break;
                    case 2:
                        // 分类页
                        String toUrl = bean.getHexColor();
                        HomeClassifyActivity.startActivity(context, bean.getDesc(),
                                bean.getGuardianId(), toUrl);
                        break;
                    case 3:
                        ActivityStack.getInstance().finishOthers();
                        EventBus.getDefault().post(new PageHolder(3));
                        break;
                    case 4:
                        ActivityStack.getInstance().finishOthers();
                        EventBus.getDefault().post(new PageHolder(1));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    // ======================== Intent 版本跳转 ========================

    /**
     * 使用 Intent 并以 FLAG_ACTIVITY_NEW_TASK 启动的版本
     */
    public static void handleBannerJumpIntent(Context context, BannerListItemBean bannerBean) {
        // Every branch sets FLAG_ACTIVITY_NEW_TASK, which Android requires when startActivity is
        // called from a non-Activity context. The extra keys (keyWords, brandId, categories,
        // categoryId, which, productId, mWebUrl, mWebTitle) must match the keys the target
        // activities read. -1 is passed where the direct dispatcher passes -1.
        JumpBean jump = bannerBean.getJump();

        switch (bannerBean.getJumpType()) {
            case 1: {
                // 搜一搜
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("keyWords", jump.getKeyWord());
                intent.putExtra("brandId", -1);
                intent.putExtra("categories", jump.getCategories());
                intent.putExtra("categoryId", -1);
                intent.putExtra("which", "home");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 2: {
                // 品牌
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("keyWords", jump.getBrandName());
                intent.putExtra("brandId", jump.getBrandId());
                intent.putExtra("categories", jump.getCategories());
                intent.putExtra("categoryId", -1);
                intent.putExtra("which", "goods");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 3:
            case 7:
            case 8: {
                // 分类(单)
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("keyWords", jump.getCategoryName());
                intent.putExtra("brandId", -1);
                intent.putExtra("categories", jump.getCategories());
                intent.putExtra("categoryId", jump.getCategoryId());
                intent.putExtra("which", "goods");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 6: {
                // 商品详情
                Intent it = new Intent(context, GoodsDetailActivity.class);
                it.putExtra("productId", jump.getProductSn());
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
                break;
            }

            case 10:
                switch (bannerBean.getJump().getNativePage()) {
                    case 1: {
                        Intent intent;
                        if (!requireLogin(context)) {
                            // 未登录时走登录流程
                            intent = new Intent(context, RegisterActivity.class);
                            intent.putExtra("isReturn", false);
                            // The whole bean goes along as "jumpTo", so BannerListItemBean must be
                            // Serializable or Parcelable for this putExtra call to compile.
                            intent.putExtra("jumpTo", bannerBean);
                        } else {
                            intent = new Intent(context, MemberCenterActivity.class);
                        }
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    }
                    case 3: {
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        // new Handler() binds to the calling thread's Looper, so this branch must
                        // run on a thread that has one, such as the main thread. The PageHolder
                        // event is posted 500 ms after the MainActivity start is requested, not at
                        // once.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new PageHolder(3));
                            }
                        }, 500);
                        break;
                    }
                    default:
                        break;
                }
                break;
            case 11: {
                // 自定义应用内H5
                Intent it = new Intent(context, MyWebView.class);
                it.putExtra("mWebUrl", jump.getH5Url());
                it.putExtra("mWebTitle", "");
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(it);
                break;
            }
            case 12: {
                // 品牌(指定分类)
                Intent intent = new Intent(context, SearchResultActivity.class);
                intent.putExtra("keyWords", jump.getBrandName());
                intent.putExtra("brandId", jump.getBrandId());
                intent.putExtra("categories", jump.getCategories());
                intent.putExtra("categoryId", jump.getCategoryId());
                intent.putExtra("which", "goods");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case 13: {
                // 拼接 baseUrl 的应用内H5
                Intent intent = new Intent(context, MyWebView.class);
                // baseUrl and the H5 path are concatenated with no separator. For example, a base
                // ending in "/" and a path "a/b" give ".../a/b", so the two must agree on where
                // the slash goes.
                intent.putExtra("mWebUrl", UrlConfig.baseUrl + jump.getH5Url());
                intent.putExtra("mWebTitle", "");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            }
            case -16:
                // In this dispatcher -16 opens the settings screen with from=0 and -13 opens it
                // with from=2. The direct dispatcher sends these same codes to web pages and the
                // bank card list.
                Intent intent = new Intent(context, SettingActivity.class);
                intent.putExtra("from", 0);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                break;
            case -14:
                Intent intentMemberCoupon = new Intent(context, MyWebView.class);
                intentMemberCoupon.putExtra("mWebUrl", UrlConfig.landingExtensionPageUrl + "1");
                intentMemberCoupon.putExtra("mWebTitle", "");
                intentMemberCoupon.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentMemberCoupon);
                break;
            case -15:
                // 会员优惠券
                String memberCouponUrl = UrlConfig.memberCouponUrl;
                MyWebView.startActivity(context, memberCouponUrl, "");

                Intent ModifyPwdIntent = new Intent(context, MyWebView.class);
                ModifyPwdIntent.putExtra("mWebUrl", memberCouponUrl);
                ModifyPwdIntent.putExtra("mWebTitle", "");
                ModifyPwdIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(ModifyPwdIntent);
                break;
            case -13:
                Intent BindCardIntent = new Intent(context, SettingActivity.class);
                BindCardIntent.putExtra("from", 2);
                BindCardIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(BindCardIntent);
                break;
            case -12:
                // 拓展会员卡
                Intent extendmembercardintent = new Intent(context, ExtendMemberCardActivity.class);
                extendmembercardintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(extendmembercardintent);
                break;
            case -11:
                // 客户中心
                if (requireLogin(context)) {
                    openCustomerService(context, null);
                }
                break;
            default:
                break;
        }
    }

    private static boolean isSiteUrl(String url) {
        // getHost() is null for relative or hostless URLs, and those are treated as not belonging
        // to the site.
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        // The match is either the exact domain or any subdomain of it. The leading dot in endsWith
        // stops a host that merely shares the trailing letters, without a dot boundary, from
        // matching.
        return host.equals("shop.example") || host.endsWith(".shop.example");
    }

    // ======================== YSF 用户数据构建 ========================

    private static JSONArray buildUserFields(String realName, String mobile, String email,
                                             String qq, String company, String comment) {
        // Three entries are added in the order name, mobile, email. Each is given index -1 and
        // null label and href, so buildField writes only their key and value.
        JSONArray array = new JSONArray();
        array.add(buildField("real_name", realName, false, -1, null, null));
        array.add(buildField("mobile_phone", mobile, false, -1, null, null));
        array.add(buildField("email", email, false, -1, null, null));
        return array;
    }

    private static JSONObject buildField(String key, Object value, boolean hidden,
                                         int index, String label, String href) {
        // Optional keys are written only when they carry something: hidden only when true, index
        // only when zero or more, and label and href only when non-empty. For example,
        // buildField("email", "", false, -1, null, null) yields {"key":"email","value":""}.
        JSONObject object = new JSONObject();
        object.put("key", key);
        object.put("value", value);
        if (hidden) {
            object.put("hidden", true);
        }
        if (index >= 0) {
            object.put("index", index);
        }
        if (!TextUtils.isEmpty(label)) {
            object.put("label", label);
        }
        if (!TextUtils.isEmpty(href)) {
            object.put("href", href);
        }
        return object;
    }
}
