/*
 * Shows one category's page: sub-categories, activity products and a paged two-column product grid
 * with pull-to-refresh, load-more and a back-to-top button. The category id comes from the
 * "status" argument set by newInstance and is read in initData, which issues the three presenter
 * requests. The CategoryView callbacks pass results to the adapter and end the refresh or
 * load-more. pageNo is shared by onRefreshData, onLoadMore and showSearchRecommend, which replaces
 * the grid on page 1 and appends later pages. An IdHolder event, such as the one HomeFragment
 * posts on pull-to-refresh, makes it request page 1 again.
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
import com.calrino.calrino.module.home.adapter.HomeClassifyAdapter;
import com.calrino.calrino.module.home.presenter.SecondLevelPresenter;
import com.calrino.calrino.module.home.view.AutoLoadRecyclerView;
import com.calrino.calrino.module.home.view.GroupSpaceDecoration;
import com.calrino.calrino.module.home.view2.CategoryView;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.SearchRecommend;
import com.calrino.calrino.network.bean.SpecialProductList;
import com.calrino.calrino.network.bean.SpecialProductListBean;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSecondClassifyFragment extends BasePresenterFragment<SecondLevelPresenter> implements CategoryView {
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.recycler_recommend_goods)
    AutoLoadRecyclerView recyclerRecommendGoods;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_btn)
    ImageView ivButton;
    private HomeClassifyAdapter adapter;
    /**
     * Set once from the arguments in initData; it is 0 when a non-null bundle lacks the "status"
     * key.
     */
    private int categoryId;
    /**
     * Page of the product grid; showSearchRecommend reads it to choose between replacing and
     * appending.
     */
    private int pageNo = 1;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectHomeSecondClassifyFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_classify_recycler_recommend;
    }

    @Override
    public void configViews() {
        // Paired with unregister in onDestroy; without it refreshDataAfterLoginEvent is never
        // called.
        EventBus.getDefault().register(this);
        // 设置刷新的样式
        MyClassicsFooter footer = new MyClassicsFooter(getContext(), "已经到底啦~");
        footer.setSpinnerStyle(SpinnerStyle.Translate);
        footer.setAccentColorId(R.color.textColorLight);
        footer.setProgressResource(R.drawable.icon_arrow_top_gray);
        refresh.setRefreshFooter(footer);
        refresh.setEnableOverScrollBounce(false);
        refresh.setOnRefreshListener(this::onRefreshData);
        refresh.setOnLoadMoreListener(this::onLoadMore);
        ivButton.setOnClickListener(this::scrollToTop);
        recyclerRecommendGoods.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 返回一个数组，由于是2列，所以该数组的大小为2
                int[] totalItem = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager())
                        .findLastVisibleItemPositions(null);
                if (totalItem == null || totalItem.length == 0) {
                    return;
                }
                // Only the first column's last visible position is checked; the button appears
                // once it reaches 20, for example at 25, and hides again below 20.
                int position = totalItem[0];
                if (position < 20) {
                    ivButton.setVisibility(View.INVISIBLE);
                } else {
                    ivButton.setVisibility(View.VISIBLE);
                }
            }
        });
        int screenWidth = UiUtils.getScreenWidth(getActivity());
        int dis = UiUtils.dipToPx(getContext(), 30);
        // Each column's width is half of the screen width minus dipToPx(30), truncated by the int
        // cast; for a 1080 px screen where dipToPx returns 90, that is (1080 - 90) / 2 = 495.
        float divideInts = NumberMath.divideIntsToFloat(screenWidth - dis, 2);
        int spaceWidth = (int) (divideInts);
        adapter = new HomeClassifyAdapter(context, -1, spaceWidth);
        // 设置水平间距等间距
        GroupSpaceDecoration spaceDecoration = new GroupSpaceDecoration(UiUtils.dipToPx(context, 5), UiUtils.dipToPx(context, 10));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from rearranging items to close gaps between the two
        // columns.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        // 设置item的间距
        recyclerRecommendGoods.addItemDecoration(spaceDecoration);
        recyclerRecommendGoods.setLayoutManager(layoutManager);
        recyclerRecommendGoods.setAdapter(adapter);
    }

    private void onRefreshData(RefreshLayout refreshLayout) {
        int lv1Id = categoryId;
        presenter.loadThirdLevelCategories(lv1Id);
        presenter.loadActivityProducts(lv1Id);
        // Set before the grid request so that its response finds pageNo at 1 and replaces the grid
        // instead of appending.
        pageNo = 1;
        presenter.searchRecommend(lv1Id, -1, pageNo);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo increases and the request asks for that page. showSearchRecommend also uses
        // pageNo to decide between replacing and appending.
        pageNo++;
        int lv1Id = categoryId;
        // For example, after a refresh pageNo is 1, so the first load-more requests page 2 and its
        // result is appended.
        presenter.searchRecommend(lv1Id, -1, pageNo);
    }

    @Override
    public void initData() {
        // Without arguments nothing is requested and a toast is shown; the first grid request uses
        // page 1 directly, matching pageNo's starting value.
        if (ValidationUtils.isNotNull(getArguments())) {
            categoryId = getArguments().getInt("status", 0);
            presenter.loadThirdLevelCategories(categoryId);
            presenter.loadActivityProducts(categoryId);
            presenter.searchRecommend(categoryId, -1, 1);
        } else {
            ToastUtils.getInstance().showToast(context, "数据异常");
        }
    }

    /**
     * 滚动到顶部
     */
    private void scrollToTop(View view) {
        recyclerRecommendGoods.scrollToPosition(0);
    }

    @Override
    public void showError(String message, Throwable error) {
        // Ends both the refresh and the load-more animations, since the failed request may be any
        // of the three.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        dismissDialog();
        CommonUtils.showRequestError(context, message, error);
    }

    @Override
    public void showRecommend(Recommend mRecommend) {
        // An empty list on success leaves the adapter's sub-categories unchanged.
        refresh.finishRefresh();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, mRecommend.getCode())) {
            List<NavigationDataBean> recommendDataBeans = mRecommend.getData();
            if (ValidationUtils.isNotEmptyList(recommendDataBeans)) {
                adapter.setClassifyList(recommendDataBeans);
            }
        } else {
            ToastUtils.getInstance().showToast(context, mRecommend.getMessage());
        }
    }

    @Override
    public void showSpecialProducts(SpecialProductList mSpecialProductList) {
        refresh.finishRefresh();
        // Unlike showRecommend, a successful but empty list is still passed to the adapter.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, mSpecialProductList.getCode())) {
            List<SpecialProductListBean> specialProductListBeans = mSpecialProductList.getData();
            adapter.setBrandSaleList(specialProductListBeans);
        } else {
            ToastUtils.getInstance().showToast(context, mSpecialProductList.getMessage());
        }
    }

    @Override
    public void showSearchRecommend(SearchRecommend mSearchRecommend) {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        List recommendDataBeans = mSearchRecommend.getData();
        // On page 1 the grid is replaced at once and the no-more-data state is cleared so
        // load-more works again; later pages are appended after a 1000 ms delay.
        if (pageNo == 1) {
            adapter.replaceProductList(recommendDataBeans);
            refresh.resetNoMoreData();
        } else {
            // The Handler is created here on the callback's thread and runs the append 1000 ms
            // later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.appendProductList(recommendDataBeans);
                }
            }, 1000);
        }
        // An empty page marks the end of the list; on page 1 this runs after resetNoMoreData, so
        // an empty first page still ends in the no-more-data state.
        if (ValidationUtils.isListEmpty(recommendDataBeans)) {
            refresh.finishLoadMoreWithNoMoreData();
            refresh.setNoMoreData(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDataAfterLoginEvent(IdHolder loginEvent) {
        // Requests page 1 for this fragment's own categoryId; the event's content is not read and
        // pageNo is not changed here.
        presenter.searchRecommend(categoryId, -1, 1);
    }

    public static HomeSecondClassifyFragment newInstance(int id) {
        Bundle args = new Bundle();
        // The id goes into the "status" argument that initData reads back; arguments are kept when
        // the system re-creates the fragment.
        args.putInt("status", id);
        HomeSecondClassifyFragment fragment = new HomeSecondClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
