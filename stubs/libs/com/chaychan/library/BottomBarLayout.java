// Stand-in for chaychan BottomBarLayout (com.chaychan.library.BottomBarLayout): only the members
// the app calls.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of BottomBarItem tabs (its children from the layout). A tap on a tab switches the bound
 * ViewPager; the pager's page decides which tab is selected, and each change is reported to the
 * listener.
 */
public class BottomBarLayout extends LinearLayout {

    private final List<BottomBarItem> mItems = new ArrayList<>();
    private ViewPager mViewPager;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentItem;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mItems.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BottomBarItem)) {
                continue;
            }
            final int position = mItems.size();
            BottomBarItem item = (BottomBarItem) child;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mViewPager != null) {
                        // The pager's page change selects the tab.
                        mViewPager.setCurrentItem(position, false);
                    } else {
                        select(position);
                    }
                }
            });
            item.setStatus(position == mCurrentItem);
            mItems.add(item);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /** Shows count on the badge of the tab at position (0 hides it). */
    public void setUnread(int position, int unreadNum) {
        mItems.get(position).setUnreadNum(unreadNum);
    }

    private void select(int position) {
        if (position == mCurrentItem || position < 0 || position >= mItems.size()) {
            return;
        }
        int previous = mCurrentItem;
        mCurrentItem = position;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setStatus(i == position);
        }
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mItems.get(position), previous, position);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }
}
