/*
 * Shows a paged list of orders filtered by a status and an address id, and turns adapter actions
 * (cancel, confirm receipt, rebuy) into presenter calls. Every list request asks for pages of 5.
 * Results come back through dealOrderList, dealCancelOrder, dealConfirmReceive, dealOrderOperation
 * and showError, which close the loading dialog and, for list loads, the refresh indicators.
 * pageNum is shared by all of these paths: reloads reset it to 1 and each successful list response
 * overwrites it with the server's page number. A successful cancel, receipt confirmation or order
 * operation reloads the list from page 1.
 */
package com.calrino.calrino.module.mine.fragment;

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
import com.calrino.calrino.base.bean.BaseBean;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.adapter.OrderListAdapter;
import com.calrino.calrino.module.mine.contract.OrderCallback;
import com.calrino.calrino.module.mine.presenter.OrderPresenter;
import com.calrino.calrino.network.bean.OrderList;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class OrderFragment extends BasePresenterFragment<OrderPresenter>
        implements OrderCallback,OrderListAdapter.ReceiveListener,OrderListAdapter.OrderActionListener {

    @BindView(R.id.recycler_view)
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
    private String addressId;
    /**
     * 1-based page index. It is reset to 1 before every full reload and otherwise follows the page
     * number of the last successful response.
     */
    private int pageNum;
    private OrderListAdapter orderAdapter;

    /**
     * These keys must match the ones read in initData; a null addressId is stored as is and later
     * passed to the presenter unchanged.
     */
    public static OrderFragment newInstance(int status, String addressId) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("addressId", addressId);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fresh component around the application component and injects this fragment through
     * it; every load path below relies on presenter having been set this way.
     */
    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectOrderFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Returns the status read in initData; it is 0 before initData runs or when the argument is
     * absent.
     */
    public int getStatus() {
        return status;
    }

    @Override
    public void configViews() {
        // Setting pageNum here is what makes initData's first request ask for page 1.
        pageNum = 1;
        refresh.setEnableOverScrollBounce(false);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        orderAdapter = new OrderListAdapter(context);
        //注册点击事件监听器
        orderAdapter.setReceiveListener(this);
        orderAdapter.setActionListener(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(orderAdapter);
        //下拉刷新：
        refresh.setOnRefreshListener(refresh -> reloadFirstPage(refresh));
        //上拉加载：
        refresh.setOnLoadMoreListener(refresh -> loadNextPage(refresh));
    }


    @Override
    public void initData() {
        // Without arguments nothing is loaded: status and addressId keep their defaults (0 and
        // null) and only a toast appears.
        if (!ValidationUtils.isNotNull(getArguments())) {
            ToastUtils.getInstance().showToast(context, "数据异常");
            return;
        }
        status = getArguments().getInt("status", 0);
        addressId = getArguments().getString("addressId");
        // The dialog opened here is closed by dealOrderList or showError, whichever callback
        // arrives.
        showLoading();
        presenter.loadOrderList(status, addressId, pageNum, 5);
    }

    /**
     * 刷新列表数据
     */
    public void refreshData() {
        // Same request as a pull-to-refresh, but with the loading dialog shown; dealOrderList or
        // showError closes it.
        showLoading();
        pageNum = 1;
        presenter.loadOrderList(status, addressId, pageNum, 5);
    }

    public void showLoading() {
        showDialog("");
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Closes the dialog and both refresh indicators so no spinner stays running after a failed
        // request; pageNum is left unchanged, so a later load-more asks for the same next page
        // again.
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        CommonUtils.showRequestError(context, msg, e);
    }

    @Override
    public void dealOrderList(OrderList orderList) {
        // The indicators are finished before the code check, so they also stop on a non-success
        // response.
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, orderList.getCode())) {
            OrderList.DataBean bean = orderList.getData();
            // Taking the server's page number keeps the counter in step. For example, with pageNum
            // 2 a load-more asks for page 3, the reply reports 3, and the next load-more asks for
            // page 4.
            pageNum = bean.getPageNum();
            if (bean.getPageNum() == 1) {
                // Page 1 means a full reload, so the no-more-data flag from an earlier pass is
                // cleared before the end-of-list check below.
                refresh.resetNoMoreData();
                if (ValidationUtils.isListEmpty(bean.getList())) {
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                    orderAdapter.setOrders(bean.getList());
                }
            } else {
                // Later pages are appended; an empty later page adds nothing and leaves the
                // empty-state view as it was.
                orderAdapter.addOrders(bean.getList());
            }

            // End of list is flagged only when the page equals a non-zero totalPage. With
            // totalPage 3, page 3 disables load-more, while a totalPage of 0 never sets the flag.
            // Because resetNoMoreData ran first, a reload that returns a single page ends with the
            // flag set.
            if (bean.getTotalPage() == 0 || bean.getPageNum() != bean.getTotalPage()) {
                //还未到最后一页，无需处理
            } else {
                refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtils.getInstance().showToast(context, orderList.getMessage());
        }
    }

    /**
     * 刷新第一页
     */
    private void reloadFirstPage(RefreshLayout refreshlayout) {
        // No dialog here; the pull-to-refresh header shows progress and is finished in
        // dealOrderList or showError.
        pageNum = 1;
        presenter.loadOrderList(status, addressId, pageNum, 5);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage(RefreshLayout refreshlayout) {
        // The counter advances only when the requested page arrives successfully.
        presenter.loadOrderList(status, addressId, pageNum + 1, 5);
    }

    /**
     *是否显示空布局
     */
    private void showEmptyState(boolean isEmpty) {
        // Switches between the list and the empty placeholder; the placeholder's image and text
        // are set again each time it is shown.
        if (isEmpty) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayResourceInFragment(this, ivEmpty, R.drawable.icon_loading_order);
            tvEmpty.setText(R.string.loading_order_empty);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }

    /*********************订单事件回调*************************/

    @Override
    public void onCancel(String msg) {
        // The adapter's cancel callback carries the order number to cancel.
        showLoading();
        presenter.cancelOrder(msg);
    }



    @Override
    public void dealCancelOrder(BaseBean baseBean) {
        dismissDialog();
        // On success the whole list is requested again from page 1, with the dialog reopened for
        // that load.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            ToastUtils.getInstance().showToast(context, "取消成功");
            showLoading();
            pageNum = 1;
            presenter.loadOrderList(status, addressId, pageNum, 5);
        } else {
            ToastUtils.getInstance().showToast(context, baseBean.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

//点击确认收货后请求API---------------------------------------------------
    @Override
    public void onReceive(String msg) {
        // Forwards the adapter's string to confirmReceive under the loading dialog; the reply
        // arrives in dealConfirmReceive.
        showLoading();
        presenter.confirmReceive(msg);
    }
    //确认收货后改变状态
    @Override
    public void dealConfirmReceive(BaseBean baseBean) {
        dismissDialog();
        // Success reloads from page 1 with the dialog reopened; a failure shows the server message
        // and keeps the current list.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
            ToastUtils.getInstance().showToast(context, "确认收货成功");
            showLoading();
            pageNum = 1;
            presenter.loadOrderList(status, addressId, pageNum, 5);
        } else {
            ToastUtils.getInstance().showToast(context, baseBean.getMessage());
        }
    }


@Override
public void dealOrderOperation(BaseBean baseBean) {
    dismissDialog();
    // The server's message is shown on both outcomes; only a success triggers the page-1 reload.
    if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, baseBean.getCode())) {
        ToastUtils.getInstance().showToast(context, baseBean.getMessage());
        showLoading();
        pageNum = 1;
        presenter.loadOrderList(status, addressId, pageNum, 5);
    } else {
        ToastUtils.getInstance().showToast(context, baseBean.getMessage());
    }
}

    /********************************************************/

    @Override
    public void onRebuy(String data) {
        // Forwards the adapter's string to buyAgain with the loading dialog shown.
        showLoading();
        presenter.buyAgain(data);
    }
}
