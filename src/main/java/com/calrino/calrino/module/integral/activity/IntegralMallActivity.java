/*
 * Points mall screen. It requests banners and integral tasks from IntegralMallPresenter on start
 * and again on each pull-to-refresh. It shows the reward and status of the two order tasks and
 * fades a transparent title bar to opaque white with dark text as the page scrolls. Results come
 * back through dealBannerList, dealIntegralTask, showError and complete; the last three each
 * dismiss the dialog and end the refresh, so the spinner stops however a request ends. The two
 * order task buttons post a PageHolder(1) event and call ActivityStack.finishOthers, and the
 * detail link opens IntegralDetailsActivity.
 */
package com.calrino.calrino.module.integral.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.CommonBanner;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.PageHolder;
import com.calrino.calrino.module.integral.adapter.PlaceholderAdapter;
import com.calrino.calrino.module.integral.contract.IntegralMallView;
import com.calrino.calrino.module.integral.presenter.IntegralMallPresenter;
import com.calrino.calrino.module.mine.view.ListDividerItemDecoration;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.IntegralTaskBean;
import com.calrino.calrino.util.ActivityStack;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

public class IntegralMallActivity extends BaseRVActivity<IntegralMallPresenter> implements IntegralMallView {

    @BindView(R.id.ll_integral_title)
    LinearLayout llIntegralTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_integral_detail)
    TextView tvIntegralDetail;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.banner_normal)
    CommonBanner bannerNormal;
    @BindView(R.id.tv_task_personal_info_button)
    TextView tvTaskPersonalInfoButton;
    @BindView(R.id.tv_task_personal_info_num)
    TextView tvTaskPersonalInfoNum;
    @BindView(R.id.tv_task_place_order_button)
    TextView tvTaskPlaceOrderButton;
    @BindView(R.id.tv_task_place_order_num)
    TextView tvTaskPlaceOrderNum;
    @BindView(R.id.tv_task_member_up_button)
    TextView tvTaskMemberUpButton;
    @BindView(R.id.tv_task_member_up_num)
    TextView tvTaskMemberUpNum;
    @BindView(R.id.tv_task_three_order_button)
    TextView tvTaskThreeOrderButton;
    @BindView(R.id.tv_task_three_order_num)
    TextView tvTaskThreeOrderNum;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_goods)
    RecyclerView rlGoods;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Created in initView and attached to the goods RecyclerView with a three-column grid.
     */
    private PlaceholderAdapter goodsAdapter;

    public static void startActivity(Context context) {

        final Intent intent = new Intent(context, IntegralMallActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_integral_mall;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {

        AppComponentImpl2.builder()
                .setModule(appComponent)
                .build()
                .injectIntegralMallActivity(this);
    }

    @Override
    public void configViews() {

        mImmersionBar
                .statusBarColor(R.color.bg_white_f5f8fa)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.color_white_ffffff)
                .init();

        initView();
    }

    private void initView() {

        LinearLayout.LayoutParams deviceParams = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        // The status bar is not fitted here, so the title bar is pushed down by the status bar
        // height by hand to sit below the transparent status bar.
        deviceParams.topMargin = getStatusBarHeight();
        deviceParams.bottomMargin = UiUtils.dipToPx(this, 0);
        rlTitle.setLayoutParams(deviceParams);

        // Only pull-down refresh is enabled; there is no load-more paging.
        refresh.setEnableLoadMore(false);

        goodsAdapter = new PlaceholderAdapter(this);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        // The divider is configured VERTICAL in a light gray colour, even though the items are
        // laid out in a three-column grid.
        final ListDividerItemDecoration itemDecoration = new ListDividerItemDecoration(this,
                LinearLayoutManager.VERTICAL, Color.parseColor("#E2E6EB"));
        rlGoods.addItemDecoration(itemDecoration);
        rlGoods.setLayoutManager(layoutManager);
        rlGoods.setAdapter(goodsAdapter);

        // The cast chooses NestedScrollView's listener type so the lambda does not clash with
        // View's listener.
        scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                    updateTitleBar(v, scrollX, scrollY, oldScrollX, oldScrollY);
                });
    }

    @Override
    public void initData() {

        // The dialog shows only on this first load. Later pull-to-refresh loads show only the
        // refresh header, because onRefresh does not open the dialog.
        showDialog();
        presenter.loadBanners();
        presenter.loadIntegralTasks();

        // The refresh listener is attached after the first two requests have been sent; each
        // refresh sends the same pair again.
        refresh.setOnRefreshListener(refreshLayout -> {

            onRefresh(refreshLayout);
        });
    }

    @Override
    public void dealIntegralTask(IntegralTaskBean integralTaskBean) {

        // Loading state is cleared before the code is checked, so a failure response also stops
        // the dialog and the spinner.
        dismissDialog();
        refresh.finishRefresh();
        refresh.resetNoMoreData();

        // Task rows change only on the success code. Otherwise the server message is toasted and
        // the rows keep what they showed before.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, integralTaskBean.getCode())) {

            IntegralTaskBean.DataBean data = integralTaskBean.getData();

            // Only the place-order and three-order rows are filled from the response. The
            // personal-info and member-up rows are left as the layout defines them.
            setTaskStatus(data.getOrderStatus(), data.getOrderIntegral(), tvTaskPlaceOrderNum, tvTaskPlaceOrderButton);
            setTaskStatus(data.getOrderThreeStatus(), data.getOrderThreeIntegral(), tvTaskThreeOrderNum, tvTaskThreeOrderButton);
        } else {

            ToastUtils.getInstance().showToast(this, integralTaskBean.getMessage());
        }
    }

    // status 0 means the task is still open
    private void setTaskStatus(int orderStatus, String num, TextView taskNumTv, TextView taskButtonTv) {

        // The reward is shown with a leading plus, for example "20" becomes "+20".
        taskNumTv.setText("+" + num);

        // Status 0 gets the red reward, white button text and the first background and label.
        // Every other value, not only 1, gets the gray done style.
        if (orderStatus == 0) {

            taskNumTv.setTextColor(getResources().getColor(R.color.font_red_E6605A));
            taskButtonTv.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            taskButtonTv.setBackgroundResource(R.mipmap.bg_to_complete);
            taskButtonTv.setText("去完成");
        } else {

            taskNumTv.setTextColor(getResources().getColor(R.color.font_gray_99A9BF));
            taskButtonTv.setTextColor(getResources().getColor(R.color.font_gray_99A9BF));
            taskButtonTv.setBackgroundResource(R.mipmap.bg_received);
            taskButtonTv.setText("已完成");
        }
    }

    @Override
    public void dealBannerList(Banner banner) {

        // Only a failure code has a visible effect here: the server message is toasted.
        if (!ValidationUtils.equalsSameLength(NetworkConstants.successCode, banner.getCode())) {

            ToastUtils.getInstance().showToast(this, banner.getMessage());
        }
    }

    public void showDialog() {

        showDialog("");
    }

    private void onRefresh(RefreshLayout refreshLayout) {

        // Sends the same two requests as initData. dealIntegralTask, showError or complete then
        // call finishRefresh to close the header.
        presenter.loadBanners();
        presenter.loadIntegralTasks();
    }

    @OnClick({R.id.iv_back, R.id.tv_integral_detail, R.id.tv_task_place_order_button, R.id.tv_task_three_order_button
            , R.id.tv_task_member_up_button, R.id.tv_task_personal_info_button})
    public void onClick(View view) {

        if (!ClickThrottle.allowClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_integral_detail:
                IntegralDetailsActivity.startActivity(this);
                break;
            case R.id.tv_task_place_order_button:
                // Both order task buttons act alike. They post PageHolder(1) on the default
                // EventBus before finishOthers runs.
                EventBus.getDefault().post(new PageHolder(1));
                ActivityStack.getInstance().finishOthers();
                break;
            case R.id.tv_task_three_order_button:
                EventBus.getDefault().post(new PageHolder(1));
                ActivityStack.getInstance().finishOthers();
                break;
            case R.id.tv_task_member_up_button:
                break;
            case R.id.tv_task_personal_info_button:
                break;
        }
    }

    // blends the title bar from transparent to opaque while scrolling
    private void updateTitleBar(NestedScrollView v, int scrollX, int scrollY, int oldScrollX,
                                int oldScrollY) {

        // The fade spans one title-bar height. While the height is still 0 before layout, any
        // positive scroll takes the opaque branch, so the division below never sees max 0.
        int max = llIntegralTitle.getHeight();

        // At the top the bar is transparent, so the text and back icon turn white and the status
        // bar icons light to stay readable.
        if (scrollY == 0) {

            llIntegralTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_white_ffffff), 0));
            tvTitle.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            tvIntegralDetail.setTextColor(getResources().getColor(R.color.color_white_ffffff));
            ivBack.setImageResource(R.mipmap.icon_z_white);

            mImmersionBar
                    .statusBarColor(R.color.bg_white_f5f8fa)
                    .statusBarDarkFont(false)
                    .init();
        } else if (Math.abs(scrollY) >= max) {

            llIntegralTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_white_ffffff), 255));
            tvTitle.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.font_black_1E2023), 255));
            tvIntegralDetail.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.font_black_1E2023), 255));
            ivBack.setImageResource(R.mipmap.icon_z_black);

            // Once the page has scrolled past the title height, the bar is solid white with black
            // text and icon, and the status bar icons switch to dark.
            mImmersionBar
                    .statusBarColor(R.color.bg_white_f5f8fa)
                    .statusBarDarkFont(true)
                    .init();
        } else {

            // The same alpha fades in both the white background and the black text. The back icon
            // switches to black as soon as the page leaves the top.
            int alpha = NumberMath.multiplyToInt(NumberMath.divideInts(scrollY, max), 255);
            llIntegralTitle.setBackgroundColor(UiUtils.withAlpha(getResources().getColor(R.color.color_white_ffffff), alpha));
            tvTitle.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.font_black_1E2023), alpha));
            tvIntegralDetail.setTextColor(UiUtils.withAlpha(getResources().getColor(R.color.font_black_1E2023), alpha));
            ivBack.setImageResource(R.mipmap.icon_z_black);

            // ImmersionBar is re-initialised on every scroll event in this range, not only when
            // the page crosses a threshold.
            mImmersionBar
                    .statusBarColor(R.color.bg_white_f5f8fa)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    @Override
    public void showError(String message, Throwable e) {
        // Same cleanup as complete, and the error is shown only after the loading state has been
        // cleared.
        dismissDialog();
        refresh.finishRefresh();
        refresh.resetNoMoreData();
        CommonUtils.showRequestError(this, message, e);
    }

    @Override
    public void complete() {
        // Runs when a request finishes. It repeats the cleanup so the dialog and refresh header
        // close even if no data callback ran.
        dismissDialog();
        refresh.finishRefresh();
        refresh.resetNoMoreData();
    }
}
