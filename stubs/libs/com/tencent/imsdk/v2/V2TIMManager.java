// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2.V2TIMManager): a plain in-process IM
// service with only the members the app calls (plus login state for TUILogin and test readers).
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * The IM service: one logged-in user at a time; one-to-one text and custom messages are kept in memory
 * (there is no IM server to deliver them). Callbacks arrive on the main looper.
 */
public class V2TIMManager {

    /** Error codes as the IM SDK reports them. */
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_SDK_NOT_LOGGED_IN = 6014;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final List<V2TIMMessage> SENT_MESSAGES = new ArrayList<>();

    /**
     * Listeners are stored but never called here; the SDK reports connection changes, kick-offline
     * and expired signatures through them.
     */
    private final List<V2TIMSDKListener> sdkListeners = new ArrayList<>();
    private String loginUser;
    private V2TIMUserFullInfo selfInfo;

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (listener != null && !sdkListeners.contains(listener)) {
            sdkListeners.add(listener);
        }
    }

    /** Logs userID in (any non-empty signature is accepted: there is no IM server to check it). */
    public void login(final String userID, String userSig, final V2TIMCallback callback) {
        // Login works without initSDK here; the real SDK reports an error when it has not been
        // initialised.
        if (TextUtils.isEmpty(userID) || TextUtils.isEmpty(userSig)) {
            fail(callback, ERR_INVALID_PARAMETERS, "userID 或 userSig 为空");
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (!userID.equals(loginUser)) {
                    selfInfo = null;
                }
                loginUser = userID;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public void logout(final V2TIMCallback callback) {
        post(new Runnable() {
            @Override
            public void run() {
                loginUser = null;
                selfInfo = null;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** The logged-in user id, or null. */
    public String getLoginUser() {
        return loginUser;
    }

    /** Sets the logged-in user's nickname and avatar. */
    public void setSelfInfo(final V2TIMUserFullInfo info, final V2TIMCallback callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "未登录");
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                // Replaces the whole stored profile locally. The SDK changes only the fields that
                // were set and saves them on its server.
                selfInfo = info;
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    /** For tests: the profile last set with setSelfInfo for the current login, or null. */
    public V2TIMUserFullInfo getSelfInfo() {
        return selfInfo;
    }

    /**
     * Sends data as a custom message from the logged-in user to userID; the message is kept in
     * memory and handed to callback. Returns the message id (null when it could not be sent).
     */
    public String sendC2CCustomMessage(byte[] customData, String userID, final V2TIMValueCallback<V2TIMMessage> callback) {
        if (customData == null || customData.length == 0) {
            fail(callback, ERR_INVALID_PARAMETERS, "消息内容或接收者为空");
            return null;
        }
        return send(null, new V2TIMCustomElem(customData.clone()), userID, callback);
    }

    /** Sends text from the logged-in user to userID, as sendC2CCustomMessage does. */
    public String sendC2CTextMessage(String text, String userID, final V2TIMValueCallback<V2TIMMessage> callback) {
        return send(new V2TIMTextElem(text), null, userID, callback);
    }

    private String send(V2TIMTextElem textElem, V2TIMCustomElem customElem, String userID,
                        final V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            fail(callback, ERR_SDK_NOT_LOGGED_IN, "未登录");
            return null;
        }
        if (TextUtils.isEmpty(userID)) {
            fail(callback, ERR_INVALID_PARAMETERS, "消息内容或接收者为空");
            return null;
        }
        final V2TIMMessage message = new V2TIMMessage(UUID.randomUUID().toString(), loginUser, userID,
                System.currentTimeMillis() / 1000, textElem, customElem);
        synchronized (SENT_MESSAGES) {
            SENT_MESSAGES.add(message);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(message);
                }
            }
        });
        return message.getMsgID();
    }

    /** The logged-in user's conversations, built from the messages held here. */
    public static V2TIMConversationManager getConversationManager() {
        return new V2TIMConversationManager(INSTANCE);
    }

    /** Every message sent so far, oldest first (read by the chat stand-in and tests). */
    public List<V2TIMMessage> getSentMessages() {
        synchronized (SENT_MESSAGES) {
            return Collections.unmodifiableList(new ArrayList<>(SENT_MESSAGES));
        }
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private void fail(final V2TIMCallback callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    void fail(final V2TIMValueCallback<?> callback, final int code, final String desc) {
        post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }
}
