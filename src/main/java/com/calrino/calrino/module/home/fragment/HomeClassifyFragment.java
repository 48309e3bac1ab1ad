/*
 * Shows one category tab's goods in a two-column staggered grid, loaded through
 * CategorySearchPresenter using the tab's status argument. initData makes the first request. After
 * that, IdHolder and RefreshHolder events carrying this tab's status send further requests, and
 * RefreshHolder also supplies the page and the SmartRefreshLayout whose spinners
 * showSearchRecommend and showError end. page decides whether a response replaces or extends the
 * adapter's list, and HideMarker scrolls the grid to the top. EventBus registration in configViews
 * is paired with unregistration in onDestroy.
 */
package com.calrino.calrino.module.home.fragment;

import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.HideMarker;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.event.RefreshHolder;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.module.home.adapter.HomeIndexAdapter;
import com.calrino.calrino.module.home.presenter.CategorySearchPresenter;
import com.calrino.calrino.module.mine.view.UniformSpacingItemDecoration;
import com.calrino.calrino.module.home.view2.SearchRecommendView;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stone.persistent.recyclerview.library.ChildRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeClassifyFragment extends BasePresenterFragment<CategorySearchPresenter>
        implements SearchRecommendView {

    @BindView(R.id.recycler_recommend_goods)
    ChildRecyclerView recyclerRecommendGoods;

    private HomeIndexAdapter     adapter;
    /**
     * Set from the "status" argument in initData and compared with each event's status; it is 0
     * until then, so events carrying 0 match before initData runs.
     */
    private int                      status;
    private int                      page = 1;
    /**
     * Null until a RefreshHolder with this tab's status arrives, which is why both spinner calls
     * check it first.
     */
    private SmartRefreshLayout refreshLayout;

    /**
     * position is stored under "status" and categoryName under "categoryName"; initData and
     * configViews read them back.
     */
    public static HomeClassifyFragment newInstance(int position,
                                                         String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", position);
        bundle.putString("categoryName", categoryName);
        HomeClassifyFragment fragment = new HomeClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_classify;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectHomeClassifyFragment(this);
    }

    @Override
    public void configViews() {
        EventBus.getDefault().register(this);

        String categoryName = getArguments().getString("categoryName");
        // 子项的宽度
        int childWidth = (int) NumberMath.divideInts(UiUtils.getScreenWidth(getActivity())
                - UiUtils.dipToPx(getContext(), 30), 2);
        // The cast requires the parent fragment, when there is one, to be a HomeFragment, or a
        // ClassCastException is thrown; a null parent passes through the cast unchanged.
        adapter = new HomeIndexAdapter(mContext, categoryName, childWidth, (HomeFragment) getParentFragment());

        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerRecommendGoods.setLayoutManager(layoutManager);
        recyclerRecommendGoods.setAdapter(adapter);

        UniformSpacingItemDecoration itemDecoration = new UniformSpacingItemDecoration(
                UiUtils.dipToPx(mContext, 5),
                UiUtils.dipToPx(mContext, 10)
        );
        recyclerRecommendGoods.addItemDecoration(itemDecoration);
    }

    @Override
    public void initData() {
        // Without arguments no request is sent and status stays 0.
        if (ValidationUtils.isNotNull(getArguments())) {
            status = getArguments().getInt("status", 0);

            presenter.searchRecommend(status, -1, 1);
            return;
        }
        ToastUtils.getInstance().showToast(mContext, "数据异常");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataAfterLoginEvent(IdHolder store) {
        // page returns to 1 for every IdHolder, even one for another tab, so this tab's next
        // response replaces its list instead of appending.
        page = 1;

        if (store.status == status ) {
            presenter.searchRecommend(status, -1, 10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeRecommendLoadMoreEvent(RefreshHolder refresh) {
        // The page and layout are stored only when the status matches, so each tab keeps its own
        // page.
        if (refresh.status == status ) {
            page = refresh.page;
            refreshLayout = refresh.refreshLayout;
            presenter.searchRecommend(status, -1, 10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeScrollToTopEvent(HideMarker scrollToTop) {
        recyclerRecommendGoods.scrollToPosition(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSearchRecommend(SearchRecommend searchRecommend) {
        // Both spinners end because the stored layout may be in the refresh or the load-more
        // state.
        if (ValidationUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        List<SearchRecommend.DataBean> data = searchRecommend.getData();
        // For example, page 1 replaces the list through updateGoodsList at once, while page 3 is
        // appended one second later on the looper of the thread running this callback.
        if (page == 1) {
            adapter.updateGoodsList(data);
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.appendGoodsList(data);
                }
            }, 1000);
        }
        ValidationUtils.isListEmpty(data);
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        // The check is needed because an error for the first request from initData can arrive
        // before any RefreshHolder has set the layout.
        if (ValidationUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        CommonUtils.showRequestError(mContext, msg, e);
    }
}
