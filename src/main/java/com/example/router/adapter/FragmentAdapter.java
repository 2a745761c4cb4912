/*
 * Serves pages by position from a caller-supplied fragment list, with optional titles; the page
 * count follows the fragment list size.
 */
package com.example.router.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述：碎片适配器
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private List<Fragment> fragments;
    private List<Integer> mBadgeCountList;
    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // Delegates with no badge counts.
        this(fm, fragments, titles, null);
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles, List<Integer> mBadgeCountList) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.mBadgeCountList = mBadgeCountList;
    }

    /**
     * Leaves fragments null, so the count is zero.
     */
    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments==null?0:fragments.size();
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page gets an empty title; with titles, the list must be at least as
        // long as the fragment list.
        return titles==null?"":titles.get(position);
    }
}
