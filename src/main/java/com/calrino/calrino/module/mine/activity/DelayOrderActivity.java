/*
 * Shows the user's deferred-order voucher summary and a paged history list, loaded through
 * DelayOrderPresenter at 10 items per page. initData requests page 1, pull-to-refresh resets to
 * page 1, and load-more asks for the next page; every response lands in dealDelayOrderInfo. A
 * page-1 response fills the three amount labels, starts a background thread that steps the arc
 * view toward a computed value through progressHandler, and either replaces the list or shows the
 * empty view. Later pages are appended. pageNum is shared by the load callbacks and showError,
 * which rolls it back after a failed load-more.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.ArcProgress;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.contract.DelayOrderCallback;
import com.calrino.calrino.module.mine.adapter.DelayListAdapter;
import com.calrino.calrino.module.mine.presenter.DelayOrderPresenter;
import com.calrino.calrino.network.bean.DelayOrderInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Description: 延期点单卷
 */
public class DelayOrderActivity extends BaseRVActivity<DelayOrderPresenter>
        implements DelayOrderCallback {

    @BindView( R.id.arc_progress )
    ArcProgress arcProgress;
    @BindView( R.id.tv_title )
    TextView tvTitle;
    @BindView( R.id.refresh )
    SmartRefreshLayout refresh;
    @BindView( R.id.tv_delay_total )
    TextView tvDelayTotal;
    @BindView( R.id.tv_delay_remain )
    TextView tvDelayRemain;
    @BindView( R.id.tv_delay_used )
    TextView tvDelayUsed;

    @BindView( R.id.recyclerView )
    RecyclerView recyclerView;

    @BindView( R.id.ll_empty )
    LinearLayout llEmpty;
    @BindView( R.id.iv_empty )
    ImageView ivEmpty;
    @BindView( R.id.tv_empty )
    TextView tvEmpty;

    /**
     * The page last requested. loadNextPage increments it before the request, and showError undoes
     * that when a request above page 1 fails.
     */
    private int pageNum;

    private DelayListAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, DelayOrderActivity.class));
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectDelayOrderActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_delay_order;
    }

    /**
     * Each call starts its own thread. That thread only posts values, and progressHandler applies
     * them on the main thread.
     */
    public void addProrgress(final ArcProgress process, final double target) {
        new Thread(new ProgressRunnable(process, target)).start();
    }

    class ProgressRunnable implements Runnable {

        private ArcProgress progressView;
        private double target;
        /**
         * The next progress value to post. It counts 0, 1, 2 and so on up to target, inclusive.
         */
        int index = 0;

        public ProgressRunnable(ArcProgress progressView, double target) {
            this.progressView = progressView;
            this.target = target;
        }

        @Override
        public void run() {
            // With a target of 75, this posts 76 messages about 6 ms apart, so the arc fills in
            // roughly half a second. The loop stops early once the activity is finishing.
            while (index <= target) {
                if (isFinishing()) {
                    break;
                }
                Message msg = new Message();
                // 向handler存入一个值
                msg.what = index;
                // The handler reads the target view from obj and the progress value from what.
                msg.obj = progressView;
                // 使执行眠xxx毫秒
                SystemClock.sleep(6);
                progressHandler.sendMessage(msg);
                index++;
            }
        }
    }

    // 在主线程接收更新
    Handler progressHandler = new Handler() {
        // The Handler is created without a Looper argument, so it uses the looper of the thread
        // that constructs the activity, and setProgress runs there. The background thread never
        // touches the view directly.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ((ArcProgress) msg.obj).setProgress(msg.what);
        }
    };

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(R.color.grey_8);
        mImmersionBar.init();
        tvTitle.setText(R.string.delay_order);
        // initData's first request sends this value, so it must be set before that request goes
        // out.
        pageNum = 1;
        refresh.setEnableOverScrollBounce(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new DelayListAdapter(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // These listeners only send requests. dealDelayOrderInfo or showError ends the refresh or
        // load animation.
        refresh.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        refresh.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    @Override
    public void dealDelayOrderInfo(DelayOrderInfo delayOrderInfo) {
        dismissDialog();
        // Both finish calls run on every response, because this one callback serves the initial
        // load, refresh and load-more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // For any code other than the success code, the server message appears as a toast and the
        // list and labels stay unchanged.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, delayOrderInfo.getCode())) {
            DelayOrderInfo.DataBean dataBean = delayOrderInfo.getData();
            // The page number in the response, not pageNum, decides between replacing and
            // appending.
            if (dataBean.getPageNum() == 1) {
                refresh.resetNoMoreData();

                String amount = dataBean.getAmount();
                String orderAmount = dataBean.getOrderAmount();
                // An empty amount is treated as "0" before parsing. The total is rounded to a
                // whole number, so "199.6" shows as ¥200, while the balance and order amount are
                // shown as received.
                tvDelayTotal.setText("¥" + Math.round(Double.valueOf(ValidationUtils.isEmpty(amount) ? "0" : amount)));
                tvDelayRemain.setText("¥" + dataBean.getBalance());
                tvDelayUsed.setText("¥" + dataBean.getOrderAmount());
                // A zero or empty amount fills the arc to 100 and keeps a zero amount out of the
                // NumberMath chain on the other branch.
                if (Double.valueOf(ValidationUtils.isEmpty(amount) ? "0" : amount) == 0) {
                    addProrgress(arcProgress, 100);
                } else {
                    // Otherwise the NumberMath chain combines orderAmount and amount, each "0"
                    // when empty, with 100, and the result is rounded to a whole progress step.
                    addProrgress(arcProgress, Math.round(NumberMath.subtractIntsToFloat(100, NumberMath.multiplyToInt(NumberMath.divideStrings(ValidationUtils.isEmpty(orderAmount) ? "0" : orderAmount,
                            ValidationUtils.isEmpty(amount) ? "0" : amount), 100))));
                }

                if (ValidationUtils.isListEmpty(dataBean.getList())) {
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                    adapter.setData(dataBean.getList());
                }
            } else {
                adapter.addData(dataBean.getList());
            }
            // A total page count of zero never ends loading. Otherwise, reaching the last page,
            // such as page 3 of 3, turns off load-more until the next page-1 response resets it.
            if (dataBean.getTotalPage() != 0 && dataBean.getPageNum() == dataBean.getTotalPage()) {
                refresh.finishLoadMoreWithNoMoreData();
            }
        } else {
            ToastUtils.getInstance().showToast(this, delayOrderInfo.getMessage());
        }
    }

    @Override
    public void initData() {
        showDialog();
        // The page size is 10 here and in both load callbacks, and all three must match for page
        // numbers to line up.
        presenter.queryDelayOrder(pageNum, 10);
    }

    @OnClick( {R.id.iv_back} )
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String desc, Throwable throwable) {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Undoes the pre-increment from loadNextPage so the next load-more asks for the same page
        // again. pageNum is never rolled back below 1.
        if (pageNum > 1) {
            pageNum--;
        }
        CommonUtils.showRequestError(DelayOrderActivity.this, desc, throwable);
    }

    private void loadFirstPage(RefreshLayout refreshLayout) {
        pageNum = 1;
        presenter.queryDelayOrder(pageNum, 10);
    }

    private void loadNextPage(RefreshLayout refreshLayout) {
        // Pre-increment: pageNum already names the new page while the request is in flight.
        presenter.queryDelayOrder(++pageNum, 10);
    }

    private void showEmptyState(boolean isShow) {
        if (isShow) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            // Runs only for an empty first page. The list is hidden, and the empty image and text
            // take its place.
            ImageLoader.getInstance().displayResource(DelayOrderActivity.this, ivEmpty, R.drawable.loading_empty);
            tvEmpty.setText(R.string.empty);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }
    }
}
