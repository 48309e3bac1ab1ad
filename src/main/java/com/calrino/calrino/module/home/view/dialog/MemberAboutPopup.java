/*
 * Shows a membership alert that sits at the bottom of the screen and fades in, with its texts,
 * icons and button actions supplied by a MemberCardAdv.DataBean. The constructor binds the views
 * and sizes the member picture. bindMemberData then fills the views and stores alertType, the one
 * piece of state that onClick reads to choose an action. Depending on alertType, a button
 * dismisses the popup, opens the member center, or sends one of two API requests whose success
 * handlers dismiss the popup and start another screen. Request errors and non-success codes are
 * ignored, so the screen stays as it was.
 */
package com.calrino.calrino.module.home.view.dialog;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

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

import com.calrino.calrino.R;
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.SaveMarker;
import com.calrino.calrino.module.mine.activity.MarketPartnerActivity;
import com.calrino.calrino.module.mine.activity.MemberCenterActivity;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.MemberCardAdv;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;

import popup.base.BasePopup;

import rx.Subscriber;

import org.greenrobot.eventbus.EventBus;

public class MemberAboutPopup extends BasePopup implements View.OnClickListener {

    @BindView(R.id.tv_popup_title)
    TextView tvPopupTitle;
    @BindView(R.id.tv_popup_desc)
    TextView tvPopupDesc;
    @BindView(R.id.iv_member_type)
    ImageView ivMemberType;
    @BindView(R.id.ll_icon)
    LinearLayout llIcon;
    @BindView(R.id.iv_rate)
    ImageView ivRate;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_birthday)
    ImageView ivBirthday;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.iv_integral)
    ImageView ivIntegral;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Used for colour resources, image loading and starting activities. The constructor casts it
     * to Activity, so any other Context throws ClassCastException.
     */
    private Context context;
    /**
     * Holds 0 until bindMemberData runs. In that state confirm does nothing and cancel only
     * dismisses.
     */
    private int alertType;

    public MemberAboutPopup(Context context) {
        super(context);
        // Binds the @BindView fields against the view returned by onCreateContentView. This must
        // come before the ivMemberType layout change below, which would otherwise hit a null
        // field.
        ButterKnife.bind(this, getContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        // Width is derived by NumberMath from the screen width and 52dp converted to pixels, then
        // truncated to int.
        int width = (int) NumberMath.subtractIntsToFloat(UiUtils.getScreenWidth((Activity) context), UiUtils.dipToPx(context, 52.0f));
        // Height comes from dividing the width by divideInts(933, 582), with both values passed as
        // strings, so the picture's shape follows that fixed ratio.
        int height = (int) NumberMath.divideStrings("" + width, "" + NumberMath.divideInts(933, 582));
        // The cast assumes ivMemberType's parent in popup_member_about_alert is a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivMemberType.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        ivMemberType.setLayoutParams(layoutParams);
        // Taps outside the popup do not dismiss it, so it closes only through the buttons or a
        // request's success handler.
        setOutsideDismiss(false);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Fades from transparent to opaque over 300 ms. The dismiss animation reverses this.
        return createAlphaAnimation(0.0f, 1.0f, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1.0f, 0.0f, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_member_about_alert);
    }

    /**
     * 绑定会员相关视图
     */
    public void bindMemberData(MemberCardAdv.DataBean dataBean) {
        // Stored so that onClick can branch on the same type that chose the colours and visibility
        // here.
        alertType = dataBean.getAlertType();
        String line1 = dataBean.getLine1();
        String line2 = dataBean.getLine2();
        String pictureUrl = dataBean.getPictureUrl();
        String rateDesc = dataBean.getRateDesc();
        String rateIcon = dataBean.getRateIcon();
        String shareDesc = dataBean.getShareDesc();
        String shareIcon = dataBean.getShareIcon();
        String birthdayDesc = dataBean.getBirthdayDesc();
        String birthdayIcon = dataBean.getBirthdayIcon();
        String creditDesc = dataBean.getCreditDesc();
        String creditIcon = dataBean.getCreditIcon();
        String button1 = dataBean.getButton1();//取消按钮文字
        String button2 = dataBean.getButton2();//确认按钮文字
        tvPopupTitle.setText(line1);
        tvPopupDesc.setText(line2);
        tvRate.setText(rateDesc);
        tvRate.setText(rateDesc);
        tvShare.setText(shareDesc);
        tvBirthday.setText(birthdayDesc);
        tvIntegral.setText(creditDesc);
        tvCancel.setText(button1);
        tvConfirm.setText(button2);
        ImageLoader.getInstance().displayUrl(context, ivMemberType, pictureUrl);
        ImageLoader.getInstance().displayUrl(context, ivRate, rateIcon);
        ImageLoader.getInstance().displayUrl(context, ivShare, shareIcon);
        ImageLoader.getInstance().displayUrl(context, ivBirthday, birthdayIcon);
        ImageLoader.getInstance().displayUrl(context, ivIntegral, creditIcon);

        // Type 1 colours the share, birthday and credit texts. Type 5 hides the benefit icon row
        // and the member picture. Other types keep the layout defaults.
        if (alertType == 1) {
            tvShare.setTextColor(context.getResources().getColor(R.color.color_8A6717));
            tvBirthday.setTextColor(context.getResources().getColor(R.color.color_8A6717));
            tvIntegral.setTextColor(context.getResources().getColor(R.color.color_8A6717));
        } else if (alertType == 5) {//隐藏权益图标和会员图片
            llIcon.setVisibility(View.GONE);
            ivMemberType.setVisibility(View.GONE);
        }

        //分享会员时分享和生日文字变色
        if (dataBean.isShareVip()) {
            // This runs after the alertType branch and for every type, including 5, so it can add
            // to the type-1 colouring.
            tvShare.setTextColor(context.getResources().getColor(R.color.color_8A6717));
            tvBirthday.setTextColor(context.getResources().getColor(R.color.color_8A6717));
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    @Override
    public void onClick(View view) {
        // ClickThrottle is keyed by view id. A refused click is dropped without any action.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    // Types 4 and 5 still send the partner request after cancel. The popup is
                    // already dismissed, and on success it is dismissed again and the partner
                    // screen opens.
                    if (alertType == 4 || alertType == 5) {
                        requestPartnerUpgrade();
                    }
                    break;
                case R.id.tv_confirm:
                    // 1 applies for a trial membership. 2 and 3 open the member center directly. 4
                    // and 5 run the same partner request as cancel. Any other value does nothing
                    // and leaves the popup open.
                    switch (alertType) {
                        case 1:
                            requestMemberUpgrade();
                            break;
                        case 2:
                        case 3:
                            dismiss();
                            MemberCenterActivity.startActivity(context);
                            break;
                        case 4:
                        case 5:
                            requestPartnerUpgrade();
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 请求成功后发送事件并跳转合伙人页面
     */
    private void requestPartnerUpgrade() {
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // onNext can touch views and start activities.
        ApiClient.getExistingInstance()
                .queryInvitedChannelPartnerAlert()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseBean dataBean) {
                        // Only a code equal to NetworkConstants.successCode posts SaveMarker on
                        // EventBus, dismisses the popup and opens MarketPartnerActivity, in that
                        // order.
                        if (NetworkConstants.successCode.equals(dataBean.getCode())) {
                            EventBus.getDefault().post(new SaveMarker());
                            MemberAboutPopup.this.dismiss();
                            MarketPartnerActivity.startActivity(context);
                        }
                    }
                });
    }

    /**
     * 请求成功后跳转会员中心
     */
    private void requestMemberUpgrade() {
        // Uses the same threading as requestPartnerUpgrade. Errors are swallowed, so a failed
        // confirm leaves the popup showing.
        ApiClient.getExistingInstance()
                .applyTrialMembership()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseBean dataBean) {
                        // On a non-success code nothing happens, and the user stays on the popup.
                        if (NetworkConstants.successCode.equals(dataBean.getCode())) {
                            MemberAboutPopup.this.dismiss();
                            MemberCenterActivity.startActivity(context);
                        }
                    }
                });
    }
}
