/*
 * Shows one top-level category as a row of tabs over a pager. configViews reads the title, parent
 * id and optional hex color from the intent, then tints the title, search field and tab indicator
 * with that color. initData seeds the tab list with a 精选 entry for the parent id and asks the
 * presenter for that id's second-level categories. A successful dealNavSecondLevelCateg turns
 * every entry into a fragment, HomeChoiceClassifyFragment for the first and
 * HomeSecondClassifyFragment for the rest, and links one adapter to the tabs. initData and the
 * response handler rely on guardianId and themeColor, which configViews sets.
 */
package com.calrino.calrino.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseFragment;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.components.view.CustomTextView;
import com.calrino.calrino.components.view.NoScrollViewPagerForHome;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.home.adapter.HomeTabPagerAdapter;
import com.calrino.calrino.module.home.fragment.HomeChoiceClassifyFragment;
import com.calrino.calrino.module.home.fragment.HomeSecondClassifyFragment;
import com.calrino.calrino.module.home.presenter.MallIndexPresenter;
import com.calrino.calrino.module.home.view2.HomeIndexView;
import com.calrino.calrino.network.bean.Banner;
import com.calrino.calrino.network.bean.HotWodrsBean;
import com.calrino.calrino.network.bean.MallIndexActivityGoodsBean;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.Recommend;
import com.calrino.calrino.util.AppPrefs;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.KeyboardUtils;
import com.calrino.calrino.util.UiUtils;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分类
 */
public class HomeClassifyActivity extends BaseRVActivity<MallIndexPresenter> implements HomeIndexView {


