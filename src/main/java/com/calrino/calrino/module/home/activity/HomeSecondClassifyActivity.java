/*
 * Shows one guardian's second-level page: a pull-to-refresh list whose adapter gets recommend
 * items, the category navigation and the guardian list from three presenter loads, all keyed by
 * the kkid of the TenGuardiansListBean from the intent. navigationList holds a local "全部" entry at
 * index 0 once initData runs, and server categories go after it. Category lists living elsewhere
 * are driven over EventBus. A LimitHolder picks the selected entry, and pull-to-refresh or
 * load-more posts an IdHolder or a RefreshHolder carrying that entry's cateId. EventBus
 * registration starts in configViews and ends in onDestroy.
 */
package com.calrino.calrino.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyClassicsHeader;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.components.view.sku.BoldTextView;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.event.LimitHolder;
import com.calrino.calrino.event.RefreshHolder;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.module.goods.activity.GoodsClassifyActivity;
import com.calrino.calrino.module.home.adapter.HomeSecondClassifyAdapter;
import com.calrino.calrino.module.home.contract.HomeSecondClassifyView;
import com.calrino.calrino.module.home.presenter.HomeSecondClassifyPresenter;
import com.calrino.calrino.network.bean.HomeSecondClassifyRecommendData;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.TenGuardiansListBean;
import com.calrino.calrino.network.bean.TenGuardiansListData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSecondClassifyActivity extends BaseRVActivity<HomeSecondClassifyPresenter> implements HomeSecondClassifyView {
    @BindView(R.id.parent_recycler_view)
    public ParentRecyclerView parentRecyclerView;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.iv_classify)
    ImageView ivClassify;
    @BindView(R.id.tv_title)
    BoldTextView tvTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private HomeSecondClassifyAdapter adapter;
    /**
     * Not null after configViews: holds the intent's bean or an empty one, and its kkid keys every
     * presenter load and its category ids feed the classify button.
     */
    private TenGuardiansListBean tenGuardiansBean;
    private List<NavigationDataBean> navigationList = new ArrayList<>();
    /**
     * Category page for load-more: set to 1 on pull-to-refresh and incremented before each
     * RefreshHolder post, so the first load-more after a refresh asks for page 2.
     */
    private int pageNo = 1;

    /**
     * Index into navigationList, set only by LimitHolder; 0 (the "全部" entry) until such an
     * event arrives.
     */
    private int selectedIndex;

    /**
     * Puts desc, guardianId and hexColor extras, none of which this activity reads, so a page
     * opened this way gets an empty TenGuardiansListBean, no title, and loads made with that
     * bean's kkid.
     */
    public static void startActivity(Context context, String desc, int guardianId, String hexColor) {
        Intent intent = new Intent(context, HomeSecondClassifyActivity.class);
        intent.putExtra("desc", desc);
        intent.putExtra("guardianId", guardianId);
        intent.putExtra("hexColor", hexColor);
        context.startActivity(intent);
    }

    /**
     * Passes the bean as a Serializable extra under the key configViews reads back.
     */
    public static void startActivity(Context context, TenGuardiansListBean bean) {
        Intent intent = new Intent(context, HomeSecondClassifyActivity.class);
        intent.putExtra("tenGuardiansListBean", bean);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent activityComponent) {
        AppComponentImpl2.builder()
                .setModule(activityComponent)
                .build()
                .injectHomeSecondClassifyActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_second_classify;
    }

    /**
     * Runs on the main thread, so selectedIndex is written on the same thread as the UI callbacks
     * that index navigationList with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHomeClassifyEvent(LimitHolder event) {
        selectedIndex = event.value;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).navigationBarColor(R.color.colorPrimary).statusBarDarkFont(true).init();
        // LimitHolder events posted before this registration are not delivered, so selectedIndex
        // stays 0 until a later event.
        EventBus.getDefault().register(this);
        //获取参数
        tenGuardiansBean = (TenGuardiansListBean) getIntent().getSerializableExtra("tenGuardiansListBean");

        // The intent carries no bean when the other startActivity overload is used; the empty bean
        // keeps later getKkid and getCategoryIds calls from hitting null.
        if (ValidationUtils.isNotNull(tenGuardiansBean)) {
            tvTitle.setText(tenGuardiansBean.getName());
        } else {
            tenGuardiansBean = new TenGuardiansListBean();
        }

        refreshLayout.setRefreshFooter(new MyClassicsFooter(this, "已经到底啦~"));
        MyClassicsHeader myClassicsHeader = new MyClassicsHeader(this);
        myClassicsHeader.setTextSizeTitle(14.0f);
        myClassicsHeader.setEnableLastTime(false);
        refreshLayout.setRefreshHeader(myClassicsHeader);
        //下拉刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> refreshData(refreshLayout));
        // With auto load-more off, a page request is made only when the user pulls up past the
        // footer.
        refreshLayout.setEnableAutoLoadMore(false);
        // Load-more is not fetched here; a RefreshHolder carries the next page number, the layout
        // to finish and the selected category id to whichever subscriber lists that category.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                // get(selectedIndex) needs initData to have added the "全部" entry; with
                // selectedIndex 0 the cateId sent is -1.
                EventBus.getDefault().post(new RefreshHolder(pageNo, HomeSecondClassifyActivity.this.refreshLayout, navigationList.get(selectedIndex).getCateId()));
            }
        });
    }

    /**
     * Reloads recommend and classify data, then tells the category list to restart with a
     * IdHolder. loadNav is not repeated, so the guardian list keeps its first result.
     */
    private void refreshData(RefreshLayout refreshLayout) {
        // Resets paging so the next load-more after a refresh asks for page 2 again.
        pageNo = 1;
        presenter.loadRecommend(tenGuardiansBean.getKkid());
        // Each refresh replaces the categories after "全部" in navigationList in
        // dealSecondPageClassify.
        presenter.loadClassify(tenGuardiansBean.getKkid());
        // Posted right away, before the loadClassify response updates navigationList, so it
        // carries the cateId of whatever entry selectedIndex points at now.
        EventBus.getDefault().post(new IdHolder(navigationList.get(selectedIndex).getCateId()));
    }

    @Override
    public void initData() {
        // Builds the adapter from tenGuardiansBean, so it relies on configViews having set that
        // field.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        parentRecyclerView.setLayoutManager(layoutManager);
        adapter = new HomeSecondClassifyAdapter(this, tenGuardiansBean);
        parentRecyclerView.setAdapter(adapter);

        parentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // pageStartAlphaHeight 当前recyclerView偏移距离
                int pageStartAlphaHeight = recyclerView.computeVerticalScrollOffset();
                int toolbarStartMove = getStatusBarHeight();
                int downMove = getStatusBarHeight() + UiUtils.dipToPx(HomeSecondClassifyActivity.this, 44.0F);
                // The status bar height cancels out, leaving the divisor as 44dp in pixels, and
                // the squared offset makes the header fade in fast: if 44dp is 132px, an offset of
                // 6px gives 36/132 ≈ 0.27 and 12px gives 144/132 ≈ 1.09.
                float alphaHeight = (float) Math.pow(pageStartAlphaHeight, 2) / (downMove - toolbarStartMove);
                if (alphaHeight < 0) {
                    alphaHeight = 0;
                }

                // Only the title and the two header icons take the alpha, so they are hidden at
                // the top of the list and appear as it scrolls.
                tvTitle.setAlpha(alphaHeight);
                ivSearch.setAlpha(alphaHeight);
                ivClassify.setAlpha(alphaHeight);

            }
        });

        // Closed by dealSecondPageNav, complete or showError, whichever runs first.
        showDialog();
        // 默认的“全部”分类
        NavigationDataBean navigationDataBean = new NavigationDataBean();
        navigationDataBean.setCateName("全部");
        navigationDataBean.setCateId(-1);
        // Added before any classify response arrives, because dealSecondPageClassify keeps index 0
        // and replaces only what follows it.
        navigationList.add(navigationDataBean);

        // All three requests start together; their responses may come back in any order, each
        // updating its own part of the adapter.
        presenter.loadRecommend(tenGuardiansBean.getKkid());
        presenter.loadClassify(tenGuardiansBean.getKkid());
        presenter.loadNav(tenGuardiansBean.getKkid());

    }

    @Override
    public void dealSecondClassifyRecommend(HomeSecondClassifyRecommendData bean) {
        // Ends the pull-to-refresh spinner when recommend data returns, whether the code is a
        // success or not.
        refreshLayout.finishRefresh();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            List<HomeSecondClassifyRecommendData.DataBean> list = bean.getData();
            adapter.setRecommendList(list);
        } else {
            ToastUtils.getInstance().showToast(HomeSecondClassifyActivity.this, bean.getMessage());
        }
    }

    @Override
    public void dealSecondPageClassify(Recommend bean) {
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            List<NavigationDataBean> list = bean.getData();
            // Clearing from index 1 keeps "全部" first and stops repeated refreshes from piling up
            // entries: [全部, A, B] with a response [C] becomes [全部, C].
            navigationList.subList(1, navigationList.size()).clear();
            navigationList.addAll(list);
            adapter.setNavigationList(navigationList);
        } else {
            ToastUtils.getInstance().showToast(HomeSecondClassifyActivity.this, bean.getMessage());
        }
    }

    @Override
    public void dealSecondPageNav(TenGuardiansListData bean) {
        // The nav response closes the loading dialog and the refresh spinner; loadNav is made only
        // from initData.
        dismissDialog();
        refreshLayout.finishRefresh();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bean.getCode())) {
            List<TenGuardiansListBean> list = bean.getData();
            adapter.setTenGuardians(list);
        } else {
            ToastUtils.getInstance().showToast(HomeSecondClassifyActivity.this, bean.getMessage());
        }
    }

    public void showDialog() {
        showDialog("");
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Closes the dialog and ends any running refresh, so a failed request does not leave the
        // spinner showing.
        dismissDialog();
        refreshLayout.finishRefresh();
    }

    @OnClick({R.id.iv_search, R.id.iv_classify, R.id.iv_back})
    public void onClick(View view) {
        // Hides the keyboard before the throttle check, so it happens even for a click the
        // throttle rejects.
        KeyboardUtils.hideKeyboard(this);
        // ClickThrottle decides per view id, so a rapid second tap on the same icon does nothing.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.iv_search:
                    SearchActivity.startActivity(this, "");
                    break;
                case R.id.iv_classify:
                    // Uses the first category id of the guardian bean; nothing opens when the
                    // bean has no category ids, which includes the empty bean made in configViews.
                    if (tenGuardiansBean.getCategoryIds() != null && !tenGuardiansBean.getCategoryIds().isEmpty()) {
                        GoodsClassifyActivity.startActivity(this, tenGuardiansBean.getCategoryIds().get(0) + "", 0);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in configViews, so events are not delivered to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
