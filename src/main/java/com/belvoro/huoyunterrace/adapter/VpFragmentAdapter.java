/*
 * Supplies ViewPager pages from a fixed list of fragments; the list's order gives the page order.
 */
package com.belvoro.huoyunterrace.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面适配器：按传入顺序，一页一个 Fragment。
 */
public class VpFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public VpFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it has no fragment for the page yet, so each
        // list entry serves as that page's first instance.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
