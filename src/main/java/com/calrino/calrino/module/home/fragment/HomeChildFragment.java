/*
 * Shows a two-column staggered grid of recommended goods fed by SearchRecommendPresenter, and
 * answers only events whose status is -1. initData makes the first request. Later requests come
 * from EventBus events on the main thread: IdHolder reloads, RefreshHolder supplies the page and
 * the SmartRefreshLayout whose spinners showSearchRecommend ends, and HideMarker scrolls back to
 * the top. The page field is shared by the event handlers and showSearchRecommend, where it
 * decides whether a response replaces the list or is appended. configViews registers with EventBus
 * and onDestroy unregisters.
 */
package com.calrino.calrino.module.home.fragment;

import android.os.Handler;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.event.HideMarker;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.event.RefreshHolder;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.module.home.adapter.HomeIndexAdapter2;
import com.calrino.calrino.module.home.presenter.SearchRecommendPresenter;
import com.calrino.calrino.module.mine.view.UniformSpacingItemDecoration;
import com.calrino.calrino.module.home.view2.SearchRecommendView;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stone.persistent.recyclerview.library.ChildRecyclerView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeChildFragment extends BasePresenterFragment<SearchRecommendPresenter> implements
        SearchRecommendView {

    @BindView(R.id.recycler_recommend_goods)
    ChildRecyclerView recyclerRecommendGoods;

    /**
     * Created in initRecyclerView during configViews, so showSearchRecommend depends on
     * configViews having run before any response arrives.
     */
    private HomeIndexAdapter2     adapter;
    /**
     * Starts at 1 and is overwritten by RefreshHolder events; 1 makes showSearchRecommend replace
     * the list, and any other value appends.
     */
    private int                            page = 1;
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Stays null until the first RefreshHolder event, so responses before that end no spinner.
     */
    private SmartRefreshLayout refreshLayout;

    public static HomeChildFragment newInstance() {
        return new HomeChildFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_child;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectHomeChildFragment(this);
    }

    @Override
    public void configViews() {
        EventBus.getDefault().register(this);

        initRecyclerView();
    }

    private void initRecyclerView() {
        // 子项的宽度
        int childWidth = (int) NumberMath.divideInts(UiUtils.getScreenWidth(getActivity())
                - UiUtils.dipToPx(getContext(), 30), 2);
        // childWidth is the screen width less dipToPx(30), passed with 2 to NumberMath.divideInts
        // and cast to int; for example, a screen width of 1080 and a dipToPx result of 90 give
        // divideInts the values 990 and 2.
        adapter = new HomeIndexAdapter2(mContext, -1,
                childWidth);

        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the layout manager from moving items between the two columns to
        // close gaps.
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
        // The first request uses the field's starting value of 1 in the same position where
        // homeRecommendLoadMoreEvent passes page.
        presenter.searchRecommend(-1, page, 10);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataAfterLoginEvent(IdHolder store) {
        // page is reset even when the status does not match, so the next response, whichever
        // request it answers, replaces the list instead of appending.
        page = 1;
        // Only status -1 sends a request, and it passes 1 where homeRecommendLoadMoreEvent passes
        // page.
        if (store.status == -1) {
            presenter.searchRecommend(-1, 1, 10);
        }
    }

    /**
     * The sender owns paging. This fragment stores the page and the refresh layout so that
     * showSearchRecommend can end the refresh or load-more spinner later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeRecommendLoadMoreEvent(RefreshHolder refresh) {
        page = refresh.page;
        refreshLayout = refresh.refreshLayout;

        // The page and layout are stored for every RefreshHolder, but only status -1 sends a
        // request.
        if (refresh.status == -1) {
            presenter.searchRecommend(-1, page, 10);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void homeScrollToTopEvent(HideMarker scrollToTop) {
        recyclerRecommendGoods.scrollToPosition(0);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy matches the register call in configViews, so events stop
        // reaching this fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSearchRecommend(SearchRecommend searchRecommend) {
        // Both finish calls run because the same layout may be in either the refresh or the
        // load-more state when the response comes back.
        if (ValidationUtils.isNotNull(refreshLayout)) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }

        List<SearchRecommend.DataBean> data = searchRecommend.getData();
        // For example, page 1 replaces the goods at once, while page 2 is appended one second
        // later through a Handler bound to the looper of the thread running this callback, after
        // the spinners above have already closed.
        if (page == 1) {
            adapter.replaceGoodsList(data);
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
        CommonUtils.showRequestError(mContext, msg, e);
    }
}
