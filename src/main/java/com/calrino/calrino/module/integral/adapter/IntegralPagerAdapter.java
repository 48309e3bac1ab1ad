/*
 * Pages a fixed list of IntegralDetailsFragment through FragmentPagerAdapter. The page count is
 * the list size, and page n is element n. The list is kept by reference, so it must not shrink
 * while the pager is showing it.
 */
package com.calrino.calrino.module.integral.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.calrino.calrino.module.integral.IntegralDetailsFragment;

import java.util.List;

public class IntegralPagerAdapter extends FragmentPagerAdapter {

   private List<IntegralDetailsFragment> fragments;


   public IntegralPagerAdapter(FragmentManager manager, List<IntegralDetailsFragment> fragments) {
      super(manager);
      this.fragments = fragments;
   }

   @Override
   public Fragment getItem(int position) {
      return fragments.get(position);
   }

   @Override
   public int getCount() {
      return fragments.size();
   }
}
