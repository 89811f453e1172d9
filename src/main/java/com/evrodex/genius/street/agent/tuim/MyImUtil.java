package com.evrodex.genius.street.agent.tuim;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.evrodex.genius.street.agent.xyp_event.EventContants;
import com.evrodex.genius.street.agent.xyp_event.MessageEvent;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 腾讯 IM：登录、退出、设置资料、打开单聊
 */
public class MyImUtil {

    /**
     * IM 是否已登录：登录回调里写入，退出登录时由调用方先置 false
     */
    public static boolean isLoginIm = false;

    /**
     * IM SDK 当前是否有登录用户
     */
    public static boolean getImIsLogin() {
        return TUILogin.isUserLogined();
    }

    /**
     * 用 IM 账号和签名（服务端下发的 tencent_accid / tencent_token）登录 IM
     */
    public static void loginIm(final Context context, String userId, String userSig) {
        RDZLog.i("腾讯 IM 登录 id:" + userId);
        TUILogin.login(context, SettingsConfig.SDK_APP_ID, userId, userSig, new TUICallback() {
            @Override
            public void onSuccess() {
                isLoginIm = true;
                com.tencent.qcloud.tuicore.util.SPUtils.getInstance("chat_settings_sp")
                        .put("chat_reply_guide_show", false);
                setImUserMsg(context);
                EventBus.getDefault().post(new MessageEvent(EventContants.IM_LOGIN_OK, ""));
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                isLoginIm = false;
                RDZLog.i("腾讯 IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
                // An invalid signature means the stored login is stale: log in again.
                if ("UserSig 校验失败".equals(errorMessage)) {
                    EventBus.getDefault().post(new MessEvent(EventContants.RESTART_APP, "IM签名失效，请重新登录!"));
                }
            }
        });
    }

    /**
     * 退出 IM
     */
    public static void imLoginOut() {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                isLoginIm = false;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                RDZLog.i("腾讯 IM 退出失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);
            }
        });
    }

    /**
     * 把企业名称和头像（SettingsConfig.userName / userAvatar）设为 IM 昵称和头像
     */
    public static void setImUserMsg(Context context) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(SettingsConfig.userName)) {
            info.setNickname(SettingsConfig.userName);
        }
        if (!TextUtils.isEmpty(SettingsConfig.userAvatar)) {
            info.setFaceUrl(SettingsConfig.userAvatar);
        }
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                RDZLog.i("腾讯 IM 资料设置成功");
            }

            @Override
            public void onError(int code, String desc) {
                RDZLog.i("腾讯 IM 资料设置失败 code: " + code + " desc:" + desc);
            }
        });
    }

    /**
     * 打开与 chatId 的会话（isGroup 为 false 时单聊）
     */
    public static void toChat(boolean isGroup, String chatId, String chatName) {
        TUICore.startActivity(isGroup ? "TUIGroupChatActivity" : "TUIC2CChatActivity",
                chatBundle(isGroup, chatId, chatName));
    }

    /**
     * 打开会话，并带上简历 id（"isCustom"），聊天页可据此关联简历
     */
    public static void toChatWithParam(boolean isGroup, String chatId, String chatName, String resumeId) {
        Bundle bundle = chatBundle(isGroup, chatId, chatName);
        bundle.putString("isCustom", resumeId);
        TUICore.startActivity(isGroup ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
    }

    /**
     * chatType 1 = 单聊，2 = 群聊
     */
    private static Bundle chatBundle(boolean isGroup, String chatId, String chatName) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", isGroup ? 2 : 1);
        bundle.putString("chatId", chatId);
        bundle.putString("chatName", chatName);
        return bundle;
    }
}
