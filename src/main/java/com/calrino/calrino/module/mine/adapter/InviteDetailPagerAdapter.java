/*
 * Serves a fixed, prebuilt list of InviteDetailFragment pages to a ViewPager, with page order
 * following list order.
 */
package com.calrino.calrino.module.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrino.calrino.module.mine.fragment.InviteDetailFragment;

import java.util.List;

public class InviteDetailPagerAdapter extends FragmentPagerAdapter {
    private List<InviteDetailFragment> fragments;

    public InviteDetailPagerAdapter(FragmentManager fm, List<InviteDetailFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Hands back the stored instance rather than creating one. Position must stay below
        // fragments.size().
        return fragments.get(position);
    }
}
