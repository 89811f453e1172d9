// Stand-in for TUICore (com.tencent.qcloud.tuicore.TUICore): only the members the app calls. The
// chat screens it opens are StandInChatActivity.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Opens TUIKit screens by name with a Bundle of parameters (the intent's extras).
 */
public class TUICore {

    private static final String TAG = "TUICore";
    private static final AtomicInteger REQUEST_KEYS = new AtomicInteger();

    /** Opens the screen from the application context given at login. */
    public static void startActivity(String activityName, Bundle param) {
        Context context = TUILogin.getAppContext();
        Class<? extends Activity> target = activityFor(activityName);
        if (context == null || target == null) {
            Log.e(TAG, "startActivity failed: " + activityName + (context == null ? " (not logged in)" : " (unknown)"));
            return;
        }
        Intent intent = new Intent(context, target);
        if (param != null) {
            intent.putExtras(param);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Opens the screen from activity; its result goes to callback. */
    public static void startActivityForResult(Activity activity, String activityName, Bundle param,
                                              final ActivityResultCallback<ActivityResult> callback) {
        Class<? extends Activity> target = activityFor(activityName);
        if (target == null) {
            Log.e(TAG, "startActivityForResult failed: unknown " + activityName);
            return;
        }
        Intent intent = new Intent(activity, target);
        if (param != null) {
            intent.putExtras(param);
        }
        if (!(activity instanceof ComponentActivity)) {
            activity.startActivity(intent);
            return;
        }
        final ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> resultLauncher = ((ComponentActivity) activity).getActivityResultRegistry()
                .register("TUICore#" + REQUEST_KEYS.incrementAndGet(), new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                launcher[0].unregister();
                                if (callback != null) {
                                    callback.onActivityResult(result);
                                }
                            }
                        });
        launcher[0] = resultLauncher;
        resultLauncher.launch(intent);
    }

    private static Class<? extends Activity> activityFor(String activityName) {
        // Only these two screen names resolve, and both open StandInChatActivity. Any other name
        // gives null, so the start is logged and dropped, whereas TUICore can open any screen that
        // a TUIKit module registers.
        if ("TUIC2CChatActivity".equals(activityName) || "TUIGroupChatActivity".equals(activityName)) {
            return StandInChatActivity.class;
        }
        return null;
    }
}
