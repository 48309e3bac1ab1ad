/*
 * Lists the coupons of one status, either from a list handed in before display or from a presenter
 * query. newInstance stores the status in the arguments. setCoupons and setSelectedCoupon are read
 * by initData, so they must be called before it runs. initData picks the source: with pageNum 0 it
 * shows the handed-in list with pull-to-refresh off, and otherwise it opens a progress dialog and
 * asks the presenter. The presenter answers through dealCoupon, complete and showError, which fill
 * the adapter or switch to the empty view and close the dialog and the refresh indicator.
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
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.adapter.CouponAdapter;
import com.calrino.calrino.module.mine.contract.CouponCallback;
import com.calrino.calrino.module.mine.presenter.CouponPresenter;
import com.calrino.calrino.network.bean.Coupon;
import com.calrino.calrino.network.bean.CouponBean;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the coupons of one status
 */

public class CouponFragment extends BasePresenterFragment<CouponPresenter> implements CouponCallback {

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
    /**
     * Set only through setCoupons and 0 by default; 0 makes initData show the handed-in list, and
     * any other value makes it query the presenter.
     */
    private int pageNum;
    /**
     * Read from the "status" argument in initData and passed both to the query and to the adapter.
     */
    private int status;
    /**
     * The fragment's own list; setCoupons copies into it, so later changes to the caller's list
     * don't reach it.
     */
    private List<CouponBean> coupons = new ArrayList<>();

    //Coupon currently selected, passed on to the adapter
    private CouponBean selectedCoupon;
    private CouponAdapter adapter;

    @Override
    public void configViews() {
        refresh.setEnableOverScrollBounce(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new CouponAdapter(context);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // queryCoupon takes no page, so one response holds the whole list and there is nothing
        // further to load.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshListener(this::refreshData);
    }

    @Override
    public void initData() {
        if (ValidationUtils.isNotNull(getArguments())) {
            status = getArguments().getInt("status", 0);
            if (pageNum == 0) {
                // With refresh off, refreshData can't fire, so this list stays as handed in for
                // the life of the view.
                refresh.setEnableRefresh(false);
                if (ValidationUtils.isNotEmptyList(coupons))
                    adapter.setData(coupons, selectedCoupon, status);
                else
                    showEmptyState();
            } else {
                // The dialog opened here is closed by dealCoupon, complete or showError.
                loadData();
                presenter.queryCoupon(status);
            }
        } else {
            ToastUtils.getInstance().showToast(context, "数据异常");
        }
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectCouponFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_common;
    }

    /**
     * Sets the preloaded coupon list
     *
     * @param coupons coupon data list
     */
    public void setCoupons(List<CouponBean> coupons, int pageNum) {
        // addAll throws NullPointerException on a null list, and by then the old entries are
        // already cleared.
        this.coupons.clear();
        this.coupons.addAll(coupons);
        this.pageNum = pageNum;
    }

    /**
     * Sets the coupon shown as selected
     *
     * @param selectedCoupon coupon selected
     */
    public void setSelectedCoupon(CouponBean selectedCoupon) {
        this.selectedCoupon = selectedCoupon;
    }

    public void loadData() {
        showDialog("");
    }

    /**
     * Hide progress and finish refreshing once the request completes
     */
    @Override
    public void complete() {
        // Unlike dealCoupon, this stops the refresh indicator started by a pull.
        dismissDialog();
        refresh.finishRefresh();
        refresh.resetNoMoreData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Used to show a request error
     *
     * @param error error message
     * @param tr    error cause
     */
    @Override
    public void showError(String error, Throwable tr) {
        dismissDialog();
        refresh.finishRefresh();
        CommonUtils.showRequestError(context, error, tr);
    }

    @Override
    public void dealCoupon(Coupon coupon) {
        dismissDialog();
        // A non-success code leaves the current list and empty view as they are and only shows the
        // server message.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, coupon.getCode())) {
            List<CouponBean> data = coupon.getData();
            if (ValidationUtils.isNotEmptyList(data)) {
                // The recycler view is made visible again here, since showEmptyState may have
                // hidden it.
                llEmpty.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                adapter.setData(data, selectedCoupon, status);
            } else
                showEmptyState();
        } else
            ToastUtils.getInstance().showToast(getContext(), coupon.getMessage());
    }

    /**
     * Used to show empty data info
     */
    private void showEmptyState() {
        recyclerView.setVisibility(View.GONE);
        llEmpty.setVisibility(View.VISIBLE);
        ivEmpty.setImageResource(R.drawable.img_coupon_empty);
        tvEmpty.setText(R.string.empty_data);
    }

    /**
     * Used for the creation of new instance of this fragment
     *
     * @param status coupon status
     * @return A new instance of this fragment
     */
    public static CouponFragment newInstance(int status) {
        Bundle bundle = new Bundle();
        // Kept in the arguments, which Android restores when it recreates the fragment, so the
        // status survives that.
        bundle.putInt("status", status);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void refreshData(RefreshLayout refreshLayout) {
        // The layout argument is unused; the result comes back through dealCoupon.
        presenter.queryCoupon(status);
    }

}
