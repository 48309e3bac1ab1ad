/*
 * Shows one of two invite screens, chosen by the integer extra "flag". A flag of 0 shows the
 * income panels and a two-page pager. Any other value shows the user-count panels and a one-page
 * pager. initData reads the flag, then sets the title, the visible panels and the header image,
 * and then builds the pager, so the pager and its listener depend on the flag being read first.
 * Tapping one of the four period tabs restyles the tabs, records the choice in currentTab and
 * posts a PositionHolder on the default EventBus. Tapping one of the two level tabs restyles them
 * and switches the pager page. Other code fills in the numbers through setCountText and setText.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.PositionHolder;
import com.calrino.calrino.module.mine.adapter.InviteDetailPagerAdapter;
import com.calrino.calrino.module.mine.fragment.InviteDetailFragment;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 邀请好友
 */

public class MyInviteActivity extends BaseActivity {

    @BindView(R.id.rl_tool_bar)
    RelativeLayout rlToolBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.ll_income1)
    RelativeLayout llIncome1;
    @BindView(R.id.ll_income2)
    LinearLayout llIncome2;
    @BindView(R.id.tv_account_amount)
    TextView tvAccountAmount;
    @BindView(R.id.tv_all_income)
    TextView tvAllIncome;
    @BindView(R.id.tv_have_get_income)
    TextView tvHaveGetIncome;
    @BindView(R.id.tv_pre_get_income)
    TextView tvPreGetIncome;
    @BindView(R.id.rl_first_level)
    LinearLayout rlFirstLevel;
    @BindView(R.id.tv_first_level)
    TextView tvFirstLevel;
    @BindView(R.id.rl_second_level)
    LinearLayout rlSecondLevel;
    @BindView(R.id.tv_second_level)
    TextView tvSecondLevel;
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_this_month)
    TextView tvThisMonth;
    @BindView(R.id.tv_last_month)
    TextView tvLastMonth;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.ll_user1)
    LinearLayout llUser1;
    @BindView(R.id.ll_user2)
    LinearLayout llUser2;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_today_num)
    TextView tvTodayNum;
    @BindView(R.id.tv_month_num)
    TextView tvMonthNum;
    @BindView(R.id.tv_year_num)
    TextView tvYearNum;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Set once in initData from the intent; any non-zero value takes the same branch as 1.
     */
    private int flag; //0:我的收益; 1:我的用户
    /**
     * Holds the highlighted period tab, 1 to 4 for today, this month, last month and history. It
     * starts at 1, so a first tap on today posts nothing.
     */
    private int currentTab = 1;
    /**
     * Holds the pages handed to the pager adapter. setupViewPager appends to this list, so it ends
     * up with two fragments in income mode and one in user mode.
     */
    private List<InviteDetailFragment> fragments = new ArrayList<>();

    /**
     * Highlights the period tab for position 1 to 4 with a yellow background and white text, and
     * greys the other three. Any other value leaves all four unchanged. For example, 3 makes last
     * month yellow and today, this month and history grey.
     */
    private void updateTabStyle(int position) {
        switch (position) {
            case 1:
                tvToday.setBackgroundResource(R.drawable.round_yellow_12);
                tvToday.setTextColor(getResources().getColor(R.color.color_white));
                tvThisMonth.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvThisMonth.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvLastMonth.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvLastMonth.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvHistory.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvHistory.setTextColor(getResources().getColor(R.color.color_text_gray));
                break;
            case 2:
                tvToday.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvToday.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvThisMonth.setBackgroundResource(R.drawable.round_yellow_12);
                tvThisMonth.setTextColor(getResources().getColor(R.color.color_white));
                tvLastMonth.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvLastMonth.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvHistory.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvHistory.setTextColor(getResources().getColor(R.color.color_text_gray));
                break;
            case 3:
                tvToday.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvToday.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvThisMonth.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvThisMonth.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvLastMonth.setBackgroundResource(R.drawable.round_yellow_12);
                tvLastMonth.setTextColor(getResources().getColor(R.color.color_white));
                tvHistory.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvHistory.setTextColor(getResources().getColor(R.color.color_text_gray));
                break;
            case 4:
                tvToday.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvToday.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvThisMonth.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvThisMonth.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvLastMonth.setBackgroundResource(R.drawable.round_white_12_border_grey);
                tvLastMonth.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvHistory.setBackgroundResource(R.drawable.round_yellow_12);
                tvHistory.setTextColor(getResources().getColor(R.color.color_white));
                break;
        }
    }

    /**
     * Restyles the two level tabs for pager page 0 or 1; other values change nothing. It is called
     * both from the level-tab clicks and from the pager listener, so a swipe and a tap end in the
     * same look.
     */
    private void updateLevelStyle(int position) {
        switch (position) {
            case 0:
                rlFirstLevel.setBackgroundResource(R.drawable.round_white_top_left);
                rlSecondLevel.setBackgroundResource(R.drawable.stroke_grey_5_top);
                break;
            case 1:
                rlFirstLevel.setBackgroundResource(R.drawable.round_blue_5_top);
                rlSecondLevel.setBackgroundResource(R.drawable.round_white_top_right);
                break;
        }
    }

    /**
     * Builds the pager for the given mode. Mode 0 gets two InviteDetailFragment pages created with
     * (-1, 1) and (-1, 2), plus a listener that keeps the level tabs in step with swipes. Any
     * other mode gets a single page created with (-2, 0) and no listener.
     */
    private void setupViewPager(int flag) {
        if (flag == 0) {
            fragments.add(InviteDetailFragment.newInstance(-1, 1));
            fragments.add(InviteDetailFragment.newInstance(-1, 2));
            InviteDetailPagerAdapter adapter = new InviteDetailPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Page index i matches the level tab index, so selecting page 1 applies the
                    // second level style.
                    updateLevelStyle(i);
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        } else {
            fragments.add(InviteDetailFragment.newInstance(-2, 0));
            InviteDetailPagerAdapter adapter = new InviteDetailPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(adapter);
        }
    }

    /**
     * Starts this screen with the mode stored under the "flag" key that initData reads. Pass 0 for
     * the income view; any other value shows the user view.
     */
    public static void startActivity(Context context, int flag) {
        Intent intent = new Intent(context, MyInviteActivity.class);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the injector around the shared app component and injects this activity's
        // dependencies into it.
        AppComponentImpl2
                .builder()
                .setModule(appComponent)
                .build()
                .injectMyInviteActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invite;
    }

    @Override
    public void configViews() {
        // Sets the status bar colour, light status-bar icons and a white navigation bar; init
        // applies these settings.
        mImmersionBar.statusBarColor(R.color.color_web_status_bar)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.color_white)
                .init();
    }

    @Override
    public void attachView() {

    }

    @Override
    public void initData() {
        // The cast requires the toolbar's parent to be a LinearLayout. The top margin pushes the
        // toolbar below the status bar plus 8 dp. For example, if getStatusBarHeight returns 72
        // and dipToPx(this, 8.0F) returns 24, topMargin becomes 96 and bottomMargin 24.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlToolBar.getLayoutParams();
        params.topMargin = getStatusBarHeight() + UiUtils.dipToPx(this, 8.0F);
        params.bottomMargin = UiUtils.dipToPx(this, 8.0F);
        rlToolBar.setLayoutParams(params);
        // Defaults to 0, so a launch without the extra shows the income view.
        flag = getIntent().getIntExtra("flag", 0);
        if (flag == 0) {
            tvTitle.setText("我的收益");
            llIncome1.setVisibility(View.VISIBLE);
            llIncome2.setVisibility(View.VISIBLE);
            ivTopBg.setBackgroundResource(R.mipmap.bg_invite_top_partner);
        } else {
            tvTitle.setText("我的用户");
            llUser1.setVisibility(View.VISIBLE);
            llUser2.setVisibility(View.VISIBLE);
            ivTopBg.setBackgroundResource(R.mipmap.bg_invite_top);
        }
        // Must run after flag is read, because the flag decides which pages the pager gets.
        setupViewPager(flag);
    }

    @OnClick({R.id.iv_back, R.id.tv_today, R.id.tv_this_month, R.id.tv_last_month, R.id.tv_history,
    R.id.rl_first_level, R.id.rl_second_level, R.id.tv_cash_out})
    public void onClick(View v) {
        // Every action below is skipped when ClickThrottle.allowClick returns false for the tapped
        // view's id.
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_today:
                    // Tapping the tab that is already highlighted does nothing; the same guard
                    // applies to the other three period tabs.
                    if (currentTab != 1) {
                        updateTabStyle(1);
                        currentTab = 1;
                        EventBus.getDefault().post(new PositionHolder(currentTab));
                    }
                    break;
                case R.id.tv_this_month:
                    // Example: tapping this month while today is active restyles the tabs for 2,
                    // sets currentTab to 2 and posts PositionHolder(2) to any EventBus subscriber.
                    if (currentTab != 2) {
                        updateTabStyle(2);
                        currentTab = 2;
                        EventBus.getDefault().post(new PositionHolder(currentTab));
                    }
                    break;
                case R.id.tv_last_month:
                    if (currentTab != 3) {
                        updateTabStyle(3);
                        currentTab = 3;
                        EventBus.getDefault().post(new PositionHolder(currentTab));
                    }
                    break;
                case R.id.tv_history:
                    if (currentTab != 4) {
                        updateTabStyle(4);
                        currentTab = 4;
                        EventBus.getDefault().post(new PositionHolder(currentTab));
                    }
                    break;
                // The style is set first and then the page. In income mode, if the page actually
                // changes, onPageSelected applies the same style a second time.
                case R.id.rl_first_level:
                    updateLevelStyle(0);
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rl_second_level:
                    updateLevelStyle(1);
                    viewPager.setCurrentItem(1);
                    break;
                case R.id.tv_cash_out:
                    CashOutActivity.startActivity(this);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shows the four count strings exactly as given, in the order total, today, month, year;
     * nothing is formatted or checked.
     */
    public void setCountText(String totalNum, String todayNum, String monthNum, String yearNum) {
        tvTotalNum.setText(totalNum);
        tvTodayNum.setText(todayNum);
        tvMonthNum.setText(monthNum);
        tvYearNum.setText(yearNum);
    }

    /**
     * The parameter order is account, pre-get, all, have-get, which differs from the order the
     * labels are set in. Callers must follow the parameter order.
     */
    public void setText(String accountAmount, String preGetIncome, String allIncome, String haveGetIncome) {
        tvAccountAmount.setText(accountAmount);
        tvAllIncome.setText(allIncome);
        tvHaveGetIncome.setText(haveGetIncome);
        tvPreGetIncome.setText(preGetIncome);
    }

}
