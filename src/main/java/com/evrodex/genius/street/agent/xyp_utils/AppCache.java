/*
 * Static in-memory holder: the token is null until setDeviceToken runs and is lost when the
 * process ends.
 */
package com.evrodex.genius.street.agent.xyp_utils;

/**
 * 内存中的全局数据
 */
public class AppCache {
    //友盟推送的设备token
    private static String deviceToken;

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static void setDeviceToken(String token) {
        deviceToken = token;
    }
}
