/*
 * Builds one Toast per instance, at construction time, from the application context. getInstance
 * keeps the default position and a short duration. Show centers the toast and picks long for ERROR
 * and short for FINISH. Neither factory displays anything; the caller must call show() on the
 * result.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提示
 * getInstance：普通短提示；Show：居中提示，FINISH为成功（短），ERROR为失败（长）
 */
public class ToastUtil {

    public enum Type {
        FINISH, ERROR
    }

    /**
     * Built once in the constructor and never replaced, so one instance always shows the same
     * message.
     */
    private final Toast toast;

    private ToastUtil(Context context, String msg, int duration) {
        // application context, so a toast outlives the screen that asked for it (a detached
        // fragment passes null)
        Context app = context == null ? UIUtils.getContext() : context.getApplicationContext();
        // A null message becomes empty text, so makeText always receives a non-null string.
        toast = Toast.makeText(app, msg == null ? "" : msg, duration);
    }

    public static ToastUtil getInstance(Context context, String msg) {
        return new ToastUtil(context, msg, Toast.LENGTH_SHORT);
    }

    public static ToastUtil Show(Context context, String msg, Type type) {
        // an error stays up longer
        ToastUtil toastUtil = new ToastUtil(context, msg, type == Type.ERROR ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // Only this factory changes gravity; toasts from getInstance stay at the platform's
        // default position.
        toastUtil.toast.setGravity(Gravity.CENTER, 0, 0);
        return toastUtil;
    }

    public void show() {
        toast.show();
    }
}
