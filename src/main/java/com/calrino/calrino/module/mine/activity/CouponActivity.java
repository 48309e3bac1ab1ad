/*
 * Shows coupons in two swipeable pages, each a CouponFragment created with type 1 or 2, and keeps
 * a two-tab header in step with the visible page. The static startActivity puts a coupon list into
 * the Intent under the key "letcCoupons", and initData reads it back under that same key before it
 * builds the pager. Tab highlighting lives in updateTabs. Both the click handler and the pager's
 * page-change listener call it, so a tap and a swipe end in the same visual state.
 */
package com.calrino.calrino.module.mine.activity;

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
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.module.mine.adapter.CouponPagerAdapter;
import com.calrino.calrino.module.mine.fragment.CouponFragment;
import com.calrino.calrino.network.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity {

    @BindView( R.id.tv_title )
    TextView tvTitle;

    /**
     * Holds the pager's pages in index order: position 0 is the type-1 fragment and position 1 the
     * type-2 fragment. updateTabs and the click cases rely on this order.
     */
    private List<CouponFragment> fragments = new ArrayList<>();

    @BindView( R.id.tv_in )
    TextView tvIn;
    @BindView( R.id.iv_in )
    View ivIn;
    @BindView( R.id.tv_out )
    TextView tvOut;
    @BindView( R.id.iv_out )
    View ivOut;
    @BindView( R.id.viewPager )
    ViewPager viewPager;

    /**
     * The list travels as a Serializable extra, so every CouponBean in it must be serializable
     * when the Intent is written out.
     */
    public static void startActivity(Context context, ArrayList<CouponBean> letcCoupons) {
        Intent intent = new Intent(context, CouponActivity.class);
        intent.putExtra("letcCoupons", letcCoupons);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a component on top of the app-wide one and passes this activity to its injection
        // method.
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectCouponActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(R.color.grey_8);
        mImmersionBar.init();
        tvTitle.setText(R.string.coupon);
    }

    @Override
    public void initData() {
        // The cast is unchecked, and a missing extra yields null here.
        ArrayList<CouponBean> letcCoupons = (ArrayList<CouponBean>) getIntent().getSerializableExtra("letcCoupons");
        initViewPager();
    }

    @OnClick( {R.id.iv_back, R.id.ll_in, R.id.ll_out} )
    public void onClick(View view) {
        // Any click the throttle rejects for this view id is dropped before an action runs.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_in:
                // The header is updated before the page changes. When the page actually changes,
                // setCurrentItem fires onPageSelected, which calls updateTabs again with the same
                // position.
                updateTabs(0);
                viewPager.setCurrentItem(0);
                break;
            case R.id.ll_out:
                updateTabs(1);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    public void attachView() {

    }


    /**
     * Must run only once: each call appends two new fragments to fragments, so a second call would
     * give the adapter four pages.
     */
    private void initViewPager() {
        CouponFragment couponFragment = CouponFragment.newInstance(1);
        fragments.add(couponFragment);
        CouponFragment expireFragment = CouponFragment.newInstance(2);
        fragments.add(expireFragment);
        CouponPagerAdapter couponPagerAdapter = new CouponPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(couponPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the header in step when the user swipes rather than taps.
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Highlights the tab at position with red text and a visible indicator and sets the other tab
     * to black text. INVISIBLE keeps the hidden indicator's space, so the header doesn't shift.
     * Any position other than 0 or 1 changes nothing.
     */
    private void updateTabs(int position) {
        switch (position) {
            case 0:
                tvIn.setTextColor(getResources().getColor(R.color.red_7));
                tvOut.setTextColor(getResources().getColor(R.color.black_1));
                ivIn.setVisibility(View.VISIBLE);
                ivOut.setVisibility(View.INVISIBLE);
                break;
            case 1:
                tvIn.setTextColor(getResources().getColor(R.color.black_1));
                tvOut.setTextColor(getResources().getColor(R.color.red_7));
                ivIn.setVisibility(View.INVISIBLE);
                ivOut.setVisibility(View.VISIBLE);
                break;
        }
    }
}
