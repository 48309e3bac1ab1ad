/*
 * Binds the member-center layout to a MemberCenterActivity. The constructor looks up each view by
 * resource id inside the given root view, checks it against the field's declared type and stores
 * it on the activity. It then attaches click listeners that all forward to the single
 * target.onClick(View). Every lookup is a required one, so the source layout must contain every id
 * used here, or construction stops with an exception at the first missing or wrongly typed view.
 * Until this constructor has run, the activity's view fields stay unassigned, so it has to run
 * before any code reads them.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.components.view.CommonBanner;
import com.calrino.calrino.components.view.galler.GallerViewPager;
import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MemberCenterActivity_ViewBinding implements Unbinder {
  /**
   * Each View field below holds a view that received a click listener, in the order the
   * constructor attaches them; the extraClickViewN fields hold views that get a listener but no
   * matching activity field.
   */
  private View tvClickView;

  private View ivLastView;

  private View ivNextView;

  private View tvShareItem1Button1View;

  private View tvShareItem1Button2View;

  private View tvShareItem2ButtonView;

  private View tvEmptyRefreshView;

  private View extraClickView1;

  private View extraClickView2;

  private View extraClickView3;

  private View extraClickView4;

  private View extraClickView5;

  private View extraClickView6;

  /**
   * Runs every lookup in source order. target is final because each anonymous listener captures it
   * and calls back into it later, when a click arrives.
   */
  public MemberCenterActivity_ViewBinding(final MemberCenterActivity target, View source) {
    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view is not of the given class; the quoted description text only feeds that error message.
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_toolbar, "field 'rlToolBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.llCardTypeTip = Utils.findRequiredViewAsType(source, R.id.ll_card_type_tip, "field 'llCardTypeTip'", LinearLayout.class);
    target.tvCardTypeTip1 = Utils.findRequiredViewAsType(source, R.id.tv_card_type_tip1, "field 'tvCardTypeTip1'", TextView.class);
    target.tvCardTypeTip2 = Utils.findRequiredViewAsType(source, R.id.tv_card_type_tip2, "field 'tvCardTypeTip2'", TextView.class);
    target.tvCardDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_desc, "field 'tvCardDesc'", TextView.class);
    target.tvCardExpireTimeDesc = Utils.findRequiredViewAsType(source, R.id.tv_card_expireTimeDesc, "field 'tvCardExpireTimeDesc'", TextView.class);
    target.tvCardNextType = Utils.findRequiredViewAsType(source, R.id.tv_card_next_type, "field 'tvCardNextType'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.sp_progress, "field 'progressBar'", ProgressBar.class);
    // Scratch variable reused for each view that needs both a typed activity field and a click
    // listener.
    View view;
    // Two-step pattern for clickable fields: findRequiredView fetches the untyped view, castView
    // then checks its type for the field, and the same untyped reference is kept and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_click, "field 'tvClick' and method 'onClick'");
    target.tvClick = Utils.castView(view, R.id.tv_click, "field 'tvClick'", TextView.class);
    tvClickView = view;
    // DebouncingOnClickListener turns View clicks into doClick calls and drops a click that
    // arrives while an earlier one is still being debounced. ButterKnife tracks this with one flag
    // shared by all such listeners, so two very fast taps on different views here yield a single
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method, so the activity can tell the sources
        // apart only by v.getId().
        target.onClick(v);
      }
    });
    // Growth-value texts are bound as plain fields, with no listener.
    target.tvCurrentGrowthFront = Utils.findRequiredViewAsType(source, R.id.tv_current_growth_front, "field 'tvCurrentGrowthFront'", TextView.class);
    target.tvCurrentGrowth = Utils.findRequiredViewAsType(source, R.id.tv_current_growth, "field 'tvCurrentGrowth'", TextView.class);
    target.tvKeepGrowth = Utils.findRequiredViewAsType(source, R.id.tv_keep_growth, "field 'tvKeepGrowth'", TextView.class);
    // CommonBanner and GallerViewPager are app view classes; the check only requires that the view
    // at each id is that class or a subclass.
    target.bannerNormal = Utils.findRequiredViewAsType(source, R.id.member_center_banner, "field 'bannerNormal'", CommonBanner.class);
    target.llBanner = Utils.findRequiredViewAsType(source, R.id.ll_banner, "field 'llBanner'", LinearLayout.class);
    target.viewPagerCard = Utils.findRequiredViewAsType(source, R.id.gv_viewpager, "field 'viewPagerCard'", GallerViewPager.class);
    // Bound as SmartRefreshLayout, so the element at R.id.refresh has to be that class or a
    // subclass, or the type check throws.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // RecyclerView fields are only located here; no adapter or layout manager is set by this
    // binding.
    target.rlMemberGoods = Utils.findRequiredViewAsType(source, R.id.rl_member_goods, "field 'rlMemberGoods'", RecyclerView.class);
    // The previous and next arrows share onClick with every other view here; only their ids,
    // iv_last and iv_next, distinguish them.
    view = Utils.findRequiredView(source, R.id.iv_last, "field 'ivLast' and method 'onClick'");
    target.ivLast = Utils.castView(view, R.id.iv_last, "field 'ivLast'", ImageView.class);
    ivLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onClick'");
    target.ivNext = Utils.castView(view, R.id.iv_next, "field 'ivNext'", ImageView.class);
    ivNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_member_rate is stored here as llMemberRate and is fetched again further down for
    // extraClickView3; both lookups search the same source for the same id.
    target.llMemberRate = Utils.findRequiredViewAsType(source, R.id.ll_member_rate, "field 'llMemberRate'", LinearLayout.class);
    target.ivMemberRate = Utils.findRequiredViewAsType(source, R.id.iv_member_rate, "field 'ivMemberRate'", ImageView.class);
    target.tvMemberRateTitle = Utils.findRequiredViewAsType(source, R.id.tv_member_rate_title, "field 'tvMemberRateTitle'", TextView.class);
    target.tvMemberRateDesc = Utils.findRequiredViewAsType(source, R.id.tv_member_rate_desc, "field 'tvMemberRateDesc'", TextView.class);
    target.llText1 = Utils.findRequiredViewAsType(source, R.id.ll_text1, "field 'llText1'", LinearLayout.class);
    target.rlText1 = Utils.findRequiredViewAsType(source, R.id.rl_text1, "field 'rlText1'", RecyclerView.class);
    // Field names and ids diverge here. ll_member_center_text2 feeds llDoubleCredits, and
    // ll_member_center_text3, text4 and text5 below feed llShare, llBirthday and llVipDay, so
    // search by id when tracing a field to the layout.
    target.llDoubleCredits = Utils.findRequiredViewAsType(source, R.id.ll_member_center_text2, "field 'llDoubleCredits'", LinearLayout.class);
    target.ivDoubleCredits = Utils.findRequiredViewAsType(source, R.id.iv_double_credits, "field 'ivDoubleCredits'", ImageView.class);
    target.tvDoubleCreditsTitle = Utils.findRequiredViewAsType(source, R.id.tv_double_credits_title, "field 'tvDoubleCreditsTitle'", TextView.class);
    target.tvDoubleCreditsDesc = Utils.findRequiredViewAsType(source, R.id.tv_double_credits_desc, "field 'tvDoubleCreditsDesc'", TextView.class);
    target.llText2 = Utils.findRequiredViewAsType(source, R.id.ll_text2, "field 'llText2'", LinearLayout.class);
    target.rlText2 = Utils.findRequiredViewAsType(source, R.id.rl_text2, "field 'rlText2'", RecyclerView.class);
    target.tvDoubleCreditsLimitDesc = Utils.findRequiredViewAsType(source, R.id.tv_double_credits_limit_desc, "field 'tvDoubleCreditsLimitDesc'", TextView.class);
    target.llShare = Utils.findRequiredViewAsType(source, R.id.ll_member_center_text3, "field 'llShare'", LinearLayout.class);
    // iv_share is bound here as ivShare and also receives a listener through extraClickView2 near
    // the end of the constructor.
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvShareTitle = Utils.findRequiredViewAsType(source, R.id.tv_share_title, "field 'tvShareTitle'", TextView.class);
    target.tvShareDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_desc, "field 'tvShareDesc'", TextView.class);
    target.llText3 = Utils.findRequiredViewAsType(source, R.id.ll_text3, "field 'llText3'", LinearLayout.class);
    target.llText32 = Utils.findRequiredViewAsType(source, R.id.ll_text3_2, "field 'llText32'", LinearLayout.class);
    target.llShareItem11 = Utils.findRequiredViewAsType(source, R.id.ll_share_item1_1, "field 'llShareItem11'", RelativeLayout.class);
    target.ivShareItem1Card11 = Utils.findRequiredViewAsType(source, R.id.iv_share_item1_card1, "field 'ivShareItem1Card11'", ImageView.class);
    target.tvShareItem1Desc1 = Utils.findRequiredViewAsType(source, R.id.tv_share_item1_desc1, "field 'tvShareItem1Desc1'", TextView.class);
    // The button is found, type-checked into tvShareItem1Button1 and kept in
    // tvShareItem1Button1View.
    view = Utils.findRequiredView(source, R.id.tv_share_item1_button1, "field 'tvShareItem1Button1' and method 'onClick'");
    target.tvShareItem1Button1 = Utils.castView(view, R.id.tv_share_item1_button1, "field 'tvShareItem1Button1'", TextView.class);
    tvShareItem1Button1View = view;
    // The listener is attached through the activity field, so llShareItem11 must already be
    // assigned, which the lookup a few statements up guarantees; onClick then receives that row,
    // whose id is ll_share_item1_1.
    target.llShareItem11.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The second share row repeats the pattern: the row, card image and description are bound,
    // then the button, then a listener on the row.
    target.llShareItem12 = Utils.findRequiredViewAsType(source, R.id.ll_share_item1_2, "field 'llShareItem12'", RelativeLayout.class);
    target.ivShareItem1Card12 = Utils.findRequiredViewAsType(source, R.id.iv_share_item1_card2, "field 'ivShareItem1Card12'", ImageView.class);
    target.tvShareItem1Desc2 = Utils.findRequiredViewAsType(source, R.id.tv_share_item1_desc2, "field 'tvShareItem1Desc2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_item1_button2, "field 'tvShareItem1Button2' and method 'onClick'");
    target.tvShareItem1Button2 = Utils.castView(view, R.id.tv_share_item1_button2, "field 'tvShareItem1Button2'", TextView.class);
    tvShareItem1Button2View = view;
    // Here onClick receives llShareItem12, id ll_share_item1_2.
    target.llShareItem12.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same arrangement for the single item-two row.
    target.llShareItem2 = Utils.findRequiredViewAsType(source, R.id.ll_share_item2, "field 'llShareItem2'", RelativeLayout.class);
    target.ivShareItem2Card2 = Utils.findRequiredViewAsType(source, R.id.iv_share_item2_card2, "field 'ivShareItem2Card2'", ImageView.class);
    target.tvShareItem2Desc = Utils.findRequiredViewAsType(source, R.id.tv_share_item2_desc, "field 'tvShareItem2Desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share_item2_button, "field 'tvShareItem2Button' and method 'onClick'");
    target.tvShareItem2Button = Utils.castView(view, R.id.tv_share_item2_button, "field 'tvShareItem2Button'", TextView.class);
    tvShareItem2ButtonView = view;
    // Here onClick receives llShareItem2, id ll_share_item2.
    target.llShareItem2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlShareItem1 = Utils.findRequiredViewAsType(source, R.id.rl_share_item1, "field 'rlShareItem1'", RecyclerView.class);
    target.rlShareItem2 = Utils.findRequiredViewAsType(source, R.id.rl_share_item2, "field 'rlShareItem2'", RecyclerView.class);
    target.tvShareLimitDesc = Utils.findRequiredViewAsType(source, R.id.tv_share_limit_desc, "field 'tvShareLimitDesc'", TextView.class);
    target.llBirthday = Utils.findRequiredViewAsType(source, R.id.ll_member_center_text4, "field 'llBirthday'", LinearLayout.class);
    // tvButtonSeeCoupon is bound without any listener in this constructor.
    target.tvButtonSeeCoupon = Utils.findRequiredViewAsType(source, R.id.tv_button_see_coupon, "field 'tvButtonSeeCoupon'", TextView.class);
    target.ivBirthday = Utils.findRequiredViewAsType(source, R.id.iv_birthday, "field 'ivBirthday'", ImageView.class);
    target.tvBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.tv_birthday_title, "field 'tvBirthdayTitle'", TextView.class);
    target.tvBirthdayDesc = Utils.findRequiredViewAsType(source, R.id.tv_birthday_desc, "field 'tvBirthdayDesc'", TextView.class);
    target.llText4 = Utils.findRequiredViewAsType(source, R.id.ll_text4, "field 'llText4'", LinearLayout.class);
    target.rlText4 = Utils.findRequiredViewAsType(source, R.id.rl_text4, "field 'rlText4'", RecyclerView.class);
    target.tvBirthdayLimitDesc = Utils.findRequiredViewAsType(source, R.id.tv_birthday_limit_desc, "field 'tvBirthdayLimitDesc'", TextView.class);
    target.llVipDay = Utils.findRequiredViewAsType(source, R.id.ll_member_center_text5, "field 'llVipDay'", LinearLayout.class);
    target.ivVipDay = Utils.findRequiredViewAsType(source, R.id.iv_vip_day, "field 'ivVipDay'", ImageView.class);
    target.tvVipDayTitle = Utils.findRequiredViewAsType(source, R.id.tv_vip_day_title, "field 'tvVipDayTitle'", TextView.class);
    target.tvVipDayDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_day_desc, "field 'tvVipDayDesc'", TextView.class);
    target.llText5 = Utils.findRequiredViewAsType(source, R.id.ll_text5, "field 'llText5'", LinearLayout.class);
    target.rlText5 = Utils.findRequiredViewAsType(source, R.id.rl_text5, "field 'rlText5'", RecyclerView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    target.rlMemberFoot = Utils.findRequiredViewAsType(source, R.id.ll_new_member_foot, "field 'rlMemberFoot'", LinearLayout.class);
    target.tvBuyCard = Utils.findRequiredViewAsType(source, R.id.tv_buy_card, "field 'tvBuyCard'", TextView.class);
    // Empty-state group; tvEmptyRefresh below is the one view in it that gets a listener here.
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_empty_refresh, "field 'tvEmptyRefresh' and method 'onClick'");
    target.tvEmptyRefresh = Utils.castView(view, R.id.tv_empty_refresh, "field 'tvEmptyRefresh'", TextView.class);
    tvEmptyRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, views get listeners but no activity field is assigned for them; each reference
    // lives only in this binding. Even so, rl_back and the ids that follow must exist in source,
    // or findRequiredView throws.
    extraClickView1 = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    extraClickView1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Second lookup of iv_share; its listener sends onClick the same view that ivShare refers to.
    extraClickView2 = Utils.findRequiredView(source, R.id.iv_share, "method 'onClick'");
    extraClickView2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Second lookup of ll_member_rate, adding the listener for llMemberRate.
    extraClickView3 = Utils.findRequiredView(source, R.id.ll_member_rate, "method 'onClick'");
    extraClickView3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_card_show_detail, btn_payment and iv_help are touched by this binding only to receive
    // listeners; their clicks reach onClick like all the rest.
    extraClickView4 = Utils.findRequiredView(source, R.id.iv_card_show_detail, "method 'onClick'");
    extraClickView4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    extraClickView5 = Utils.findRequiredView(source, R.id.btn_payment, "method 'onClick'");
    extraClickView5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    extraClickView6 = Utils.findRequiredView(source, R.id.iv_help, "method 'onClick'");
    extraClickView6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
