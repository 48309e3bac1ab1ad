/*
 * Binds the QR image into ContactUsForWxDialog's field and attaches debouncing listeners to the
 * close and copy views, each forwarding to the dialog's onClick. Those two views have no fields,
 * so they are looked up only to receive listeners. A missing id makes the lookup throw when
 * ButterKnife.bind runs in onCreate.
 */
package com.calrino.calrino.components.view.dialog;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class ContactUsForWxDialog_ViewBinding implements Unbinder {
    private View closeView;
    private View copyView;

    public ContactUsForWxDialog_ViewBinding(final ContactUsForWxDialog target, View source) {
        View view;
        target.ivWxQrCode = Utils.findRequiredViewAsType(source, R.id.iv_wx_qr_code, "field 'ivWxQrCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wechat_copy_to_clipboard, "method 'onClick'");
        copyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
