/*
 * Binds MyInviteActivity to its inflated layout. Each @BindView field is looked up by id in
 * source, checked against its declared type and assigned to the target. Each view listed in the
 * activity's @OnClick gets a DebouncingOnClickListener that forwards to target.onClick. Views that
 * carry a listener are also kept in private fields so unbind can later detach them. The
 * constructor must run after the layout is set and before the activity touches any bound field;
 * unbind undoes only the listeners.
 */
package com.calrino.calrino.module.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calrino.calrino.R;

public class MyInviteActivity_ViewBinding implements Unbinder {

  public MyInviteActivity_ViewBinding(final MyInviteActivity target, View source) {
    // findRequiredViewAsType throws if the id is absent from source or the view has a different
    // type; the quoted text names the field in that error message.
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.llIncome1 = Utils.findRequiredViewAsType(source, R.id.ll_income1, "field 'llIncome1'", RelativeLayout.class);
    target.llIncome2 = Utils.findRequiredViewAsType(source, R.id.ll_income2, "field 'llIncome2'", LinearLayout.class);
    target.tvAccountAmount = Utils.findRequiredViewAsType(source, R.id.tv_account_amount, "field 'tvAccountAmount'", TextView.class);
    target.tvAllIncome = Utils.findRequiredViewAsType(source, R.id.tv_all_income, "field 'tvAllIncome'", TextView.class);
    target.tvHaveGetIncome = Utils.findRequiredViewAsType(source, R.id.tv_have_get_income, "field 'tvHaveGetIncome'", TextView.class);
    target.tvPreGetIncome = Utils.findRequiredViewAsType(source, R.id.tv_pre_get_income, "field 'tvPreGetIncome'", TextView.class);
    // Scratch variable for views that both fill a field and get a click listener. Each such view
    // is found once with findRequiredView, then cast into its field and registered.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_first_level, "field 'rlFirstLevel' and method 'onClick'");
    target.rlFirstLevel = Utils.castView(view, R.id.rl_first_level, "field 'rlFirstLevel'", LinearLayout.class);
    // Kept so that unbind can remove this view's listener later.
    firstLevelView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before reaching target.onClick, where
    // ClickThrottle applies its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvFirstLevel has no click handler, so it is bound with a plain typed lookup and no reference
    // is kept here.
    target.tvFirstLevel = Utils.findRequiredViewAsType(source, R.id.tv_first_level, "field 'tvFirstLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_second_level, "field 'rlSecondLevel' and method 'onClick'");
    target.rlSecondLevel = Utils.castView(view, R.id.rl_second_level, "field 'rlSecondLevel'", LinearLayout.class);
    secondLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSecondLevel = Utils.findRequiredViewAsType(source, R.id.tv_second_level, "field 'tvSecondLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onClick'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    todayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_this_month, "field 'tvThisMonth' and method 'onClick'");
    target.tvThisMonth = Utils.castView(view, R.id.tv_this_month, "field 'tvThisMonth'", TextView.class);
    thisMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_month, "field 'tvLastMonth' and method 'onClick'");
    target.tvLastMonth = Utils.castView(view, R.id.tv_last_month, "field 'tvLastMonth'", TextView.class);
    lastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onClick'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    historyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llUser1 = Utils.findRequiredViewAsType(source, R.id.ll_user1, "field 'llUser1'", LinearLayout.class);
    target.llUser2 = Utils.findRequiredViewAsType(source, R.id.ll_user2, "field 'llUser2'", LinearLayout.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvTodayNum = Utils.findRequiredViewAsType(source, R.id.tv_today_num, "field 'tvTodayNum'", TextView.class);
    target.tvMonthNum = Utils.findRequiredViewAsType(source, R.id.tv_month_num, "field 'tvMonthNum'", TextView.class);
    target.tvYearNum = Utils.findRequiredViewAsType(source, R.id.tv_year_num, "field 'tvYearNum'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // iv_back has no field on the activity, so it is only looked up, stored in backView and given
    // the forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Like iv_back, tv_cash_out is only listened to and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.tv_cash_out, "method 'onClick'");
    cashOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * References to the eight views that received a listener in the constructor; they exist only so
   * unbind can detach those listeners.
   */
  private View firstLevelView;
  private View secondLevelView;
  private View todayView;
  private View thisMonthView;
  private View lastMonthView;
  private View historyView;
  private View backView;
  private View cashOutView;

  /**
   * Removes each stored listener and drops the reference to its view; the null checks make a
   * second call a no-op.
   */
  @Override
  public void unbind() {
    if (firstLevelView != null) {
      firstLevelView.setOnClickListener(null);
      firstLevelView = null;
    }

    if (secondLevelView != null) {
      secondLevelView.setOnClickListener(null);
      secondLevelView = null;
    }

    if (todayView != null) {
      todayView.setOnClickListener(null);
      todayView = null;
    }

    if (thisMonthView != null) {
      thisMonthView.setOnClickListener(null);
      thisMonthView = null;
    }

    if (lastMonthView != null) {
      lastMonthView.setOnClickListener(null);
      lastMonthView = null;
    }

    if (historyView != null) {
      historyView.setOnClickListener(null);
      historyView = null;
    }

    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }

    if (cashOutView != null) {
      cashOutView.setOnClickListener(null);
      cashOutView = null;
    }
  }
}
