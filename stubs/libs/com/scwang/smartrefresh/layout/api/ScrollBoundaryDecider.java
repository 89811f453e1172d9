// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider).
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * Decides whether the content is at the edge where a pull may start.
 */
public interface ScrollBoundaryDecider {

    /** True when a pull down may refresh (the content is at its top). */
    boolean canRefresh(View content);

    /** True when a pull up may load more (the content is at its bottom). */
    boolean canLoadMore(View content);
}
