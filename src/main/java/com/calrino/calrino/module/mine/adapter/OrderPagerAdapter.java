package com.calrino.calrino.module.mine.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.g_2;
import androidx.fragment.app.j_2;

import com.calrino.calrino.module.mine.fragment.OrderFragment;

import java.util.List;

/**
 * Pager of order fragments; the page count equals the size of the list.
 */
public class OrderPagerAdapter extends j_2 {

    private List<OrderFragment> fragments;

    /**
     * The list is kept by reference, and getItem returns its fragments directly.
     */
    public OrderPagerAdapter(g_2 fm, List<OrderFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
