/*
 * Shows one status's integral records in a pull-to-refresh list, ten per page. Refresh and
 * load-more gestures set the page and ask the presenter for it. The presenter answers through
 * dealIntegralList on success or showError on failure, and both stop the refresh indicators. The
 * page counter moves before each request and moves back when a later page fails, so the next
 * load-more asks for the same page again. newInstance stores the status that configViews and
 * initData read back.
 */
package com.calrino.calrino.module.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.integral.adapter.IntegralListAdapter;
import com.calrino.calrino.module.integral.contract.IntegralListView;
import com.calrino.calrino.module.integral.presenter.IntegralListPresenter;
import com.calrino.calrino.network.bean.IntegralListBean;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class IntegralDetailsFragment extends BasePresenterFragment<IntegralListPresenter> implements IntegralListView {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    private int status;
    private int page;
    private IntegralListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_details;
    }

    @Override
    public void configViews() {
        llRoot.setBackgroundResource(R.color.color_background);
        status = getArguments().getInt("status", 0);
        page = 1;
        refresh.setEnableOverScrollBounce(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new IntegralListAdapter(context, status);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        refresh.setOnLoadMoreListener(refreshlayout -> onLoadMore(refreshlayout));
    }

    private void onRefresh(RefreshLayout refreshlayout) {
        // Refresh always restarts at page 1; dealIntegralList then replaces the list rather than
        // appending to it.
        page = 1;
        presenter.getIntegralList(status, page, 10);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // Advanced before the request, and a failed answer moves it back. For example, if page 2
        // fails, page returns to 1 and the next load-more asks for 2 again.
        page = page + 1;
        presenter.getIntegralList(status, page, 10);
    }

    @Override
    public void initData() {
        // Without arguments, it shows a toast and requests nothing.
        if (!ValidationUtils.isNotNull(getArguments())) {
            ToastUtils.getInstance().showToast(context, "数据异常");
            return;
        }
        status = getArguments().getInt("status", 0);
        // Shows the loading dialog that dealIntegralList and showError dismiss.
        loadData();
        presenter.getIntegralList(status, page, 10);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectIntegralDetailsFragment(this);
    }

    public void loadData() {
        showDialog("");
    }

    @Override
    public void dealIntegralList(IntegralListBean integralListBean) {
        // The indicators are stopped first, so they end whatever the response code.
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, integralListBean.getCode())) {
            IntegralListBean.DataBean dataBean = integralListBean.getData();
            // The server's page number, not the local counter, decides between replacing and
            // appending; page 1 also clears any earlier no-more-data state.
            if (dataBean.getPageNum() == 1) {
                refresh.resetNoMoreData();
                if (ValidationUtils.isListEmpty(dataBean.getList())) {
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                    adapter.setData(dataBean.getList());
                }
            } else {
                adapter.appendData(dataBean.getList());
            }
            // Load-more is disabled once the last page arrives, for example totalPage 3 with
            // pageNum 3; a totalPage of 0 skips this.
            if (0 != dataBean.getTotalPage() && dataBean.getPageNum() == dataBean.getTotalPage()) {
                refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            // The counter never drops below 1, so a failed refresh keeps page 1.
            if (page > 1) {
                page = page - 1;
            }
            ToastUtils.getInstance().showToast(context, integralListBean.getMessage());
        }
    }

    /**
     * Toggles between the list and the empty view; the empty image and text are set each time the
     * empty view is shown.
     */
    private void showEmptyState(boolean emptyState) {
        if (emptyState) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayResourceInFragment(this, ivEmpty, R.drawable.icon_empty_order);
            tvEmpty.setText(R.string.empty_no_integral);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Same rollback as for a non-success code, so both failure paths leave page pointing at
        // the last page loaded.
        if (page > 1) {
            page = page - 1;
        }
        CommonUtils.showRequestError(context, msg, e);
    }

    /**
     * The status goes under the "status" key that configViews and initData read back.
     */
    public static IntegralDetailsFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        IntegralDetailsFragment fragment = new IntegralDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
