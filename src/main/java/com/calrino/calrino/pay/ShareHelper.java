/*
 * Shows a share popup for a JSON share message and, when the user picks a target, sends a web link
 * card (or plain text for SMS) through the Umeng share API. WeChat and QQ targets are sent only
 * after an installed check, and otherwise a toast is shown. share parses the message and wires the
 * popup's position callback to shareToMedia, which maps the position to a platform and toasts the
 * share outcome. sendWeChatPay separately starts WeChat Pay from the server's order JSON, keeping
 * the created WeChat API in the api field.
 */
package com.calrino.calrino.pay;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calrino.calrino.BaseApplication;
import com.calrino.calrino.components.view.SharePopup;
import com.calrino.calrino.util.BannerJumper;
import com.calrino.calrino.util.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ShareHelper {

    /**
     * Replaced by a freshly created instance on each sendWeChatPay call.
     */
    private IWXAPI api;

    /**
     * 判断微信是否安装
     */
    public static boolean isWeChatInstalled(Context context, IWXAPI iwxapi) {
        // The SDK check passes only when WeChat reports itself installed and its supported API
        // level is at least this threshold; if either part fails, the package scan below is used
        // as a fallback.
        final boolean b =
                iwxapi.isWXAppInstalled()
                        && iwxapi.getWXAppSupportAPI() >= 553779201;
        if (b) {
            return true;
        }
        PackageManager pm = context.getPackageManager();
        // Flags 0 asks for basic package info only; a case-insensitive match on the WeChat package
        // name returns true even when the SDK check above failed.
        List<PackageInfo> packageInfo = pm.getInstalledPackages(0);
        if (packageInfo != null) {
            for (int i = 0; i < packageInfo.size(); i++) {
                String pn = packageInfo.get(i).packageName;
                if ("com.tencent.mm".equalsIgnoreCase(pn)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 分享到各个media
     */
    private void shareToMedia(
            Activity activity,
            String WebpageUrl,
            String shareTitle,
            String shareImage,
            String shareContent,
            SharePopup popup,
            int postion) {
        // Stays null for an unlisted position or a missing app, and the null check below then
        // skips sharing entirely.
        SHARE_MEDIA platform = null;
        // Positions 0 to 6 select WeChat friends, WeChat Moments, Qzone, QQ, DingTalk, Weibo and
        // SMS, in that order.
        switch (postion) { // 获取点击按钮
            case 0:
                //微信好友
                if (isWeChatInstalled(activity, BaseApplication.api)) {
                    platform = SHARE_MEDIA.WEIXIN;
                } else {
                    ToastUtils.getInstance().showToast(activity, "您尚未安装微信");
                }
                break;
            case 1:
                //朋友圈
                if (BannerJumper.isWeChatInstalled(activity, BaseApplication.api)) {
                    platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                } else {
                    ToastUtils.getInstance().showToast(activity, "您尚未安装微信");
                }
                break;
            case 2:
                if (BannerJumper.isQqInstalled(activity)) {
                    platform = SHARE_MEDIA.QZONE;
                } else {
                    ToastUtils.getInstance().showToast(activity, "您尚未安装QQ");
                }
                break;
            case 3:
                if (BannerJumper.isQqInstalled(activity)) {
                    platform = SHARE_MEDIA.QQ;
                } else {
                    ToastUtils.getInstance().showToast(activity, "您尚未安装QQ");
                }
                break;
            case 4:
                //钉钉
                platform = SHARE_MEDIA.DINGTALK;
                break;
            case 5:
                //新浪微博
                if (WebpageUrl.length() > 255) {
                    ToastUtils.getInstance().showToast(activity, "此链接暂不支持微博分享！");
                    return;
                }
                platform = SHARE_MEDIA.SINA;
                break;
            case 6:
                //短信
                platform = SHARE_MEDIA.SMS;
                break;
        }

        if (platform != null) {
            final StringBuilder url = new StringBuilder(WebpageUrl);
            UMWeb web = new UMWeb(url.toString());
            web.setTitle(shareTitle);
            web.setThumb(new UMImage(activity, shareImage));
            web.setDescription(shareContent);

            ShareAction shareAction = new ShareAction(activity);
            // SMS carries no web card, so it gets one text body of title, URL and content on
            // separate lines. Every other platform gets the content text plus the UMWeb card with
            // title, thumbnail and description.
            if (platform == SHARE_MEDIA.SMS) {
                // sms 单独处理
                shareAction.withText(shareTitle + "\n" + WebpageUrl + "\n" + shareContent);
            } else {
                shareAction.withText(shareContent).withMedia(web);
            }
            shareAction
                    .setPlatform(platform)
                    .setCallback(
                            new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                // Success, error and cancel all call popup.dismiss() when a popup was
                                // passed, then toast the outcome; onStart does nothing.
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    if (popup != null) {
                                        popup.dismiss();
                                    }
                                    ToastUtils.getInstance().showToast(activity, "分享成功");
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    if (popup != null) {
                                        popup.dismiss();
                                    }
                                    ToastUtils.getInstance()
                                            .showToast(activity, "分享失败" + throwable.getMessage());
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    if (popup != null) {
                                        popup.dismiss();
                                    }
                                    ToastUtils.getInstance().showToast(activity, "分享取消");
                                }
                            })
                    .share();
        }
    }

    /**
     * 微信支付
     *
     * @param req      服务器返回信息
     */
    public void sendWeChatPay(Context mContext, final String req) {
        // Each call creates and registers a fresh WeChat API with the app ID. The pay request is
        // sent only when req is non-empty and parses to an object without a "retcode" key.
        api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");

        //服务器请求返回成功
        if (req != null && req.length() > 0) {
            //JSON解析服务器返回信息
            JSONObject jsonObject = JSON.parseObject(req);
            if (jsonObject != null && !jsonObject.containsKey("retcode")) {
                PayReq request = new PayReq();
                // Fields are copied from the server JSON under its lowercase keys; fastjson's
                // getString returns null for an absent key, so that field of the request stays
                // null. extData is a fixed string.
                request.appId = jsonObject.getString("appid");
                request.partnerId = jsonObject.getString("partnerid");
                request.prepayId = jsonObject.getString("prepayid");
                request.nonceStr = jsonObject.getString("noncestr");
                request.timeStamp = jsonObject.getString("timestamp");
                request.packageValue = jsonObject.getString("package");
                request.sign = jsonObject.getString("sign");
                request.extData = "app data";
                // sendReq only hands the request to WeChat. The payment result comes back later
                // through the WeChat response handler, which WXPayEntryActivity implements.
                api.sendReq(request);
            } else {
                // The server signals an error with a "retcode" key; only the accompanying "retmsg"
                // is logged, and no request is sent.
                Log.d("PAY_GET", "返回错误" + jsonObject.getString("retmsg"));
            }
        } else {
            Log.d("PAY_GET", "服务器请求错误");
        }
    }


    /**
     * Reads title, content, image, webpageUrl and shareBoardTitle from the message and shows the
     * popup; if parsing yields null, nothing is shown. Each tap on a popup item calls shareToMedia
     * with that item's position and this same popup, so the share listener can dismiss it when the
     * share ends.
     */
    public void share(Activity activity, String shareMessage) {
        JSONObject shareObject = JSON.parseObject(shareMessage);
        if (shareObject != null) {
            String shareTitle = shareObject.getString("title");
            String shareContent = shareObject.getString("content");
            String shareImage = shareObject.getString("image");
            String WebpageUrl = shareObject.getString("webpageUrl");
            String shareBoardTitle = shareObject.getString("shareBoardTitle");
            final SharePopup popup = new SharePopup(activity);
            popup.setShareTitle(shareBoardTitle);
            popup.setShareListener(
                    position ->
                            shareToMedia(
                                    activity,
                                    WebpageUrl,
                                    shareTitle,
                                    shareImage,
                                    shareContent,
                                    popup,
                                    position));

            popup.showPopupWindow();
        }
    }
}
