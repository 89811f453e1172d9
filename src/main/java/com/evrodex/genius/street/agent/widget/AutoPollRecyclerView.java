/*
 * A RecyclerView that moves itself forward every 3 seconds while polling is on. start posts an
 * AutoPollTask, which scrolls to the next position and reposts itself as long as the view's
 * running and canRun flags are both set. stop clears running and removes any pending post. In
 * onTouchEvent, a touch-down pauses polling and a release restarts it if canRun is set. The layout
 * manager must be a LinearLayoutManager and must be set before the first tick, because each scroll
 * reads its visible range.
 */
package com.evrodex.genius.street.agent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * Auto Roll RecyclerView
 */
public class AutoPollRecyclerView extends RecyclerView {
    private static final long TIME_AUTO_POLL = 3000;
    /**
     * One task per view is reused, so removeCallbacks in stop finds the same instance that was
     * posted.
     */
    AutoPollTask autoPollTask;
    private boolean running; //标示是否正在自动轮询
    private boolean canRun;//标示是否可以自动轮询,可在不需要的时候置false
    private LinearLayoutManager linearLayoutManager;
    int firstItem;
    int lastItem;
    int top;


    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        autoPollTask = new AutoPollTask(this);
    }

    public void start() {
        // Stopping first removes a pending post, so a repeated start does not leave two chains
        // ticking at once.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        super.setLayoutManager(layout);
        // Any other LayoutManager type makes this cast throw ClassCastException.
        this.linearLayoutManager = (LinearLayoutManager)layout;
    }

    static class AutoPollTask implements Runnable {
        /**
         * The view is held weakly so the task does not itself keep it reachable; once the view is
         * collected, run does nothing.
         */
        private final WeakReference<AutoPollRecyclerView> mReference;
        /**
         * Pre-increment makes the first tick target position 2. The counter is never reset, even
         * by stop and start, so polling resumes where it left off.
         */
        int position = 1;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                recyclerView.moveToPosition(recyclerView,++position);
                // The task reposts only after the checks pass, so clearing running or canRun ends
                // the chain at the next tick.
                recyclerView.postDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    private void moveToPosition(RecyclerView recyclerView,int n) {
        firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        lastItem = linearLayoutManager.findLastVisibleItemPosition();
        // Example with first visible 3 and last visible 6: n = 2 jumps straight there, n = 5
        // smooth-scrolls by the top of child index 2 to bring it to the top, and n = 8
        // smooth-scrolls until item 8 comes into view.
        if (n <= firstItem) {
            recyclerView.scrollToPosition(n);
        } else if (n <= lastItem) {
            top = recyclerView.getChildAt(n - firstItem).getTop();
            recyclerView.smoothScrollBy(0, top);
        } else {
            recyclerView.smoothScrollToPosition(n);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false without calling super reports every touch as unhandled and passes none
        // on to this view's own handling or to its children.
        return false;
    }
}
