package com.evrodex.genius.street.agent.tuim;

/**
 * 腾讯 IM 配置与当前 IM 用户资料
 */
public class SettingsConfig {

    /**
     * 腾讯 IM SDKAppID（占位值，不对应任何真实应用）
     */
    public static final int SDK_APP_ID = 1400000000;

    /**
     * IM 账号（SP "wy_accid"），登录 IM 前写入
     */
    public static String userId = "";

    /**
     * 企业名称和头像（SP "userName" / "userAvatar"），作为 IM 昵称和头像
     */
    public static String userName = "";
    public static String userAvatar = "";
}
