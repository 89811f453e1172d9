package com.evrodex.genius.street.agent.xyp_utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提示
 * getInstance：普通短提示；Show：居中提示，FINISH为成功，ERROR为失败
 */
public class ToastUtil {

    public enum Type {
        FINISH, ERROR
    }

    private final Toast toast;

    private ToastUtil(Context context, String msg, int duration) {
        // application context, so a toast outlives the screen that asked for it
        toast = Toast.makeText(context.getApplicationContext(), msg == null ? "" : msg, duration);
    }

    public static ToastUtil getInstance(Context context, String msg) {
        return new ToastUtil(context, msg, Toast.LENGTH_SHORT);
    }

    public static ToastUtil Show(Context context, String msg, Type type) {
        String text = msg == null ? "" : msg;
        if (type == Type.ERROR) {
            text = "✕ " + text;
        } else {
            text = "✓ " + text;
        }
        ToastUtil toastUtil = new ToastUtil(context, text, Toast.LENGTH_LONG);
        toastUtil.toast.setGravity(Gravity.CENTER, 0, 0);
        return toastUtil;
    }

    public void show() {
        toast.show();
    }
}
