/*
 * Serves a fixed, prebuilt list of CouponFragment pages to a ViewPager in list order.
 */
package com.calrino.calrino.module.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrino.calrino.module.mine.fragment.CouponFragment;

import java.util.List;

public class CouponPagerAdapter extends FragmentPagerAdapter {

    private List<CouponFragment> fragments;

    public CouponPagerAdapter(FragmentManager fm, List<CouponFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the prebuilt instance itself. Position must be below fragments.size().
        return fragments.get(position);
    }
}
