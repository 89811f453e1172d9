/*
 * Holds a single app-wide status integer in an eagerly created singleton. The value stays
 * AppStatus.STATUS_RECYCLE until some caller stores another value through setAppStatus.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

/**
 * 应用状态：AppStatus.STATUS_RECYCLE 直到启动流程（隐私弹窗）把它设为 STATUS_NORMAL
 */
public class AppStatusManager {

    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private int appStatus = AppStatus.STATUS_RECYCLE;

    private AppStatusManager() {
    }

    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    public int getAppStatus() {
        return appStatus;
    }

    public void setAppStatus(int appStatus) {
        this.appStatus = appStatus;
    }
}
