/*
 * Reports whether the device is a Huawei or Honor device by comparing Build.MANUFACTURER and
 * Build.BRAND case-insensitively, and treats a null value as no match.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.os.Build;

/**
 * 机型
 */
public class SystemUtil {

    public static boolean isHuaWei() {
        String manufacturer = Build.MANUFACTURER;
        String brand = Build.BRAND;
        return (manufacturer != null && manufacturer.equalsIgnoreCase("huawei"))
                || (brand != null && (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor")));
    }
}
