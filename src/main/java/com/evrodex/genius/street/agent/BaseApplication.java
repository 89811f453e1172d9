/*
 * Holds the process-wide state that screens share: a static handle to the application, the
 * release/test server flag, the WeChat api and the Dagger components. onCreate sets the instance
 * first. It then reads the flag from preferences, registers the WeChat api under the app id
 * resource, starts push registration and opens the search-history database. Each screen calls
 * createActivityComponent with itself and then injects from getActivityComponent, so the activity
 * component always belongs to the screen that asked most recently.
 */
package com.evrodex.genius.street.agent;

import android.app.Activity;
import android.app.Application;

import com.evrodex.genius.street.agent.db.HistoryKeywordManager;
import com.evrodex.genius.street.agent.xyp_dagger.ActivityComponent;
import com.evrodex.genius.street.agent.xyp_dagger.ActivityModule;
import com.evrodex.genius.street.agent.xyp_dagger.AppModule;
import com.evrodex.genius.street.agent.xyp_dagger.ApplicationComponent;
import com.evrodex.genius.street.agent.xyp_dagger.DaggerApplicationComponent;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UmInitUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import standin.wechat.WeChatStandIn;

/**
 * 应用入口：持有 Dagger 组件、微信 api，启动时初始化推送和本地数据库
 */
public class BaseApplication extends Application {

    /**
     * Assigned only in onCreate, so static callers get null if they run before the application has
     * been created.
     */
    private static BaseApplication instance;

    /**
     * false = 测试服务器（支付页跳过支付直接通知）；LoginActivity 写入 SP "is_release" 后重启应用
     */
    public static boolean isFormalService = true;

    /**
     * 微信 api，LoginActivity 发起授权，WXEntryActivity 处理回调
     */
    public static IWXAPI iwxapi;

    /**
     * Built lazily on the first createActivityComponent call and kept for the life of the process.
     */
    private ApplicationComponent applicationComponent;
    /**
     * Overwritten by every createActivityComponent call and never cleared.
     */
    private ActivityComponent activityComponent;

    public static BaseApplication getInstance() {
        return instance;
    }

    public static BaseApplication get() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Read after instance is set: SPUtils reaches the preferences through the application.
        isFormalService = SPUtils.getBoolean(SPUtils.IS_RELEASE, true);

        iwxapi = new WeChatStandIn(this);
        // Registered once per process with the app id from resources; every later WeChat call goes
        // through this same object.
        iwxapi.registerApp(getString(R.string.wx_app_id));

        // Push registration stores "push_id", which the login request sends as device_token.
        UmInitUtils.initPush(this);
        //搜索历史数据库
        HistoryKeywordManager.getInstance().init(this);
    }

    /**
     * Fragments and BaseActivity call this before getActivityComponent().inject(this); the
     * application component is built once and shared.
     */
    public void createActivityComponent(Activity activity) {
        // Built only once, so every activity component hangs off one AppModule holding this
        // application.
        if (applicationComponent == null) {
            applicationComponent = DaggerApplicationComponent.builder()
                    .appModule(new AppModule(this))
                    .build();
        }
        // Replaced on each call, so getActivityComponent must be read right after
        // createActivityComponent, before another screen calls it.
        activityComponent = applicationComponent.plus(new ActivityModule(activity));
    }

    public ActivityComponent getActivityComponent() {
        return activityComponent;
    }
}
