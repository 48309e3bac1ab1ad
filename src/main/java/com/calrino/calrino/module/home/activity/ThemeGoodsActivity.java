/*
 * Shows the goods of one home theme: a collapsing header with the theme's title, subtitle, color
 * and image, a horizontal title strip and a ViewPager with one ThemeGoodsChildFragment per
 * category. initData reads the HomeThemeBean and status from the intent and asks the presenter for
 * the theme's categories. dealQueryCategories then puts a local "全部" entry first, builds one
 * fragment per entry and installs the pager adapter. The strip and the pager keep each other in
 * step, and the AppBarLayout offset decides when the small toolbar title is shown.
 */
package com.calrino.calrino.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseRVActivity;
import com.calrino.calrino.base.BaseFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.base.di.AppComponentImpl2;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.util.ValidationUtils;
import com.calrino.calrino.util.ClickThrottle;
import com.calrino.calrino.util.CommonUtils;
import com.calrino.calrino.util.ImageLoader;
import com.calrino.calrino.module.home.adapter.HomeTabPagerAdapter;
import com.calrino.calrino.module.home.adapter.ThemeTitleAdapter;
import com.calrino.calrino.module.home.contract.ThemeGoodsView2;
import com.calrino.calrino.module.home.presenter.ThemeGoodsPresenter2;
import com.calrino.calrino.module.home.fragment.ThemeGoodsChildFragment;
import com.calrino.calrino.module.home.view.CenterLayoutManager;
import com.calrino.calrino.network.bean.HomeThemeBean;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.Recommend;

import java.util.ArrayList;
import java.util.List;

