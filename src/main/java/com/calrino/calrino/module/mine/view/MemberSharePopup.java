/*
 * A bottom popup where the user enters their own and a friend's nickname and shares a membership
 * card. memberType decides between a gift request and the other share request. The constructor
 * sizes the card image from the screen width and starts loading the share body text. setMemberCard
 * must run before confirm, because it supplies the type, card code, labels, card image, share
 * image and card name. On confirm, each request's successful response data is appended to a
 * receive URL along with the nicknames, card name, type, sharer ids and a timestamp, then packed
 * into JSON and handed to ShareHelper.
 */
package com.calrino.calrino.module.mine.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.PayChannel;
import com.calrino.calrino.network.bean.UserData;
import com.calrino.calrino.network.bean.UserHeadImage;
import com.calrino.calrino.pay.ShareHelper;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.Date;
import java.util.List;

import popup.base.BasePopup;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MemberSharePopup extends BasePopup implements View.OnClickListener {
    @BindView(R.id.tv_popup_title)
    TextView tvPopupTitle;
    @BindView(R.id.iv_member_type)
    ImageView ivMemberType;
    @BindView(R.id.et_current_nick_name)
    ClearEditText etCurrentNickName;
    @BindView(R.id.et_friend_nick_name)
    ClearEditText etFriendNickName;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private String memberType;
    /**
     * setMemberCard maps codes 1, 2 and 3 to images and names. Until it runs, the field is 0.
     */
    private int memberCardCode;
    /**
     * Set asynchronously by loadShareContent from the first entry of a successful response.
     * shareWebPage shares nothing while this is empty, so a confirm that lands before the load
     * finishes produces no share.
     */
    private String shareContent;
    /**
     * Rebuilt on every confirm before a request is sent, so the share uses the nicknames just
     * typed.
     */
    private String shareTitle;
    /**
     * Set only by setMemberCard for codes 1 to 3. Any other code leaves the earlier value.
     */
    private String shareImageUrl;
    private String cardName;

    private Context context;

    public MemberSharePopup(Context context) {
        super(context);
        // Views are bound to the content view that onCreateContentView made. The context is cast
        // to Activity here and in onClick, shareWebPage and dismiss, so it must be an Activity or
        // those casts throw.
        ButterKnife.bind(this, getContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        // The image width is the screen width less 52dp converted to pixels, truncated to int.
        int width = (int) NumberMath.subtractIntsToFloat(UiUtils.getScreenWidth((Activity) context),
                UiUtils.dipToPx(context, 52.0F));
        // The height comes from the width and the 933 / 582 pair through NumberMath, so the card
        // image keeps a fixed shape whatever the screen width.
        int height = (int) NumberMath.divideStrings(width + "", NumberMath.divideInts(933, 582) + "");
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) ivMemberType.getLayoutParams();
        linearParams.width = width;
        linearParams.height = height;
        ivMemberType.setLayoutParams(linearParams);
        setSoftInputMode(0x20);
        // The share body is fetched as soon as the popup is built. The string is the key passed to
        // getPayChannel.
        loadShareContent("分享提示内容");
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // The popup fades in over 300 ms; onCreateDismissAnimation fades it out the same way.
        return createAlphaAnimation(0, 1, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1, 0, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_member_share);
    }

    @Override
    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        // A click is ignored unless ClickThrottle allows this view id.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    String currentNickName = etCurrentNickName.getText().toString().trim();
                    String friendNickName = etFriendNickName.getText().toString().trim();
                    // Each empty nickname ends the confirm with its own toast. The friend's
                    // nickname is checked only after the user's own is filled in.
                    if (ValidationUtils.isEmpty(currentNickName)) {
                        ToastUtils.getInstance().showToast(context, "请输入您的称呼");
                        return;
                    }
                    if (ValidationUtils.isEmpty(friendNickName)) {
                        ToastUtils.getInstance().showToast(context, "请输入好友的称呼");
                        return;
                    }
                    //动态分享标题内容
                    shareTitle = "好友" + currentNickName + memberType + "您一张拥有无敌权益的ORBIT会员" + getCardName(memberCardCode) + "！请收启。";

                    KeyboardUtils.hideKeyboardForView((Activity) context, view);
                    // Only the exact gift value of memberType calls giveMembershipCard. Any other
                    // value, including null, calls lendMembershipCard.
                    if ("赠送".equals(memberType)) {
                        requestGiftShare(currentNickName, friendNickName, memberCardCode);
                    } else {
                        requestNormalShare(currentNickName, friendNickName, memberCardCode);
                    }
                    break;
            }
        }
    }

    /**
     * 赠送会员分享
     */
    private void requestGiftShare(String currentNickName, String friendNickName, int cardCode) {
        // The request runs on the io scheduler, and its result is handled on the main thread, so
        // toasts and ShareHelper run on the UI thread.
        ApiClient.getExistingInstance()
                .giveMembershipCard(currentNickName, friendNickName, cardCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserHeadImage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserHeadImage userHeadImage) {
                        // Only a response whose code equals NetworkConstants.successCode leads to
                        // a share, and its data is used as headImg. Any other code, including
                        // null, shows the response message as a toast.
                        if (NetworkConstants.successCode.equals(userHeadImage.getCode())) {
                            String headImg = userHeadImage.getData();
                            shareWebPage(headImg, friendNickName, currentNickName);
                        } else {
                            ToastUtils.getInstance().showToast(context, userHeadImage.getMessage());
                        }
                    }
                });
    }

    /**
     * 开通会员分享
     */
    private void requestNormalShare(String currentNickName, String friendNickName, int cardCode) {
        // Same flow as requestGiftShare, but it calls lendMembershipCard. A success also goes on
        // to shareWebPage with the same nickname order.
        ApiClient.getExistingInstance()
                .lendMembershipCard(currentNickName, friendNickName, cardCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<UserHeadImage>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(UserHeadImage userHeadImage) {
                        if (NetworkConstants.successCode.equals(userHeadImage.getCode())) {
                            String headImg = userHeadImage.getData();
                            shareWebPage(headImg, friendNickName, currentNickName);
                        } else {
                            ToastUtils.getInstance().showToast(context, userHeadImage.getMessage());
                        }
                    }
                });
    }

    /**
     * 分享页面
     *
     * @param friendNickName 好友的
     * @param nickName       自己的
     */
    private void shareWebPage(String headImg, String friendNickName, String nickName) {
        // With no share body loaded yet, nothing is shared and the user gets no message.
        if (ValidationUtils.isEmpty(shareContent)) {
            return;
        }
        UserData.DataBean userData = AppPrefs.getUserData(context);
        // headImg is appended directly after receiveMemberUrl, ahead of the first &-parameter.
        // When no user data is stored, both sharer ids become empty strings. d is the current time
        // in milliseconds, so each generated link differs.
        String shareWebPageUrl = UrlConfig.receiveMemberUrl
                + headImg
                + "&friendNickName=" + friendNickName
                + "&currentNickName=" + nickName
                + "&cardname=" + cardName
                + "&type=" + memberType
                + "&shareMemberId=" + (ValidationUtils.isNull(userData) ? "" : userData.getMemberId())
                + "&shareChannelCode=" + (ValidationUtils.isNull(userData) ? "" : userData.getChannelCode())
                + "&d=" + new Date().getTime();
        // The title, image and card name in this payload all depend on setMemberCard and onClick
        // having run; the content depends on loadShareContent having finished.
        JSONObject shareInfo = new JSONObject();
        shareInfo.put("title", shareTitle);
        shareInfo.put("content", shareContent);
        shareInfo.put("image", shareImageUrl);
        shareInfo.put("webpageUrl", shareWebPageUrl);
        shareInfo.put("shareBoardTitle", "分享到");

        new ShareHelper().share((Activity) context, shareInfo.toJSONString());
    }

    /**
     * 加载会员分享内容
     */
    private void loadShareContent(String industry) {
        ApiClient.getExistingInstance()
                .getPayChannel(industry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PayChannel>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(PayChannel payChannel) {
                        // Only the first entry's keyValue is kept. A failed code or an empty list
                        // leaves shareContent unchanged.
                        if (NetworkConstants.successCode.equals(payChannel.getCode())) {
                            List<PayChannel.DataBean> data = payChannel.getData();
                            if (ValidationUtils.isNotEmptyList(data)) {
                                PayChannel.DataBean data1 = data.get(0);
                                shareContent = data1.getKeyValue();
                            }
                        }
                    }
                });
    }

    /**
     * Call this after construction and before the user confirms. memberType prefixes both labels
     * and also chooses the request in onClick. Codes outside 1 to 3 update the labels but keep the
     * image, share image and card name from earlier.
     */
    public void setMemberCard(String memberType, int memberCardCode) {
        this.memberType = memberType;
        this.memberCardCode = memberCardCode;
        tvPopupTitle.setText(memberType + "会员卡");
        tvConfirm.setText(memberType + "并告诉好友");

        switch (memberCardCode) {
            case 1:
                ImageLoader.getInstance().displayUrl(context, ivMemberType, "https://images.example/fa5907a3-a0f0-4e4a-894a-d8e7de514912.png");
                shareImageUrl = "https://share.example/red.png";
                cardName = "红卡";
                break;
            case 2:
                ImageLoader.getInstance().displayUrl(context, ivMemberType, "https://images.example/56929539-61ff-472c-95fc-f474067ce20a.png");
                shareImageUrl = "https://share.example/white.png";
                cardName = "白金卡";
                break;
            case 3:
                ImageLoader.getInstance().displayUrl(context, ivMemberType, "https://images.example/6d90661b-f21d-4bab-afe3-641df9b5f53d.png");
                shareImageUrl = "https://share.example/black.png";
                cardName = "黑卡";
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The keyboard is hidden after the base dismiss, using the content view and the Activity
        // cast of context.
        KeyboardUtils.hideKeyboardForView((Activity) context, getContentView());
    }

    /**
     * Codes 1 and 2 have their own names. Every other code, including the default 0, returns the
     * third name.
     */
    private String getCardName(int cardCode) {
        if (cardCode == 1) {
            return "红卡";
        }
        if (cardCode == 2) {
            return "白金卡";
        }
        return "黑卡";
    }
}
