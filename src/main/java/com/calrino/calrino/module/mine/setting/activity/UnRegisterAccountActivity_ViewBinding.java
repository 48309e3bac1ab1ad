/*
 * Connects the account-deletion screen's fields to views in its layout and routes its five click
 * targets to its onClick. The constructor looks up each view by ID in the source view, casts it to
 * the field's type and attaches a debouncing listener to every clickable one. It keeps those
 * clickable views so unbind can detach their listeners. unbind clears the screen's view fields and
 * listeners, and a second call throws.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;

public class UnRegisterAccountActivity_ViewBinding implements Unbinder {
    /**
     * The screen being bound; unbind sets it to null, which is how a repeat unbind is detected.
     */
    private UnRegisterAccountActivity target;

    /**
     * Held only so unbind can remove the listener; iv_back and tv_change_phone have no field on
     * the screen.
     */
    private View ivBackView;
    private View tvChangePhoneView;
    private View tvSendConfirmView;
    private View tvGetCodeView;
    private View tvUnregisterConfirmView;

    public UnRegisterAccountActivity_ViewBinding(final UnRegisterAccountActivity target, View source) {
        this.target = target;

        // Reused for each clickable view across lookup, cast, storage and listener setup.
        View view;
        // The required-view lookups throw an exception naming the field when the ID is absent from
        // the layout, so the layout and these fields must stay in step.
        target.centerText = Utils.findRequiredViewAsType(source, R.id.center_text, "field 'centerText'", TextView.class);
        target.llTextDesc = Utils.findRequiredViewAsType(source, R.id.ll_text_desc, "field 'llTextDesc'", LinearLayout.class);
        target.llSendMsg = Utils.findRequiredViewAsType(source, R.id.ll_send_msg, "field 'llSendMsg'", LinearLayout.class);
        target.llDealUnregister = Utils.findRequiredViewAsType(source, R.id.ll_deal_unregister, "field 'llDealUnregister'", LinearLayout.class);
        target.llUnregisterResult = Utils.findRequiredViewAsType(source, R.id.ll_unregister_result, "field 'llUnregisterResult'", LinearLayout.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_send_confirm, "field 'tvSendConfirm' and method 'onClick'");
        target.tvSendConfirm = Utils.castView(view, R.id.tv_send_confirm, "field 'tvSendConfirm'", TextView.class);
        tvSendConfirmView = view;
        // DebouncingOnClickListener drops a click that arrives while another is still pending, on
        // top of the screen's own ClickThrottle; each target forwards the clicked view so onClick
        // can switch on its ID.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.etMsgCode = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'etMsgCode'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        tvGetCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_unregister_confirm, "field 'tvUnregisterConfirm' and method 'onClick'");
        target.tvUnregisterConfirm = Utils.castView(view, R.id.tv_unregister_confirm, "field 'tvUnregisterConfirm'", TextView.class);
        tvUnregisterConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.ivResultIcon = Utils.findRequiredViewAsType(source, R.id.iv_result_icon, "field 'ivResultIcon'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'tvFailedReason'", TextView.class);
        // Looked up only for the click listener, since the screen has no field for the back icon.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onClick'");
        tvChangePhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        UnRegisterAccountActivity target = this.target;
        // Blocks a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.centerText = null;
        target.llTextDesc = null;
        target.llSendMsg = null;
        target.llDealUnregister = null;
        target.llUnregisterResult = null;
        target.etPhone = null;
        target.tvSendConfirm = null;
        target.etMsgCode = null;
        target.tvGetCode = null;
        target.tvUnregisterConfirm = null;
        target.tvPhoneNum = null;
        target.ivResultIcon = null;
        target.tvResult = null;
        target.tvFailedReason = null;

        // Listeners are removed so the views no longer reach the screen through the anonymous
        // classes, then the held references are dropped.
        tvSendConfirmView.setOnClickListener(null);
        tvSendConfirmView = null;
        tvGetCodeView.setOnClickListener(null);
        tvGetCodeView = null;
        tvUnregisterConfirmView.setOnClickListener(null);
        tvUnregisterConfirmView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvChangePhoneView.setOnClickListener(null);
        tvChangePhoneView = null;
    }
}
