/*
 * Shows a two-column grid of goods for one category whose id arrives under the "type" argument
 * key. initData sets page 1 and calls the presenter's saveSelection with the category id and the
 * page as text. Pull-to-refresh resets to page 1, and load-more moves one page forward before
 * calling the same method. The page counter is the only state these listeners share.
 */
package com.calrino.calrino.module.goods.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.LoadView;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.module.goods.adapter.GoodListAdapter;
import com.calrino.calrino.module.home.view.UniformSpaceDecoration;
import com.calrino.calrino.product.presenter.ProductSpecPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class GoodsTypeFragment extends BasePresenterFragment<ProductSpecPresenter> implements LoadView {

    @BindView(R.id.recyclerViewTypeList)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshTypeList)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_layout_no_data)
    LinearLayout layoutNoData;
    private GoodListAdapter adapter;
    private String categoryId;
    /**
     * Kept as an int and sent as text, so 2 becomes "2".
     */
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_type_list;
    }

    @Override
    public void configViews() {
        UniformSpaceDecoration spaceDecoration = new UniformSpaceDecoration(15);
        mRecyclerView.addItemDecoration(spaceDecoration);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Starts with the no-data view hidden.
        layoutNoData.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        page = 1;
        Bundle bundle = getArguments();
        // Falls back to an empty id when the key is missing.
        categoryId = bundle.getString("type", "");
        presenter.saveSelection(categoryId, page + "");
        adapter = new GoodListAdapter(getActivity());
        refresh.setOnRefreshListener(this::onRefresh);
        refresh.setOnLoadMoreListener(this::onLoadMore);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectGoodsTypeFragment(this);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        presenter.saveSelection(categoryId, page + "");
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request, so with page 1 the call sends "2".
        page = page + 1;
        presenter.saveSelection(categoryId, page + "");
    }
}
