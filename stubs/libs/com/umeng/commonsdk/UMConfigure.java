// Stand-in for the UMeng common SDK (com.umeng.commonsdk.UMConfigure): only the members the app
// calls, plus the app key's reader for the push stand-in.
package com.umeng.commonsdk;

import android.content.Context;

/**
 * Keeps the settings the app initialises UMeng with (there is no UMeng service to report to).
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appkey;
    private static String channel;
    private static int deviceType;
    private static String pushSecret;

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appkey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.deviceType = deviceType;
        UMConfigure.pushSecret = pushSecret;
    }

    /** The app key given to init, or null before it. */
    public static String getAppkey() {
        return appkey;
    }
}
