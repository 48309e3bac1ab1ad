package com.calrino.calrino.module.goods.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseFragment;
import com.calrino.calrino.base.component.ActivityComponent;
import com.calrino.calrino.base.component.AppComponent;
import com.calrino.calrino.components.view.MyHomeClassicsFooter;
import com.calrino.calrino.constant.ApiCode;
import com.calrino.calrino.mvp.goods.view.BrandChildView;
import com.calrino.calrino.mvp.goods.presenter.BrandChildPresenter;
import com.calrino.calrino.utils.CheckUtil;
import com.calrino.calrino.utils.DensityUtils;
import com.calrino.calrino.utils.ErrorHandler;
import com.calrino.calrino.utils.MathUtil;
import com.calrino.calrino.utils.ToastHelper;
import com.calrino.calrino.module.home.adapter.ProductAdapter;
import com.calrino.calrino.module.home.view.SpaceItemDecoration;
import com.calrino.calrino.network.bean.ProductListData;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * Each instance lists one brand's products under one sort tab, set by the type argument.
 */
public class BrandChildFragment extends BaseFragment<BrandChildPresenter> implements BrandChildView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_recommend_goods)
    RecyclerView recyclerRecommendGoods;
    private ProductAdapter productAdapter;
    private int type;
    private String brandId;
    /**
     * Pages start at 1; page 1 replaces the list and later pages append to it.
     */
    private int page = 1;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // Usable width is the screen minus 30dp of margins; each column gets half. Example: 1080px
        // at density 3 gives (1080 - 90) / 2 = 495px.
        int screenW = DensityUtils.getScreenWidth(getActivity()) - DensityUtils.dp2px(getContext(), 30);
        int width = (int) MathUtil.divide(screenW, 2);
        productAdapter = new ProductAdapter(context, 1, width);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//2列,vertical排列
        // GAP_HANDLING_NONE stops the staggered grid from shuffling items between columns when
        // gaps open as it scrolls.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerRecommendGoods.setLayoutManager(layoutManager);
        recyclerRecommendGoods.setAdapter(productAdapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(DensityUtils.dp2px(context, 5), DensityUtils.dp2px(context, 10));
        recyclerRecommendGoods.addItemDecoration(decoration);
    }


    /**
     * 获取组件ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_child;
    }

    /**
     * 初始化界面
     */
    @Override
    public void initView() {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new MyHomeClassicsFooter(getContext(), "已经到底啦~"));
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes up before the request, and a failed load does not put it back, so that
                // page is skipped on the next try.
                page++;
                // The tab to sort code mapping is 0 to null, 1 to "1", 2 to "3" and 3 to "2". It
                // must stay the same as the one in initData.
                switch (type) {
                    case 0:
                        presenter.loadProducts(null, brandId, page, 20);
                        break;
                    case 1:
                        presenter.loadProducts("1", brandId, page, 20);
                        break;
                    case 2:
                        presenter.loadProducts("3", brandId, page, 20);
                        break;
                    case 3:
                        presenter.loadProducts("2", brandId, page, 20);
                        break;
                }
            }
        });
        initRecycler();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

        // Without arguments nothing is loaded and only an error toast shows; create this fragment
        // through newInstance.
        if (CheckUtil.isNotNull(getArguments())) {
            type = getArguments().getInt("type", 0);
            brandId = getArguments().getString("brandId");
            switch (type) {
                case 0:
                    presenter.loadProducts(null, brandId, page, 20);
                    break;
                case 1:
                    presenter.loadProducts("1", brandId, page, 20);
                    break;
                case 2:
                    presenter.loadProducts("3", brandId, page, 20);
                    break;
                case 3:
                    presenter.loadProducts("2", brandId, page, 20);
                    break;
            }
        } else {
            ToastHelper.getInstance().show(context, "数据异常");
        }

    }

    /**
     * 注入界面
     */
    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        AppComponent.builder()
                .activityComponent(activityComponent)
                .build()
                .inject(this);
    }

    public static BrandChildFragment newInstance(int type, String id) {
        BrandChildFragment fragment = new BrandChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("brandId", id);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showProductList(ProductListData data) {
        // Load-more is finished first, so the footer resets even when the response code is not a
        // success.
        refreshLayout.finishLoadMore();
        if (CheckUtil.isCode(ApiCode.SUCCESS, data.getCode())) {
            ProductListData.DataBean dataBean = data.getData();
            if (CheckUtil.isNotNull(dataBean)) {
                if (page == 1) {
                    productAdapter.setNewData(dataBean.getContents());
                } else {
                    productAdapter.addData(dataBean.getContents());
                }
                // An empty page marks the end of the data and stops further load-more.
                if (CheckUtil.isEmptyList(dataBean.getContents())) {
                    refreshLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void complete() {
        hideLoading();
    }

    @Override
    public void showError(String type, Throwable e) {
        hideLoading();
        ErrorHandler.handle(context, type, e);
    }
}
