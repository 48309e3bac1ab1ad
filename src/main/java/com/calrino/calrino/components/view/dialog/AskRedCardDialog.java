/*
 * Shows an invitation-progress dialog: three invite slots filled according to the count passed in,
 * the count as text, and a confirm button enabled only once three invites are reached. During
 * creation it requests share data from the API off the main thread and stores it as a JSON string.
 * Tapping any invite slot then dismisses the dialog and hands that string to ShareHelper. Clicks
 * pass through ClickThrottle before the view-id switch, and the bound views exist only after
 * onCreate has run ButterKnife.bind.
 */
package com.calrino.calrino.components.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.network.bean.InvitedPartnerBean;
import com.calrino.calrino.pay.ShareHelper;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.net.URLDecoder;

public class AskRedCardDialog extends Dialog {
    @BindView(R.id.iv_invite1)
    ImageView ivInvite1;
    @BindView(R.id.iv_invite2)
    ImageView ivInvite2;
    @BindView(R.id.iv_invite3)
    ImageView ivInvite3;
    @BindView(R.id.tv_has_invited)
    TextView tvHasInvited;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    /**
     * Drives both the slot images and whether confirm is enabled. It is read only in onCreate.
     */
    private int inviteCount;
    private ShareHelper shareHelper;
    /**
     * Stays null until a successful response arrives, and invite taps are ignored while it is
     * empty.
     */
    private String shareContent;

    private Context context;

    public AskRedCardDialog(Context context, int inviteCount) {
        super(context, R.style.CenteredDialog);
        this.context = context;
        this.inviteCount = inviteCount;
    }

    /**
     * 更新确认按钮状态
     *
     * @param selected 是否可点击
     */
    private void updateConfirmState(boolean selected) {
        // Toggles clickability as well as appearance, so a disabled confirm button never reaches
        // onClick. Colors are resolved from resource ids through context.
        if (selected) {
            tvConfirm.setClickable(true);
            tvConfirm.setFocusable(true);
            tvConfirm.setBackgroundResource(R.drawable.round_yellow_100);
            tvConfirm.setTextColor(context.getResources().getColor(R.color.color_white));
        } else {
            tvConfirm.setClickable(false);
            tvConfirm.setFocusable(false);
            tvConfirm.setBackgroundResource(R.drawable.round_grey_e6_20);
            tvConfirm.setTextColor(context.getResources().getColor(R.color.color_text_disabled));
        }
    }

    public void onConfirm() {
        dismiss();
    }

    public void onCancel() {
        dismiss();
    }

    @OnClick({R.id.iv_invite1, R.id.iv_invite2, R.id.iv_invite3, R.id.tv_confirm, R.id.iv_cancel})
    public void onClick(View view) {
        // A click refused by the throttle for this view id is dropped before any branch runs.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_invite1:
            case R.id.iv_invite2:
            case R.id.iv_invite3:
                // Nothing happens if the share request failed or has not finished yet.
                if (ValidationUtils.isEmpty(shareContent)) {
                    return;
                }
                // The dialog is dismissed before sharing starts. context must be an Activity or
                // the cast throws ClassCastException.
                dismiss();
                shareHelper.share((Activity) context, shareContent);
                break;

            case R.id.tv_confirm:
                onConfirm();
                break;

            case R.id.iv_cancel:
                onCancel();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ask_red_card);
        // Must follow setContentView so the binding can find the views by id.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        if (ValidationUtils.isNotNull(window)) {
            // The window fills the screen and is anchored at the bottom with the
            // BottomDialogAnimation style.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
        }

        shareHelper = new ShareHelper();
        // The request runs on the io scheduler and is delivered on the main thread, so onNext can
        // set shareContent and show toasts directly. Errors are ignored, which leaves shareContent
        // unset.
        ApiClient.getExistingInstance().getInvitedPartners(2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<InvitedPartnerBean>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(InvitedPartnerBean bean) {
                        // Only a response whose code equals NetworkConstants.successCode builds
                        // share content. Any other code shows the server message as a toast.
                        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
                            InvitedPartnerBean.DataBean data = bean.getData();

                            String url = data.getUrl();
                            try {
                                // The URL is UTF-8 decoded and appended to UrlConfig.baseUrl. If
                                // anything in this block throws, shareContent keeps its previous
                                // value.
                                url = URLDecoder.decode(url, "UTF-8");
                                String content = data.getContent();
                                String picture = data.getPicture();
                                String title = data.getTitle();
                                // Builds a JSON object by string concatenation, with keys title,
                                // content, image, webpageUrl and shareBoardTitle.
                                shareContent = "{\"title\":\"" + title + "\"" + "," + "\"content\":\"" + content + "\"" + "," +
                                        "\"image\":\"" + picture + "\"" + "," + "\"webpageUrl\":\"" + UrlConfig.baseUrl + url + "\"" + "," +
                                        "\"shareBoardTitle\":\"发起邀请\"}";

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            ToastUtils.getInstance().showToast(context, bean.getMessage());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                });

        tvHasInvited.setText(String.valueOf(inviteCount));
        // Slots not set in cases 1 and 2 keep whatever image the layout declares. Any count other
        // than 0, 1 or 2 marks all three done, so a count of 5 shows three done slots and the text
        // "5".
        switch (inviteCount) {
            case 0:
                ivInvite1.setImageResource(R.mipmap.ic_invite_empty);
                ivInvite2.setImageResource(R.mipmap.ic_invite_empty);
                ivInvite3.setImageResource(R.mipmap.ic_invite_empty);
                break;

            case 1:
                ivInvite1.setImageResource(R.mipmap.ic_invite_done);
                break;

            case 2:
                ivInvite1.setImageResource(R.mipmap.ic_invite_done);
                ivInvite2.setImageResource(R.mipmap.ic_invite_done);
                break;

            default:
                ivInvite1.setImageResource(R.mipmap.ic_invite_done);
                ivInvite2.setImageResource(R.mipmap.ic_invite_done);
                ivInvite3.setImageResource(R.mipmap.ic_invite_done);

                break;
        }

        // Confirm starts disabled and is enabled only at three or more invites, so a count of 2
        // leaves it grey and unclickable.
        updateConfirmState(false);
        if (inviteCount >= 3) {
            updateConfirmState(true);
        }
    }
}
