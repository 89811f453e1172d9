/*
 * Process-wide singleton list of open activities, with each method synchronized on the one
 * instance; the finish methods close one exact class or everything at once.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面栈（BaseActivity 在创建/销毁时加入/移除）
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Null and already-listed activities are skipped, so repeated adds leave a single entry.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 关闭某一类的全部页面
     */
    public synchronized void finishActivityOne(Class<?> cls) {
        // Loops over a copy so removing inside the loop cannot throw
        // ConcurrentModificationException; equals on getClass matches the exact class only, so
        // subclasses stay open.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 关闭全部页面
     */
    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared at once, so later removeActivity calls from the finishing activities find
        // nothing and change nothing.
        activityStack.clear();
    }
}
