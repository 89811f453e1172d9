/*
 * Configures the Umeng SDK for social sharing and for push messages. umShareInit initialises Umeng
 * and registers Weixin and QQ credentials read from string resources. Both platforms share one
 * file-provider authority built from the package name. initPush initialises Umeng again and
 * installs a message handler that builds each notification. It also installs a click handler that
 * routes taps by the notice_type extra, then registers the device and stores the returned token.
 * The custom-message callback posts to the static handler, which initPush fills from the main
 * looper before that callback is installed.
 */
package com.evrodex.genius.street.agent.xyp_utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.LoginActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;

import java.util.Map;

public class UmInitUtils {
    /**
     * Main-thread handler, assigned on each initPush call and null until the first one.
     */
    private static Handler handler;

    /**
     * Returns quietly on a null context. Otherwise it reads all credential strings from resources
     * and initialises Umeng before any platform is configured.
     */
    public static void umShareInit(Context context) {
        if (context ==null){
            return;
        }
        String wxAppId=context.getResources().getString(R.string.wx_app_id);
        String wxAppSecret=context.getResources().getString(R.string.wx_app_secret);
        String qqAppId=context.getResources().getString(R.string.qq_app_id);
        String qqAppKey=context.getResources().getString(R.string.qq_app_key);
        UMConfigure.init(context, context.getString(R.string.umeng_appkey), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, context.getString(R.string.umeng_secret));
        // The authority is the package name plus .fileprovider, so a package a.b gives
        // a.b.fileprovider. A FileProvider declared with that authority is what lets shared files
        // resolve.
        String fileprovider = context.getPackageName() + ".fileprovider";
        // 微信设置
        PlatformConfig.setWeixin(wxAppId, wxAppSecret);
        PlatformConfig.setWXFileProvider(fileprovider);

        // QQ设置
        PlatformConfig.setQQZone(qqAppId, qqAppKey);
        PlatformConfig.setQQFileProvider(fileprovider);
    }

