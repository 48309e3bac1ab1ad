/*
 * Connects the nickname screen's title, save text, name field and hint to its layout, and sends
 * taps on the save text and back icon to its onClick through debouncing listeners. unbind clears
 * those fields and listeners, and calling it a second time throws.
 */
package com.calrino.calrino.module.mine.setting.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.calrino.calrino.components.view.ClearEditText;

public class UpdateNickNameActivity_ViewBinding implements Unbinder {
    private UpdateNickNameActivity target;

    private View tvTitleRightView;
    private View ivBackView;

    public UpdateNickNameActivity_ViewBinding(final UpdateNickNameActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The save text is both a field and a click target, so its view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        tvTitleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", ClearEditText.class);
        target.tvHintName = Utils.findRequiredViewAsType(source, R.id.tv_hint_name, "field 'tvHintName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        UpdateNickNameActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTitleRight = null;
        target.etName = null;
        target.tvHintName = null;

        // Listeners are detached first so they stop reaching the screen, then the view references
        // are cleared.
        tvTitleRightView.setOnClickListener(null);
        tvTitleRightView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
