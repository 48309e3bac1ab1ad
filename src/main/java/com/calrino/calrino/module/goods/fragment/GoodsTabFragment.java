/*
 * Runs the goods category screen: a left list of top-level categories beside a grouped
 * three-column grid of their subcategories under a sticky header. initData fills the search hint
 * from saved hot words and asks the presenter for categories. dealRecommend stores them, feeds the
 * left list and requests subcategories for the first one, and dealSubCategory fills the grid. A
 * tap on the left list reaches onTypeSelected, which sets neighbour names on the grid adapter and
 * reloads subcategories. A sticky SizeHolder event or an over-pull of the grid's header or footer
 * goes through secondTypeAdapter.selectPosition instead. The categories, selectedIndex and
 * pendingTabIndex fields tie these paths together.
 */
package com.calrino.calrino.module.goods.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.donkingliang.groupedadapter.layoutmanger.GroupedGridLayoutManager;
import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.event.SizeHolder;
import com.calrino.calrino.event.ShowMarker;
import com.calrino.calrino.module.goods.adapter.BrandCategoryAdapter;
import com.calrino.calrino.module.goods.adapter.SecondTypeAdapter;
import com.calrino.calrino.module.home.activity.SearchActivity;
import com.calrino.calrino.module.home.view.PaddingDecoration;
import com.calrino.calrino.network.bean.HotWodrsBean;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.network.bean.SubCategoryListBean;
import com.calrino.calrino.product.presenter.CategoryPresenter;
import com.calrino.calrino.product.view.CategoryView;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OnTypeSelectedListener so that secondTypeAdapter reports the chosen row to
 * onTypeSelected.
 */