public class ThemeGoodsActivity extends BaseRVActivity<ThemeGoodsPresenter2> implements ThemeGoodsView2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_brand_tab)
    RecyclerView rlBrandTab;
    @BindView(R.id.vp_theme)
    ViewPager vpTheme;
    @BindView(R.id.v_bg)
    ImageView vBg;

    @BindView(R.id.tv_theme_title)
    TextView tvThemeTitle;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_theme_name)
    TextView tvThemeName;
    @BindView(R.id.tv_theme_slogan)
    TextView tvThemeSlogan;

    private ThemeTitleAdapter titleAdapter;
    private List<NavigationDataBean> categories = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    /**
     * Replaced by the intent extra in initData.
     */
    private HomeThemeBean themeBean = new HomeThemeBean();
    /**
     * Overwritten in initData by the theme's background value, which then colors the header and
     * the title strip.
     */
    private String themeColor = "#6099F0";
    /**
     * 1 while the app bar is fully collapsed, 0 otherwise; tracking it limits visibility changes
     * to the moment the state flips.
     */
    private int appBarState;
    /**
     * 0 or 1 makes initData call queryCategories with true; any other value passes false.
     */
    private int status;

    /**
     * initData reads both extras back under these keys.
     */
    public static void startActivity(Context context, HomeThemeBean bean, int status) {
        Intent intent = new Intent(context, ThemeGoodsActivity.class);
        intent.putExtra("homeThemeBean", bean);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected void injectComponent(AppComponent activityComponent) {
        AppComponentImpl2.builder()
                .setModule(activityComponent)
                .build()
                .injectThemeGoodsActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theme_goods;
    }

    @Override
    public void configViews() {
        mImmersionBar.statusBarColor(R.color.remind_status_bar).statusBarDarkFont(false).navigationBarColor(R.color.colorPrimary).init();

        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> updateTitleVisibility(appBarLayout, verticalOffset));
    }

    @Override
    public void initData() {

        themeBean = (HomeThemeBean) getIntent().getSerializableExtra("homeThemeBean");

        status = getIntent().getIntExtra("status", 0);

        themeColor = themeBean.getBackground();

        tvThemeTitle.setText(themeBean.getTitle());
        tvThemeName.setText(themeBean.getTitle());
        tvThemeSlogan.setText(themeBean.getSubtitle());
        // A non-empty value must be a color Color.parseColor accepts, such as "#6099F0", or it
        // throws IllegalArgumentException.
        if (ValidationUtils.isNotEmpty(themeColor)) {
            vBg.setBackgroundColor(Color.parseColor(themeColor));
        }
        // The image is loaded into the same view whose background got the theme color.
        ImageLoader.getInstance().displayUrl(this, vBg, themeBean.getBackgroundImg());

        // Keeps up to four pages on each side of the current one attached.
        vpTheme.setOffscreenPageLimit(4);

        // Starts with position 0 selected, matching the pager's first page.
        titleAdapter = new ThemeTitleAdapter(this, 0, themeColor, status);
        titleAdapter.setOnTitleItemClickListener(new ThemeTitleAdapter.OnTitleItemClickListener() {
            @Override
            public void onTitleItemClick(int position) {
                // setCurrentItem also fires onPageSelected below, which marks the tapped title as
                // selected.
                vpTheme.setCurrentItem(position);
                rlBrandTab.smoothScrollToPosition(position);
            }
        });

        LinearLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rlBrandTab.setLayoutManager(layoutManager);
        rlBrandTab.setAdapter(titleAdapter);

        vpTheme.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Runs for both swipes and title taps, so the highlighted title always follows the
                // visible page.
                titleAdapter.setSelectedIndex(position);
                rlBrandTab.smoothScrollToPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        showDialog();
        // status 0 or 1 sends true, any other status sends false.
        if (status == 0 || status == 1) {
            presenter.queryCategories(themeBean.getThemeId(), true);
        } else {
            presenter.queryCategories(themeBean.getThemeId(), false);
        }
    }

    @Override
    public void dealQueryCategories(Recommend recommend) {
        dismissDialog();
        // On a non-success code no pages are built, and the pager has no adapter.
        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, recommend.getCode())) {
            // Only categories is cleared; the "全部" entry built next takes position 0, matching the
            // first page.
            categories.clear();

            NavigationDataBean nav = new NavigationDataBean();
            nav.setCateName("全部");
            categories.add(nav);

            categories.addAll(recommend.getData());
            titleAdapter.setData(categories);
            for (int i = 0; i < categories.size(); i++) {
                // Each fragment gets its position, the theme id, the category's tag id and its
                // cateId as text, where 0 becomes an empty string: cateId 12 gives "12", cateId 0
                // gives "".
                fragments.add(ThemeGoodsChildFragment.newInstance(i, themeBean.getThemeId(), categories.get(i).getTagId(), categories.get(i).getCateId() == 0 ? "" : categories.get(i).getCateId() + ""));
            }

            // With this behavior only the visible fragment reaches the resumed state; the other
            // attached ones stop at started.
            HomeTabPagerAdapter adapter = new HomeTabPagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, categories);
            vpTheme.setAdapter(adapter);
        }
    }

    @Override
    public void complete() {
        dismissDialog();
    }

    @Override
    public void showError(String msg, Throwable e) {
        dismissDialog();
        // Besides closing the dialog, the failure is reported through CommonUtils.
        CommonUtils.showRequestError(this, msg, e);
    }

    public void showDialog() {
        showDialog("");
    }

    @OnClick(R.id.btnBack)
    public void onClick(View view) {
        if (ClickThrottle.allowClick(view.getId())) {
            switch (view.getId()) {
                case R.id.btnBack:
                    finish();
                    break;
            }
        }
    }

    private void updateTitleVisibility(AppBarLayout appBarLayout, int verticalOffset) {
        // Fully collapsed means the offset's size equals the scroll range: with a range of 300, an
        // offset of -300 shows the title, and -299 hides it again.
        if (Math.abs(verticalOffset) == appBarLayout.getTotalScrollRange()) {
            if (appBarState != 1) {
                tvThemeTitle.setVisibility(View.VISIBLE);
            }
            appBarState = 1;
        } else {
            if (appBarState == 1) {
                tvThemeTitle.setVisibility(View.INVISIBLE);
            }
            appBarState = 0;
        }
    }
}
