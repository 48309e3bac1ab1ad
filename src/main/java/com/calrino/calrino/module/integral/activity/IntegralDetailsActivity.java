/*
 * Shows two IntegralDetailsFragment pages, built with the arguments 1 and 2, in a ViewPager under
 * a pair of tab headers, and keeps the headers and the pager in step in both directions. Swiping
 * calls switchTab from the page listener. Tapping a header calls switchTab and then moves the
 * pager. initData builds the pager once, and onResume calls AppPrefs.getUserData each time the
 * screen comes back to the front.
 */
package com.calrino.calrino.module.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.module.integral.IntegralDetailsFragment;
import com.calrino.calrino.module.integral.adapter.IntegralPagerAdapter;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

public class IntegralDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.tv_in)
    TextView tvIn;
    @BindView(R.id.iv_in)
    View ivIn;
    @BindView(R.id.tv_out)
    TextView tvOut;
    @BindView(R.id.iv_out)
    View ivOut;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pages in pager order: index 0 holds the fragment built with 1 and index 1 the one built with
     * 2, which matches the indices switchTab accepts. Only setupViewPager fills it, so it must run
     * once per activity instance.
     */
    private List<IntegralDetailsFragment> fragments = new ArrayList<>();

    public static void startActivity(Context context) {

        Intent intent = new Intent(context, IntegralDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_integral_details;
    }

    @Override
    public void attachView() {

    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectIntegralDetailsActivity(this);
    }

    @Override
    public void configViews() {

        // Light gray status bar with light icons (statusBarDarkFont false); the navigation bar is
        // white.
        mImmersionBar
                .statusBarColor(R.color.bg_white_f5f8fa)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.color_white_ffffff)
                .init();
    }

    @Override
    public void initData() {
        setupViewPager();
    }

    private void setupViewPager(){
        fragments.add(IntegralDetailsFragment.newInstance(1));
        fragments.add(IntegralDetailsFragment.newInstance(2));

        // The adapter takes the list as given, so list position becomes pager position and header
        // index.
        IntegralPagerAdapter adapter=new IntegralPagerAdapter(getSupportFragmentManager(),fragments);
        viewPager.setAdapter(adapter);
        // Only onPageSelected does any work. It restyles the headers for the page that is now
        // current, whether a swipe or setCurrentItem caused the change.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                switchTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.ll_back, R.id.ll_in, R.id.ll_out})
    public void onClick(View view) {
        // The throttle is keyed by view id; a rejected tap returns before finishing the activity
        // or switching tabs.
        if (!ClickThrottle.allowClick(view.getId())) return;
        int id = view.getId();
        switch (id) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_in:
                // switchTab runs before setCurrentItem because ViewPager does not fire
                // onPageSelected when asked for the page it already shows. Without this call,
                // tapping the current tab would not restyle it.
                switchTab(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_out:
                switchTab(1);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    /**
     * Index 0 colours the in header blue and shows its indicator, and index 1 does the reverse;
     * any other index changes nothing. Indicators are hidden with INVISIBLE rather than GONE, so
     * they keep their space and the headers do not shift.
     */
    private void switchTab(int index){

        switch (index){
            case 0:
                tvIn.setTextColor(getResources().getColor(R.color.font_blue_2F97B1));
                tvOut.setTextColor(getResources().getColor(R.color.font_gray_6B7A8F));
                ivIn.setVisibility(View.VISIBLE);
                ivOut.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvIn.setTextColor(getResources().getColor(R.color.font_gray_6B7A8F));
                tvOut.setTextColor(getResources().getColor(R.color.font_blue_2F97B1));
                ivIn.setVisibility(View.INVISIBLE);
                ivOut.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first one after creation; the return value is not
        // used here.
        AppPrefs.getUserData(this);
    }
}
