/*
 * Pages a list of fragments in a ViewPager exactly as VpFragmentAdapter does, adding no behaviour
 * of its own.
 */
package com.belvoro.huoyunterrace.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

/**
 * 消费记录的三页（全部、保险、VIP），与 VpFragmentAdapter 相同。
 */
public class ConsumVpAdapter extends VpFragmentAdapter {

    public ConsumVpAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
