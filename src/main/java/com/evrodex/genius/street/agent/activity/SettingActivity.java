/*
 * Settings screen that shows the saved phone number masked, a switch mirroring the system
 * notification permission, and the size of the app cache. It offers account cancellation, logout,
 * cache clearing and links to the password and phone screens. Account cancellation goes through
 * the injected ExitPresenter, whose answer comes back in getEixt. Injection must run before
 * attachView, and the presenter is detached in onDestroy. A phone change arrives as an EventBus
 * event on a background thread and is passed to the main thread through a Handler, which refreshes
 * the masked number.
 */
package com.evrodex.genius.street.agent.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.dialog.XypOneButtonDialog;
import com.evrodex.genius.street.agent.dialog.XypTwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_pop.CancelCatchPopWindow;
import com.evrodex.genius.street.agent.xyp_presenter.ExitPresenter;
import com.evrodex.genius.street.agent.xyp_pview.EixtView;
import com.evrodex.genius.street.agent.xyp_utils.AppManager;
import com.evrodex.genius.street.agent.xyp_utils.DataCleanManagerUtils;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingActivity extends BaseActivity implements EixtView {
    /**
     * Intent action for the system app-details page; it is paired with a "package:" URI built from
     * this app's package name.
     */
    public static final String SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS";

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    //电话号
    @BindView(R.id.tv_phone_settting)
    TextView tv_phone_settting;
    //开关
    @BindView(R.id.switch_settting)
    Switch switch_settting;
    //缓存
    @BindView(R.id.tv_cache_total)
    TextView tv_cache_total;

    @Inject
    public ExitPresenter exitPresenter;
    /**
     * Cache size text on screen. The value "0.00MB" doubles as the "nothing to clear" marker that
     * the cache row checks, and it is written back after clearing instead of measuring again.
     */
    private String cache = "0.00MB";
    /**
     * Last notification permission state read from the system; the switch shows this, not a saved
     * preference.
     */
    private boolean isEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run before attachView, because exitPresenter stays null until the component injects
        // it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        exitPresenter.attachView(this);
        tv_page_name.setText("设置");
        // Reads the phone saved under "phone", or an empty string if none, and passes it to
        // StringUtils.replaceStr with offsets 3 and 7 and "****" before showing it.
        tv_phone_settting.setText(StringUtils.replaceStr(SPUtils.getString(this, "phone", ""), 3, 7, "****"));

        NotificationManagerCompat notification = NotificationManagerCompat.from(this);
        isEnabled = notification.areNotificationsEnabled();
        switch_settting.setChecked(isEnabled);
        // Tapping the switch does not change any setting; it opens a confirm dialog whose OK sends
        // the user to the system page where notifications are allowed.
        switch_settting.setOnClickListener(v -> new XypOneButtonDialog.Builder(this)
                .setBtnNo(true, "取消", R.color.color_6)
                .setBtnYes("确定", R.color.main_color)
                .setContent("进入设置—>通知—>允许通知？", R.color.color_3)
                .setTitle(true, "提示", R.color.color_1f)
                .setListener(() -> {
                    if (Build.VERSION.SDK_INT >= 19) {
                        // Opens this app's details page in system settings; the new state is
                        // picked up in onResume when the user comes back.
                        startActivity(new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        startActivity(new Intent().setAction(SETTINGS_ACTION).setData(Uri.fromParts("package", getApplicationContext().getPackageName(), null)));
                    }
                }).build());
        // Any checked change, including the flip caused by a tap, re-reads the real permission and
        // resets the switch. setChecked with an unchanged value does not fire the listener again,
        // so this does not loop.
        switch_settting.setOnCheckedChangeListener(((buttonView, isChecked) -> {
            isEnabled = notification.areNotificationsEnabled();
            switch_settting.setChecked(isEnabled);
        }));

        // Measured once at creation; the label only changes again after clearing.
        cache = DataCleanManagerUtils.getTotalCacheSize(this);
        tv_cache_total.setText(cache);
    }
    @OnClick({R.id.rl_exit,R.id.rl_setting_modify_password,R.id.rl_setting_modify_phone,R.id.tv_setting_login_out,R.id.rl_delete_cache})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_exit) {
            // Confirms account cancellation; OK hides the dialog and starts the presenter request,
            // whose result reaches getEixt.
            XypTwoButtonNotTitleDialog dialog = new XypTwoButtonNotTitleDialog(this);
            dialog.setTitle("温馨提示");
            dialog.setContent("确定要注销帐号吗？");
            dialog.setOnItemClickListener(new XypTwoButtonNotTitleDialog.OnItemClickListener() {
                         @Override
                        public void OnOkItemClick() {
                            dialog.hide();
                            exitPresenter.getExit();
                         }

                         @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                         }
                     }
            );
        } else if (view.getId() == R.id.rl_setting_modify_password) {
            //修改密码
            UIUtils.intentActivity(ModifyPasswordActivity.class,null,this);
        } else if (view.getId() == R.id.rl_setting_modify_phone) {
            //修改电话号
            UIUtils.intentActivity(ModifyPhoneActivity.class,null,this);
        } else if (view.getId() == R.id.tv_setting_login_out) {
            //退出登录
            new XypOneButtonDialog.Builder(this)
                    .setBtnNo(true, "取消", R.color.color_6)
                    .setBtnYes("确定", R.color.main_color)
                    .setContent("是否退出登录？", R.color.color_3)
                    .setTitle(true, "提示", R.color.color_1f)
                    .setListener(new XypOneButtonDialog.OnItemClickListener() {
                        @Override
                        public void OnItemClick() {
                            // Local logout only; no server call is made on this path.
                            loginOut();
                        }
                    }).build();
        } else if (view.getId() == R.id.rl_delete_cache) {
            //清除缓存
            if(cache.equals("0.00MB")){
                showMessage("暂时没有缓存要清理");
                return;
            }
            // Popup anchored on the title view. Confirming clears the cache at once, then shows a
            // progress dialog for a fixed 1000 ms. After that it resets the label to the empty
            // marker and shows a toast built from the dialog_cancel_catch layout.
            CancelCatchPopWindow build = new CancelCatchPopWindow.Builder(this)
                    .setParentView(tv_page_name)
                    .setTitle("是否清理所有缓存")
                    .setBtnNo("清理缓存",R.color.color_red)
                    .setListener(() -> {
                        //清除本地缓存
                        DataCleanManagerUtils.clearAllCache(this);
                        showProgressDialog();
                        new Handler().postDelayed(() -> {
                            hideProgressDialog();
                            cache = "0.00MB";
                            tv_cache_total.setText(cache);
                            Toast toast = new Toast(getApplicationContext());
                            View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_cancel_catch, null);
                            toast.setView(view1);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }, 1000);

                    })
                    .build();

        }
    }

    /**
     * Presenter callback for cancellation: code 1 logs the user out locally; any other code shows
     * the server message and leaves the screen open.
     */
    @Override
    public void getEixt(BaseResult base) {
        if (base.getCode() == 1) {
            showMessage("注销成功!");
            loginOut();
            finish();
        } else {
            showMessage(base.getMsg());
        }
    }

    /**
     * Writes empty strings over six saved keys (session tokens, phone and ids), marks IM as logged
     * out and logs out of IM. Then it closes MainActivity through AppManager, opens LoginActivity
     * and finishes this screen. The keys are cleared before LoginActivity is started.
     */
    private void loginOut() {
        SPUtils.putString(SettingActivity.this, "token", "");
        SPUtils.putString(SettingActivity.this, "phone", "");
        SPUtils.putString(SettingActivity.this, "accid", "");
        SPUtils.putString(SettingActivity.this, "mi_token", "");
        SPUtils.putString(SettingActivity.this, "wy_token", "");
        SPUtils.putString(SettingActivity.this, "wy_accid", "");
        MyImUtil.isLoginIm = false;
        MyImUtil.imLoginOut();
        AppManager.getInstance().finishActivityOne(MainActivity.class);
        UIUtils.intentActivity(LoginActivity.class,null,this);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, because the user may have changed the permission in system
        // settings since onCreate.
        boolean areNotificationsEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        switch_settting.setChecked(areNotificationsEnabled);
    }

    /**
     * Created while the activity is constructed, so it uses the main looper; view updates from the
     * event path must go through it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Message 0 re-reads the saved phone and masks it the same way as onCreate.
                tv_phone_settting.setText(StringUtils.replaceStr(SPUtils.getString(SettingActivity.this, "phone", ""), 3, 7, "****"));
            }
        }
    };

    /**
     * Runs on a background thread, so it cannot touch views; it only posts message 0 for the tag
     * "modify_phone" and ignores empty or other tags.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void callEvent(EventMessage eventMessage) {
        if (!TextUtils.isEmpty(eventMessage.Tagname) && eventMessage.Tagname.equals("modify_phone")) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached in onCreate.
        exitPresenter.detachView();
    }
}
