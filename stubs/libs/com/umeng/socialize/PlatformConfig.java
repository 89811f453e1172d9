// Stand-in for UMeng share (com.umeng.socialize.PlatformConfig): only the members the app calls.
package com.umeng.socialize;

/**
 * Keeps the share platforms' keys (there is no share service to use them).
 */
public class PlatformConfig {

    private static String weixinId;
    private static String weixinSecret;
    private static String wxFileProvider;
    private static String qqId;
    private static String qqKey;
    private static String qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        wxFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }
}
