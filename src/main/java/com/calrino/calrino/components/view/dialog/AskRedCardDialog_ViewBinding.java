/*
 * Binds AskRedCardDialog's views by id from the given root view and routes clicks on the three
 * invite slots, confirm and cancel to the dialog's single onClick, which switches on the view id.
 * It runs when ButterKnife.bind is called in the dialog's onCreate, so the layout must already be
 * set, and a missing id makes findRequiredView throw. The dialog's fields are assigned directly,
 * so they must stay non-private and in this package.
 */
package com.calrino.calrino.components.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class AskRedCardDialog_ViewBinding implements Unbinder {
    /**
     * Holds each view that received a click listener.
     */
    private View ivInvite1View;
    private View ivInvite2View;
    private View ivInvite3View;
    private View tvConfirmView;
    private View ivCancelView;

    /**
     * Each clickable view goes through the same steps: it is found as required, cast into the
     * target's field, kept here, and given a listener that forwards to target.onClick.
     */
    public AskRedCardDialog_ViewBinding(final AskRedCardDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.iv_invite1, "field 'ivInvite1' and method 'onClick'");
        target.ivInvite1 = Utils.castView(view, R.id.iv_invite1, "field 'ivInvite1'", ImageView.class);
        ivInvite1View = view;
        // DebouncingOnClickListener adds a debounce on top of the dialog's own ClickThrottle.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite2, "field 'ivInvite2' and method 'onClick'");
        target.ivInvite2 = Utils.castView(view, R.id.iv_invite2, "field 'ivInvite2'", ImageView.class);
        ivInvite2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite3, "field 'ivInvite3' and method 'onClick'");
        target.ivInvite3 = Utils.castView(view, R.id.iv_invite3, "field 'ivInvite3'", ImageView.class);
        ivInvite3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This view has no click handler, so it is looked up and cast in one step.
        target.tvHasInvited = Utils.findRequiredViewAsType(source, R.id.tv_has_invited, "field 'tvHasInvited'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onClick'");
        target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
        ivCancelView = view;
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
