/*
 * Looks up every bound view of MarketPartnerActivity in the inflated layout, stores each one in
 * the activity's matching field, and attaches a click listener to thirteen of them. Every listener
 * forwards to the activity's single onClick, which switches on the view id. References to the
 * clickable views are kept in this object only so that unbind can detach their listeners
 * afterwards.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketPartnerActivity_ViewBinding implements Unbinder {
  /**
   * These fields hold only the views that received a listener. unbind needs them to remove that
   * listener.
   */
  private View viewCommonRight;

  private View viewNextLevel;

  private View viewActivity;

  private View viewCommonLeft;

  private View viewHelp;

  private View viewBatchDelivery;

  private View viewMyInviteMe;

  private View viewMyPartner;

  private View viewInviteMe;

  private View viewExtendMemberCard;

  private View viewRedCard;

  private View viewWhiteCard;

  private View viewBlackCard;

  /**
   * Each lookup throws if the id is missing from the layout or has the wrong type. The quoted
   * description names the field or method in that error.
   */
  public MarketPartnerActivity_ViewBinding(final MarketPartnerActivity target, View source) {
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The right icon is both a field and a click target, so it is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_common_right, "field 'ivCommonRight' and method 'onClick'");
    target.ivCommonRight = Utils.castView(view, R.id.iv_common_right, "field 'ivCommonRight'", ImageView.class);
    viewCommonRight = view;
    // DebouncingOnClickListener drops further clicks until the main thread has moved on, and
    // onClick adds its own per-id ClickThrottle on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'tvAccountAmount'", TextView.class);
    target.tvAccountTotalGet = Utils.findRequiredViewAsType(source, R.id.tv_account_total_get, "field 'tvAccountTotalGet'", TextView.class);
    target.tvAccountTotalTx = Utils.findRequiredViewAsType(source, R.id.tv_account_total_tx, "field 'tvAccountTotalTx'", TextView.class);
    target.tvAccountTotalConfirm = Utils.findRequiredViewAsType(source, R.id.tv_account_total_confirm, "field 'tvAccountTotalConfirm'", TextView.class);
    target.tvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tvCurrentLevel'", TextView.class);
    // tv_next_level is also both a field and a click target, because dealChannelInfo writes its
    // text and onClick opens a page from it.
    view = Utils.findRequiredView(source, R.id.tv_next_level, "field 'tvNextLevel' and method 'onClick'");
    target.tvNextLevel = Utils.castView(view, R.id.tv_next_level, "field 'tvNextLevel'", TextView.class);
    viewNextLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.groupLevel = Utils.findRequiredViewAsType(source, R.id.group_level, "field 'groupLevel'", Group.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvPeopleNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_people_num_total, "field 'tvPeopleNumTotal'", TextView.class);
    target.tvAmountNum = Utils.findRequiredViewAsType(source, R.id.tv_amount_num, "field 'tvAmountNum'", TextView.class);
    target.tvAmountNumTotal = Utils.findRequiredViewAsType(source, R.id.tv_amount_num_total, "field 'tvAmountNumTotal'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressBarAmount = Utils.findRequiredViewAsType(source, R.id.progress_bar_amount, "field 'progressBarAmount'", ProgressBar.class);
    target.tvRedCardNum = Utils.findRequiredViewAsType(source, R.id.tv_red_card_num, "field 'tvRedCardNum'", TextView.class);
    target.tvWhiteCardNum = Utils.findRequiredViewAsType(source, R.id.tv_white_card_num, "field 'tvWhiteCardNum'", TextView.class);
    target.tvBlackCardNum = Utils.findRequiredViewAsType(source, R.id.tv_black_card_num, "field 'tvBlackCardNum'", TextView.class);
    target.ivMyUser = Utils.findRequiredViewAsType(source, R.id.iv_my_user, "field 'ivMyUser'", ImageView.class);
    target.ivMyPartner = Utils.findRequiredViewAsType(source, R.id.iv_my_partner, "field 'ivMyPartner'", ImageView.class);
    // llActivity is kept as a field so dealChannelBatchDeliveryEnter can show it, and it also gets
    // a click listener that opens the activity screen.
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onClick'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    viewActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back icon is used only as a click target, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_common_left, "method 'onClick'");
    viewCommonLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This click triggers the channel-level request rather than opening a page directly.
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_batch_delivery, "method 'onClick'");
    viewBatchDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_invite_me, "method 'onClick'");
    viewMyInviteMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_partner, "method 'onClick'");
    viewMyPartner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_me, "method 'onClick'");
    viewInviteMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extend_member_card, "method 'onClick'");
    viewExtendMemberCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The three card buttons share onClick, which tells them apart by view id and checks the
    // cached card counts.
    view = Utils.findRequiredView(source, R.id.tv_red_card, "method 'onClick'");
    viewRedCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_white_card, "method 'onClick'");
    viewWhiteCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black_card, "method 'onClick'");
    viewBlackCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Every listener is detached before its reference is dropped, and the target's view fields are
   * not cleared. This must run only once, since a second call would dereference the nulled fields.
   */
  @Override
  public void unbind() {
    viewCommonRight.setOnClickListener(null);
    viewCommonRight = null;
    viewNextLevel.setOnClickListener(null);
    viewNextLevel = null;
    viewActivity.setOnClickListener(null);
    viewActivity = null;
    viewCommonLeft.setOnClickListener(null);
    viewCommonLeft = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
    viewBatchDelivery.setOnClickListener(null);
    viewBatchDelivery = null;
    viewMyInviteMe.setOnClickListener(null);
    viewMyInviteMe = null;
    viewMyPartner.setOnClickListener(null);
    viewMyPartner = null;
    viewInviteMe.setOnClickListener(null);
    viewInviteMe = null;
    viewExtendMemberCard.setOnClickListener(null);
    viewExtendMemberCard = null;
    viewRedCard.setOnClickListener(null);
    viewRedCard = null;
    viewWhiteCard.setOnClickListener(null);
    viewWhiteCard = null;
    viewBlackCard.setOnClickListener(null);
    viewBlackCard = null;
  }
}
