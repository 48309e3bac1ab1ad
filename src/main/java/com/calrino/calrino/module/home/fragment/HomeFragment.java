/*
 * Drives the home screen: a pull-to-refresh, load-more list of navigation categories, banners and
 * activity goods, plus a search hint and a slogan that rotate their text. initData seeds a local
 * first category with id -1 and asks the presenter for categories, activity goods and banners. The
 * presenter answers through the HomeIndexView callbacks, which hand data to the adapter, while
 * complete or showError end the refresh and record whether the next pull must reload everything. A
 * category choice arrives as a LimitHolder event and sets selectedCategoryIndex and pageNo, which
 * pull-to-refresh and load-more read to post IdHolder and RefreshHolder events. EventBus
 * registration in configViews is paired with unregistration in onDestroy, where the slogan timer
 * is also removed.
 */
package com.calrino.calrino.module.home.fragment;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BasePresenterFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.event.IdHolder;
import com.calrino.calrino.event.LimitHolder;
import com.calrino.calrino.event.ProgressHolder;
import com.calrino.calrino.event.RefreshHolder;
import com.calrino.calrino.event.ResetMarker;
import com.calrino.calrino.components.view.MyClassicsHeader;
import com.calrino.calrino.components.view.MyClassicsFooter;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.home.activity.SearchActivity;
import com.calrino.calrino.module.home.adapter.HomeActivityAdapter;
import com.calrino.calrino.module.home.presenter.MallIndexPresenter;
import com.calrino.calrino.module.home.view.HomeHeaderHelper;
import com.calrino.calrino.module.home.view2.HomeIndexView;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.HotWodrsBean;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ToastUtils;
import com.calrino.calrino.util.ValidationUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BasePresenterFragment<MallIndexPresenter> implements HomeIndexView {

    @BindView(R.id.ll_realCommodity)
    public ConstraintLayout searchLayout;
    @BindView(R.id.iv_home_mall_logo)
    public ImageView mainTopLogo;
    @BindView(R.id.tv_main_slogan)
    public TextSwitcher tvSlogan;
    @BindView(R.id.tvSearchs)
    TextSwitcher tvSearchs;
    @BindView(R.id.ll_slogan)
    LinearLayout llSearchs;
    @BindView(R.id.ll_home_toolbar)
    public LinearLayout llToolbar;
    @BindView(R.id.main_tool_bar)
    public ConstraintLayout mainToolBar;
    @BindView(R.id.main_refresh_layout)
    public SmartRefreshLayout refresh;
    @BindView(R.id.parent_recyclerView)
    public ParentRecyclerView parentRecyclerView;

    /**
     * After initData, index 0 holds the local entry and server categories follow it;
     * selectedCategoryIndex indexes into this list.
     */
    private List<NavigationDataBean> categories = new ArrayList<>();

    private HomeActivityAdapter adapter;
    /**
     * Index from the latest LimitHolder event; it is 0 until one arrives, which selects the local
     * entry.
     */
    private int selectedCategoryIndex;
    /**
     * Starts at 1; load-more raises it before posting, and a refresh or a category change sets it
     * back to 1.
     */
    private int pageNo = 1;    // 分类商品的页码
    /**
     * Holds the last view created by the search switcher's factory; it stays null until the
     * factory runs, which onClick checks.
     */
    private TextView searchTextView;
    /**
     * Set from CommonUtils.handleRequestError's result in showError and cleared by complete; only
     * reloadData reads it.
     */
    private boolean hasError;    // 获取数据是否出错, 出错就全部重新获取
    /**
     * Remembers which side of the position-3 boundary the list was on, so ProgressHolder is posted
     * once per crossing rather than on every scroll frame.
     */
    private boolean scrolledPastTop; //是否滑过顶部

    private ArrayList<String> sloganList;
    /**
     * Rotation counters for showHotWords; each use takes them modulo the list size, so entries are
     * picked in turn.
     */
    int sloganIndex, searchIndex;

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.Builder builder = AppComponentImpl2.builder();
        builder.setModule(appComponent);
        builder.build().injectHomeFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void configViews() {
        // Paired with unregister in onDestroy; changeHomeClassifyEvent and updateHotWordsEvent
        // receive nothing until this runs.
        EventBus.getDefault().register(HomeFragment.this);
        refresh.setRefreshFooter(new MyClassicsFooter(getContext(), "已经到底啦~"));
        MyClassicsHeader header = new MyClassicsHeader(getContext());
        header.setTextSizeTitle(14f);
        header.setEnableLastTime(false);
        refresh.setRefreshHeader(header);
        refresh.setHeaderHeight(40);

        // Pull-to-refresh goes through reloadData, which uses hasError to decide how much to
        // fetch.
        refresh.setOnRefreshListener(refreshLayout -> reloadData(refreshLayout));

        // Load-more fires only when the user drags past the footer, not automatically at the end
        // of the list.
        refresh.setEnableAutoLoadMore(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page rises before posting, so after a reset to 1 the first load-more posts
                // page 2, together with the refresh layout and the selected category's id.
                pageNo++;
                EventBus.getDefault().post(new RefreshHolder(pageNo, refresh, categories.get(selectedCategoryIndex).getCategoryId()));
            }
        });

        initRecyclerView();
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        // 设置父列表
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        parentRecyclerView.setLayoutManager(llm);

        adapter = new HomeActivityAdapter(getContext(), this);
        parentRecyclerView.setAdapter(adapter);
        HomeHeaderHelper headerHelper = new HomeHeaderHelper(getContext(), this);
        headerHelper.updateToolbarMargin();
        headerHelper.addScrollEffect(parentRecyclerView);

        //监听滑动分界线
        parentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Positions 0 to 2 count as the top; for example, scrolling from item 2 to item 3
                // posts ProgressHolder(1) once, further scrolling posts nothing, and coming back
                // to item 2 posts ProgressHolder(0).
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position < 3) {
                    if (scrolledPastTop) {
                        EventBus.getDefault().post(new ProgressHolder(0));
                    }
                    scrolledPastTop = false;
                } else {
                    if (!scrolledPastTop) {
                        EventBus.getDefault().post(new ProgressHolder(1));
                    }
                    scrolledPastTop = true;
                }
            }
        });

    }

    /**
     * 下拉刷新数据
     */
    private void reloadData(RefreshLayout refreshLayout) {
        if (hasError) {    // 获取数据错误时需要重新获取, 否则只需刷新当前页面
            presenter.loadCategories();
            presenter.loadBanners();
        }

        // Resetting here means the next load-more asks for page 2 of the refreshed list.
        pageNo = 1;
        presenter.loadActivityGoods();

        // Index 0 is the local entry with id -1, so refreshing while it is selected posts
        // IdHolder(-1); the refresh animation is ended by complete, showError or
        // dealMallIndexActivityGoods.
        int categoryId = categories.get(selectedCategoryIndex).getCategoryId();
        EventBus.getDefault().post(new IdHolder(categoryId));

    }

    @Override
    public void initData() {

        // A TextSwitcher calls its factory to create its two child views and setText switches
        // between them; the search factory also keeps the last view it made in searchTextView.
        tvSearchs.setFactory(this::createSearchTextView);
        tvSlogan.setFactory(this::createSloganView);
        sloganList = new ArrayList<>();
        sloganList.add("品质好物抄底价");
        sloganList.add("全站0息分期购");

        tvSearchs.setText(getResources().getString(R.string.search_input_tip));
        // Shows the first slogan at once; showHotWords starts from sloganIndex 0, so its first run
        // shows this same slogan again.
        tvSlogan.setText(sloganList.get(0));

        // Opens the loading dialog, which dealqueryNavOneLevelCateg, complete or showError
        // dismiss.
        requestNavigation();

        // 初始化精选数据
        NavigationDataBean data = new NavigationDataBean();
        data.setCategoryName("精选");
        data.setDescription("闭着眼买");
        data.setCategoryId(-1);
        categories.add(data);

        // 精选频道请求分类导航、活动商品、Banner
        presenter.loadCategories();
        presenter.loadActivityGoods();
        presenter.loadBanners();

    }

    private View createSearchTextView() {
        searchTextView = new TextView(getContext());
        searchTextView.setTextSize(14);
        searchTextView.setTextColor(getResources().getColor(R.color.color_666));
        return searchTextView;
    }

    private View createSloganView() {
        TextView textView = new TextView(getContext());
        textView.setTextSize(14);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        textView.setTextColor(getResources().getColor(R.color.themeColor));
        return textView;
    }

    /**
     * 滚动到顶部
     */
    public void scrollToTop() {
        parentRecyclerView.smoothScrollToPosition(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHomeClassifyEvent(LimitHolder event) {
        // event.value indexes categories, with 0 being the local entry; resetting the page makes
        // the next load-more ask for page 2 of the new category.
        this.selectedCategoryIndex = event.value;
        pageNo = 1;
    }

    @Override
    public void complete() {
        // Ends the dialog and the refresh and clears hasError, so the next pull only refreshes the
        // goods and the current category.
        dismissDialog();
        refresh.finishRefresh();
        hasError = false;
    }

    @Override
    public void showError(String message, Throwable error) {
        dismissDialog();
        refresh.finishRefresh();
        // The helper's boolean result decides whether the next pull-to-refresh also reloads
        // categories and banners.
        hasError = CommonUtils.handleRequestError(context, message, error);
    }

    public void requestNavigation() {
        showDialog("");
    }

    @Override
    public void dealqueryNavOneLevelCateg(Recommend mRecommend) {
        dismissDialog();
        // The categories are replaced only when the code equals successCode; any other code is
        // ignored here without a message.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, mRecommend.getCode())) {
            // Keeps the local entry at index 0 and replaces the server categories after it, so a
            // repeated call, such as the reload after an error, does not add them again.
            categories.subList(1, categories.size()).clear();
            categories.addAll(mRecommend.getData());
            adapter.updateNavigation(categories);
        }
    }

    @Override
    public void dealNavSecondLevelCateg(Recommend mMallNav) {
    }

    /**
     * 处理 Banner 数据
     */
    @Override
    public void dealBannerList(Banner bannerList) {
        // On success the banner data goes to the adapter; otherwise the server message is shown as
        // a toast and the adapter is not touched.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, bannerList.getCode())) {
            adapter.updateBanner(bannerList.getData());
        } else {
            ToastUtils.getInstance().showToast(context, bannerList.getMessage());
        }
    }

    @Override
    public void dealMallIndexActivityGoods(MallIndexActivityGoodsBean mIntergralGoods) {
        // Ends the refresh before checking the code, so the animation stops whichever way the
        // response goes.
        refresh.finishRefresh();
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, mIntergralGoods.getCode())) {
            adapter.updateActivityGoods(mIntergralGoods.getData());
        } else {
            ToastUtils.getInstance().showToast(context, mIntergralGoods.getMessage());
        }
    }

    @OnClick({R.id.ll_slogan})
    public void onClick(View view) {
        // Continues only when ClickThrottle.allowClick returns true for this view's id.
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_refresh:
                    presenter.loadCategories();
                    break;
                case R.id.ll_slogan:
                    // Opens search with the trimmed text of searchTextView, or an empty string
                    // when that view was never created, and 0 as the last argument.
                    SearchActivity.startActivity(context,
                                                 ValidationUtils.isNull
                                                         (searchTextView) ? "" : searchTextView.getText().toString().trim(),
                                                 0);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // When no ResetMarker has arrived, sloganRunnable is null and nothing is removed.
        handler.removeCallbacks(sloganRunnable);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Holds the latest slogan runnable, which reposts itself through handler; handler is bound to
     * the looper of the thread that constructs the fragment.
     */
    Runnable sloganRunnable;
    final Handler handler = new Handler();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateHotWordsEvent(ResetMarker loginEvent) {
        // Hot words are read once per event and captured by the runnable, so later changes show
        // only after another ResetMarker.
        HotWodrsBean hotWords = AppPrefs.getHotWords(getContext());
        sloganRunnable = () -> showHotWords(hotWords);
        handler.post(sloganRunnable);
    }

    private void showHotWords(HotWodrsBean bean) {
        // With two slogans, sloganIndex 0, 1, 2 shows entries 0, 1, 0; the search hint cycles
        // through the hot words the same way when there are any.
        tvSlogan.setText(sloganList.get(sloganIndex++ % sloganList.size()));
        if(ValidationUtils.isNotNull(bean)){
            ArrayList<String> data = bean.getData();
            if(ValidationUtils.isNotEmptyList(data)){
                tvSearchs.setText(data.get(searchIndex++ % data.size()));
            }
        }
        // Reposts the same runnable, so each run schedules the next one 5 seconds later until
        // onDestroy removes it.
        handler.postDelayed(sloganRunnable,5000);
    }
}
