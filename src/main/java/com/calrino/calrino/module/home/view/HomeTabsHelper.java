/*
 * Builds the home page's tab pager inside a BaseViewHolder: one fragment per navigation entry, a
 * HomeTabPagerAdapter over them, and a DynamicTabLayout tied to the ViewPager. It also listens to
 * the ParentRecyclerView's sticky state to switch the tab bar background, and posts a LimitHolder
 * event on the default EventBus whenever a page is selected. All of this is set up from the
 * constructor, so the fragment's parentRecyclerView must exist by then.
 */
package com.calrino.calrino.module.home.view;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrino.calrino.R;
import com.calrino.calrino.base.BaseFragment;
import com.calrino.calrino.event.LimitHolder;
import com.calrino.calrino.module.home.adapter.HomeTabPagerAdapter;
import com.calrino.calrino.module.home.fragment.HomeChildFragment;
import com.calrino.calrino.module.home.fragment.HomeClassifyFragment;
import com.calrino.calrino.module.home.fragment.HomeFragment;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.calrino.calrino.util.ValidationUtils;
import com.stone.persistent.recyclerview.library.ParentRecyclerView;
import com.stone.persistent.recyclerview.library.tab.DynamicTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeTabsHelper {

    private Context context;
    private BaseViewHolder holder;
    private HomeFragment fragment;
    private final ParentRecyclerView parentRecyclerView;

    private HomeTabPagerAdapter pagerAdapter;
    private List<BaseFragment> fragments = new ArrayList<>();
    private List<NavigationDataBean> navigationList;
    /**
     * True after colorF5F7F7 has been applied, and also at start; false after white.
     * updateTabBackground uses it to recolor only when the state flips.
     */
    private boolean tabBarLight = true;

    public HomeTabsHelper(Context context, HomeFragment fragment, BaseViewHolder holder, List<NavigationDataBean> navigation) {
        this.context = context;
        this.fragment = fragment;
        this.holder = holder;
        this.navigationList = navigation;
        this.parentRecyclerView = fragment.parentRecyclerView;
        setupTabs();
    }

    /**
     * The listener passes a flag that is true while not sticky, so it is inverted here.
     */
    private void onStickyChanged(DynamicTabLayout tablayout, Boolean isNotSticky) {
        updateTabBackground(!isNotSticky, tablayout);
    }

    private void updateTabBackground(boolean isSticky, DynamicTabLayout tablayout) {
        // A sticky report recolors only from the white state, and a non-sticky report only from
        // the colorF5F7F7 state, so repeated reports do nothing. Because the flag starts true, a
        // first sticky report also changes nothing.
        if (!tabBarLight && isSticky) {
            tablayout.setBackgroundColor(context.getResources().getColor(R.color.colorF5F7F7));
            tabBarLight = true;
        } else if (tabBarLight && !isSticky) {
            tablayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            tabBarLight = false;
        }
    }

    private void setupTabs() {
        DynamicTabLayout tabLayout = holder.get(R.id.tab_layout);
        ViewPager mViewPager = holder.get(R.id.view_pager);
        parentRecyclerView.setStickyListener(isStick -> onStickyChanged(tabLayout, (Boolean) isStick));

        // A color of 0 is fully transparent, which hides the selection indicator.
        tabLayout.setSelectedTabIndicatorColor(0);

        // Index 0 always gets a HomeChildFragment and ignores that entry's category, while every
        // later index gets a HomeClassifyFragment for its category id and name. An empty
        // navigationList gives no pages.
        for (int i = 0; i < navigationList.size(); i++) {
            if (i == 0) {
                fragments.add(HomeChildFragment.newInstance());
            } else {
                fragments.add(HomeClassifyFragment.newInstance(navigationList.get(i).getCategoryId(), navigationList.get(i).getCategoryName()));
            }
        }

        // setupTabs runs only from the constructor, so at this point the adapter is still null and
        // is always created here.
        if (ValidationUtils.isNull(pagerAdapter)) {
            pagerAdapter = new HomeTabPagerAdapter(fragment.getChildFragmentManager(), 1, fragments, navigationList);
        }
        // Keeps up to 4 pages on each side of the current one alive instead of destroying them.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only selection is forwarded, and the event carries the new page index, for
                // example 0 for the first tab.
                EventBus.getDefault().post(new LimitHolder(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
