// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh.layout.SmartRefreshLayout): only the
// members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Hosts one content child. Dragging down while the content is at its top refreshes, dragging up
 * while it can't scroll further down loads more (when enabled); the content follows the finger
 * and springs back on release. One refresh or load runs at a time, until finishRefresh() /
 * finishLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_REFRESH = 1;
    private static final int DRAG_LOAD_MORE = -1;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    /** How far the finger has to travel for a pull to start a refresh / load. */
    private final int mTriggerDistance;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    /** Set once setEnableLoadMore was called: a load-more listener no longer enables it. */
    private boolean mManualLoadMore = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private ScrollBoundaryDecider mBoundaryDecider;

    private float mDownY;
    private int mDragMode = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * No srl... XML attributes are read, unlike the library, so refresh and load-more can only be
     * set in code.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A fixed 60dp here. In the library the trigger distance follows the header and footer
        // heights, and those views show the pull progress; this stub draws no header or footer.
        mTriggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Starts a refresh as if the user pulled: the listener runs on the main looper. Ignored while
     * a refresh or load is running or when refresh is disabled.
     */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        startRefresh();
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Setting a listener enables load-more unless setEnableLoadMore decided it. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setScrollBoundaryDecider(ScrollBoundaryDecider boundary) {
        mBoundaryDecider = boundary;
        return this;
    }

    private void startRefresh() {
        mRefreshing = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mRefreshListener != null) {
                    mRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    mRefreshing = false;
                }
            }
        });
    }

    private void startLoadMore() {
        mLoading = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreListener != null) {
                    mLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                } else {
                    mLoading = false;
                }
            }
        });
    }

    // ---- the user's pull ----

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    private boolean canPullDown(View content) {
        if (!mEnableRefresh) {
            return false;
        }
        if (mBoundaryDecider != null) {
            return mBoundaryDecider.canRefresh(content);
        }
        return !scrollTarget(content).canScrollVertically(-1);
    }

    private boolean canPullUp(View content) {
        if (!mEnableLoadMore || mLoadMoreListener == null) {
            return false;
        }
        if (mBoundaryDecider != null) {
            return mBoundaryDecider.canLoadMore(content);
        }
        return !scrollTarget(content).canScrollVertically(1);
    }

    /** The scrolling view inside the content (the content itself if none). */
    private static View scrollTarget(View content) {
        View found = findScrollable(content);
        return found != null ? found : content;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** DRAG_REFRESH / DRAG_LOAD_MORE once the finger moved past the slop at the right edge. */
    private int dragModeFor(float dy) {
        View content = getContent();
        if (content == null || mRefreshing || mLoading) {
            return DRAG_NONE;
        }
        if (dy > mTouchSlop && canPullDown(content)) {
            return DRAG_REFRESH;
        }
        if (dy < -mTouchSlop && canPullUp(content)) {
            return DRAG_LOAD_MORE;
        }
        return DRAG_NONE;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragMode = dragModeFor(ev.getY() - mDownY);
                return mDragMode != DRAG_NONE;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        View content = getContent();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    mDragMode = dragModeFor(dy);
                }
                if (mDragMode != DRAG_NONE && content != null) {
                    // The content follows at half the finger's speed, only in the pull's direction.
                    float offset = mDragMode == DRAG_REFRESH ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(offset / 2);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragMode == DRAG_REFRESH && dy >= mTriggerDistance) {
                    startRefresh();
                } else if (mDragMode == DRAG_LOAD_MORE && -dy >= mTriggerDistance) {
                    startLoadMore();
                }
                endDrag(content);
                return true;
            case MotionEvent.ACTION_CANCEL:
                endDrag(content);
                return true;
            default:
                return true;
        }
    }

    private void endDrag(View content) {
        mDragMode = DRAG_NONE;
        if (content != null) {
            content.setTranslationY(0);
        }
    }
}
