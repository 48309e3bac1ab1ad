/*
 * Shows the paged reviews for one goods id. The id travels in the fragment arguments. initData
 * wires the views and asks the presenter for page 1, and each load-more scroll asks for the next
 * page. The presenter answers through dealEvaluate, which replaces the list on page 1, appends on
 * later pages, and switches between the list and the empty view. The page field is shared by these
 * paths: onLoadMore raises it before a request, dealEvaluate reads it to choose between replace
 * and append, and showError lowers it again after a failed load.
 */
package com.calrino.calrino.module.goods.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.module.goods.adapter.EvaluateAdapter;
import com.calrino.calrino.module.goods.view.BottomSpaceDecoration;
import com.calrino.calrino.network.bean.Evaluate;
import com.calrino.calrino.product.presenter.EvaluatePresenter;
import com.calrino.calrino.product.view.EvaluateView;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Implements EvaluateView so the injected presenter can call back into dealEvaluate and showError.
 */
public class EvaluateFragment extends BasePresenterFragment<EvaluatePresenter> implements EvaluateView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll_common_back)
    LinearLayout ll_common_back;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    private EvaluateAdapter adapter;
    private String goodsId;
    /**
     * Starts at 1. In dealEvaluate, page 1 means the list is replaced and any higher value means
     * the reply is appended.
     */
    private int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluate;
    }

    /**
     * The system recreates the fragment with this constructor; the goods id comes back from the
     * arguments.
     */
    public EvaluateFragment() {
    }

    /**
     * Puts the id into the argument Bundle instead of a field, so initData reads it from the same
     * place whichever constructor built the fragment.
     */
    public EvaluateFragment(String goodsId) {
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        setArguments(bundle);
    }

    @Override
    public void initData() {
        // Reads the id stored by the one-argument constructor; every later page request reuses it.
        goodsId = getArguments().getString("goodsId");
        tvTitle.setText("评价");
        ll_common_back.setOnClickListener(this::onBackClick);
        // Pull-to-refresh is switched off, so only load-more at the bottom sends further requests.
        refresh.setEnableRefresh(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EvaluateAdapter(context);
        recyclerView.addItemDecoration(new BottomSpaceDecoration(20));
        recyclerView.setAdapter(adapter);
        // The first request is for page 1 and passes the same trailing 10 that onLoadMore sends.
        presenter.loadEvaluateList(goodsId, page, 10);
        refresh.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds a component around the app-wide AppComponent and injects this fragment, which
        // sets the presenter that initData and onLoadMore call.
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectEvaluateFragment(this);
    }

    @Override
    public void configViews() {

    }

    @Override
    public void dealEvaluate(Evaluate evaluate) {
        // Both finish calls run before the reply is checked, so the refresh animations stop for
        // failure codes too.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Success means the reply code matches NetworkConstants.successCode. Any other code shows
        // the empty view and toasts the server message.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, evaluate.getCode())) {
            Evaluate.DataBean dataBean = evaluate.getData();
            if (ValidationUtils.isNotNull(dataBean)) {
                // On page 1 a non-empty list replaces the adapter contents and an empty one shows
                // the empty view. Later pages go through addComments.
                if (page == 1) {
                    if (ValidationUtils.isNotEmptyList(dataBean.getList())) {
                        showEmptyState(false);
                        adapter.setComments(dataBean.getList());
                        // Clears an earlier no-more-data flag, so load-more works again after a
                        // fresh first page.
                        refresh.resetNoMoreData();
                    } else {
                        showEmptyState(true);
                    }
                } else {
                    adapter.addComments(dataBean.getList());
                }
                // last page reached: stop further loading
                if (dataBean.getPages() != 0 && dataBean.getPageNum() == dataBean.getPages()) {
                    // For example, pages 3 and pageNum 3 end the footer here. The pages != 0 check
                    // keeps a reply that reports no pages from being marked as the end.
                    refresh.finishLoadMoreWithNoMoreData();
                    refresh.setNoMoreData(true);
                }
            } else {
                showEmptyState(true);
            }
        } else {
            showEmptyState(true);
            ToastUtils.getInstance().showToast(context, evaluate.getMessage());
        }
    }

    private void onBackClick(View view) {
        // Finishes the whole hosting activity, not only this fragment.
        getActivity().finish();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Pre-increment: with page at 1 this asks for page 2, and page already holds 2 when
        // dealEvaluate reads it.
        presenter.loadEvaluateList(goodsId, ++page, 10);
    }

    private void showEmptyState(boolean isShowEmpty) {
        if (isShowEmpty) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        // Errors close the dialog, stop load-more, put the page back and report; the list and
        // empty view keep their state.
        dismissDialog();
        refresh.finishLoadMore();
        // Undoes the ++page from onLoadMore, so the next scroll asks for the same page again. Page
        // 1 is never lowered to 0.
        if (page > 1) {
            page--;
        }
        CommonUtils.showRequestError(context, msg, throwable);
    }
}
