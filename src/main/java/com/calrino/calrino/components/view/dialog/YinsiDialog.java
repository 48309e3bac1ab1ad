/*
 * Shows a centered agreement dialog whose message holds two tappable spans, each opening an in-app
 * web page. Its cancel and confirm buttons both only close it. The constructor is protected, so
 * only subclasses or classes in this package can create it.
 */
package com.calrino.calrino.components.view.dialog;

import am.widget.multiactiontextview.MultiActionTextView;
import am.widget.multiactiontextview.MultiActionClickableSpan;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.util.ValidationUtils;

public class YinsiDialog extends Dialog {

    @BindView(R.id.tv_message)
    MultiActionTextView multiActionTextView;

    private Context context;

    /**
     * The context field is assigned from the dialog in onCreate.
     */
    protected YinsiDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The span listeners read this field when tapped, so it is set before they are created.
        context = getContext();
        setContentView(R.layout.dialog_yinsi);

        ButterKnife.bind(this);

        Window window = getWindow();
        if (ValidationUtils.isNotNull(window)) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        setCanceledOnTouchOutside(false);

        // The first two arguments are character offsets into the text set below, so editing the
        // yinsidialog string means updating both spans' offsets.
        MultiActionClickableSpan action1 = new MultiActionClickableSpan(62,68, Color.parseColor("#DE1113"), false,true,(view, action) -> {

            MyWebView.startActivity(context,"https://app.shop.example/user.html","用户协议");
        });
        MultiActionClickableSpan action2 = new MultiActionClickableSpan(69,75, Color.parseColor("#DE1113"), false,true,(view, action) -> {
            MyWebView.startActivity(context,"https://app.shop.example/privacy.html","隐私协议");
        });
        //多个样式
        multiActionTextView.setText(R.string.yinsidialog, action1,action2);

    }

    @OnClick({ R.id.tv_cancel,R.id.btn_confirm})
    public void onClick(View view) {
        // Dispatches the two clicks wired in YinsiDialog_ViewBinding and ignores any other id.
        switch (view.getId()) {
            case R.id.tv_cancel:
                onCancelClick();
                break;
            case R.id.btn_confirm:
                onConfirmClick();
                break;
        }
    }

    /**
     * onClick goes through these public methods, so a subclass that overrides them changes what
     * each button does.
     */
    public void onCancelClick() {
        dismiss();
    }

    public void onConfirmClick() {
        dismiss();
    }
}
