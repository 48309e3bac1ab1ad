/*
 * Shows the detail screen for one product id. initData reads the "productId" extra, shows a
 * loading dialog and calls presenter.getGoodsDetail. The view callbacks dealGoodsDetail and
 * showError both dismiss that dialog. configViews sizes the banner from the screen width and
 * installs a scroll listener that fades the title bar's white background in over the first
 * title-bar height of scrolling. The back button hides the keyboard, passes ClickThrottle and
 * finishes.
 */
package com.calrino.calrino.module.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.CommonBanner;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.integral.contract.GoodsDetailView;
import com.calrino.calrino.module.integral.presenter.IntegralGoodsPresenter;
import com.calrino.calrino.network.bean.ProductDetail;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardLayoutFixer;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.UiUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 积分商品详情
 */

public class IntegralGoodsActivity extends BaseRVActivity<IntegralGoodsPresenter> implements GoodsDetailView {

    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    CommonBanner banner;
    @BindView(R.id.tv_image_number)
    TextView tvImageNumber;
    @BindView(R.id.tv_image_index)
    TextView tvImageIndex;
    @BindView(R.id.tv_goods_info)
    TextView tvGoodsInfo;
    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.tv_rebate)
    TextView tvRebate;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;

    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_specs)
    TextView tvSpecs;
    @BindView(R.id.view_specs)
    View viewSpecs;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.view_evaluate)
    View viewEvaluate;
    @BindView(R.id.view_describe_top)
    View viewDescribeTop;

    /**
     * Set once in initData from the intent extra; it is 0 when the extra is missing.
     */
    private int productId;

    /**
     * The "productId" key must match the one initData reads back; any other key would make the
     * screen request product 0.
     */
    public static void startActivity(Context context, int productId) {

        Intent intent = new Intent(context, IntegralGoodsActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_integral_goods;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectIntegralGoodsActivity(this);
    }

    @Override
    public void configViews() {

        KeyboardLayoutFixer.assistActivity(this);
        // fitsSystemWindows(true) pads the content below the status bar with a white background
        // and dark icons, unlike the mall screen, which offsets its title by hand.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_white_ffffff)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_white_ffffff)
                .init();

        initView();
        initListener();

        // banner height keeps a 750:740 ratio to the screen width
        FrameLayout.LayoutParams bannerParams = (FrameLayout.LayoutParams) banner.getLayoutParams();
        // The height is screen width divided by 750, times 740. For example, a 750 px wide screen
        // gives a 740 px tall banner. The params are cast to FrameLayout.LayoutParams, so the
        // banner's parent in the layout must be a FrameLayout.
        bannerParams.height = NumberMath.multiplyToInt(NumberMath.divideInts(UiUtils.getScreenWidth(this), 750), 740);
        banner.setLayoutParams(bannerParams);
    }

    @Override
    public void dealGoodsDetail(ProductDetail detailBean) {
        dismissDialog();

        // The constant is the receiver of equals, so a null response code simply fails the check
        // instead of throwing.
        if (NetworkConstants.successCode.equals(detailBean.getCode())){
            detailBean.getData();

        }
    }

    @Override
    public void initData() {

        // The dialog opens before the request goes out and closes in dealGoodsDetail or showError.
        showDialog("");
        productId = getIntent().getIntExtra("productId", 0);

        presenter.getGoodsDetail(productId);
    }

    private void initView() {

        // Draws the old price with a line through it, so it reads as the price before the
        // discount.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The image counter starts at "1", one-based, for the first banner page.
        tvImageIndex.setText("1");
    }

    private void initListener() {
        // The cast picks NestedScrollView's own listener type. Without it, a lambda would be
        // ambiguous with View's setOnScrollChangeListener.
        scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                    updateTitleAlpha(v, scrollX, scrollY, oldScrollX, oldScrollY);
                });
    }

    // fades the title bar background in as the page scrolls down
    private void updateTitleAlpha(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                  int oldScrollY) {

        // The fade spans one title-bar height. Before layout the height is 0, so any positive
        // scroll takes the opaque branch and the division below is never reached with max 0.
        int max = rlTitle.getHeight();

        // Three cases: fully transparent at the very top, fully opaque once the scroll reaches the
        // title height, and a proportional alpha in between.
        if (scrollY == 0) {

            rlTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_white_ffffff), 0));
        } else if (Math.abs(scrollY) >= max) {

            rlTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_white_ffffff), 255));
        } else {

            int alpha = NumberMath.multiplyToInt(NumberMath.divideInts(scrollY, max), 255);
            rlTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_white_ffffff), alpha));
        }
    }

    /**
     * A no-argument overload that opens the loading dialog with an empty message.
     */
    public void showDialog() {

        showDialog("");
    }

    @Override
    public void showError(String message, Throwable e) {
        // The dialog is dismissed first so it does not stay on screen over the error.
        dismissDialog();
        CommonUtils.showRequestError(this, message, e);
    }

    @Override
    public void complete() {

    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {

        // The keyboard is hidden before the throttle check, so even a throttled tap closes it.
        KeyboardUtils.hideKeyboard(IntegralGoodsActivity.this);
        if (!ClickThrottle.allowClick(view.getId())) return;
        int id = view.getId();
        switch (id) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
