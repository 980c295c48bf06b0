/*
 * Serves pager pages and tab titles from two lists that match by index, and the page count comes
 * from the fragments list alone.
 */
package com.drametor.houseapp.ui.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，标题按位置对应
 */
public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public SimpleFragmentPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments,
                                      List<String> titles, List<Integer> badgeCounts) {
        // Both lists are kept as passed in, not copied.
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Position i returns titles.get(i), so titles needs at least as many entries as fragments
        // or later tabs throw.
        return titles.get(position);
    }
}
