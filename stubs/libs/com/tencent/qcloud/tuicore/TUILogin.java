// Stand-in for TUICore (com.tencent.qcloud.tuicore.TUILogin): login to the in-process IM stand-in
// (com.tencent.imsdk.v2.V2TIMManager), with only the members the app calls plus the login state.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/**
 * Logs the user in to the IM service. It succeeds for a positive SDK app id with a user id and
 * signature; otherwise the callback gets onError with the IM error code. Callbacks arrive on the
 * main looper.
 */
public class TUILogin {

    /** The SDK app id is not valid. */
    public static final int ERR_SDK_NOT_INITIALIZED = 6013;

    private static Context appContext;
    private static int sdkAppId;

    public static void login(Context context, int sdkAppId, String userId, String userSig, final TUICallback callback) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        if (sdkAppId <= 0) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(ERR_SDK_NOT_INITIALIZED, "sdkAppId 无效");
                    }
                }
            });
            return;
        }
        TUILogin.sdkAppId = sdkAppId;
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void logout(final TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    /** The logged-in user id, or null. */
    public static String getLoginUser() {
        return V2TIMManager.getInstance().getLoginUser();
    }

    public static boolean isUserLogined() {
        return getLoginUser() != null;
    }

    public static int getSdkAppId() {
        return sdkAppId;
    }

    /** The application context given to the last login (null before any). */
    public static Context getAppContext() {
        return appContext;
    }
}
