/*
 * Runs two requests at start and on every pull-to-refresh: batch delivery info fills the adapter's
 * batch section, and a paged delivery list fills the records below it. Both subscribe on the IO
 * scheduler and handle results on the main thread, where they close the loading dialog and the
 * refresh or load-more animation. pageNum is the state shared between the refresh and load-more
 * listeners and the list callbacks; it is raised before a load-more request and stepped back when
 * that request fails. initData uses the views that configViews looks up, so configViews has to run
 * first.
 */
package com.calrino.calrino.module.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.mine.adapter.DeliveryListAdapter;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.ChannelBatchDeliveryInfoBean;
import com.calrino.calrino.network.bean.DeliveryListBean;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 合伙人活动：批量发放会员卡。The header shows one block per card tier that can be delivered in a
 * batch, the list below the cards already received; MarketPartnerActivity shows the entry only
 * when batch delivery is open.
 */
public class PartnerActiveActivity extends BaseActivity {

    TextView tvTitle;
    SmartRefreshLayout refresh;
    RecyclerView recyclerView;

    private DeliveryListAdapter adapter;
    /**
     * Page asked for most recently: 1 on start and refresh, raised by load-more and lowered again
     * when a later page fails, so the next load-more asks for the same page.
     */
    private int pageNum;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PartnerActiveActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_partner_active;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectPartnerActiveActivity(this);
    }

    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).navigationBarColor(R.color.white).init();
        tvTitle = findViewById(R.id.tv_title);
        refresh = findViewById(R.id.refresh);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.iv_back).setOnClickListener(this::onClick);
        tvTitle.setText("合伙人活动");
    }

    @Override
    public void initData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new DeliveryListAdapter(this);
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads both the batch section and page 1 of the list, so the header and
        // the records stay in step.
        refresh.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            loadBatchInfo();
            loadDeliveryList();
        });
        // Raises the page before the request. Example: after page 2 has loaded, load-more asks for
        // 3; if that fails, pageNum drops back to 2, and the next load-more asks for 3 again.
        refresh.setOnLoadMoreListener(refreshLayout -> {
            ++pageNum;
            loadDeliveryList();
        });
        pageNum = 1;
        // One dialog covers both first requests, and every callback of either request dismisses
        // it, so it closes as soon as the first of the two answers.
        showDialog("");
        loadBatchInfo();
        loadDeliveryList();
    }

    private void loadBatchInfo() {
        ApiClient.getExistingInstance().getChannelBatchDeliveryInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ChannelBatchDeliveryInfoBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                CommonUtils.showRequestError(PartnerActiveActivity.this, "合伙人活动", e);
            }

            @Override
            public void onNext(ChannelBatchDeliveryInfoBean bean) {
                dismissDialog();
                // Only a code equal to NetworkConstants.successCode counts as success; any other
                // code shows the server's message and leaves the batch section as it was, and null
                // data is skipped without a message.
                if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
                    if (ValidationUtils.isNotNull(bean.getData())) {
                        adapter.setBatchList(bean.getData());
                    }
                } else {
                    ToastUtils.getInstance().showToast(PartnerActiveActivity.this, bean.getMessage());
                }
            }
        });
    }

    /**
     * Page 1 replaces the list, later pages are appended; loading more stops on the last page.
     */
    private void loadDeliveryList() {
        ApiClient.getExistingInstance().getDeliveryList(pageNum, 20).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<DeliveryListBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                dismissDialog();
                // Both animations are finished, because this callback cannot tell whether refresh
                // or load-more started the request.
                refresh.finishRefresh();
                refresh.finishLoadMore();
                // Undoes the step that load-more made before the request; page 1 is never lowered
                // below 1.
                if (pageNum > 1) {
                    pageNum--;
                }
                CommonUtils.showRequestError(PartnerActiveActivity.this, "发放记录", e);
            }

            @Override
            public void onNext(DeliveryListBean bean) {
                dismissDialog();
                refresh.finishRefresh();
                refresh.finishLoadMore();
                if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
                    DeliveryListBean.DataBean data = bean.getData();
                    // Chooses between replace and append by the page number the server returns,
                    // not by pageNum; resetNoMoreData turns load-more back on after an earlier
                    // last page.
                    if (data.getPageNum() == 1) {
                        refresh.resetNoMoreData();
                        adapter.setDeliveryList(data.getList());
                    } else {
                        adapter.appendDeliveryList(data.getList());
                    }
                    // A pages value of 0, as for an empty list, skips the end check, so load-more
                    // stays on. Example: pages 3 with pageNum 3 marks the end, and no further page
                    // is requested.
                    if (data.getPages() != 0 && data.getPageNum() == data.getPages()) {
                        refresh.finishLoadMoreWithNoMoreData();
                        refresh.setNoMoreData(true);
                    }
                } else {
                    // A non-success code is handled like a network error: the load-more step is
                    // undone so the same page can be asked for again.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.getInstance().showToast(PartnerActiveActivity.this, bean.getMessage());
                }
            }
        });
    }

    public void onClick(View view) {
        // ClickThrottle can drop repeated taps on the same view id; back is the only view this
        // handler serves.
        if (ClickThrottle.allowClick(view.getId())) {
            if (view.getId() == R.id.iv_back) {
                finish();
            }
        }
    }
}
