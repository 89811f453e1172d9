/*
 * Runs lazyLoad at most once per instance, at the first moment all of these hold together:
 * onActivityCreated has run, the fragment is resumed, its user-visible hint is true, and it is not
 * hidden. onResume, setUserVisibleHint and onHiddenChanged each attempt the load, and tryLazyLoad
 * holds the shared check.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 懒加载 Fragment：在 onActivityCreated 之后、第一次对用户可见时调用一次 lazyLoad()
 */
public abstract class LazyLoadFragment extends BaseFragment {

    private boolean activityCreated;
    /**
     * Never reset, so a fragment whose view is rebuilt does not load again.
     */
    private boolean loaded;

    protected abstract void lazyLoad();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activityCreated = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        tryLazyLoad();
    }

    /**
     * ViewPager pages become visible through this (FragmentPagerAdapter's default behaviour).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that arrives before resume is ignored here; onResume retries later with the
        // stored hint.
        if (isVisibleToUser && isResumed()) {
            tryLazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            tryLazyLoad();
        }
    }

    private void tryLazyLoad() {
        // For example, a pager page that is resumed but off-screen has a false hint and waits;
        // when it is swiped in, setUserVisibleHint(true) triggers the single load.
        if (!loaded && activityCreated && getUserVisibleHint() && !isHidden()) {
            loaded = true;
            lazyLoad();
        }
    }
}
