/*
 * Shows a modal spinner with one line of text. The constructor keeps the message, and onCreate
 * inflates dialog_loading, binds the title and spinner through LoadingDialog_ViewBinding, installs
 * a spin drawable, and shows the message or a fixed default.
 */
package com.calrino.calrino.components.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.loadingview.SpinKitDrawableFactory;
import com.calrino.calrino.components.view.loadingview.SpinKitStyle;
import com.calrino.calrino.components.view.loadingview.SpinKitView;
import com.calrino.calrino.components.view.loadingview.drawable.SpinDrawable;

public class LoadingDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.spin_kit_view)
    SpinKitView spinKitView;

    private String message;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.LoadingDialogTheme);
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);

        // This has to follow setContentView, because the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);

        SpinKitStyle[] styles = SpinKitStyle.values();
        // Picks SpinKitStyle by ordinal 6, so reordering that enum changes which animation
        // appears.
        SpinDrawable drawable = SpinKitDrawableFactory.create(styles[6]);
        spinKitView.setIndeterminateDrawable(drawable);

        // A null or empty message falls back to the built-in loading text.
        if (TextUtils.isEmpty(message)) message = "正在加载中...";
        tvTitle.setText(message);
    }

}
