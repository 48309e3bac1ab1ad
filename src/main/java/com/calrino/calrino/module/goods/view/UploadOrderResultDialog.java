/*
 * Shows a centred result dialog after an order upload. The success flag passed to the constructor
 * picks the icon and the confirm button text. The confirm button only dismisses the dialog. Views
 * are filled in through ButterKnife when the dialog is created.
 */
package com.calrino.calrino.module.goods.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrino.calrino.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UploadOrderResultDialog extends Dialog {

    /**
     * Fixed at construction and read once, in onCreate, so changing it later has no visible
     * effect.
     */
    private boolean uploadSuccess;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    public void dismissDialog() {
        dismiss();
    }

    @OnClick(R.id.tv_confirm)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            dismissDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wg_upload_order_result_dialog);
        // This must run after setContentView so the ids exist, and before ivIcon and tvConfirm are
        // used below, or they are still null.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        getWindow().setGravity(Gravity.CENTER);
        if (uploadSuccess) {
            ivIcon.setImageResource(R.drawable.icon_success);
            tvConfirm.setText("确定");
        } else {
            ivIcon.setImageResource(R.drawable.icon_error);
            tvConfirm.setText("重新上传");
        }

        // This later call wins, so in the end a touch outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Protected, so only subclasses or classes in this package can create the dialog.
     */
    protected UploadOrderResultDialog(Context context, boolean uploadSuccess) {
        super(context);
        this.uploadSuccess = uploadSuccess;
    }
}
