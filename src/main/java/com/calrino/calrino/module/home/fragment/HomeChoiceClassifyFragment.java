/*
 * Displays one category tab of the home page as a two-column staggered grid whose
 * HomeGroupedAdapter holds banners, subjects, special products and recommended goods from
 * HomePresenter. configViews sets up the refresh footer, the pull-to-refresh and load-more
 * listeners, the back-to-top button and the grid. initData then reads the tab's status argument
 * and sends the four requests, which onRefresh repeats. Each show callback ends the refresh
 * spinner and hands its data to the adapter, while page decides whether goods replace or extend
 * the list. An IdHolder event requests goods again with 1 as the page argument.
 */
package com.calrino.calrino.module.home.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.module.home.adapter.HomeGroupedAdapter;
import com.calrino.calrino.module.home.presenter.HomePresenter;
import com.calrino.calrino.module.home.view.AutoLoadRecyclerView;
import com.calrino.calrino.module.mine.view.UniformSpacingItemDecoration;
import com.calrino.calrino.module.home.view2.HomeView;
import com.calrino.calrino.network.bean.BannerListItemBean;
import com.calrino.calrino.network.bean.MallIndexSubjectModuleBean;
import com.calrino.calrino.network.bean.OneLevelBanner;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductList;
import com.calrino.calrino.network.bean.SpecialProductListBean;
import com.calrino.calrino.network.bean.SubjectListByCategoryBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页精选分类
 */
