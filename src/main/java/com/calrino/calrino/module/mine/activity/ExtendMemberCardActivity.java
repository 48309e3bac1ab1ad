/*
 * Lets the user hand out member cards of three kinds and lists past deliveries, loaded through
 * DeliveryPresenter. initData builds the list, then requests the per-kind head counts and page 1
 * of the history at 20 items per page. dealDeliveryHead stores each kind's undelivered count, and
 * dealDeliveryHistoryList replaces or appends list pages. The stored counts gate the three card
 * clicks, which open a web page for the chosen kind only when its count is above zero.
 */
package com.calrino.calrino.module.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.calrino.calrino.components.view.MyWebView;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.config.UrlConfig;
import com.calrino.calrino.module.mine.contract.DeliveryCallback;
import com.calrino.calrino.module.mine.adapter.ExtendCardListAdapter;
import com.calrino.calrino.module.mine.presenter.DeliveryPresenter;
import com.calrino.calrino.network.bean.DeliveryHeadBean;
import com.calrino.calrino.network.bean.DeliveryListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Description: 延长会员卡
 */
public class ExtendMemberCardActivity extends BaseRVActivity<DeliveryPresenter>
        implements DeliveryCallback {

    @BindView( R.id.rl_tool_bar )
    RelativeLayout rlToolBar;
    @BindView( R.id.tv_title )
    TextView tvTitle;
    @BindView( R.id.tv_red_num )
    TextView tvRedNum;
    @BindView( R.id.tv_white_num )
    TextView tvWhiteNum;
    @BindView( R.id.tv_black_num )
    TextView tvBlackNum;

    @BindView( R.id.refresh )
    SmartRefreshLayout refresh;
    @BindView( R.id.recyclerView )
    RecyclerView recyclerView;

    private int pageNum;
    /**
     * Undelivered counts per card kind, filled by dealDeliveryHead. They stay 0 until that
     * response arrives, so any click before then shows the "none available" toast.
     */
    private int redNotDelivered;
    private int blackNotDelivered;
    private int whiteNotDelivered;
    private ExtendCardListAdapter adapter;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, ExtendMemberCardActivity.class));
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectExtendMemberCardActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_extend_member_card;
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.grey_7);
        mImmersionBar.statusBarDarkFont(false);
        mImmersionBar.navigationBarColor(R.color.grey_8);
        mImmersionBar.init();
        tvTitle.setText(R.string.give_member);

        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) rlToolBar.getLayoutParams();
        // configViews doesn't enable fitsSystemWindows, so the toolbar is pushed below the status
        // bar by its height plus 8 dp. For example, with 8 dp as 24 px and a 72 px status bar, the
        // top margin is 96 px. The cast requires the toolbar's parent to be a LinearLayout.
        linearParams.topMargin = UiUtils.dipToPx(this, 8) + getStatusBarHeight();
        linearParams.bottomMargin = UiUtils.dipToPx(this, 8);
        rlToolBar.setLayoutParams(linearParams);
    }

    @Override
    public void dealDeliveryHead(DeliveryHeadBean deliveryHeadBean) {
        dismissDialog();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, deliveryHeadBean.getCode())) {
            for (DeliveryHeadBean.DataBean bean : deliveryHeadBean.getData()) {
                // vipType 1, 2 and 3 map to red, white and black, and other values are skipped.
                // Each label reads undelivered/total, so 3 undelivered out of 10 shows "3/10".
                switch (bean.getVipType()) {
                    case 1:
                        redNotDelivered = bean.getNotDelivery();
                        tvRedNum.setText(redNotDelivered + "/" + bean.getTotalNum());
                        break;
                    case 2:
                        whiteNotDelivered = bean.getNotDelivery();
                        tvWhiteNum.setText(whiteNotDelivered + "/" + bean.getTotalNum());
                        break;
                    case 3:
                        blackNotDelivered = bean.getNotDelivery();
                        tvBlackNum.setText(blackNotDelivered + "/" + bean.getTotalNum());
                        break;
                    default:
                        break;
                }
            }
        } else {
            ToastUtils.getInstance().showToast(this, deliveryHeadBean.getMessage());
        }
    }

    @Override
    public void dealDeliveryHistoryList(DeliveryListBean deliveryListBean) {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, deliveryListBean.getCode())) {
            DeliveryListBean.DataBean dataBean = deliveryListBean.getData();
            // On the first page the list is replaced only when it is non-empty, so an empty first
            // page leaves the adapter as it was.
            if (dataBean.getPageNum() == 1) {
                refresh.resetNoMoreData();
                if (ValidationUtils.isNotEmptyList(dataBean.getList())) {
                    adapter.replaceCards(dataBean.getList());
                }
            } else {
                // Advancing here, after a later page has arrived, keeps pageNum equal to the last
                // page actually shown.
                pageNum++;
                adapter.appendCards(dataBean.getList());
            }
            // When pages is nonzero and this was the last page, load-more stays closed until a
            // page-1 response calls resetNoMoreData.
            if (dataBean.getPages() != 0 && dataBean.getPageNum() == dataBean.getPages()) {
                refresh.finishLoadMoreWithNoMoreData();
                refresh.setNoMoreData(true);
            }
        } else {
            ToastUtils.getInstance().showToast(this, deliveryListBean.getMessage());
        }
    }

    @Override
    public void initData() {
        // The adapter is set up before the requests go out, because the history response writes
        // into it.
        refresh.setEnableOverScrollBounce(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new ExtendCardListAdapter(this);
        recyclerView.setAdapter(adapter);
        pageNum = 1;
        showDialog("");
        // Both requests share one loading dialog, and whichever response comes first dismisses it.
        presenter.queryDeliveryHead();
        presenter.queryDeliveryHistory(pageNum, 20);
        refresh.setOnRefreshListener(refreshLayout -> loadFirstPage(refreshLayout));
        refresh.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
    }

    @OnClick( {R.id.iv_back, R.id.fl_red, R.id.fl_white, R.id.fl_black} )
    public void onClick(View view) {
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_red:
                // A zero count, including before the head counts arrive, stops here with a toast
                // instead of opening the web page.
                if (redNotDelivered == 0) {
                    ToastUtils.getInstance().showToast(this, "您暂时没有可发放的红卡！");
                    return;
                }
                // The card parameter is the kind's vipType minus one: red is 0, white 1 and black
                // 2.
                MyWebView.startActivity(this, UrlConfig.giveMemberUrl + "2&card=0", "");
                break;
            case R.id.fl_white:
                if (whiteNotDelivered == 0) {
                    ToastUtils.getInstance().showToast(this, "您暂时没有可发放的白金卡！");
                    return;
                }
                MyWebView.startActivity(this, UrlConfig.giveMemberUrl + "2&card=1", "");
                break;
            case R.id.fl_black:
                if (blackNotDelivered == 0) {
                    ToastUtils.getInstance().showToast(this, "您暂时没有可发放的黑卡！");
                    return;
                }
                MyWebView.startActivity(this, UrlConfig.giveMemberUrl + "2&card=2", "");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String desc, Throwable throwable) {
        dismissDialog();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // pageNum needs no rollback here, because loadNextPage never changes it.
        CommonUtils.showRequestError(this, desc, throwable);
    }

    private void loadFirstPage(RefreshLayout refreshLayout) {
        // Resets paging, and the page-1 response then clears the no-more-data state.
        pageNum = 1;
        presenter.queryDeliveryHistory(pageNum, 20);
    }

    /**
     * pageNum goes up only once the next page has been appended, so a failed request is retried.
     */
    private void loadNextPage(RefreshLayout refreshLayout) {
        presenter.queryDeliveryHistory(pageNum + 1, 20);
    }
}
