/*
 * Lets web page script reach native features through JavascriptInterface methods: local key-value
 * storage, cookie and cache clearing, payments, native screen navigation, permission checks,
 * sharing, customer chat and stored user data. Most methods take a string payload, parse it as
 * JSON with fastjson, Gson or org.json, and answer by calling deliver on the ResultCallback they
 * receive. Payment and photo calls store their callback in one shared field, so a result that
 * arrives later reaches the most recent caller, and each new call replaces the one before.
 * Location is pushed in through setLocation and read back by GetPositioningMethod. Navigation
 * methods post EventBus events, start activities or finish the host activity.
 */
package com.calrino.calrino.components.view.bridge;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.config.StringPair;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.event.ActionMarker;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.event.RetryMarker;
import com.calrino.calrino.module.car.activity.CarActivity;
import com.calrino.calrino.module.goods.activity.GoodsDetailActivity;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.module.mine.activity.IdentificationActivity;
import com.calrino.calrino.module.mine.activity.MemberCenterActivity;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.pay.AlipayHandler;
import com.calrino.calrino.pay.IxlelorPay;
import com.calrino.calrino.pay.ShareHelper;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.AppInfo;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.GlideImageEngine;
import com.calrino.calrino.util.LocalStorage;
import com.calrino.calrino.util.LogUtils;
import com.calrino.calrino.util.PermissionUtils;
import com.calrino.calrino.util.StorageUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.garlevel.base.OnResultListener;
import com.garlevel.securepay.token.SecurePayService;
import com.qiyukf.unicorn.api.ProductDetail;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {
    private BaseActivity activity;
    /**
     * Shared by wxpay, lxpay, garlevelPay and openPhoto; garlevelListener delivers through it, so
     * only the latest stored callback ever gets a deferred result.
     */
    public ResultCallback callback;
    /**
     * Both start at 0.0 and change only through setLocation.
     */
    private double longitude, latitude;

    public JsBridge(BaseActivity activity) {
        this.activity = activity;
    }

    //利用递归删除文件夹内容
    private void deleteRecursive(File fileOrDirectory) {
        // Recurses into directories but deletes only files, so the directory tree itself is left
        // in place.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        } else if (fileOrDirectory.exists()) {

            fileOrDirectory.delete();
        }
    }


    @JavascriptInterface
    public void clearCache(Object message) {
        // Created first so that the pre-21 branch can reach the sync manager through getInstance.
        CookieSyncManager.createInstance(activity.getApplicationContext());
        //获得CookieManager实例
        CookieManager cookieManager = CookieManager.getInstance();
        //删除 Cookie后进行的同步适配
        if (Build.VERSION.SDK_INT >= 21) {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            // On API 21 and above flush persists the cleared cookie store; older versions sync
            // through CookieSyncManager instead.
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookies(null);
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        //解除path路径文件
        deleteRecursive(new File(StorageUtils.getCacheDirPath(activity)));
        //解除web缓存文件
        deleteRecursive(new File(activity.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath()));
        // Three locations are cleared in turn: the StorageUtils cache path, the private "cache"
        // directory (getDir creates it if absent), and the app's standard cache directory.
        deleteRecursive(activity.getApplicationContext().getCacheDir().getAbsoluteFile());
    }

    @JavascriptInterface
    public void setStorage(Object message) {
        Gson parser = new Gson();
        // The payload must be a JSON string shaped like StringPair; a non-String message fails on
        // the cast.
        StringPair stringPair = parser.fromJson((String) message, StringPair.class);
        LocalStorage.getInstance(activity).putString(stringPair);
    }

    @JavascriptInterface
    public String getStorage(Object message) {
        // The payload itself is the key, passed through unparsed.
        return LocalStorage.getInstance(activity).getString((String) message);
    }

    @JavascriptInterface
    public void clearStorage(Object o) {
        LocalStorage.getInstance(activity).clear();
    }

    @JavascriptInterface
    public void alipay(Object alipayInfo, ResultCallback callback) {
        AlipayHandler alipayHandler = new AlipayHandler();
        String orderInfo = (String) alipayInfo;
        // Here the callback goes straight to the handler and is not stored in the shared field.
        alipayHandler.payByAlipay(orderInfo, activity, callback);
    }

    //从外部直接传过来一个微信支付订单,进行微信支付操作
    @JavascriptInterface
    public void wxpay(Object wxpayInfo, ResultCallback callback) {
        ShareHelper shareHelper = new ShareHelper();
        // Only stored, never called here; any payment result has to be delivered later through the
        // shared field.
        this.callback = callback;
        shareHelper.sendWeChatPay(activity, wxpayInfo.toString());
    }

    @JavascriptInterface
    public void lxpay(Object lxpayInfo, ResultCallback callback) {
        String orderInfo = (String) lxpayInfo;
        IxlelorPay ixlelorPay = new IxlelorPay();
        this.callback = callback;
        // Stored and also passed on, so the result can come either from the pay object or through
        // the field.
        ixlelorPay.payByIxlelor(orderInfo, callback);
    }

    @JavascriptInterface
    public void garlevelPay(Object garlevelPayInfo, ResultCallback callback) {
        String orderInfo = (String) garlevelPayInfo;
        // Must be set before securePay, because garlevelListener reads the field rather than a
        // captured parameter.
        this.callback = callback;
        try {
            SecurePayService.securePay(activity, orderInfo, 1, garlevelListener,
                    false);
        } catch (Exception e) {
            // On failure only a log line is written; the page's callback is never called.
            LogUtils.info("garlevelPay: " + e.getMessage());
        }
    }

    /**
     * Turns the secure-pay result into a callback value: success delivers the integer 0, anything
     * else delivers the returned message text.
     */
    OnResultListener garlevelListener = new OnResultListener() {
        @Override
        public void onResult(JSONObject result) {
            LogUtils.info("onResult: " + result.toString());
            try {
                String retCode = result.getString("ret_code");
                // Matched ignoring case, so a ret_code of "0000" delivers 0, while "1001" with
                // ret_msg "fail" delivers "fail".
                if (retCode.equalsIgnoreCase("0000")) {
                    callback.deliver(0);
                } else {
                    callback.deliver(result.getString("ret_msg"));
                }
            } catch (JSONException e) {
                // A missing ret_code or ret_msg ends here with no delivery to the page.
                e.printStackTrace();
            }
        }
    };

    @JavascriptInterface
    public void AddShopCarAfterLoginMethod(Object skuStr, ResultCallback callback) {
        String s = skuStr.toString();
        // The stored cart is a JSON array string; an empty value means nothing saved yet.
        String shopCar = AppPrefs.getSkuAdd(activity);
        //如果不为空,就将新添加的商品添加到购物车里
        if (ValidationUtils.isNotEmpty(shopCar)) {
            JSONArray parseArray = JSON.parseArray(shopCar);
            // Appends without de-duplication: stored [a] plus incoming [a,b] becomes [a,a,b].
            parseArray.addAll(JSON.parseArray(s));
            s = parseArray.toJSONString();
        }
        //无论是否添加商品都需要保存购物车
        AppPrefs.saveSkuAdd(activity, s);
    }

    //发送数据变更的通知
    @JavascriptInterface
    public void AddShopCarNotifiMethod(Object skuStr, ResultCallback callback) {
        // Carries no payload; subscribers only learn that the cart changed.
        EventBus.getDefault().post(new ActionMarker());
    }

    //网页退出到全部订单界面
    @JavascriptInterface
    public void BackToAllOrderVC(Object skuStr, ResultCallback callback) {
        // Closes every other activity, posts page index 3, then opens the order list page with
        // "-1" appended to its URL.
        ActivityStack.getInstance().finishOthers();
        EventBus.getDefault().post(new PageHolder(3));
        MyWebView.startActivity(activity, UrlConfig.orderListUrl+"-1","");
    }

    //获取手机号码
    @JavascriptInterface
    public void GetMobileMethod(Object skuStr, ResultCallback callback) {
        UserData.DataBean user = AppPrefs.getUserData(activity);
        // Assumes user data is stored; the result is the raw mobile string.
        String mobile = user.getMobile();
        callback.deliver(mobile);
    }

    //获取定位
    @JavascriptInterface
    public void GetPositioningMethod(Object skuStr, ResultCallback callback) {
        // Latitude comes first, e.g. latitude 31.2 and longitude 121.5 give "31.2,121.5"; before
        // setLocation it is "0.0,0.0".
        callback.deliver(latitude+","+longitude);
    }

    @JavascriptInterface
    public void GetTokenMethod(Object skuStr, ResultCallback callback) {
        String token = AppPrefs.getToken(activity);
        callback.deliver(token);
    }

    //获取App是否是VIP用户并返回手机签名
    @JavascriptInterface
    public void GetVipTypeAndPhoneSignMethod(Object skuStr, ResultCallback callback) {
        // Only the Android ID is delivered; no membership information is returned.
        String androidID = AppInfo.getAndroidId();
        callback.deliver(androidID);
    }

    //获取分享渠道信息
    @JavascriptInterface
    public void GiveChannelDataForBuyMethod(Object skuStr, ResultCallback callback) {
        String share = AppPrefs.getShareChannelData(activity);
        callback.deliver(share);
    }

    //获取分享渠道信息
    @JavascriptInterface
    public void GiveChannelDataMethod(Object skuStr, ResultCallback callback) {
        UserData.DataBean user = AppPrefs.getUserData(activity);
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        // With no stored user all three keys still appear, as
        // {"memberId":"","channelCode":"","channelInviteCode":""}.
        if (ValidationUtils.isNotNull(user)) {
            object.put("memberId", user.getMemberId());
            object.put("channelCode", user.getChannelCode());
            object.put("channelInviteCode", user.getChannelInviteCode());
        } else {
            object.put("memberId", "");
            object.put("channelCode", "");
            object.put("channelInviteCode", "");
        }
        String objectStr = object.toJSONString();
        callback.deliver(objectStr);
    }

    //切换到购物车页面
    @JavascriptInterface
    public void GoBackToShopCarMethod(Object skuStr, ResultCallback callback) {
        // Same stack reset as BackToAllOrderVC but with page index 2 and no new page opened.
        ActivityStack.getInstance().finishOthers();
        EventBus.getDefault().post(new PageHolder(2));
    }

    //切换并跳转至购物车的界面
    @JavascriptInterface
    public void GoToShopCarMethod(Object skuSt, ResultCallback callback) {
        CarActivity.startActivity(activity);
    }

    //商品页跳转到会员中心
    @JavascriptInterface
    public void GoodsVCPushToMember(Object skuStr, ResultCallback callback) {
        // The event is posted before the member center opens, so subscribers receive it first.
        EventBus.getDefault().post(new IdHolder(-1));
        MemberCenterActivity.startActivity(activity);
    }

    //跳转到H5的某个界面
    @JavascriptInterface
    public void JSPushToNewUrl(Object skuStr, ResultCallback callback) {
        //对数据进行解析并转换为url跳转形式
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(skuStr.toString());
        // The payload is an object with url and title; a missing key yields null and that null is
        // passed on.
        String url = jsonObject.getString("url");
        String title = jsonObject.getString("title");
        MyWebView.startActivity(activity,url,title);
    }

    //从外部进行特定的跳转
    @JavascriptInterface
    public void JSPushToSearchVCMethod(Object skuStr, ResultCallback callback) {
        // The payload is deserialized straight into the same bean that banner taps use, so the
        // jump follows the banner rules.
        BannerListItemBean itemBean = JSON.parseObject(skuStr.toString(), BannerListItemBean.class);
        BannerJumper.handleBannerJump(activity, itemBean);
    }

    //点击进入全部优惠券界面
    @JavascriptInterface
    public void JumpToAllCouponVC(Object skuStr, ResultCallback callback) {
        MyWebView.startActivity(activity,UrlConfig.memberCouponUrl,"");
    }

    //在APP端完善个人信息后进行实名状态变更的通知
    @JavascriptInterface
    public void PerfectMemberInfoNotifi(Object skuStr, ResultCallback callback) {
        EventBus.getDefault().post(new IdHolder(-1));
    }

    //pop出当前的webView
    @JavascriptInterface
    public void PopVCDidMethod(Object skuStr, ResultCallback callback) {
        activity.finish();
    }

    @JavascriptInterface
    public void PushToDetailVC(Object skuStr, ResultCallback callback) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(skuStr.toString());
        String productId = jsonObject.getString("productId");
        GoodsDetailActivity.startActivity(activity, productId);
    }

    @JavascriptInterface
    public void PushToEvaluationVC(Object skuStr, ResultCallback callback) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(skuStr.toString());
        String goodsList = jsonObject.getString("goodsList");
        String orderSN = jsonObject.getString("orderSN");
        // Values are appended as given: orderSN "A1" and goodsList "x" give evaluateUrl +
        // "A1&goodsList=x".
        MyWebView.startActivity(activity, UrlConfig.evaluateUrl+orderSN+"&goodsList="+goodsList,"");
    }

    @JavascriptInterface
    public void PushToLoginVC(Object skuStr, ResultCallback callback) {
        BannerListItemBean itemBean = JSON.parseObject(skuStr.toString(), BannerListItemBean.class);
        // A parsed bean opens registration with false and the bean; otherwise it opens with true
        // and no bean.
        if (ValidationUtils.isNotNull(itemBean)) {
            RegisterActivity.startActivity(activity, false, itemBean);
        } else {
            RegisterActivity.startActivity(activity, true);
        }
        // The host is only removed from the stack's tracking here, not finished.
        ActivityStack.getInstance().removeActivity(activity);
    }

    @JavascriptInterface
    public void PushToMemberCenterVC(Object overTime, ResultCallback callback) {
        //在目标界面退出,在我的页面接收消息
        EventBus.getDefault().post(new RetryMarker());
        // The RetryMarker is posted before finishing so the receiving page can react as this one
        // closes.
        activity.finish();
    }

    @JavascriptInterface
    public void PushToOrderDetailVC(Object skuStr, ResultCallback callback) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(skuStr.toString());
        String orderStatus = jsonObject.getString("orderStatus");
        String orderSn = jsonObject.getString("orderSn");
        // Builds orderInformationUrl + orderStatus + "&orderSn=" + orderSn + "&fenqiShow=" + the
        // stored instalment flag, e.g. status "2", sn "S9", flag true give
        // ...2&orderSn=S9&fenqiShow=true.
        MyWebView.startActivity(activity, UrlConfig.orderInformationUrl+orderStatus
                +"&orderSn="+orderSn+"&fenqiShow="+AppPrefs.isInstalment(activity),"");
    }

    @JavascriptInterface
    public void PushToPayOrderVC(Object skuStr, ResultCallback callback) {
        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(skuStr.toString());
        String orderType = jsonObject.getString("orderType");
        String sourceType = jsonObject.getString("sourceType");
        String type = jsonObject.getString("type");
        String way = jsonObject.getString("way");
        String fenqiShow = jsonObject.getString("fenqiShow");
        // All five values come from the payload unchanged; the first is appended directly to
        // qrOrderUrl and the rest as named query parameters.
        MyWebView.startActivity(activity, UrlConfig.qrOrderUrl+orderType+
                "&sourceType="+sourceType+"&type="+type+"&way="+way+
                "&fenqiShow="+fenqiShow,"");
    }

    @JavascriptInterface
    public void PushToUpIDCardPhotoVC(Object skuStr, ResultCallback callback) {
        // The whole payload is used as the ID number, not parsed as JSON.
        String idNumber = skuStr.toString();
        IdentificationActivity.startActivity(activity, idNumber);
    }

    //切换到指定索引的页面
    @JavascriptInterface
    public void SetSelectIndex(Object skuStr, ResultCallback callback) {
        // An empty payload becomes index 0; "2" gives 2; non-numeric text makes parseInt throw
        // before any activity is closed.
        int index = Integer.parseInt(ValidationUtils.isNotEmpty(skuStr.toString()) ? skuStr.toString() : "0");
        ActivityStack.getInstance().finishOthers();
        EventBus.getDefault().post(new PageHolder(index));
    }

    public void openPhotoPicker(final int type) {
        // The picker opens only after the storage permission group is granted.
        XXPermissions.with(activity).permission(Permission.Group.STORAGE).request(new OnPermission() {

            @Override
            public void hasPermission(List<String> granted, boolean isAll) {
                // Allows up to three JPEG or PNG images; the choice returns to the host activity's
                // onActivityResult under request code 600.
                Matisse.from(activity)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                        .showSingleMediaType(true)
                        .countable(false)
                        .maxSelectable(3)
                        .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(SCREEN_ORIENTATION_UNSPECIFIED)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideImageEngine())
                        .theme(R.style.Matisse_Zhihu)
                        .forResult(600);
            }

            // A denial is ignored, so the page gets no answer.
            @Override
            public void noPermission(List<String> denied, boolean quick) {

            }

        });

    }

    //    打开相册
    @JavascriptInterface
    public void openPhoto(Object paramlyss, ResultCallback callback) {
        // The callback is stored before the picker opens so the later selection can be delivered
        // through the shared field.
        this.callback = callback;
        openPhotoPicker(202);
    }

    @JavascriptInterface
    public void cameraPermissions(Object skuStr, final ResultCallback callback) {
        XXPermissions.with(activity)
                .permission(Permission.CAMERA)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // The page receives 1 when the camera permission is granted and 0 when it
                        // is denied.
                        callback.deliver(1);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        callback.deliver(0);
                    }
                });
    }

    @JavascriptInterface
    public void openCameraPermissions(Object skuStr, ResultCallback callback) {
        // Opens the system app settings screen; nothing is delivered back.
        PermissionUtils.openAppSettings(activity);
    }

    @JavascriptInterface
    public void photoPermissions(Object skuStr, final ResultCallback callback) {
        XXPermissions.with(activity)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        // Same 1 or 0 contract as cameraPermissions, for write storage.
                        callback.deliver(1);
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        callback.deliver(0);
                    }
                });
    }

    @JavascriptInterface
    public void openPhotoPermissions(Object skuStr, ResultCallback callback) {
        // The cast requires the host activity to be a MyWebView.
        PermissionUtils.openAppSettings((MyWebView) activity);
    }

    //    微信分享
    @JavascriptInterface
    public void weChatShare(Object shareData, ResultCallback callback) {
        // Sharing only goes ahead when ClickThrottle allows it; JavascriptInterface calls arrive
        // off the UI thread, so the share is posted to it.
        if (ClickThrottle.allowClick(-99))
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String data = (String) shareData;
                    ShareHelper shareHelper = new ShareHelper();
                    shareHelper.share(activity, data);
                }
            });
    }

    @JavascriptInterface
    public void openChat(Object message, ResultCallback callback) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Every field is required; a missing one throws JSONException, which is
                    // printed and no chat opens.
                    JSONObject jsonObject = new JSONObject(message.toString());
                    boolean isGoods = jsonObject.getBoolean("isGoods");
                    String title = jsonObject.getString("title");
                    String orderNumber = jsonObject.getString("orderNum");
                    String smImgUrl = jsonObject.getString("imgUrl");
                    String lable = jsonObject.getString("lable");
                    String goodsUrl = jsonObject.getString("goodsUrl");

                    // For an order, orderNum "123" gives the title "订单号:123" and an empty note;
                    // for goods the note is "￥" followed by lable.
                    String sourceTitle = isGoods ? "ACME商城" : ("订单号:" + orderNumber);
                    String note = isGoods ? ("￥" + lable) : ("");
                    ProductDetail productDetail = new ProductDetail.Builder()
                            .setTitle(sourceTitle)
                            .setPicture(smImgUrl)
                            .setDesc(title)
                            .setNote(note)
                            .setShow(1)
                            .setSendByUser(true)
                            .setAlwaysSend(true)
                            .build();
                    BannerJumper.openCustomerService(activity, productDetail);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Takes longitude first, although GetPositioningMethod reports latitude first.
     */
    public void setLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @JavascriptInterface
    public void getLocalVersion(Object smImgUrl, ResultCallback callback) {
        // A fixed string is returned instead of reading the package info.
        String versionName = "1.3.3";
        callback.deliver(versionName);
    }


    @JavascriptInterface
    public void downNewVersion(Object link, ResultCallback callback) {
        try {
            // A non-String link, an unparsable URI or no activity to handle the view intent all
            // end in the catch, with nothing reported to the page.
            String weburl = (String) link;
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(weburl);
            intent.setData(content_url);
            activity.startActivity(intent); //启动浏览器
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
