// Stand-in for UMeng push (com.umeng.message.PushAgent): only the members the app calls, plus
// getters of the handlers so a test can deliver a message or a click.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

/**
 * Push registration and settings. Registration answers on the main looper with this device's
 * token (generated once), or fails when UMConfigure.init had no app key.
 */
public class PushAgent {

    private static PushAgent instance;

    private int notificationPlaySound;
    private int notificationPlayLights;
    private int notificationPlayVibrate;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private String deviceToken;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(final UPushRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(UMConfigure.getAppkey())) {
                    callback.onFailure("-1", "appkey 为空，请先调用 UMConfigure.init");
                    return;
                }
                if (deviceToken == null) {
                    // The token is a random value held only in memory, so each new process gets a
                    // different one. UMeng instead issues the token from its service and keeps it
                    // across launches.
                    deviceToken = UUID.randomUUID().toString().replace("-", "");
                }
                callback.onSuccess(deviceToken);
            }
        });
    }

    /** The token register() answered with, or null before. */
    public String getRegistrationId() {
        return deviceToken;
    }

    /** MsgConstant-style switches: 0 = server decides, 1 = on, 2 = off. */
    public void setNotificationPlaySound(int value) {
        // These switches are only stored and nothing reads them. UMeng applies them to the
        // notifications it shows.
        notificationPlaySound = value;
    }

    public void setNotificationPlayLights(int value) {
        notificationPlayLights = value;
    }

    public void setNotificationPlayVibrate(int value) {
        notificationPlayVibrate = value;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }
}
