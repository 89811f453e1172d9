// Stand-in for zhy okhttputils (com.zhy.http.okhttp.utils.L): only the members the app calls.
package com.zhy.http.okhttp.utils;

import android.util.Log;

/**
 * Debug logging under one tag.
 */
public class L {

    private static final String TAG = "OkHttp";

    public static void e(String msg) {
        // This always logs, unlike zhy's L, which logs only when its debug flag is on.
        Log.e(TAG, msg == null ? "null" : msg);
    }
}
