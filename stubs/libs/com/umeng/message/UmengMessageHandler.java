// Stand-in for UMeng push (com.umeng.message.UmengMessageHandler): only the members the app calls
// or overrides, plus handleMessage to deliver a message.
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.umeng.message.entity.UMessage;

/**
 * Receives push messages: notifications are shown in the status bar, custom messages go to
 * dealWithCustomMessage.
 */
public class UmengMessageHandler {

    private static final String CHANNEL_ID = "umeng_push";

    /** Delivers a received message by its display_type. */
    public void handleMessage(Context context, UMessage msg) {
        if ("custom".equals(msg.display_type)) {
            dealWithCustomMessage(context, msg);
        } else {
            dealWithNotificationMessage(context, msg);
        }
    }

    /** Shows the message's notification (getNotification's, or a plain one). */
    public void dealWithNotificationMessage(Context context, UMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = getNotification(context, msg);
        if (notification == null) {
            notification = defaultNotification(context, manager, msg);
        }
        manager.notify((int) (System.currentTimeMillis() & 0x7fffffff), notification);
    }

    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    /** The notification to show for msg; null shows a plain one. */
    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }

    /** The app's icon. */
    public int getSmallIconId(Context context, UMessage msg) {
        return context.getApplicationInfo().icon;
    }

    private Notification defaultNotification(Context context, NotificationManager manager, UMessage msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setSmallIcon(getSmallIconId(context, msg))
                .setAutoCancel(true)
                .build();
    }
}