    public static void initPush(Context context) {
        if (context == null) {
            return;
        }
        // This is the same init call as in umShareInit, so either method can run without the
        // other.
        UMConfigure.init(context, context.getString(R.string.umeng_appkey), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, context.getString(R.string.umeng_secret));
        //获取消息推送代理示例
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Built on the context's main looper so that work posted later from push callbacks runs on
        // the UI thread, where the Toast is shown.
        handler = new Handler(context.getMainLooper());

        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.setNotificationPlaySound(0);
        mPushAgent.setNotificationPlayLights(1);
        mPushAgent.setNotificationPlayVibrate(1);
        // Every notification this handler displays is produced by the getNotification override
        // below.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                for (Map.Entry<String, String> integerStringEntry : msg.extra.entrySet()) {
                    if (integerStringEntry.getKey().equals("type")) {
                        if (integerStringEntry.getValue().equals("5")) {

                        }
                    }
                }
            }

            /**
             * 自定义消息的回调方法
             *展开通知栏消息，点击后会触发launchApp()方法，自定义消息无处可展示，因而无法出发launchApp()方法，这时就需要自己处理了
             */
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                // Custom messages have no notification to tap, so the click is tracked by hand
                // here. The payload is then toasted on the main thread through the shared handler.
                UmInitUtils.handler.post(new Runnable() {

                    @Override
                    public void run() {
                        UTrack.getInstance(context).trackMsgClick(msg);
                        Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();

                    }
                });
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {

                // Fetched before the version check but used only on API 26 and up, to register the
                // channel.
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                Notification notification ;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //Android 通道
                    String channelId = "default";
                    // Creating a channel again with the same id does not add a second one, so this
                    // runs safely on every message. The id default is also the one passed to the
                    // builder on older versions.
                    NotificationChannel notificationChannel = new NotificationChannel(channelId, "推送消息", NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setShowBadge(true);
                        //闪光灯
                    notificationChannel.enableLights(true);
                    manager.createNotificationChannel(notificationChannel);
                    // setDefaults is called twice. Each call overwrites the defaults flags, so the
                    // final DEFAULT_ALL replaces DEFAULT_LIGHTS.
                    notification = new NotificationCompat.Builder(context, channelId)
                                .setContentTitle(msg.title)
                                .setContentText(msg.text)
                                .setWhen(System.currentTimeMillis())
                                //***注意，如果您想使自定义消息显示的效果跟通知栏消息效果一样的话，这里setSmallIcon()中或者builder.build().icon的icon参数必须不能为0，
                                .setSmallIcon(getSmallIconId(context, msg))
                                .setDefaults(Notification.DEFAULT_LIGHTS)
                                .setPriority(4)
                                .setAutoCancel(true)
                                .setTicker(msg.ticker)
                                .setDefaults(Notification.DEFAULT_ALL).build();

                } else {
                    //创建一个NotificationCompat.Builder对象
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
                    //对builder进行配置
                    builder.setContentTitle(msg.title)
                            .setContentText(msg.text)
                            .setWhen(System.currentTimeMillis())
                            .setSmallIcon(getSmallIconId(context, msg))
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setTicker(msg.ticker)
                            .setAutoCancel(true);
                    // Below API 26 the channel id given to the builder is ignored, and the sound
                    // default and high priority decide how the notification alerts.
                    notification = builder.build();
                }

                return notification;
            }
        };
        mPushAgent.setMessageHandler(messageHandler);
        /**
         * 自定义行为的回调处理
         */
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            /*透传信息处理*/
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Shows the raw custom payload as a long toast and opens no screen.
                Toast.makeText(context, msg.custom, Toast.LENGTH_LONG).show();
            }

            public void launchApp(Context context, UMessage msg) {
                // The SDK's default launch runs first, and the extras then decide whether a
                // further screen opens on top.
                super.launchApp(context, msg);
                String notice_type ="";
                for (Map.Entry<String, String> integerStringEntry : msg.extra.entrySet()) {
                    RDZLog.i("收到推送：Key = " + integerStringEntry.getKey() + ", Value = " + integerStringEntry.getValue());
                    if (integerStringEntry.getKey().equals("notice_type")) {
                        // The loop breaks here, so at most one value is appended. For example,
                        // extras {notice_type=2} give "2", while a message without that key leaves
                        // it empty.
                        notice_type +=  integerStringEntry.getValue();
                        RDZLog.i("notice_type="+notice_type);
                        break;
                    }
                }
                RDZLog.i("点击跳转：" + notice_type);
                try {
                    // The stored token picks the target. An empty token sends the user to login,
                    // and any other token goes to the system-message screen.
                    String token = SPUtils.getString(context, "token", "");

                    // Only the values 1, 2 and 3 navigate. Any other value, including empty,
                    // leaves just the default launch.
                    if("1".equals(notice_type)||"2".equals(notice_type)||"3".equals(notice_type)){
                        if (TextUtils.isEmpty(token)) {
                            UIUtils.intentActivity(LoginActivity.class,null);
                        }else {
                            UIUtils.intentActivity(SystemMessageActivity.class,null);
                        }
                    }
                } catch (Exception e) {
                    // On any exception this falls back to treating msg.custom as a fully qualified
                    // class name and opening that class. If the class is not found, the error is
                    // only printed.
                    RDZLog.i("跳转失败~！+"+ e.getMessage());
                    e.printStackTrace();
                    try {
                        Class<?> clazz = Class.forName(msg.custom);
                        UIUtils.intentActivity(clazz,null);
                    } catch (ClassNotFoundException classNotFoundException) {
                        classNotFoundException.printStackTrace();
                    }
                }

                }

            // Both overrides delegate to the SDK defaults for URL and activity actions.
            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
            }


        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        /** 推送服务注册 */
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // The device token is saved under push_id in preferences and also in AppCache, so
                // later code can read it from either place.
                RDZLog.i("lmrl友盟推送注册成功：deviceToken：-------->  " + deviceToken);
                SPUtils.put("push_id",deviceToken);
                AppCache.setDeviceToken(deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                // Failure is only logged and nothing is stored.
                RDZLog.i("lmrl友盟推送注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });

    }

}
