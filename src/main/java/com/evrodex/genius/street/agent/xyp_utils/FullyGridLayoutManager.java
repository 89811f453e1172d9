/*
 * A GridLayoutManager that always auto-measures and refuses vertical scrolling, so its
 * RecyclerView grows to fit every row. Vertical drags are then handled by the enclosing scroll
 * container instead of the grid.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 放在滚动页面里的网格：按全部行测量高度，自身不滚动，由外层页面滚动
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
