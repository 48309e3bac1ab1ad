/*
 * Serves the home tabs as a state-saving fragment pager. Each position returns the fragment at
 * that index and takes its title and description from the navigation entry at the same index. The
 * two lists are parallel, so navigationData needs at least as many entries as fragments.
 */
package com.calrino.calrino.module.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.calrino.calrino.base.BaseFragment;
import com.calrino.calrino.network.bean.NavigationDataBean;
import com.stone.persistent.recyclerview.library.tab.DynamicTabBean;
import com.stone.persistent.recyclerview.library.tab.DynamicTabLayout;

import java.util.List;

public class HomeTabPagerAdapter extends FragmentStatePagerAdapter
        implements DynamicTabLayout.DynamicTabProvider {

    private List<BaseFragment> fragments;
    private List<NavigationDataBean> navigationData;

    public HomeTabPagerAdapter(FragmentManager fm, int behavior,
                               List<BaseFragment> fragments, List<NavigationDataBean> navigationData) {
        super(fm, behavior);
        this.fragments = fragments;
        this.navigationData = navigationData;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows fragments only; navigationData is not checked.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return navigationData.get(position).getCategoryName();
    }

    @Override
    public DynamicTabBean getPageTitleItem(int position) {
        // Name and description come from the same navigation entry; the third DynamicTabBean
        // argument is null.
        return new DynamicTabBean(navigationData.get(position).getCategoryName(), navigationData.get(position).getDescription(), null);
    }
}
