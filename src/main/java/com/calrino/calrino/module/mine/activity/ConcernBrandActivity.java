/*
 * Lists the brands the user follows and lets the user reload them by pulling down. initData sets
 * up the list and asks the presenter for the brands. The presenter answers through
 * dealFollowBrandList on success or showError on failure, and each of these ends the refresh
 * animation and dismisses the loading dialog. The same presenter call serves both the first load
 * and every pull-down, through onLoadMore.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.module.mine.contract.ConcernBrandView;
import com.calrino.calrino.module.mine.adapter.ConcernBrandAdapter;
import com.calrino.calrino.module.mine.presenter.ConcernBrandPresenter;
import com.calrino.calrino.network.bean.ConcernBrandListData;
import com.calrino.calrino.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ConcernBrandActivity extends BaseRVActivity<ConcernBrandPresenter> implements ConcernBrandView {

    @BindView(R.id.scroll_view)
    RelativeLayout rlTitle;

    @BindView(R.id.tv_deductionAccountBalance_desc)
    TextView tvTitle;

    @BindView(R.id.tv_deductionAccountBalance)
    TextView tvRight;

    @BindView(R.id.rl_delete_address)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_mine_label)
    RecyclerView rlConcernBrand;

    @BindView(R.id.ll_goods_detail_evaluate)
    LinearLayout llEmpty;

    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private ConcernBrandAdapter adapter;

    /**
     * Takes no extras; the screen loads its own data in initData.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, ConcernBrandActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_concern_brand;
    }

    @Override
    protected void injectComponent(AppComponent activityComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(activityComponent);
        builder.build().injectConcernBrandActivity(this);
    }

    @Override
    public void configViews() {
        // Tints the status and navigation bars to match the title bar colour set below, with dark
        // status bar icons.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_brand_title).statusBarDarkFont(true).navigationBarColor(R.color.color_brand_navigation).init();
        rlTitle.setBackgroundColor(getResources().getColor(R.color.color_brand_title));
        tvTitle.setText(R.string.title_confirm_order);
        // Only pull-down refresh is enabled, and its listener reloads the full list because there
        // is no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this::onLoadMore);
    }

    @Override
    public void initData() {
        // Screen width in pixels, handed to the adapter's constructor.
        int screenWidth = UiUtils.getScreenWidth(this);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlConcernBrand.setLayoutManager(mLayoutManager);
        adapter = new ConcernBrandAdapter(this, screenWidth);
        rlConcernBrand.setAdapter(adapter);

        presenter.getFollowBrandList();
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Ends the refresh animation so a failed pull-down does not stay spinning.
        refreshLayout.finishRefresh();
        dismissDialog();
        CommonUtils.showRequestError(this, msg, e);
    }

    @OnClick({R.id.tv_deductionAccountBalance, R.id.ll_delay_pay_time})
    public void onClick(View view) {
        KeyboardUtils.hideKeyboard(this);
        // Only the back view finishes the screen. A click on tvRight reaches the default branch
        // and only hides the keyboard.
        switch (view.getId()) {
            case R.id.ll_delay_pay_time:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    /**
     * Bound as the refresh listener. It requests the whole list again, not a further page.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getFollowBrandList();
    }

    @Override
    public void dealFollowBrandList(ConcernBrandListData data) {
        refreshLayout.finishRefresh();
        dismissDialog();
        // A non-success code keeps the current list and empty view as they are and shows the
        // server's message.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            // An empty or missing list clears the adapter's earlier brands and shows the empty
            // state.
            if (ValidationUtils.isNotEmptyList(data.getData())) {
                llEmpty.setVisibility(View.GONE);
                adapter.setBrands(data.getData());
            } else {
                adapter.setBrands(data.getData());
                ivEmpty.setImageResource(R.mipmap.bg_brand_empty);
                tvEmpty.setText("暂无收藏品牌~");
                llEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            ToastUtils.getInstance().showToast(this, data.getMessage());
        }
    }

    /**
     * Shows the loading dialog with an empty message.
     */
    public void showDialog() {
        showDialog("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
