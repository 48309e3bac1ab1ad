/*
 * Shows partner statistics and a paged list of partner order summaries, with pull-to-refresh and
 * load-more. initData sets up the list, shows one loading dialog and sends two presenter requests:
 * page 1 with a page size of 10, and the statistics. The presenter answers through
 * dealMyGroupMemberItems and dealMyPartnerOrderSummaryList. The refresh and load-more listeners
 * share currentPage. A response whose pageNum is 1 replaces the list or shows the empty state, and
 * any later page is appended. When the last page arrives, the footer is switched to its
 * no-more-data state.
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

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.adapter.PartnerListAdapter;
import com.calrino.calrino.module.mine.contract.MyPartnerCallback;
import com.calrino.calrino.module.mine.presenter.PartnerPresenter;
import com.calrino.calrino.network.bean.MyPartnerList;
import com.calrino.calrino.network.bean.MyPartnerStatistics;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyPartnerActivity extends BaseRVActivity<PartnerPresenter> implements MyPartnerCallback {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_first_partner_total)
    TextView tvFirstPartnerTotal;
    @BindView(R.id.tv_first_partner_month_total)
    TextView tvFirstPartnerMonthTotal;
    @BindView(R.id.tv_second_partner_total)
    TextView tvSecondPartnerTotal;
    @BindView(R.id.tv_second_partner_month_total)
    TextView tvSecondPartnerMonthTotal;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * Page number of the last list request. It is reset to 1 by a refresh and raised by one on
     * each load-more. Whether a response replaces or appends rows is decided by the response's own
     * pageNum, not by this field.
     */
    private int currentPage;
    private PartnerListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_partner;
    }

    @Override
    public void initData() {
        adapter = new PartnerListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // One dialog covers both requests, and whichever callback arrives first dismisses it.
        showDialog();
        currentPage = 1;
        presenter.queryPartnerOrderSummary(currentPage, 10);
        presenter.queryPartnerStatistics();

        // The listeners are registered after the first requests, so the initial load does not go
        // through them.
        refresh.setOnRefreshListener(this::loadFirstPage);
        refresh.setOnLoadMoreListener(this::loadNextPage);
    }

    private void loadFirstPage(RefreshLayout refreshlayout) {
        currentPage = 1;
        presenter.queryPartnerOrderSummary(currentPage, 10);
    }

    private void loadNextPage(RefreshLayout refreshlayout) {
        // For example, after pages 1 and 2 are shown, the next load-more asks for page 3 with the
        // same size of 10.
        currentPage = currentPage + 1;
        presenter.queryPartnerOrderSummary(currentPage, 10);
    }

    private void showEmptyState(boolean showEmptyState) {
        // The empty layout replaces the list and gets its message text. The image is set
        // INVISIBLE, so it keeps its space in the layout. The false branch only swaps visibility
        // back and leaves the empty text as it was.
        if (showEmptyState) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText("暂时没有数据~");
            ivEmpty.setVisibility(View.INVISIBLE);
        }
        else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.color_web_status_bar);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(R.color.color_white);
        mImmersionBar.init();
        tvTitle.setText(R.string.my_partner);

        // This footer carries the end-of-list text that appears once finishLoadMoreWithNoMoreData
        // is called.
        MyClassicsFooter footer = new MyClassicsFooter(this, "已经到底啦~");
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        footer.setAccentColorId(R.color.color_title_background);
        footer.setProgressResource(R.drawable.ic_progress_puzzle);
        refresh.setRefreshFooter(footer);

        // The cast requires rlTitle's parent to be a LinearLayout. The top margin is the status
        // bar height plus 8dp, so the title sits below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTitle.getLayoutParams();
        params.topMargin = getStatusBarHeight() + UiUtils.dipToPx(this, 8);
        params.bottomMargin = UiUtils.dipToPx(this, 8);
        rlTitle.setLayoutParams(params);
    }

    @OnClick({R.id.iv_back})
    public void onClick(View v) {
        // ClickThrottle.allowClick is keyed by view id and filters repeated taps on top of the
        // binder's debouncing listener.
        if (ClickThrottle.allowClick(v.getId())) {
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
            }
        }
    }

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MyPartnerActivity.class));
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectMyPartnerActivity(this);
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String e, Throwable t) {
        // Both the refresh and load-more animations are ended here, because an error can follow
        // either gesture.
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();

        CommonUtils.showRequestError(this, e, t);
    }

    @Override
    public void dealMyGroupMemberItems(MyPartnerStatistics list) {
        // Statistics callback: on a success code it fills the direct and indirect partner totals
        // and increments; otherwise it shows the server message.
        dismissDialog();

        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, list.getCode())) {
            MyPartnerStatistics.DataBean dataBean = list.getData();
            tvFirstPartnerTotal.setText(dataBean.getDirectPartnerSum());
            tvFirstPartnerMonthTotal.setText(dataBean.getDirectPartnerIncr());
            tvSecondPartnerTotal.setText(dataBean.getIndirectPartnerSum());
            tvSecondPartnerMonthTotal.setText(dataBean.getIndirectPartnerIncr());
        } else {
            ToastUtils.getInstance().showToast(this, list.getMessage());
        }
    }

    @Override
    public void dealMyPartnerOrderSummaryList(MyPartnerList list) {
        dismissDialog();
        // Both indicators are finished before the code check, so a failed response still stops the
        // spinner.
        refresh.finishRefresh();
        refresh.finishLoadMore();

        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, list.getCode())) {
            MyPartnerList.DataBean dataBean = list.getData();
            if (dataBean.getPageNum() == 1) {
                // A first page clears any earlier no-more-data flag, so load-more works again
                // after a refresh.
                refresh.resetNoMoreData();
                if (!ValidationUtils.isNotEmptyList(dataBean.getList())) {
                    showEmptyState(true);
                }
                else {
                    showEmptyState(false);
                    adapter.setPartners(dataBean.getList());
                }
            } else {
                adapter.appendPartners(dataBean.getList());
            }
            // A result with pages 0 skips this step. For example, with pages 3, the response with
            // pageNum 3 locks load-more; with pages 1, the first page locks it straight away.
            if (dataBean.getPages() != 0 && dataBean.getPageNum() == dataBean.getPages()) {
                refresh.finishLoadMoreWithNoMoreData();
                refresh.setNoMoreData(true);
            }
        } else {
            ToastUtils.getInstance().showToast(this, list.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
