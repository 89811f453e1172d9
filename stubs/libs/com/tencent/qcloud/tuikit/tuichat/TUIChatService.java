// Stand-in for TUIKit (com.tencent.qcloud.tuikit.tuichat.TUIChatService): only the members the app
// calls.
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUILogin;

public class TUIChatService {

    /** The application context the IM login was given (null before any login). */
    public static Context getAppContext() {
        return TUILogin.getAppContext();
    }
}
