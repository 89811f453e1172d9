/*
 * Thin wrappers over android.util.Log at info, debug and error level, with a default tag for the
 * one-argument info call. String.valueOf turns a null message into the text "null", so logging a
 * null message does not throw.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.util.Log;

/**
 * 日志
 */
public class RDZLog {
    private static final String TAG = "RDZLog";

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
