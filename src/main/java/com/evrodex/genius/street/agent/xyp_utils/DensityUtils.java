/*
 * Converts between dp and pixels using the display density, adding 0.5 so that truncation rounds
 * to the nearest value. dip2px returns a float with the 0.5 still added, so 10dp at density 3
 * gives 30.5.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.content.Context;

/**
 * dp / px 换算
 */
public class DensityUtils {

    public static float dip2px(Context context, float dpValue) {
        return dpValue * context.getResources().getDisplayMetrics().density + 0.5f;
    }

    public static int px2dip(Context context, float pxValue) {
        return (int) (pxValue / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
