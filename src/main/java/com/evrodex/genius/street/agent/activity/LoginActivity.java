/*
 * Runs the login screen, which accepts a phone number plus either an SMS code or a password,
 * checks for app updates and can start a WeChat OpenSDK sign-in. User actions go to the injected
 * LoginPresenter, and its answers come back through the LoginView callbacks (getSmsCode, login,
 * getWxLoginResult, getUpdateResult). A successful login stores the IM credentials in SPUtils and
 * then signs in to Tencent IM through MyImUtil or TUILogin before calling the inherited loginOk.
 * WeChat sign-in is split in two: bandWx sends the auth request, and the flow resumes when a
 * "wx_login" EventMessage reaches wxBandEvent. The fields isPasswordLogin, isGet, timer, appUrl
 * and updateDialog carry state between these separate callbacks.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.dialog.PermissionDialog;
import com.evrodex.genius.street.agent.dialog.UpdateDialog;
import com.evrodex.genius.street.agent.http.OKHttpUpdateHttpService;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.xyp_base.LoginBaseActivity;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_event.MessageEvent;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_model.UpDataResult;
import com.evrodex.genius.street.agent.xyp_presenter.LoginPresenter;
import com.evrodex.genius.street.agent.xyp_pview.LoginView;
import com.evrodex.genius.street.agent.xyp_utils.ApkInstallUtil;
import com.evrodex.genius.street.agent.xyp_utils.FileUtil;
import com.evrodex.genius.street.agent.xyp_utils.KeyboardUtils;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuikit.tuichat.bean.MessEvent;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the LoginView for LoginPresenter. The presenter is injected and attached in onCreate,
 * so no click or presenter callback can be handled safely before that point.
 */
public class LoginActivity extends LoginBaseActivity implements LoginView {


