/*
 * Shows one brand's goods in four sort tabs, with the brand name as the title. The brandId comes
 * in through the intent extra set by startActivity. initData builds one tab bean and one
 * BrandChildFragment per sort label, links the tab list and the pager so each follows the other,
 * and fetches the brand name for the title.
 */
package com.calrino.calrino.module.goods.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseActivity;
import com.calrino.calrino.base.BaseFragment;
import com.calrino.calrino.base.di.AppComponent;
import com.calrino.calrino.config.NetworkConstants;
import com.calrino.calrino.module.goods.adapter.BrandTabAdapter;
import com.calrino.calrino.module.goods.fragment.BrandChildFragment;
import com.calrino.calrino.module.home.adapter.HomeTabPagerAdapter;
import com.calrino.calrino.network.api.ApiClient;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.network.bean.WhichBrandProductData;
import com.calrino.calrino.util.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One brand's goods: the brand name as title and one BrandChildFragment page per sort tab.
 */
public class BrandActivity extends BaseActivity {

    /**
     * Each label's index is passed to BrandChildFragment.newInstance, so reordering changes which
     * page gets which index.
     */
    private static final String[] SORT_TABS = {"综合", "销量", "新品", "价格"};

    private TextView tvTitle;
    private RecyclerView rlBrandTab;
    private ViewPager vpBrand;
    private BrandTabAdapter tabAdapter;
    private String brandId;

    /**
     * initData reads this same "brandId" extra; an intent without it gives a null brandId.
     */
    public static void startActivity(Context context, String brandId) {
        Intent intent = new Intent(context, BrandActivity.class);
        intent.putExtra("brandId", brandId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
    }

    @Override
    public void attachView() {
    }

    @Override
    public void configViews() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).statusBarDarkFont(true).init();
        tvTitle = findViewById(R.id.tv_title);
        rlBrandTab = findViewById(R.id.rl_brand_tab);
        vpBrand = findViewById(R.id.vp_brand);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        brandId = getIntent().getStringExtra("brandId");

        List<NavigationDataBean> tabs = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();
        // Tabs and fragments are built in one loop, so index i of each list is the same page.
        for (int i = 0; i < SORT_TABS.length; i++) {
            NavigationDataBean tab = new NavigationDataBean();
            tab.setCategoryName(SORT_TABS[i]);
            tabs.add(tab);
            fragments.add(BrandChildFragment.newInstance(i, brandId));
        }

        tabAdapter = new BrandTabAdapter(this, 0);
        tabAdapter.setTabs(tabs);
        // A tab click moves the pager and onPageSelected moves the tab highlight, so the two stay
        // in step whichever side changes.
        tabAdapter.setOnTabSelectedListener(position -> vpBrand.setCurrentItem(position));
        rlBrandTab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rlBrandTab.setAdapter(tabAdapter);

        // A limit equal to the tab count keeps all four pages alive once created, so switching
        // tabs does not recreate them.
        vpBrand.setOffscreenPageLimit(SORT_TABS.length);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the kept
        // pages stay at most started.
        vpBrand.setAdapter(new HomeTabPagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, fragments, tabs));
        vpBrand.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tabAdapter.setSelectedPosition(position);
            }
        });

        // 品牌名
        ApiClient.getExistingInstance().getWhichBrandProducts(brandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<WhichBrandProductData>() {
                    @Override
                    public void onCompleted() {
                    }

                    // Errors are ignored, so the title stays as the layout left it.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(WhichBrandProductData data) {
                        // The title is set only when the code equals the success code and data is
                        // present; otherwise nothing changes.
                        if (ValidationUtils.equalsSameLength(NetworkConstants.successCode, data.getCode())
                                && ValidationUtils.isNotNull(data.getData())) {
                            tvTitle.setText(data.getData().getBrandName());
                        }
                    }
                });
    }
}
