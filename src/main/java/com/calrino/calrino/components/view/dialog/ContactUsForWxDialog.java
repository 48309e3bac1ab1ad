/*
 * Shows a full-screen, bottom-anchored dialog with a QR code image loaded from qrCodeUrl, plus a
 * button that copies wechatId to the clipboard and confirms with a toast. Both values are fixed at
 * construction. The image is requested in onCreate after the views are bound, and clicks pass
 * ClickThrottle before the view-id switch.
 */
package com.calrino.calrino.components.view.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;

public class ContactUsForWxDialog extends Dialog {
    @BindView(R.id.iv_wx_qr_code)
    ImageView ivWxQrCode;

    /**
     * Kept after construction for the clipboard service, toasts and image loading.
     */
    private Context context;
    private String qrCodeUrl;
    private String wechatId;

    public ContactUsForWxDialog(Context context, String qrCodeUrl, String wechatId) {
        super(context, R.style.CenteredDialog);
        this.context = context;
        this.qrCodeUrl = qrCodeUrl;
        this.wechatId = wechatId;
    }

    public void onCloseClick() {
        dismiss();
    }

    @OnClick({R.id.iv_cancel, R.id.tv_wechat_copy_to_clipboard})
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.iv_cancel:
                onCloseClick();
                break;

            case R.id.tv_wechat_copy_to_clipboard:
                // Stores wechatId as plain text under the label "Label". The toast text is fixed
                // and does not include the copied value.
                ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", wechatId);
                cm.setPrimaryClip(mClipData);
                ToastUtils.getInstance().showToast(context, "Acme公众号已复制至粘贴板");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_contact_us_for_wx);
        ButterKnife.bind(this);

        Window window = this.getWindow();
        if (ValidationUtils.isNotNull(window)) {
            // The window fills the screen and is anchored at the bottom with
            // BottomDialogAnimation.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
        }

        // Runs after ButterKnife.bind, so ivWxQrCode is already set.
        ImageLoader.getInstance().displayUrl(context, ivWxQrCode, qrCodeUrl);
    }
}
