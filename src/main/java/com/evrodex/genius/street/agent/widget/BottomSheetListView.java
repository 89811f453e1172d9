/*
 * A ListView meant for a bottom sheet that keeps touches for itself. While the list is scrolled
 * away from its very top, it also asks its parent not to intercept the gesture.
 */
package com.evrodex.genius.street.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 用于底部弹窗内的列表
 */
public class BottomSheetListView extends ListView {

    public BottomSheetListView(Context pContext, AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        // Intercept every touch so the list handles it itself:
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        if (canScrollVertically(this)) {
            // Once requested, the parent and its ancestors stop intercepting for the rest of this
            // gesture.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(pEvent);
    }

    public boolean canScrollVertically(AbsListView view) {
        // An empty list or a null view reports that it cannot scroll.
        if (view == null || view.getChildCount() <= 0) {
            return false;
        }
        // bDistance is false only when item 0 is first and its top sits at 0. Because bEndArrived
        // requires bDistance, the result equals bDistance; for example, a first item at 0 with top
        // -20 returns true.
        boolean bDistance = !(view.getFirstVisiblePosition() == 0 && view.getChildAt(0).getTop() == 0);
        boolean bEndArrived = bDistance && (getLastVisiblePosition() == view.getChildCount());
        return bDistance || bEndArrived;
    }
}