public class GoodsTabFragment extends BasePresenterFragment<CategoryPresenter> implements CategoryView, SecondTypeAdapter.OnTypeSelectedListener {

    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.goods_refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.stickyHeaderLayout)
    StickyHeaderLayout stickyHeaderLayout;
    @BindView(R.id.recyclerViewSecondType)
    RecyclerView recyclerViewSecondType;
    @BindView(R.id.recyclerViewGoods)
    RecyclerView recyclerViewGoods;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tvEmptyRefresh)
    TextView tvEmptyRefresh;

    private SecondTypeAdapter secondTypeAdapter;
    private BrandCategoryAdapter goodsAdapter;
    /**
     * Holds the categories from the last successful dealRecommend. It stays empty until then,
     * which is how changeClassifyTabEvent tells that loading has not finished.
     */
    private List<NavigationDataBean> categories = new ArrayList<>();
    private int categoryId;
    /**
     * headerState and footerState turn to 1 once a pull passes 30dp and go back to 0 after the
     * switch on release.
     */
    private int headerState;
    private int footerState;
    /**
     * The index last passed to onTypeSelected; the pull handlers step one row from it.
     */
    private int selectedIndex;
    /**
     * The tab asked for by a SizeHolder event that arrived before the categories loaded. It starts
     * at 0, and dealRecommend selects it.
     */
    private int pendingTabIndex;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goods_tab;
    }

    @Override
    public void configViews() {
        // Registration happens here and is undone in onDestroy. Because the subscriber is sticky,
        // a SizeHolder posted before this point is delivered as soon as registration runs.
        EventBus.getDefault().register(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitle.getLayoutParams();
        // Pushes the title bar down by the status bar height.
        layoutParams.topMargin = getStatusBarHeight();
        llTitle.setLayoutParams(layoutParams);
        secondTypeAdapter = new SecondTypeAdapter(context);
        secondTypeAdapter.setOnTypeSelectedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerViewSecondType.setLayoutManager(layoutManager);
        recyclerViewSecondType.setAdapter(secondTypeAdapter);
        stickyHeaderLayout.setSticky(true);
        goodsAdapter = new BrandCategoryAdapter(context);
        // A three-column grid layout that is given the grouped adapter.
        GroupedGridLayoutManager layoutManager1 = new GroupedGridLayoutManager(getContext(), 3, goodsAdapter);
        recyclerViewGoods.setLayoutManager(layoutManager1);
        PaddingDecoration paddingDecoration = new PaddingDecoration(0, 20);
        recyclerViewGoods.addItemDecoration(paddingDecoration);
        recyclerViewGoods.setAdapter(goodsAdapter);
        // Refresh and load-more never fire, so header and footer drags are only watched by the
        // listener below.
        refresh.setEnableRefresh(false);
        refresh.setEnableLoadMore(false);
        refresh.setRefreshHeader(new ClassicsHeader(getContext()));
        // pulling the header or footer past 30dp switches to the previous or next category once it springs back
        refresh.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderReleasing(RefreshHeader header, float percent, int offset, int viewHeight, int extendHeight) {
                // An offset of 0 means the header has fully sprung back. Only then, and only after
                // a pull past 30dp, does the selection move up one row.
                if (offset == 0) {
                    if (headerState == 1 && selectedIndex > 0) {
                        int position;
                        // Clamps at 0: selectedIndex 1 gives 0, and selectedIndex 3 gives 2.
                        if ((selectedIndex - 1) > 0) {
                            position = selectedIndex - 1;
                        } else {
                            position = 0;
                        }
                        secondTypeAdapter.selectPosition(position);
                        recyclerViewSecondType.scrollToPosition(position);
                        // Resets the state so the next release without a long pull does nothing.
                        headerState = 0;
                    }
                }
            }

            @Override
            public void onHeaderPulling(RefreshHeader header, float percent, int offset, int viewHeight, int extendHeight) {
                // Converts 30dp to pixels on each call and sets the flag once per pull.
                if (offset > UiUtils.dipToPx(getContext(), 30.0F) && headerState != 1) {
                    headerState = 1;
                }
            }

            @Override
            public void onFooterReleasing(RefreshFooter footer, float percent, int offset, int viewHeight, int extendHeight) {
                if (offset == 0) {
                    // Moves down only when a next category exists. With 5 categories,
                    // selectedIndex 2 gives 3 and selectedIndex 3 gives 4, the last index.
                    if (footerState == 1 && selectedIndex < categories.size() - 1) {
                        int position;
                        if ((selectedIndex + 1) < categories.size() - 1) {
                            position = selectedIndex + 1;
                        } else {
                            position = categories.size() - 1;
                        }
                        secondTypeAdapter.selectPosition(position);
                        recyclerViewSecondType.scrollToPosition(position);
                        footerState = 0;
                    }
                }
            }

            @Override
            public void onFooterPulling(RefreshFooter footer, float percent, int offset, int viewHeight, int extendHeight) {
                if (offset > UiUtils.dipToPx(getContext(), 30.0F) && footerState != 1) {
                    footerState = 1;
                }
            }
        });
    }

    @Override
    public void initData() {
        // Uses the first saved hot word as the search hint. When no words are saved, the hint
        // keeps its layout text.
        HotWodrsBean hotWodrsBean = AppPrefs.getHotWords(getContext());
        if (ValidationUtils.isNotNull(hotWodrsBean)) {
            ArrayList<String> word = hotWodrsBean.getData();
            if (ValidationUtils.isNotEmptyList(word)) {
                tvSearch.setText(word.get(0));
            }
        }
        presenter.loadCategories();
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectGoodsTabFragment(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void changeClassifyTabEvent(SizeHolder sizeHolder) {
        // categories not loaded yet: remember the tab and apply it after loading
        if (categories.size() == 0) {
            pendingTabIndex = sizeHolder.value;
        } else {
            // sizeHolder.value serves both as the left-list position and as the grid scroll
            // position.
            secondTypeAdapter.selectPosition(sizeHolder.value);
            recyclerViewGoods.scrollToPosition(sizeHolder.value);
        }
    }

    @Override
    public void dealRecommend(Recommend recommend) {
        // Hides the network error view first, so after a retry from tvEmptyRefresh any reply
        // clears it.
        llEmpty.setVisibility(View.GONE);
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, recommend.getCode())) {
            // Replaces rather than appends, so a retry does not duplicate categories.
            categories.clear();
            categories.addAll(recommend.getData());
            secondTypeAdapter.setData(categories);
            // Reads item 0, and item 1 as the next name when the reply has more than one category.
            categoryId = categories.get(0).getCategoryId();
            goodsAdapter.setKeyword("", categories.size() > 1 ? categories.get(1).getCategoryName() : "");
            goodsAdapter.setCategoryId(categoryId);
            presenter.loadSubCategories(categoryId);
            // Applies a tab saved by changeClassifyTabEvent. With none saved this is 0, the
            // category already requested above.
            secondTypeAdapter.selectPosition(pendingTabIndex);
            recyclerViewGoods.scrollToPosition(pendingTabIndex);
        } else {
            ToastUtils.getInstance().showToast(context, recommend.getMessage());
        }
    }

    @Override
    public void dealSubCategory(SubCategoryListBean subCategoryListBean) {
        // Stops any refresh or load-more animation before the reply is checked.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, subCategoryListBean.getCode())) {
            goodsAdapter.bindData(subCategoryListBean.getData());
        } else {
            ToastUtils.getInstance().showToast(context, subCategoryListBean.getMessage());
        }
    }

    @Override
    public void onTypeSelected(int position) {
        categoryId = categories.get(position).getCategoryId();
        goodsAdapter.setCategoryId(categoryId);
        // Sets the previous and next names: the first row has no previous and the last row has no
        // next. With 4 categories and position 2, they are the names at 1 and 3.
        if (position == 0) {
            goodsAdapter.setKeyword("", categories.size() > 1 ? categories.get(1).getCategoryName() : "");
        } else if (position == categories.size() - 1) {
            goodsAdapter.setKeyword(categories.get(position - 1).getCategoryName(), "");
        } else {
            goodsAdapter.setKeyword(categories.get(position - 1).getCategoryName(), categories.get(position + 1).getCategoryName());
        }
        presenter.loadSubCategories(categoryId);
        // Returns the grid to its top for the new category.
        recyclerViewGoods.scrollToPosition(0);
        // Stored last, for the pull handlers to step from.
        selectedIndex = position;
    }

    @OnClick({R.id.tvEmptyRefresh, R.id.llGoodsTabSearch, R.id.ll_common_back})
    public void onClick(View view) {
        // ClickThrottle, keyed by view id, drops repeated clicks on the same view.
        if (!ClickThrottle.allowClick(view.getId())) {
            return;
        }
        int i = view.getId();
        if (i == R.id.ll_common_back) {
            // Back finishes nothing here; it posts a ShowMarker event for whoever subscribes.
            EventBus.getDefault().post(new ShowMarker());
        } else if (i == R.id.tvEmptyRefresh) {
            presenter.loadCategories();
        } else if (i == R.id.llGoodsTabSearch) {
            String hint = tvSearch.getText().toString().trim();
            // Passes the trimmed hint text on to SearchActivity.
            SearchActivity.startActivity(context, hint, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in configViews.
        EventBus.getDefault().unregister(this);
    }

    public static GoodsTabFragment newInstance(int flag) {
        // Builds the fragment through the no-argument constructor and stores flag in its
        // arguments.
        GoodsTabFragment fragment = new GoodsTabFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showError(String msg, Throwable throwable) {
        dismissDialog();
        // Only when handleRequestError returns true does the empty view switch to the poor-network
        // state with a retry button, and that button reruns loadCategories.
        if (CommonUtils.handleRequestError(context, msg, throwable)) {
            llEmpty.setVisibility(View.VISIBLE);
            tvEmptyRefresh.setVisibility(View.VISIBLE);
            tvEmpty.setText(NetworkConstants.poorNetworkMsg);
            ivEmpty.setImageResource(R.mipmap.poor_network_icon);
        }
    }
}
