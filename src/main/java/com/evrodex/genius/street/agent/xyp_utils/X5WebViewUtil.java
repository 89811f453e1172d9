/*
 * Holds a static x5 flag, initially false, and an empty init.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.app.Application;

/**
 * tbs x5内核
 */
public class X5WebViewUtil {
    public static boolean isX5=false;
    public static void init(Application application){
    }
}