public class HomeChoiceClassifyFragment extends BasePresenterFragment<HomePresenter>
        implements HomeView {

    /**
     * Every response and error callback ends its spinners, so a new request path needs a matching
     * finish call or the spinner keeps running.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Hidden until the first column's last visible item reaches position 20; tapping it jumps to
     * the top.
     */
    @BindView(R.id.iv_button)
    ImageView ivButton;
    @BindView(R.id.recycler_recommend_goods)
    AutoLoadRecyclerView recyclerRecommendGoods;

    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

    /**
     * status comes from the "status" argument and is read in initData, not configViews. Until
     * initData runs it stays 0.
     */
    private int                            status;
    /**
     * position is stored under "status" and color under "color"; initData and configViews read
     * them back with 0 as the fallback.
     */
    public static HomeChoiceClassifyFragment newInstance(int position,
                                                int color) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", position);
        bundle.putInt("color", color);
        HomeChoiceClassifyFragment fragment = new HomeChoiceClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Read from the "color" argument in configViews and passed to the adapter; 0 when the argument
     * is absent.
     */
    private int                            color;

    //商品列表适配器
    private HomeGroupedAdapter                       adapter;
    //当前页
    private int                            page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choice_classify;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectHomeChoiceClassifyFragment(this);
    }

    @Override
    public void configViews() {
        EventBus.getDefault().register(this);

        // 底部加载
        MyClassicsFooter classicsFooter = new MyClassicsFooter(getContext(), "已经到底啦~");
        // SpinnerStyle.Translate moves the footer together with the content while loading more.
        classicsFooter.setSpinnerStyle(SpinnerStyle.Translate);
        classicsFooter.setAccentColorId(R.color.colorTopic);
        classicsFooter.setProgressResource(R.drawable.categories_arrow);
        refresh.setRefreshFooter(classicsFooter);
        // Over-scroll bounce is turned off, so the list stops at its edges without the elastic
        // effect.
        refresh.setEnableOverScrollBounce(false);
        // 刷新加载更多
        refresh.setOnRefreshListener(refreshlayout -> onRefresh(refreshlayout));
        refresh.setOnLoadMoreListener(refreshlayout -> onLoadMore(refreshlayout));

        // 回到顶部
        ivButton.setOnClickListener(v -> onBackToTopClick(v));
        recyclerRecommendGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView
                        .getLayoutManager();
                // findLastVisibleItemPositions(null) returns one position per column, and only
                // index 0 is checked; for example, 19 hides the button and 20 shows it.
                int[] lastPositions = layoutManager.findLastVisibleItemPositions(null);
                if (lastPositions != null && lastPositions.length != 0) {
                    if (lastPositions[0] < 20) {
                        // INVISIBLE keeps the button's space in the layout, so toggling it does
                        // not shift other views.
                        ivButton.setVisibility(View.INVISIBLE);
                    } else {
                        ivButton.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // getArguments() is read here without the null check initData makes, so arguments must be
        // set before configViews runs.
        color = getArguments().getInt("color", 0);
        // 子项的宽度
        int childWidth = (int) NumberMath.divideInts(UiUtils.getScreenWidth(getActivity())
                - UiUtils.dipToPx(getContext(), 30), 2);
        // childWidth is the screen width less dipToPx(30), passed with 2 to NumberMath.divideInts;
        // a width of 1080 and a dipToPx result of 90 give it 990 and 2.
        adapter = new HomeGroupedAdapter(mContext, childWidth, color);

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

    /**
     * Pull-to-refresh resets to page 1 and reloads all four sections. Each response calls
     * refresh.finishRefresh() to end the spinner.
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        // Resetting page to 1 makes showSearchRecommend replace the goods and call
        // resetNoMoreData, which reopens load-more after an earlier empty page.
        page = 1;

        // 获取轮播图
        presenter.loadBanner(status);

        // 精选专题
        presenter.loadSubjects(status);

        // 专场产品
        presenter.loadSpecialProducts(status);

        // 商品数据
        presenter.searchRecommend(-1, status, 1);
    }

    /**
     * page is increased here and passed to the request; it also decides whether results replace
     * or append.
     */
    private void onLoadMore(RefreshLayout refreshlayout) {
        // For example, after the first page the first load-more sets page to 2, and that response
        // is appended one second after it arrives.
        page++;

        presenter.searchRecommend(-1, status, page);
    }

    private void onBackToTopClick(View v) {
        recyclerRecommendGoods.scrollToPosition(0);
    }

    @Override
    public void initData() {
        // Without arguments nothing is requested and only a toast appears, so status stays 0.
        if (ValidationUtils.isNotNull(getArguments())) {
            status = getArguments().getInt("status", 0);

            // 获取轮播图
            presenter.loadBanner(status);

            // 精选专题
            presenter.loadSubjects(status);

            // 专场产品
            presenter.loadSpecialProducts(status);

            // 商品数据
            presenter.searchRecommend(-1, status, 1);
            return;
        }
        ToastUtils.getInstance().showToast(mContext, "数据异常");
    }

    @Override
    public void showError(String msg, Throwable e) {
        // Both spinners are ended because the failed request may have started from either refresh
        // or load-more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        dismissDialog();
        CommonUtils.showRequestError(mContext, msg, e);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataAfterLoginEvent(IdHolder store) {
        // Asks for page 1 without resetting page, so the response replaces the list only when page
        // is already 1 and is appended otherwise.
        presenter.searchRecommend(-1, status, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showSearchRecommend(SearchRecommend searchRecommend) {
        // Both finish calls run because this callback serves refresh, load-more and the first load
        // alike.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // 商品列表集合
        final List<SearchRecommend.DataBean> data = searchRecommend.getData();
        // 根据页数加载
        if (page == 1) {
            adapter.setRecommendData(data);
            // resetNoMoreData runs before the empty check below, so an empty first page still ends
            // with no-more-data set.
            refresh.resetNoMoreData();
        } else {
            // Appended pages are added one second after the response, on the looper of the thread
            // that runs this callback, after the spinners have already closed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.appendRecommendData(data);
                }
            }, 1000);
        }
        // When isListEmpty accepts data on any page, load-more is finished with no more data, so
        // the footer stops offering more until the next page-1 response resets it.
        if (ValidationUtils.isListEmpty(data)) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.setNoMoreData(true);
        }
    }

    @Override
    public void showSpecialProducts(SpecialProductList specialProductList) {
        // Only finishRefresh is needed here because loadSpecialProducts is sent only by initData
        // and onRefresh, not by load-more.
        refresh.finishRefresh();

        // equalsSameLength compares the response code with NetworkConstants.successCode; on any
        // other code the server's message is toasted and the adapter keeps its earlier special
        // data.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, specialProductList.getCode())) {
            List<SpecialProductListBean> data = specialProductList.getData();
            adapter.setSpecialData(data);
        } else {
            ToastUtils.getInstance().showToast(mContext, specialProductList.getMessage());
        }
    }

    @Override
    public void showOneLevelBanner(OneLevelBanner resultObject) {
        refresh.finishRefresh();
        // Same success check as the special products: on failure the banners in the adapter are
        // left as they were and the message is toasted.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, resultObject.getCode())) {
            List<BannerListItemBean> data = resultObject.getData();
            adapter.setBanners(data);
        } else {
            ToastUtils.getInstance().showToast(mContext, resultObject.getMessage());
        }
    }

    @Override
    public void showSubjectList(SubjectListByCategoryBean subjectListByCategoryBean) {
        refresh.finishRefresh();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, subjectListByCategoryBean.getCode())) {
            List<MallIndexSubjectModuleBean.DataBean> data = subjectListByCategoryBean.getData();
            // Subjects reach the adapter only when isNotEmptyList accepts the list, so a
            // successful response with a rejected list keeps the earlier subjects.
            if (ValidationUtils.isNotEmptyList(data)) {
                adapter.setSubjectData(data);
            }
        } else {
            ToastUtils.getInstance().showToast(mContext, subjectListByCategoryBean.getMessage());
        }
    }
}
