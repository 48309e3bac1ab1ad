/*
 * Wires the address-add screen's views into AddressAddActivity's fields and sends clicks on six of
 * them to the activity's single onClick method. The constructor finds each view in source by
 * resource id and casts it to the field's type. For each clickable view it attaches a
 * DebouncingOnClickListener that passes the clicked view to target.onClick, so the activity must
 * tell views apart by their id. Views that only take a click are held in this binding's private
 * fields and are not assigned to the activity.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;

/**
 * 新增地址界面的视图绑定
 */
public class AddressAddActivity_ViewBinding implements Unbinder {

    /**
     * Call this only after the layout holding every id below is in source. findRequiredView throws
     * if an id is absent, and the quoted description names the field or method in that error.
     */
    public AddressAddActivity_ViewBinding(final AddressAddActivity target, View source) {

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvTitle'", TextView.class);

        // One lookup serves both the field and the click binding. castView then checks the type
        // separately, so a type mismatch is reported against 'tvRight'.
        View view = Utils.findRequiredView(source, R.id.tv_common_right, "field 'tvRight' and method 'onClick'");
        target.tvRight = Utils.castView(view, R.id.tv_common_right, "field 'tvRight'", TextView.class);
        this.tvRightView = view;
        // The debouncing listener filters clicks that arrive in quick succession before forwarding
        // to target.onClick. The activity receives the view, not the id, and must switch on
        // clickedView.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", ClearEditText.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The same local variable is reused for each field-plus-click view. Each one's reference
        // is copied into its own private field before the variable is reassigned.
        view = Utils.findRequiredView(source, R.id.iv_address_default, "field 'ivDefault' and method 'onClick'");
        target.ivDefault = Utils.castView(view, R.id.iv_address_default, "field 'ivDefault'", ImageView.class);
        this.ivDefaultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_delete_address, "field 'rlDeleteAddress' and method 'onClick'");
        target.rlDeleteAddress = Utils.castView(view, R.id.rl_delete_address, "field 'rlDeleteAddress'", RelativeLayout.class);
        this.rlDeleteAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The back button has no field on the activity; the reference kept here is the only one.
        this.backView = Utils.findRequiredView(source, R.id.ll_common_back, "method 'onClick'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClick(clickedView);
            }
        });

        this.commAddressView = Utils.findRequiredView(source, R.id.ll_address_add_select, "method 'onClick'");
        this.commAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClick(clickedView);
            }
        });

        // Of the three click-only views this is the last. Like the other two, it forwards to the
        // same onClick.
        this.chooseAddressView = Utils.findRequiredView(source, R.id.tv_choose_address, "method 'onClick'");

        this.chooseAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * These hold the views that received listeners, keeping a reference to each one for the
     * binding's lifetime.
     */
    private View ivDefaultView;
    private View rlDeleteAddressView;
    private View backView;
    private View commAddressView;
    private View tvRightView;
    private View chooseAddressView;

    /**
     * The body is empty, so calling unbind leaves the activity's fields and the click listeners in
     * place.
     */
    @Override
    public void unbind() {
    }
}
