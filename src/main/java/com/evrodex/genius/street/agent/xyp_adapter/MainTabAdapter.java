/*
 * Supplies the main screen's tab fragments by index from a list fixed at construction, using the
 * visible-hint behavior so the current tab's user-visible hint is set.
 */
package com.evrodex.genius.street.agent.xyp_adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 首页底栏的页面（首页、消息、服务、我的）
 */
public class MainTabAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference; position n returns the fragment at index n of this list.
     */
    private final List<Fragment> mFragments;

    public MainTabAdapter(List<Fragment> fragments, FragmentManager fm) {
        // setUserVisibleHint is what LazyLoadFragment waits for
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