    @BindView(R.id.ll_search_root)
    LinearLayout llSearchRoot;
    @BindView(R.id.ll_home_search)
    LinearLayout llHomeSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_hint)
    TextView tvSearchHint;
    @BindView(R.id.tvTitle)
    CustomTextView tvTitle;
    @BindView(R.id.tab_type)
    TabLayout tab_type;
    @BindView(R.id.vp_goods)
    NoScrollViewPagerForHome vpGoods;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_empty_refresh)
    TextView tvEmptyRefresh;


    /**
     * Tab titles and category ids, index-aligned with fragmentList: slot 0 is the 精选 entry added
     * in initData, and later slots come from the server response.
     */
    private List<NavigationDataBean> navigationList = new ArrayList<>();
    /**
     * One page per navigationList entry; once it is non-empty the pager counts as built, and later
     * successful responses return early.
     */
    private List<BaseFragment> fragmentList = new ArrayList<>();
    /**
     * Set to this activity in configViews and passed to CommonUtils.handleRequestError when a
     * request fails.
     */
    private Context context;
    /**
     * Fallback tint for launches without a usable hex color; configViews replaces it when the
     * extra passes the isNotEmpty check.
     */
    private int themeColor = Color.parseColor("#1E8CFA");
    /**
     * Parent category id from the intent, 0 when the extra is absent; it labels the 精选 tab and is
     * sent as a string in every second-level request.
     */
    private int guardianId;

    /**
     * Packs the three values under the keys configViews reads back; hexColor must be a form
     * Color.parseColor accepts, or configViews throws IllegalArgumentException when it parses it.
     */
    public static void startActivity(Context context, String title, int guardianId, String hexColor) {
        Intent intent = new Intent(context, HomeClassifyActivity.class);
        intent.putExtra("desc", title);
        intent.putExtra("guardianId", guardianId);
        intent.putExtra("hexColor", hexColor);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        AppComponentImpl2.builder().setModule(appComponent).build().injectHomeClassifyActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_classify;
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.color_title_background).navigationBarColor(R.color.color_white).statusBarDarkFont(true).init();
        context = this;

        // A missing extra yields 0, which goes out as the string "0" in the category request.
        guardianId = getIntent().getIntExtra("guardianId", 0);
        String title = getIntent().getStringExtra("desc");
        String hexColor = getIntent().getStringExtra("hexColor");
        if (ValidationUtils.isNotEmpty(hexColor)) {
            themeColor = Color.parseColor(hexColor);
        }

        tvTitle.setText(title);
        tvTitle.setTextColor(themeColor);

        // The search field gets a white fill with a 1dp outline in the theme color; a 100 px
        // corner radius makes a full pill shape for any field up to 200 px tall.
        GradientDrawable searchBackground = new GradientDrawable();
        searchBackground.setShape(GradientDrawable.RECTANGLE);
        searchBackground.setCornerRadius(100);
        searchBackground.setColor(getResources().getColor(R.color.color_white));
        searchBackground.setStroke(UiUtils.dipToPx(this, 1), themeColor);
        llHomeSearch.setBackground(searchBackground);

        // A second drawable fills the search button with the theme color, matching the field's
        // outline.
        GradientDrawable searchBackground2 = new GradientDrawable();
        searchBackground2.setShape(GradientDrawable.RECTANGLE);
        searchBackground2.setCornerRadius(100);
        searchBackground2.setColor(themeColor);
        tvSearch.setBackground(searchBackground2);

        tab_type.setSelectedTabIndicatorColor(themeColor);

    }

    @Override
    public void initData() {

        // Restyles tabs as the selection moves: the selected tab becomes 18sp bold in the theme
        // color, and the tab being left drops to 16sp normal in the dark text color; unit 2 is
        // TypedValue.COMPLEX_UNIT_SP.
        tab_type.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab_home_classify layout is attached the first time a tab is styled; its
                // text view must have the id android.R.id.text1, which TabLayout fills with the
                // title, or findViewById returns null and the next call throws.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_home_classify);
                }
                TextView selectTextView = tab.getCustomView().findViewById(android.R.id.text1);
                selectTextView.setTextSize(2, 18);
                selectTextView.setTextColor(themeColor);
                selectTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_home_classify);
                }
                TextView unSelectTextView = tab.getCustomView().findViewById(android.R.id.text1);
                unSelectTextView.setTextSize(2, 16);
                unSelectTextView.setTextColor(getResources().getColor(R.color.color_text_dark));
                unSelectTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });

        //显示搜索热词
        HotWodrsBean hotWords = AppPrefs.getHotWords(this);
        // Only the first stored hot word becomes the hint; with no stored words the layout's own
        // hint stays.
        if (ValidationUtils.isNotNull(hotWords)) {
            ArrayList<String> data = hotWords.getData();
            if (ValidationUtils.isNotEmptyList(data)) {
                tvSearchHint.setText(data.get(0));
            }
        }
        //获取二级分类
        showDialog();
        // 精选 is added before the request so it takes tab 0 ahead of the server's categories; it
        // carries the parent id itself, not a child id.
        NavigationDataBean fistNavigationDataBean = new NavigationDataBean();
        fistNavigationDataBean.setCategoryName("精选");
        fistNavigationDataBean.setCategoryId(guardianId);
        navigationList.add(fistNavigationDataBean);
        // The dialog opened above is closed by dealNavSecondLevelCateg, showError or complete,
        // whichever the presenter calls.
        presenter.loadSecondLevelCategories(String.valueOf(guardianId));
    }


    //<editor-fold desc="按钮点击">
    @OnClick({R.id.ibtn_back, R.id.ll_home_search, R.id.tv_empty_refresh})
    public void onClick(View view) {
        // The keyboard is hidden before the throttle check, so even a suppressed tap closes it.
        KeyboardUtils.hideKeyboard(this);
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.ibtn_back:
                    finish();
                    break;
                case R.id.tv_empty_refresh:
                    // Repeats initData's request without adding a second 精选 entry, since that
                    // entry is only added in initData.
                    presenter.loadSecondLevelCategories(String.valueOf(guardianId));
                    break;
                case R.id.ll_home_search:
                    // Search opens with an empty keyword; the hint word shown in the field is not
                    // passed along.
                    SearchActivity.startActivity(this, "");
                    break;
            }
        }
    }
    //</editor-fold>

    @Override
    public void dealMallIndexActivityGoods(MallIndexActivityGoodsBean bean) {

    }

    /**
     * This screen leaves HomeIndexView's other callbacks empty; only the second-level result
     * builds anything.
     */
    @Override
    public void dealqueryNavOneLevelCateg(Recommend recommend) {

    }

    @Override
    public void dealNavSecondLevelCateg(Recommend recommend) {
        // The empty panel is hidden for every response, so a retry that gets an answer clears the
        // earlier error panel even when the code is not a success.
        llEmpty.setVisibility(View.GONE);
        dismissDialog();
        // Any code other than the success code leaves the tabs unbuilt.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, recommend.getCode())) {
            // After pages exist, a later success returns here, so a retry cannot append the
            // categories a second time.
            if (ValidationUtils.isNotEmptyList(fragmentList)) {
                return;
            }
            // Server categories follow the 精选 entry; for example 3 categories give 4 tabs, with
            // index 0 using the choice fragment and indexes 1 to 3 the second-level fragment.
            navigationList.addAll(recommend.getData());
            for (int i = 0; i < navigationList.size(); i++) {
                if (i == 0) {
                    // Only the choice page receives themeColor; the second-level pages get just
                    // their category id.
                    fragmentList.add(HomeChoiceClassifyFragment.newInstance(navigationList.get(i).getCategoryId(), themeColor));
                } else {
                    fragmentList.add(HomeSecondClassifyFragment.newInstance(navigationList.get(i).getCategoryId()));
                }
            }
            HomeTabPagerAdapter adapter = new HomeTabPagerAdapter(HomeClassifyActivity.this.getSupportFragmentManager(), 1, fragmentList, navigationList);
            vpGoods.setAdapter(adapter);
            // setupWithViewPager rebuilds the tab row from the adapter's pages and titles, so tabs
            // exist only from this point.
            tab_type.setupWithViewPager(vpGoods);
            // Margins are applied after setupWithViewPager because the tabs being spaced are
            // created by that call.
            UiUtils.setTabMargins(tab_type, UiUtils.dipToPx(this, 0), UiUtils.dipToPx(this, 13));
        }
    }


    @Override
    public void dealBannerList(Banner banner) {

    }

    /**
     * Shortcut to the base class's showDialog with an empty message.
     */
    public void showDialog() {
        showDialog("");
    }

    @Override
    public void showError(String code, Throwable throwable) {
        dismissDialog();
        // handleRequestError decides from the code and throwable whether the panel appears; when
        // it returns false only the dialog is closed.
        boolean isShowMessage = CommonUtils.handleRequestError(context, code, throwable);
        if (isShowMessage) {
            // The panel shows the server-busy message and goods-empty image for every such error,
            // and reveals the refresh button that repeats the category request.
            llEmpty.setVisibility(View.VISIBLE);
            tvEmptyRefresh.setVisibility(View.VISIBLE);
            tvEmpty.setText(NetworkConstants.serverBusyMsg);
            ivEmpty.setImageResource(R.mipmap.bg_goods_empty);
        }
    }

    @Override
    public void complete() {
        // Closes the loading dialog even if a result or error callback has already done so.
        dismissDialog();
    }

}
