/*
 * Wraps a BottomDialog built from dialog_nickname_input, which holds two nickname inputs, a remark
 * input, a summary label and a confirm label. The constructor only stores the activity. Each
 * showDialog call runs initDialog, which creates a new dialog and view, finds the views, wires the
 * close icon to dismiss, and passes the inputs to bindInputs before the dialog is shown.
 * dismissDialog acts only once a dialog exists.
 */
package com.calrino.calrino.module.mine.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;
import com.calrino.calrino.module.goods.dialog.BottomDialog;
import com.calrino.calrino.util.ValidationUtils;

public class NicknameInputDialog {
    private Activity activity;
    /**
     * Null until the first showDialog call, then replaced by a new instance on every later call.
     */
    public BottomDialog dialog;
    private View dialogView;

    private ClearEditText currentNickNameInput;

    private ClearEditText friendNickNameInput;

    private ClearEditText remarkInput;

    private TextView summaryView;

    private TextView confirmView;

    public NicknameInputDialog(Activity activity) {
        this.activity = activity;
    }

    private void initDialog() {
        dialog = new BottomDialog(activity, R.style.BottomDialog);
        dialog.setEnterAnimDuration(300);
        dialog.setExitAnimDuration(300);
        // The dialog height wraps its content, and the enter and exit animations each last 300 ms.
        dialog.setDialogHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_nickname_input, null);
        dialog.setContentView(dialogView);
        dialog.setCancelable(true);

        currentNickNameInput = dialogView.findViewById(R.id.et_user_name);
        friendNickNameInput = dialogView.findViewById(R.id.et_id_card);
        remarkInput = dialogView.findViewById(R.id.et_remark);
        summaryView = dialogView.findViewById(R.id.tv_bottom_bar_summary);
        confirmView = dialogView.findViewById(R.id.tv_confirm_bind);
        ImageView closeView = dialogView.findViewById(R.id.iv_close);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        bindInputs(currentNickNameInput, friendNickNameInput, remarkInput, summaryView, confirmView);
    }

    /**
     * 关闭对话框
     */
    public void dismissDialog() {
        // Does nothing if showDialog has never run. Otherwise it dismisses the most recently built
        // dialog.
        if (ValidationUtils.isNotNull(dialog)) dialog.dismiss();
    }

    /**
     * 显示对话框
     */
    public void showDialog() {
        // A new dialog is built on every show, so a dialog from an earlier call is neither reused
        // nor dismissed here.
        initDialog();
        dialog.show();
    }

    /**
     * 绑定输入框和按钮
     */
    public void bindInputs(ClearEditText currentNickNameInput, ClearEditText friendNickNameInput, ClearEditText remarkInput, TextView summaryView, TextView confirmView) {
        throw null;
    }
}
