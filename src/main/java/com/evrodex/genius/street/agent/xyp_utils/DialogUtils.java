/*
 * Shows one login-expired dialog at a time and, when its button is pressed, clears the stored
 * login values, logs out of IM, opens SelLoginActivity in a fresh task and finishes the tracked
 * activities. The static tokenDialogActivity is the guard shared by both steps: showTokenAccess
 * sets it before building the dialog, and the button listener clears it before toLogin runs.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.app.Activity;
import android.content.Intent;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.SelLoginActivity;
import com.evrodex.genius.street.agent.dialog.XypOneButtonDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtil;

/**
 * 公用弹窗
 */
public class DialogUtils {

    //同一时间只弹一个登录失效框（多个请求可能同时返回-5）；弹框的页面已销毁（如旋转屏幕）时可再弹
    private static Activity tokenDialogActivity;

    /**
     * 登录失效（code -5）：提示后清除登录信息，回到登录页
     */
    public static void showTokenAccess(final Activity activity) {
        // A destroyed holder no longer blocks, so a recreated screen can show its own dialog while
        // the old one is gone.
        if (activity == null || activity.isFinishing()
                || (tokenDialogActivity != null && !tokenDialogActivity.isDestroyed())) {
            return;
        }
        tokenDialogActivity = activity;
        new XypOneButtonDialog.Builder(activity)
                .setTitle(true, "提示", R.color.color_1f)
                .setContent("登录已失效，请重新登录", R.color.color_3)
                .setBtnNo(false, null, 0)
                .setBtnYes("重新登录", R.color.main_color)
                .setListener(() -> {
                    tokenDialogActivity = null;
                    toLogin(activity);
                })
                .build();
    }

    private static void toLogin(Activity activity) {
        SPUtils.putString(activity, "token", "");
        SPUtils.putString(activity, "phone", "");
        SPUtils.putString(activity, "accid", "");
        SPUtils.putString(activity, "mi_token", "");
        SPUtils.putString(activity, "wy_token", "");
        SPUtils.putString(activity, "wy_accid", "");
        MyImUtil.isLoginIm = false;
        MyImUtil.imLoginOut();
        Intent intent = new Intent(activity, SelLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot return to a
        // screen that still assumes a login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        AppManager.getInstance().finishAllActivity();
    }
}
