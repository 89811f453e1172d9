/*
 * Supplies the application-wide Context and starts screens. Three variants start a screen from a
 * given Activity: plain, with a custom enter animation, or for a result. A fourth variant starts a
 * screen from the application context for callers that have no Activity. Every variant copies a
 * non-null Bundle into the Intent as extras.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;

/**
 * 页面跳转与全局Context
 */
public class UIUtils {

    /**
     * Returns the BaseApplication instance. ToastUtil falls back to it when handed a null context,
     * and the Activity-less intentActivity starts screens with it.
     */
    public static Context getContext() {
        return BaseApplication.getInstance();
    }

    /**
     * 从当前页面跳转
     */
    public static void intentActivity(Class<?> cls, Bundle bundle, Activity activity) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    /**
     * 没有页面可用时（推送点击、适配器、弹窗）用application启动，须加NEW_TASK
     */
    public static void intentActivity(Class<?> cls, Bundle bundle) {
        Context context = getContext();
        Intent intent = new Intent(context, cls);
        // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is always added here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * 从底部滑入
     */
    public static void intentActivity2(Class<?> cls, Bundle bundle, Activity activity) {
        intentActivity(cls, bundle, activity);
        // Must follow startActivity: it sets anim_enter_from_top as the new screen's enter
        // animation and 0, meaning none, as the current screen's exit animation.
        activity.overridePendingTransition(R.anim.anim_enter_from_top, 0);
    }

    public static void intentActivityForResult(Class<?> cls, Bundle bundle, int requestCode, Activity activity) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // The result is delivered to this activity's onActivityResult with the same requestCode.
        activity.startActivityForResult(intent, requestCode);
    }
}
