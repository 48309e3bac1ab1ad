/*
 * Binds CommonIOSDialog's two option texts into its fields and sends clicks on them, and on the
 * cancel view, to the dialog's onClick. The cancel view has no field, so it is looked up only to
 * receive a listener. ButterKnife.bind in the dialog's onCreate creates this binding, and any
 * missing id throws.
 */
package com.calrino.calrino.components.view.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class CommonIOSDialog_ViewBinding implements Unbinder {
    private View textFirstView;
    private View textSecondView;
    private View textCancelView;

    /**
     * Each clickable view is found as required, cast into the target field where one exists, kept
     * here, and given a debouncing listener that forwards to target.onClick.
     */
    public CommonIOSDialog_ViewBinding(final CommonIOSDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.text_first, "field 'mTextFirst' and method 'onClick'");
        target.mTextFirst = Utils.castView(view, R.id.text_first, "field 'mTextFirst'", TextView.class);
        textFirstView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_second, "field 'mTextSecond' and method 'onClick'");
        target.mTextSecond = Utils.castView(view, R.id.text_second, "field 'mTextSecond'", TextView.class);
        textSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        
        // The description names only the method, because text_cancel has no bound field.
        view = Utils.findRequiredView(source, R.id.text_cancel, "method 'onClick'");
        textCancelView = view;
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
