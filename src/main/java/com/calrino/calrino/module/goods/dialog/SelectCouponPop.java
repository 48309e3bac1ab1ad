/*
 * A bottom popup that shows coupons on two pager tabs, usable and unusable, with each page a
 * CouponFragment. The constructor binds the views, creates the two fragments with types 1 and 2,
 * and builds the pager adapter from the host activity's fragment manager. setCoupons must then be
 * called to fill the tab titles and fragments and to attach that adapter. Tapping a tab header and
 * swiping the pager both go through selectTab, which keeps the indicator and the bold title in
 * step.
 */
package com.calrino.calrino.module.goods.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.module.car.activity.ConfirmOrderActivity;
import com.calrino.calrino.module.mine.adapter.CouponPagerAdapter;
import com.calrino.calrino.module.mine.fragment.CouponFragment;
import com.calrino.calrino.network.bean.CouponBean;
import com.calrino.calrino.util.ClickThrottle;

import popup.base.BasePopup;

import java.util.ArrayList;
import java.util.List;

public class SelectCouponPop extends BasePopup {

    @BindView(R.id.rl_coupon_in)
    RelativeLayout rlCouponIn;

    @BindView(R.id.rl_coupon_out)
    RelativeLayout rlCouponOut;

    @BindView(R.id.tv_coupon_in)
    TextView tvCouponIn;

    @BindView(R.id.tv_coupon_out)
    TextView tvCouponOut;

    @BindView(R.id.v_coupon_in)
    View vCouponIn;
    @BindView(R.id.v_coupon_out)
    View vCouponOut;

    @BindView(R.id.viewpager)
    public ViewPager viewPager;

    /**
     * Created once per popup. setCoupons pushes the data into these fragments on every call.
     */
    private final CouponFragment inCouponFragment;
    private final CouponFragment outCouponFragment;

    private final CouponPagerAdapter pagerAdapter;
    private List<CouponFragment> fragments = new ArrayList<>();

    public SelectCouponPop(Context context) {
        super(context);
        // Binding must run before any bound field is used later in the constructor or in
        // setCoupons.
        ButterKnife.bind(this, getContentView());
        setPopupGravity(Gravity.BOTTOM);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        inCouponFragment = CouponFragment.newInstance(1);
        outCouponFragment = CouponFragment.newInstance(2);

        fragments.add(inCouponFragment);
        fragments.add(outCouponFragment);

        // The cast requires the context to be a ConfirmOrderActivity, or construction throws
        // ClassCastException.
        pagerAdapter = new CouponPagerAdapter(((ConfirmOrderActivity) context).getSupportFragmentManager(), fragments);

        // Taps outside do not dismiss the popup, so only the close and cancel controls end it.
        setOutsideDismiss(false);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return createAlphaAnimation(0, 1, 300);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return createAlphaAnimation(1, 0, 300);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_coupon);
    }


    @OnClick({R.id.rl_coupon_in, R.id.rl_coupon_out, R.id.close, R.id.cancel})
    public void onClick(View view) {
        // Clicks are throttled per view id, so a quick double tap counts once.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.cancel:
                case R.id.close:
                    dismiss();
                    break;
                case R.id.rl_coupon_in:
                    // The tab style is set at once. The page listener from setCoupons sets the
                    // same style again when the page changes.
                    selectTab(0);
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.rl_coupon_out:
                    selectTab(1);
                    viewPager.setCurrentItem(1);
                    break;
            }
        }
    }

    /**
     * Index 0 styles the usable tab and index 1 the unusable tab. Any other index leaves the
     * styles unchanged.
     */
    private void selectTab(int index) {
        switch (index) {
            case 0:
                vCouponIn.setVisibility(View.VISIBLE);
                vCouponOut.setVisibility(View.INVISIBLE);
                tvCouponIn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvCouponOut.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case 1:
                vCouponIn.setVisibility(View.INVISIBLE);
                vCouponOut.setVisibility(View.VISIBLE);
                tvCouponIn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvCouponOut.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
    }

    /**
     * Resets the popup to the usable tab and puts the counts in the titles: 3 usable and 1
     * unusable coupons show "(3)" and "(1)". Both lists must be non-null. The order's current
     * coupon is marked only in the usable fragment.
     */
    public void setCoupons(List<CouponBean> validCouponList, List<CouponBean> inValidCouponList, CouponBean couponOfOrder) {
        selectTab(0);
        tvCouponIn.setText("可用优惠券(" + validCouponList.size() + ")");
        tvCouponOut.setText("不可用优惠券(" + inValidCouponList.size() + ")");
        inCouponFragment.setCoupons(validCouponList, 0);
        outCouponFragment.setCoupons(inValidCouponList, 0);
        inCouponFragment.setSelectedCoupon(couponOfOrder);

        // The adapter is attached here and not in the constructor, so the pages appear only after
        // data is supplied.
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab header style matched to the page after a swipe.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
