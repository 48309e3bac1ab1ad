/*
 * Wires AskForPartnerActivity's views into its fields by resource id and sends clicks on twelve of
 * them to the activity's onClick. The constructor must run on a source that already contains every
 * id, because findRequiredView throws when one is missing. Each click-bound view gets a debouncing
 * listener that forwards the clicked view, so onClick dispatches on view id. Views with a click
 * but no activity field are kept only in this binding's private fields, and unbind clears none of
 * it.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class AskForPartnerActivity_ViewBinding implements Unbinder {
    /**
     * These hold each view that received a listener; six of them are not activity fields at all.
     */
    private View tvWatchAllView;
    private View tvEvaluateView;
    private View ivInvite1View;
    private View ivInvite2View;
    private View ivInvite3View;
    private View tvConfirmView;
    private View closeCommentView;
    private View tvCommentSubmitView;
    private View expandSheetView;
    private View backView;
    private View protocolView;
    private View privacyView;

    /**
     * The activity reads these fields from configViews onward, so binding has to finish before
     * configViews runs.
     */
    public AskForPartnerActivity_ViewBinding(final AskForPartnerActivity target, View source) {

        target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);

        target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextSwitcher.class);
        target.ivPartnerDesc1 = Utils.findRequiredViewAsType(source, R.id.iv_partner_desc1, "field 'ivPartnerDesc1'", ImageView.class);
        target.ivPartnerDesc2 = Utils.findRequiredViewAsType(source, R.id.iv_partner_desc2, "field 'ivPartnerDesc2'", ImageView.class);

        target.tvLines = Utils.findRequiredViewAsType(source, R.id.tv_lines, "field 'tvLines'", TextView.class);
        // The field and the click handler share one lookup; castView reports a wrong type against
        // 'tvWatchAll'.
        View view = Utils.findRequiredView(source, R.id.tv_watch_all, "field 'tvWatchAll' and method 'onClick'");
        target.tvWatchAll = Utils.castView(view, R.id.tv_watch_all, "field 'tvWatchAll'", TextView.class);
        this.tvWatchAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ivWatchAll = Utils.findRequiredViewAsType(source, R.id.iv_watch_all, "field 'ivWatchAll'", ImageView.class);

        // configViews derives its BottomSheetBehavior from this FrameLayout, and it attaches the
        // scroll listener to the NestedScrollView bound next.
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", FrameLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.sv_scroll_view, "field 'contentLayout'", NestedScrollView.class);

        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", RelativeLayout.class);
        target.llBottomTop = Utils.findRequiredViewAsType(source, R.id.ll_bottom_top, "field 'llBottomTop'", LinearLayout.class);
        target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onClick'");
        target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
        this.tvEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Each of the three invite icons is both an image the activity fills by invitation count
        // and a share button, so each needs a field and a listener.
        view = Utils.findRequiredView(source, R.id.iv_invite_partner1, "field 'ivInvite1' and method 'onClick'");
        target.ivInvite1 = Utils.castView(view, R.id.iv_invite_partner1, "field 'ivInvite1'", ImageView.class);
        this.ivInvite1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite_partner2, "field 'ivInvite2' and method 'onClick'");
        target.ivInvite2 = Utils.castView(view, R.id.iv_invite_partner2, "field 'ivInvite2'", ImageView.class);
        this.ivInvite2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_invite_partner3, "field 'ivInvite3' and method 'onClick'");
        target.ivInvite3 = Utils.castView(view, R.id.iv_invite_partner3, "field 'ivInvite3'", ImageView.class);
        this.ivInvite3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The count text view is bound as a field only; it has no click.
        target.tvHasInvited = Utils.findRequiredViewAsType(source, R.id.tv_has_invited, "field 'tvHasInvited'", TextView.class);
        // tvConfirm's listener stays attached even while the activity disables it. Disabled clicks
        // are blocked by setClickable(false), not by removing the listener.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        this.tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        // The layout id et_comment fills the field named etSuggest; the names differ.
        target.etSuggest = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etSuggest'", EditText.class);

        target.llHasComment = Utils.findRequiredViewAsType(source, R.id.ll_has_comment, "field 'llHasComment'", LinearLayout.class);
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_comment_submit, "field 'tvCommentSubmit' and method 'onClick'");
        target.tvCommentSubmit = Utils.castView(view, R.id.tv_comment_submit, "field 'tvCommentSubmit'", TextView.class);
        this.tvCommentSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The back, describe, privacy, sheet-expand and close-comment views are click-only, and
        // their references live solely here.
        this.backView = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        this.backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClick(clickedView);
            }
        });
        // tv_describe is kept as protocolView; in the activity its click opens
        // UrlConfig.marketingUrl.
        this.protocolView = Utils.findRequiredView(source, R.id.tv_describe, "method 'onClick'");
        this.protocolView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClick(clickedView);
            }
        });
        this.privacyView = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onClick'");
        this.privacyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClick(clickedView);
            }
        });

        // iv_invite_partner_info expands the bottom sheet in onClick, which depends on
        // bottomSheetBehavior being set up by configViews.
        this.expandSheetView = Utils.findRequiredView(source, R.id.iv_invite_partner_info, "method 'onClick'");
        this.expandSheetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClick(clickedView);
            }
        });
        this.closeCommentView = Utils.findRequiredView(source, R.id.iv_close_comm, "method 'onClick'");
        this.closeCommentView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * The body is empty, so the activity's view fields and every listener set above remain after
     * unbind.
     */
    @Override
    public void unbind() {
    }
}
