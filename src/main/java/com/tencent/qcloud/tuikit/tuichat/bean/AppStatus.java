/*
 * Two int markers: STATUS_RECYCLE is -1, STATUS_NORMAL is 1.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

// 用于表示应用状态的常量类
public class AppStatus {
    public static final int STATUS_RECYCLE = -1;
    public static final int STATUS_NORMAL = 1;
}
