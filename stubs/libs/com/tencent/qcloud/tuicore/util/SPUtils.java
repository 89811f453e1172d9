// Stand-in for TUICore (com.tencent.qcloud.tuicore.util.SPUtils): only the members the app calls.
package com.tencent.qcloud.tuicore.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.qcloud.tuicore.TUILogin;

/**
 * TUIKit settings in the SharedPreferences file of the given name (needs a login first, for the
 * application context).
 */
public class SPUtils {

    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static SPUtils getInstance(String spName) {
        Context context = TUILogin.getAppContext();
        if (context == null) {
            throw new IllegalStateException("TUILogin.login has not run");
        }
        return new SPUtils(context.getSharedPreferences(spName, Context.MODE_PRIVATE));
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }
}
