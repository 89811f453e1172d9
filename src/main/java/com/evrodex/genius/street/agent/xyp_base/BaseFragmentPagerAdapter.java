/*
 * Gives a ViewPager a fixed, caller-owned list of fragments, one page per position. It uses the
 * visibility-hint behaviour that LazyLoadFragment relies on.
 */
package com.evrodex.genius.street.agent.xyp_base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的 Fragment 适配器，页面就是传入的 fragment 列表
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference; getItem assumes it is non-null, while getCount treats null as no pages.
     */
    private final List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // This behaviour calls setUserVisibleHint, which LazyLoadFragment waits for.
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than creating one, so each position always maps to
        // the same fragment object.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
