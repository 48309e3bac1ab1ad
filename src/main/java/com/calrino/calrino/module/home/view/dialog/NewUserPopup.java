/*
 * Shows a new-user coupon popup that sits at the bottom of the screen and fades in. Its title,
 * description, amount, usage limit, deadline and button texts come from an AdvDialogBean.DataBean
 * passed to bindNewUserData. Cancel only dismisses the popup. Confirm dismisses it and opens
 * RegisterActivity with a BannerListItemBean whose jump type is -15.
 */
package com.calrino.calrino.module.home.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.module.login.activity.RegisterActivity;
import com.calrino.calrino.network.bean.AdvDialogBean;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.util.ClickThrottle;

import popup.base.BasePopup;

public class NewUserPopup extends BasePopup implements View.OnClickListener {

    @BindView(R.id.tv_popup_title)
    TextView tvPopupTitle;
    @BindView(R.id.tv_popup_desc)
    TextView tvPopupDesc;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_coupon_desc)
    TextView tvCouponDesc;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * onClick casts this to BaseActivity, so constructing the popup with any other Context fails
     * on confirm.
     */
    private Context context;

    public NewUserPopup(Context context) {
        super(context);
        // The views must be bound before bindNewUserData or onClick use the fields.
        ButterKnife.bind(this, getContentView());
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return createAlphaAnimation(0.0f, 1.0f, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1.0f, 0.0f, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_new_user_alert);
    }

    /**
     * 绑定新客弹窗相关视图
     */
    public void bindNewUserData(AdvDialogBean.DataBean dataBean) {
        String line1 = dataBean.getLine1();
        String line2 = dataBean.getLine2();
        String amount = dataBean.getAmount();
        String useLimit = dataBean.getUseLimit();
        String deadline = dataBean.getDeadline();
        String button1 = dataBean.getButton1();//取消按钮
        String button2 = dataBean.getButton2();//确认按钮
        tvPopupTitle.setText(line1);
        tvPopupDesc.setText(line2);
        tvAmount.setText(amount);
        tvCouponDesc.setText(useLimit);
        // The deadline is shown after a fixed label meaning "valid until". A null deadline is
        // rendered as the text "null".
        tvDate.setText("使用有效期：" + deadline);
        tvCancel.setText(button1);
        tvConfirm.setText(button2);

    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    @Override
    public void onClick(View view) {
        // Clicks that ClickThrottle refuses for this view id are ignored.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_cancel:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    // The popup is dismissed before navigation, so it does not remain over the
                    // register screen.
                    dismiss();
                    BannerListItemBean data = new BannerListItemBean();
                    data.setJumpType(-15);
                    // The false flag and the bean are passed to RegisterActivity unchanged.
                    RegisterActivity.startActivity(((BaseActivity) context), false, data);
                    break;
                default:
                    break;
            }
        }
    }
}
