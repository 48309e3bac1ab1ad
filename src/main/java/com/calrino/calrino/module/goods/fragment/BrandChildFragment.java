/*
 * Lists one brand's products in a two-column staggered grid and loads further pages when the user
 * pulls up the footer. newInstance stores the list type and brand id as arguments; initData reads
 * them and requests page 1; each load-more raises page and requests that page with the same
 * filter. showProductList replaces the adapter's data for page 1 and appends it for later pages,
 * and showError steps page back so the failed page is requested again. The type-to-filter mapping
 * is written twice, in initData and in the load-more listener, and the two must stay the same.
 */
package com.calrino.calrino.module.goods.fragment;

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
import com.calrino.calrino.module.mine.view.UniformSpacingItemDecoration;
import com.calrino.calrino.network.bean.ProductListData;
import com.calrino.calrino.product.presenter.BrandChildPresenter;
import com.calrino.calrino.product.view.BrandChildView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

public class BrandChildFragment extends BasePresenterFragment<BrandChildPresenter> implements BrandChildView {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_recommend_goods)
    RecyclerView recyclerRecommendGoods;
    private GoodsAdapter productAdapter;
    private int type;
    private String brandId;
    /**
     * Number of the last requested page, starting at 1; showProductList uses it to choose between
     * replacing and appending.
     */
    private int page = 1;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * 初始化RecyclerView
     */
    private void initRecycler() {
        // Each column's width is half of the screen width minus 30dp. For example, 1080 px minus
        // 90 px at density 3 leaves 990 px, giving 495 px per card.
        int screenW = UiUtils.getScreenWidth(getActivity()) - UiUtils.dipToPx(getContext(), 30);
        int width = (int) NumberMath.divideInts(screenW, 2);
        productAdapter = new GoodsAdapter(context, 1, width);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//2列,vertical排列
        // GAP_HANDLING_NONE keeps items where they were laid out instead of letting the staggered
        // manager shift them to close gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        recyclerRecommendGoods.setLayoutManager(layoutManager);
        recyclerRecommendGoods.setAdapter(productAdapter);
        UniformSpacingItemDecoration decoration = new UniformSpacingItemDecoration(UiUtils.dipToPx(context, 5), UiUtils.dipToPx(context, 10));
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
    public void configViews() {
        // Pull-to-refresh and automatic load-more are off, so new pages come only from the user
        // pulling the footer.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new MyClassicsFooter(getContext(), "已经到底啦~"));
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page goes up before the request, and a failed load puts it back in showError, so
                // that page is asked for again on the next try.
                page++;
                // Types map to filter values out of order: 0 sends none, 1 sends "1", 2 sends "3"
                // and 3 sends "2". Any other type sends no request, although page has already gone
                // up.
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

        // Without arguments, no request is made and only an error toast is shown, so the list
        // stays empty.
        if (ValidationUtils.isNotNull(getArguments())) {
            // A missing type defaults to 0, the unfiltered request.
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
            ToastUtils.getInstance().showToast(context, "数据异常");
        }

    }

    /**
     * 注入界面
     */
    @Override
    protected void injectComponent(AppComponent activityComponent) {
        AppComponentImpl2.builder()
                .setModule(activityComponent)
                .build()
                .injectBrandChildFragment(this);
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
        // The footer is stopped first so it does not stay in the loading state when the response
        // code is not a success.
        refreshLayout.finishLoadMore();
        // A non-success code or null data changes nothing, and page is not stepped back in that
        // case.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())) {
            ProductListData.DataBean dataBean = data.getData();
            if (ValidationUtils.isNotNull(dataBean)) {
                if (page == 1) {
                    productAdapter.setData(dataBean.getContents());
                } else {
                    productAdapter.addData(dataBean.getContents());
                }
                // Only an empty page ends paging. A short page, such as 7 of 20 items, still
                // allows another pull, and that pull's empty result then sets no-more-data.
                if (ValidationUtils.isListEmpty(dataBean.getContents())) {
                    refreshLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showError(String type, Throwable e) {
        dismissDialog();
        refreshLayout.finishLoadMore();
        // page never drops below 1. A failure on page 3 sets it to 2, so the next pull asks for
        // page 3 again, and a failed first load leaves it at 1.
        if (page > 1) {
            page--;
        }
        CommonUtils.showRequestError(context, type, e);
    }
}
