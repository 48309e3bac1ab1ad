/*
 * Shows one list of theme goods, loaded page by page, in a two-column staggered grid. initData
 * reads the arguments written by newInstance and asks the presenter for page 1. Each pull on the
 * footer calls loadMore for the next page of 20. The presenter answers through showProductList,
 * which replaces the adapter's items on page 1 and appends them otherwise, or through showError,
 * which steps the page back. pageNumber is the state these calls share.
 */
package com.calrino.calrino.module.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.NumberMath;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.module.home.adapter.GoodsAdapter;
import com.calrino.calrino.module.home.contract.ThemeGoodsView;
import com.calrino.calrino.module.home.presenter.ThemeGoodsPresenter;
import com.calrino.calrino.module.mine.view.UniformSpacingItemDecoration;
import com.calrino.calrino.network.bean.ProductListData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class ThemeGoodsChildFragment extends BasePresenterFragment<ThemeGoodsPresenter> implements ThemeGoodsView {

    @BindView(R.id.rl_delete_address)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_card_result_back)
    RecyclerView recyclerRecommendGoods;

    private GoodsAdapter goodsAdapter;

    private StaggeredGridLayoutManager layoutManager;

    /**
     * Page of the latest request, starting at 1. It decides whether a response replaces or appends
     * the list.
     */
    private int pageNumber = 1;

    /**
     * A type of 0 makes every request send empty strings in place of tagId and cateId.
     */
    private int type;

    private String themeId;

    private String tagId;

    private String cateId;

    private void initRecyclerView() {
        // Item width is half of the screen width left after 30dp of side space. For example, a
        // 1080px screen where 30dp converts to 90px gives (1080 - 90) / 2 = 495.
        int tabWidth = (int) NumberMath.divideInts((UiUtils.getScreenWidth(getActivity()) - UiUtils.dipToPx(getContext(), 30f)), 2);
        goodsAdapter = new GoodsAdapter(mContext, -1, tabWidth);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // GAP_HANDLING_NONE stops the manager from moving items between columns to close gaps, so
        // items keep their column as more pages arrive.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerRecommendGoods.setLayoutManager(layoutManager);

        recyclerRecommendGoods.setAdapter(goodsAdapter);
        UniformSpacingItemDecoration spaceItemDecoration = new UniformSpacingItemDecoration(UiUtils.dipToPx(mContext, 5f), UiUtils.dipToPx(mContext, 10f));
        recyclerRecommendGoods.addItemDecoration(spaceItemDecoration);
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and rolled back in showError if the request
        // fails.
        pageNumber++;
        if (type != 0){
            presenter.getThemeGoodsList(pageNumber, 20, themeId, tagId, cateId);
        }else {
            presenter.getThemeGoodsList(pageNumber, 20, themeId, "", "");
        }
    }

    /**
     * These bundle keys must match the ones read in initData. A missing key leaves type at 0 and
     * the ids null.
     */
    public static ThemeGoodsChildFragment newInstance(int type, String themeId, String tagId, String cateId) {
        ThemeGoodsChildFragment fragment = new ThemeGoodsChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("themeId", themeId);
        bundle.putString("tagId", tagId);
        bundle.putString("cateId", cateId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectThemeGoodsChildFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theme_goods_child;
    }

    @Override
    public void configViews() {
        // Only loading more is possible. Pull-down refresh is off, and with auto load-more off the
        // user must pull the footer to fetch the next page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new MyClassicsFooter(getContext(), "已经到底啦~"));
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        initRecyclerView();
    }

    @Override
    public void initData() {
        if (ValidationUtils.isNotNull(getArguments())) {
            type = getArguments().getInt("type", 0);
            themeId = getArguments().getString("themeId");
            cateId = getArguments().getString("cateId");
            tagId = getArguments().getString("tagId");
            if (type != 0){
                presenter.getThemeGoodsList(pageNumber, 20, themeId, tagId, cateId);
            }else {
                presenter.getThemeGoodsList(pageNumber, 20, themeId, "", "");
            }
        } else {
            // Without arguments no request is made and the list stays empty.
            ToastUtils.getInstance().showToast(mContext, "数据异常");
        }
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        // The guard keeps the page at 1 or more. A failed request for page 3 returns pageNumber to
        // 2, so the next pull asks for page 3 again.
        if (pageNumber > 1) {
            pageNumber--;
        }
        refreshLayout.finishLoadMore();
        CommonUtils.showRequestError(mContext, msg, e);
    }

    @Override
    public void showProductList(ProductListData data) {
        // The footer is released before the code check, so it stops loading even when the response
        // carries a failure code.
        refreshLayout.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            ProductListData.DataBean dataBean = data.getData();
            if (ValidationUtils.isNotNull(dataBean)) {
                // Page 1 replaces the adapter's items; any later page is appended after them.
                if (pageNumber == 1) {
                    goodsAdapter.setData(dataBean.getContents());
                } else {
                    goodsAdapter.addData(dataBean.getContents());
                }
                // An empty page puts the footer into its no-more-data state, which stops further
                // load-more pulls.
                if (ValidationUtils.isListEmpty(dataBean.getContents())) {
                    refreshLayout.setNoMoreData(true);
                }
            }
        }
    }

}