    @BindView(R.id.et_login_user)
    EditText et_login_user;
    @BindView(R.id.et_login_password)
    EditText et_login_password;
    @BindView(R.id.tv_login_validation_code)
    TextView tv_login_validation_code;
    @BindView(R.id.tv_login_verification_code)
    TextView tv_login_verification_code;
    @BindView(R.id.tv_login_login_password)
    TextView tv_login_login_password;
    @BindView(R.id.tv_login_forget_password)
    TextView tv_login_forget_password;
    @BindView(R.id.ll_login_user)
    LinearLayout ll_login_user;
    @BindView(R.id.ll_login_password)
    LinearLayout ll_login_password;
    @BindView(R.id.ll_login_return)
    LinearLayout ll_login_return;
    /**
     * When false, the second input field takes a numeric SMS code of at most 6 digits. When true,
     * it takes a text password of at most 16 characters. It changes only in the two toggle
     * branches of onClick, and each is followed by initView.
     */
    private boolean isPasswordLogin = false;
    @BindView(R.id.img_sel)
    ImageView img_sel;
    @BindView(R.id.rlBtm)
    RelativeLayout rlBtm;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_test)
    TextView tv_test;
    @BindView(R.id.tv_release)
    TextView tv_release;
    @BindView(R.id.ll_test1)
    LinearLayout ll_test1;
    /**
     * Filled by the activity component inside onCreate and detached in onDestroy, so it is null
     * before injection.
     */
    @Inject
    LoginPresenter loginPresenter;
    /**
     * A new countdown is created each time an SMS code is sent successfully. It is cancelled when
     * a login answer arrives, when the mode changes and when the activity is destroyed.
     */
    private CountDownTimer timer;
    private String phone;
    /**
     * Holds the payload of the last forwarded wx_login event. It is passed to the presenter and
     * later logged.
     */
    private String opend_id;
    /**
     * Set when a wx_login event is forwarded to the presenter and cleared in getWxLoginResult.
     * Events that arrive while a request is pending are dropped, so one WeChat auth triggers only
     * one lookup.
     */
    private boolean isGet = false;
    /**
     * This starting value is replaced in initUPdate by a directory under the app-specific external
     * files dir before any download uses it.
     */
    private String path = Environment.getExternalStorageDirectory() + "/xyp_agent/";// 安装包下载路径
    /**
     * Built only for the first result that reports a newer version. Later results just show this
     * same dialog again.
     */
    private UpdateDialog updateDialog;
    /**
     * Stored in a field because the permission answer arrives in onRequestPermissionsResult, a
     * separate callback that must still know which URL to download.
     */
    private String appUrl;
    /**
     * Links the requestPermissions call in the update dialog to the matching branch in
     * onRequestPermissionsResult.
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE

    };
    // 腾讯 IM 的 SDKAppID
    private static final int IM_SDK_APP_ID = SettingsConfig.SDK_APP_ID;
    private OKHttpUpdateHttpService oKHttpUpdateHttpService;
    /**
     * Holds the flag passed to the most recent checkVersion call.
     */
    private boolean isClick = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Injection must happen before attachView on the next line, otherwise loginPresenter is
        // still null at that call.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        loginPresenter.attachView(this);
        // 沉浸状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1f)
                .init();

        SPUtils.put("isShowRcbDialog", false);
        // The screen always starts in SMS-code mode, and this call also clears the stored token.
        initView(isPasswordLogin);
        // layout_base_top comes from the base activity. It is hidden so only this layout's own
        // header shows.
        layout_base_top.setVisibility(View.GONE);
        // The first lambda parameter is the View, despite its name. The second, b, is the focus
        // state: gaining focus highlights the row, shows the keyboard and lightens the hint, and
        // losing focus reverses all three.
        et_login_user.setOnFocusChangeListener((hasFocus, b) -> {
            if (b) {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_click_bg2);
                KeyboardUtils.showSoftKeyboard(et_login_user, LoginActivity.this);
                et_login_user.setHintTextColor(Color.parseColor("#999999"));
            } else {
                ll_login_user.setBackgroundResource(R.drawable.shape_login_input_bg2);
                KeyboardUtils.hideSoftKeyboard(et_login_user, LoginActivity.this);
                et_login_user.setHintTextColor(Color.parseColor("#333333"));
            }
        });
        et_login_password.setOnFocusChangeListener((hasFocus, b) -> {
            if (b) {
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_click_bg2);
                KeyboardUtils.showSoftKeyboard(et_login_password, LoginActivity.this);
                et_login_password.setHintTextColor(Color.parseColor("#999999"));
            } else {
                et_login_password.setHintTextColor(Color.parseColor("#333333"));
                ll_login_password.setBackgroundResource(R.drawable.shape_login_input_bg2);
                KeyboardUtils.hideSoftKeyboard(et_login_password, LoginActivity.this);
            }
        });
        // Hides the bottom panel, the environment label and the ll_test1 row on every start.
        rlBtm.setVisibility(View.GONE);
        tv_tag.setVisibility(View.GONE);
        ll_test1.setVisibility(View.GONE);
        // Resets the flag before logging out so the no-argument loginIm will not skip a fresh IM
        // login later.
        MyImUtil.isLoginIm = false;
        MyImUtil.imLoginOut();
        // Runs a silent check with no progress dialog. The answer arrives in getUpdateResult.
        checkVersion(false);
    }


    /**
     * Records the flag and shows a progress dialog only for a user-triggered check.
     * getUpdateResult hides the dialog on every outcome, including early returns.
     */
    public void checkVersion(boolean isClick) {
        this.isClick = isClick;
        if (isClick) {
            showProgressDialog();
        }
        // 检查版本更新
        loginPresenter.getUpdate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after every finish path, including the return button and the environment switch, so
        // each exit uses the slide-out animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Wires the environment switch. Each button saves is_release, sets
     * BaseApplication.isFormalService, then finishes and ends the process with System.exit, so the
     * next start reads the new setting.
     */
    private void setTestView() {

        tv_tag.setVisibility(View.VISIBLE);
        tv_test.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tag.setText("当前：测试环境");
                BaseApplication.isFormalService = false;
                SPUtils.putBoolean("is_release", false);
                finish();
                System.exit(0);
            }
        });
        tv_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_tag.setText("当前：正式环境");
                BaseApplication.isFormalService = true;
                SPUtils.putBoolean("is_release", true);
                finish();
                System.exit(0);
            }
        });

        // Highlights whichever environment is currently saved, defaulting to the non-release one
        // when no value exists.
        if (SPUtils.getBoolean("is_release", false)) {
            tv_release.setTextColor(getResources().getColor(R.color.white));
            tv_release.setBackgroundColor(getResources().getColor(R.color.color_007df2));
            tv_test.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            tv_tag.setText("当前：正式环境");
        } else {
            tv_test.setTextColor(getResources().getColor(R.color.white));
            tv_release.setBackgroundColor(getResources().getColor(R.color.color_e5e5e5));
            tv_test.setBackgroundColor(getResources().getColor(R.color.color_007df2));
            tv_tag.setText("当前：测试环境");
        }
    }


    /**
     * f true configures password input with a 16-character limit and text-password type; f false
     * configures a 6-digit numeric code field. Both branches clear the field so text typed in one
     * mode never carries into the other.
     */
    private void initView(boolean f) {
        if (f) {
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            et_login_password.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            et_login_password.setHint("密码");
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.VISIBLE);
            tv_login_verification_code.setVisibility(View.VISIBLE);
            tv_login_login_password.setVisibility(View.GONE);
            tv_login_validation_code.setVisibility(View.GONE);

            // Calling onFinish directly restores the send-code button's label and enables it.
            // cancel then stops any further ticks.
            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
        } else {
            et_login_password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});//只能输入6位
            et_login_password.setInputType(InputType.TYPE_CLASS_NUMBER);
            et_login_password.setHint("验证码");
            et_login_password.setText("");
            tv_login_forget_password.setVisibility(View.GONE);
            tv_login_verification_code.setVisibility(View.GONE);
            tv_login_login_password.setVisibility(View.VISIBLE);
            tv_login_validation_code.setVisibility(View.VISIBLE);

            if (timer != null) {
                timer.onFinish();
                timer.cancel();
            }
        }
        // These run after either branch, so both mode toggles end up hidden whatever f is.
        tv_login_login_password.setVisibility(View.GONE);
        tv_login_verification_code.setVisibility(View.GONE);
        // Every call to initView, including the one in onCreate, clears the stored token.
        SPUtils.putString(this, "token", "");
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // Code 1 counts as success and starts the 60-second resend countdown. Any other code shows
        // the server's message, and the button stays usable.
        if (smsCodeResult.getCode() == 1) {
            settimer();
            ToastUtil.getInstance(LoginActivity.this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(LoginActivity.this, smsCodeResult.getMsg()).show();
        }
    }

    @Override
    public void login(LoginResult loginResult) {
        // The progress dialog is hidden and the countdown reset before the result code is checked,
        // so both happen whether login succeeds or fails.
        hideProgressDialog();
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        if (loginResult.getCode() == 1) {
            // Each IM credential is written only when the server sends it. If one is null, the
            // previously stored value stays and is read by loginIm.
            if (loginResult.getData().getTencent_token() != null) {
                SPUtils.put("wy_token", loginResult.getData().getTencent_token());
            }
            if (loginResult.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid", loginResult.getData().getTencent_accid());
            }
            // loginIm reads the credentials saved just above, so those writes must come first. The
            // result is kept in the inherited loginResult field before loginOk runs.
            loginIm();
            this.loginResult = loginResult;
            hideKeyboard(et_login_password);
            // Saves the raw text of the field, without trimming, unlike the phone value that was
            // checked.
            SPUtils.putString(this, "phone", et_login_user.getText().toString());
            loginOk();
        } else {
            ToastUtil.getInstance(LoginActivity.this, loginResult.getMsg()).show();
        }


    }

    /**
     * Reads the IM credentials back from SPUtils. An empty token is only logged.
     * SettingsConfig.userId is updated even when IM is already logged in, and MyImUtil.loginIm is
     * skipped when isLoginIm is already true.
     */
    public void loginIm() {
        String user_token = SPUtils.getString(this, "wy_token", "");
        if (!TextUtils.isEmpty(user_token)) {
            String user_id = SPUtils.getString(this, "wy_accid", "");
            SettingsConfig.userId = SPUtils.getString(this, "wy_accid", "");
            if (!MyImUtil.isLoginIm) {
                MyImUtil.loginIm(this, user_id, user_token);
            }
        } else {
            RDZLog.i("腾讯 token 为空");
        }

    }

    /**
     * One handler for every clickable view on the screen, dispatched by view id.
     */
    @OnClick({R.id.ll_login_return, R.id.tv_login, R.id.tv_login_verification_code,
            R.id.tv_login_forget_password, R.id.tv_login_register, R.id.tv_login_login_password,
            R.id.ll_login_user, R.id.ll_login_password, R.id.tv_login_validation_code, R.id.tv_yinsi,
            R.id.tv_xieyi, R.id.imgWxLogin, R.id.rl_sel})
    public void onClick(View view) {

        if (view.getId() == R.id.ll_login_return) {
            hideKeyboard(et_login_password);
            finish();
        } else if (view.getId() == R.id.tv_login) {

            // Stored in the field. It is checked by StringUtils.isPhone before either login path
            // is taken.
            phone = et_login_user.getText().toString().trim();
            hideKeyboard(view);
            if (!StringUtils.isPhone(LoginActivity.this, phone)) {
                ToastUtil.getInstance(LoginActivity.this, "请输入正确的手机号").show();
                return;
            }

            String password;
            // Password mode: on an invalid password this returns with no toast of its own.
            if (isPasswordLogin) {
                password = et_login_password.getText().toString().trim();
                if (!StringUtils.isPassword(this, password)) {
                    return;
                }
                // img_sel's visibility is the agreement checkbox state, where GONE means
                // unchecked. The rl_sel branch toggles it.
                if (img_sel.getVisibility() == View.GONE) {
                    ToastUtil.getInstance(LoginActivity.this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                    return;
                }

                String push_id = SPUtils.getString(this, "push_id", "");
                // Password login passes an empty string as the third argument and the password as
                // the fourth.
                loginPresenter.login(phone, 2, "", password, push_id);


            } else {

                password = et_login_password.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.getInstance(LoginActivity.this, "请先输入验证码").show();
                    return;
                }
                if (img_sel.getVisibility() == View.GONE) {
                    ToastUtil.getInstance(LoginActivity.this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                    hideKeyboard(view);
                    return;
                }
                String push_id = SPUtils.getString(this, "push_id", "");
                // Code login swaps the positions: the SMS code goes third and the password slot is
                // empty. push_id is "" when none was stored.
                loginPresenter.login(phone, 2, password, "",push_id);

            }


        } else if (view.getId() == R.id.rl_sel) {

            if (img_sel.getVisibility() == View.VISIBLE) {
                img_sel.setVisibility(View.GONE);
            } else {
                img_sel.setVisibility(View.VISIBLE);
            }

        } else if (view.getId() == R.id.tv_login_verification_code) {

            isPasswordLogin = false;
            initView(false);

        } else if (view.getId() == R.id.tv_login_forget_password) {
            UIUtils.intentActivity(ForgetPasswordActivity.class, null, this);
        } else if (view.getId() == R.id.tv_login_register) {
            UIUtils.intentActivity(RegisterActivity.class, null, this);
        } else if (view.getId() == R.id.tv_login_login_password) {
            isPasswordLogin = true;
            initView(true);
        } else if (view.getId() == R.id.ll_login_user) {
            // Tapping the row container makes the field editable and focused. That triggers the
            // focus listener, which swaps the background and shows the keyboard.
            et_login_user.setEnabled(true);
            et_login_user.setFocusable(true);
            et_login_user.setFocusableInTouchMode(true);
            et_login_user.requestFocus();
        } else if (view.getId() == R.id.ll_login_password) {
            et_login_password.setEnabled(true);
            et_login_password.setFocusable(true);
            et_login_password.setFocusableInTouchMode(true);
            et_login_password.requestFocus();
        } else if (view.getId() == R.id.tv_login_validation_code) {
            // This local variable shadows the phone field, so requesting a code does not change
            // the number later used by tv_login.
            String phone = et_login_user.getText().toString().trim();
            if (!StringUtils.isPhone(LoginActivity.this, phone)) {
                ToastUtil.getInstance(LoginActivity.this, "请输入正确的手机号").show();
                return;
            }
            loginPresenter.getSmsCode(phone, "1");
        } else if (view.getId() == R.id.tv_yinsi) {
            Bundle bundle = new Bundle();
            // The URLs come from static fields on X5WebViewActivity, but the page opens in
            // WebViewActivity.
            bundle.putString("url", X5WebViewActivity.conceal);
            bundle.putString("name", "隐私条款");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);
        } else if (view.getId() == R.id.tv_xieyi) {
            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.userAgreenment);
            bundle.putString("name", "用户协议");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);
        } else if (view.getId() == R.id.imgWxLogin) {
            // WeChat sign-in needs the same agreement tick as the login button. The progress
            // dialog is not shown when the tick is missing.
            if (img_sel.getVisibility() == View.GONE) {
                ToastUtil.getInstance(LoginActivity.this, "请认真阅读并勾选《用户协议》和《隐私政策》").show();
                hideKeyboard(view);
                return;
            }
            bandWx();
        }
    }


    @Override
    public void getWxLoginResult(LoginResult loginResult) {

        // An empty openid means the WeChat account is already linked. The IM credentials are
        // stored and used directly, without the null checks that login performs. A non-empty
        // openid opens BandPhoneActivity with it as "bandId".
        if (loginResult.getCode() == 1) {
            if (TextUtils.isEmpty(loginResult.getData().getOpenid())) {
                this.loginResult = loginResult;
                SPUtils.put("wy_token", loginResult.getData().getTencent_token());
                SPUtils.put("wy_accid", loginResult.getData().getTencent_accid());
                // The three-argument overload hides the progress dialog and calls loginOk on both
                // IM success and IM error.
                loginIm(this, loginResult.getData().getTencent_accid(), loginResult.getData().getTencent_token());
            } else {
                hideProgressDialog();
                showMessage("授权成功");
                RDZLog.i("微信绑定成功code_id:" + opend_id);
                Bundle b = new Bundle();
                b.putString("bandId", loginResult.getData().getOpenid());
                UIUtils.intentActivity(BandPhoneActivity.class, b, this);
            }

        } else {
            hideProgressDialog();
            showMessage(loginResult.getMsg());
        }
        // Cleared on every outcome so the next wx_login event can be forwarded.
        isGet = false;
    }

    /**
     * 版本更新
     */
    private void initUPdate(String demo_url) {

        // 设置文件保存路径
        File dir = new File(getExternalFilesDir(null).getPath() + "/xyp_agent");
        // Creates the directory if it is missing and overwrites path. The install step then
        // rebuilds the same location, path + "/" + file name.
        if (!dir.exists())
            dir.mkdirs();
        path = dir.getAbsolutePath();

        // Validation runs after the directory is prepared. On failure only a toast is shown and
        // the update dialog stays as it is.
        if (TextUtils.isEmpty(demo_url)) {
            ToastUtil.getInstance(this, "下载地址不能为空").show();
            return;
        }
        if (!FileUtil.isUrl(demo_url)) {
            ToastUtil.getInstance(this, "下载地址错误").show();
            return;
        }

        // A new service instance is created for every download attempt.
        oKHttpUpdateHttpService = new OKHttpUpdateHttpService();
        oKHttpUpdateHttpService.download(demo_url, path, "校园聘企业端.apk", new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                if (updateDialog != null) {
                    updateDialog.showDownloadProgress();
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                if (updateDialog != null) {
                    // progress is a fraction, so 0.375 is shown as 37%, because the int cast
                    // truncates.
                    updateDialog.setProgressText((int) (progress * 100) + "%");
                    updateDialog.setProgress((int) (progress * 100));
                }
            }

            @Override
            public void onSuccess(File file) {
                if (updateDialog != null) {
                    updateDialog.hide();
                }
                // Builds the installer intent from the directory and the fixed file name, not from
                // the File passed in.
                startActivity(ApkInstallUtil.getInstallApkIntent(LoginActivity.this, path + "/校园聘企业端.apk"));
            }

            @Override
            public void onError(Throwable throwable) {
                updateDialog.hide();
            }
        });

    }


    /**
     * Only a result with code 1, non-null data and a non-empty version without a dot goes on. The
     * version is compared as an integer build number: server "12" against installed "11" shows the
     * dialog, "11" is ignored, and "1.2" is ignored because it contains a dot.
     */
    @Override
    public void getUpdateResult(UpDataResult upDataResult) {
        hideProgressDialog();
        if (upDataResult == null ||
                upDataResult.getData() == null ||
                upDataResult.getCode() != 1) {
            return;
        }

        if (TextUtils.isEmpty(upDataResult.getData().getVersion())) {
            return;
        }
        if (upDataResult.getData().getVersion().contains(".")) {
            return;
        }

        int version_code = Integer.valueOf(upDataResult.getData().getVersion());

        if (version_code <= Integer.valueOf(StringUtils.getVersionCode())) {
            return;
        }


        // An existing dialog is only shown again. Its title, content and cancel button stay as set
        // from the first newer-version result.
        if (updateDialog != null) {
            if (!updateDialog.isShow()) {
                updateDialog.show();
            }
            return;
        }

        int is_forced = upDataResult.getData().getIs_forced();//是否强制更新
        updateDialog = new UpdateDialog(this);
        updateDialog.setTitle("发现新版本");
        updateDialog.setContent(upDataResult.getData().getContent());
        if (!TextUtils.isEmpty(upDataResult.getData().getDesc())) {
            updateDialog.setVersion(upDataResult.getData().getDesc());
        }
        // An is_forced value of 1 hides the cancel button, so the only choice left is to update.
        if (is_forced == 1) {
            updateDialog.setCancelButtonVisble(false);
        } else {
            updateDialog.setCancelButtonVisble(true);
        }


        updateDialog.setOnItemClickListener(new UpdateDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {
                // Saved when OK is tapped so the permission callback can reuse it.
                appUrl = upDataResult.getData().getApp_url();
                // Without storage permission, an explanation dialog appears first. Its OK requests
                // the permission, and the flow continues in onRequestPermissionsResult. Its cancel
                // starts the download anyway.
                if (ActivityCompat.checkSelfPermission(LoginActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    PermissionDialog permissionDialog = new PermissionDialog(LoginActivity.this);
                    permissionDialog.setTitle(LoginActivity.this.getResources().getString(R.string.permisson_title_file));
                    permissionDialog.setContent(LoginActivity.this.getResources().getString(R.string.permisson_content_save_file));
                    permissionDialog.setOnItemClickListener(new PermissionDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            ActivityCompat.requestPermissions(LoginActivity.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            initUPdate(appUrl);
                        }
                    });

                } else {
                    initUPdate(appUrl);
                }

            }

            @Override
            public void OnCancelItemClick() {
                updateDialog.hide();
            }
        });


    }

    /**
     * 腾讯云登录
     */
    public void loginIm(Context context, String userId, String sign) {

        // Hides the progress dialog before the IM result arrives, because the wx flow shows one
        // that nothing else would dismiss.
        RDZLog.i("腾讯 IM 登录 id:" + userId);

        hideProgressDialog();
        RDZLog.i("登录成功，IM登录中...");

        // Both callbacks call loginOk, so app login completes even when IM login fails; IM failure
        // only changes isLoginIm.
        TUILogin.login(context, IM_SDK_APP_ID, userId, sign, new TUICallback() {
            @Override
            public void onSuccess() {
                // The true flag stops the no-argument loginIm from starting a second IM login. The
                // im_login_ok event tells subscribers that IM is ready.
                MyImUtil.isLoginIm = true;
                loginOk();
                EventBus.getDefault().post(new MessageEvent("im_login_ok", ""));
                com.tencent.qcloud.tuicore.util.SPUtils.getInstance("chat_settings_sp")
                        .put("chat_reply_guide_show", false);
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgressDialog();
                MyImUtil.isLoginIm = false;
                loginOk();
                // Only this exact error message clears the stored token and posts a restart_app
                // MessEvent. Other errors are just logged.
                if (!TextUtils.isEmpty(errorMessage) && errorMessage.equals("UserSig 校验失败")){
                    SPUtils.putString(context, "token","");
                    EventBus.getDefault().post(new MessEvent("restart_app","IM签名失效，请重新登录!"));
                }
                RDZLog.i("腾讯 IM 登录失败 errorCode: " + errorCode + " errorMessage:" + errorMessage);

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The real permission state is checked again instead of reading grantResults. A denial
        // shows a toast and skips the download.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(LoginActivity.this, "未获得存储权限，无法下载").show();
            } else {
                initUPdate(appUrl);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage eventMessage) {
        // Only a wx_login event with a non-empty payload is used. Any other EventMessage posted
        // while this activity is subscribed hides the progress dialog.
        if (!TextUtils.isEmpty(eventMessage.Tagname) &&
                eventMessage.Tagname.equals("wx_login") &&
                !TextUtils.isEmpty(eventMessage.one)) {
            if (!isGet) {
                showProgressDialog();
                isGet = true;
                opend_id = eventMessage.one;
                loginPresenter.getWxLoginData(opend_id);
            }

        } else {
            hideProgressDialog();
        }

    }

    /**
     * 微信绑定
     */
    private void bandWx() {
        // The progress dialog shown here is hidden later by getWxLoginResult, the IM login
        // overload or a non-matching event.
        showProgressDialog();
        // This only starts the auth request. This class continues in wxBandEvent when a wx_login
        // EventMessage carrying a code arrives.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.iwxapi.sendReq(req);
    }

    // 倒计时
    private void settimer() {
        // 60000 ms in total with 1000 ms ticks. The first tick shows about 60 seconds, and the
        // button stays disabled until onFinish re-enables it.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                tv_login_validation_code.setEnabled(false);
                tv_login_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                // 计时完毕的方法
                tv_login_validation_code.setEnabled(true);
                tv_login_validation_code.setText("获取验证码");
                tv_login_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }

    /**
     * Cancels without calling onFinish and nulls the reference, so the label is not restored. The
     * activity is being destroyed anyway.
     */
    private void finishTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the presenter detaches, so no countdown callback touches
        // the views after teardown.
        finishTimer();
        loginPresenter.detachView();
    }
}
