/*
 * A callback that receives all three unread counts in one call; because it has a single method, a
 * lambda can implement it.
 */
package com.evrodex.genius.street.agent.xyp_model;

public interface MessageUnreadCountCallBack {
    void onGetUnreadCount(int allCount, int sysCount, int otherCount);
}
