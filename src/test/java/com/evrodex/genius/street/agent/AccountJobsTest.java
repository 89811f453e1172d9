/*
 * Robolectric tests that drive the account screens end to end against a stub server whose state
 * lives in store(): launcher choice, SMS, password and WeChat login, registration, password reset,
 * profile, settings, feedback, about pages and push clicks. Each test arranges server data through
 * store() or server, starts a screen, types and clicks by view id, then polls with waitFor or
 * waitToast for the asynchronous reply. Its assertions then cover toasts, saved preferences, the
 * next started activity and the store. Private helpers wrap the recurring checks: the progress
 * spinner, the update offer and the downloaded package.
 */
package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.evrodex.genius.street.agent.activity.AboutOusActivity;
import com.evrodex.genius.street.agent.activity.AboutYyzzActivity;
import com.evrodex.genius.street.agent.activity.BandPhoneActivity;
import com.evrodex.genius.street.agent.activity.FeedbackActivity;
import com.evrodex.genius.street.agent.activity.ForgetPasswordActivity;
import com.evrodex.genius.street.agent.activity.LoginActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.ModifyPasswordActivity;
import com.evrodex.genius.street.agent.activity.ModifyPhoneActivity;
import com.evrodex.genius.street.agent.activity.RegisterActivity;
import com.evrodex.genius.street.agent.activity.SelLoginActivity;
import com.evrodex.genius.street.agent.activity.SettingActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageActivity;
import com.evrodex.genius.street.agent.activity.WebViewActivity;
import com.evrodex.genius.street.agent.activity.X5WebViewActivity;
import com.evrodex.genius.street.agent.fragment.MeFragment;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.wxapi.WXEntryActivity;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.imsdk.v2.V2TIMManager;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Jobs A1–A11 of JOBS.md: start, log in, register, profile, settings, feedback, about, push. */
public class AccountJobsTest extends AppTest {

    /**
     * One phone number for the tests; store().account(PHONE) and the saved "phone" preference are
     * compared with it.
     */
    private static final String PHONE = "13800000001";
    /**
     * Bytes served as the update package; assertInstallsDownloadedApk compares the downloaded file
     * with them byte for byte.
     */
    private static final byte[] APK = "apk".getBytes();

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * True if any shown ProgressDialog is still showing; tests use it to prove a request's spinner
     * appears while waiting and is gone after success or failure.
     */
    private static boolean spinnerShows() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Polls until the latest toast equals text, because server replies arrive asynchronously and a
     * single check right after the click would still see the old toast.
     */
    private static void waitToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    /**
     * peekNextStartedActivity does not consume the intent, so a following next(...) can still
     * inspect that same start.
     */
    private static void waitStarted(Activity from) {
        waitFor("a started screen", () -> shadowOf(from).peekNextStartedActivity() != null);
    }

    /** WeChat (the stand-in) answers the sign-in request by opening the app's WXEntryActivity. */
    private static void weChatAnswers(Activity from) {
        next(from, WXEntryActivity.class);
    }

    /**
     * Opens settings from the settings row of the main screen's MeFragment and returns the started
     * SettingActivity.
     */
    private static SettingActivity settings(MainActivity main) {
        click(fragment(main, MeFragment.class), R.id.rl_setting);
        return next(main, SettingActivity.class);
    }

    /** The server offers version 2, downloadable from itself. */
    private static void offerUpdate() {
        // The package is registered as an upload in the store, so the update link built below
        // points back at the same server.
        Store.Upload apk = new Store.Upload();
        apk.name = "app.apk";
        apk.contentType = "application/vnd.android.package-archive";
        apk.data = APK;
        // All three changes are made under one lock on the store object, so code that also locks
        // it never sees the new version without its download link.
        synchronized (store()) {
            store().uploads.put(apk.name, apk);
            store().setAppVersion("2", 0, "修复已知问题");
            // The link is server.baseUrl() followed by uploads/app.apk, the upload registered just
            // above.
            store().appVersion.addProperty("app_url", server.baseUrl() + "uploads/" + apk.name);
        }
    }

    private static void assertInstallsDownloadedApk(Activity activity) throws Exception {
        // Each poll consumes one started intent and stops at an ACTION_VIEW with the package MIME
        // type, which is the app handing the download to the installer; other started screens are
        // skipped on the way.
        waitFor("install screen", () -> {
            Intent started = shadowOf(activity).getNextStartedActivity();
            return started != null && Intent.ACTION_VIEW.equals(started.getAction())
                    && "application/vnd.android.package-archive".equals(started.getType());
        });
        // The app saves the download under its external files directory at xyp_agent/ with this
        // fixed file name, and its content must equal APK exactly.
        File apk = new File(activity.getExternalFilesDir(null), "xyp_agent/校园聘企业端.apk");
        assertArrayEquals(APK, Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void launcherOffersLoginOrOpensMainWithStoredLogin() {
        SelLoginActivity sel = start(SelLoginActivity.class);
        assertEquals("微信登录", text(sel, R.id.tv_sel_wx_login));
        click(sel, R.id.tv_sel_phone_login);
        next(sel, LoginActivity.class);

        // With a valid token saved, the second launch finishes itself at once and forwards to
        // MainActivity instead of offering a login choice.
        SPUtils.put("token", store().loginAs(PHONE));
        SelLoginActivity again = start(SelLoginActivity.class);
        assertTrue(again.isFinishing());
        next(again, MainActivity.class);
    }

    @Test
    public void smsLoginFromLauncherOpensMainAndLogsIntoIm() {
        SelLoginActivity sel = start(SelLoginActivity.class);
        click(sel, R.id.tv_sel_phone_login);
        MainActivity main = logIn(next(sel, LoginActivity.class), PHONE);
        assertTrue(ShadowToast.showedToast("登录成功!"));
        Store.Account account = store().account(PHONE);
        // The saved token must map back to this same Account object, not merely to some account.
        assertSame(account, store().accountByToken(SPUtils.getString(main, "token", "")));
        assertEquals(PHONE, SPUtils.getString(main, "phone", ""));
        assertEquals(account.tencent_accid, SPUtils.getString(main, "wy_accid", ""));
        // IM login completes asynchronously after the main screen opens, so it is polled; the IM
        // user must be the account's tencent_accid.
        waitFor("IM login", () -> account.tencent_accid.equals(V2TIMManager.getInstance().getLoginUser()));
        assertTrue(MyImUtil.isLoginIm);
    }

    @Test
    public void loginChecksPhoneCodeAgreementAndTheServersVerdict() {
        LoginActivity login = start(LoginActivity.class);
        // The checks come in a fixed order: phone format, then a code, then the ticked agreement,
        // and only then the server. Each local check answers right away, so toast() is read
        // straight after the click.
        type(login, R.id.et_login_user, "12345");
        click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        // The code returned for PHONE is kept so the same real code can be tried again after it
        // expires.
        String code = sendCode(login, R.id.et_login_user, PHONE, R.id.tv_login_validation_code);
        click(login, R.id.tv_login);
        assertEquals("请先输入验证码", toast());
        // abcdef never matches the issued code, so the server answers with the wrong-code toast.
        type(login, R.id.et_login_password, "abcdef");
        click(login, R.id.tv_login);
        assertEquals("请认真阅读并勾选《用户协议》和《隐私政策》", toast());
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        waitToast("验证码错误");
        // Once the store expires PHONE's codes, the real code is refused with a different message.
        store().expireSmsCodes(PHONE);
        type(login, R.id.et_login_password, code);
        click(login, R.id.tv_login);
        waitToast("验证码已过期，请重新获取");
        // After both refusals the screen stays open, no spinner is left and no account was created
        // for PHONE.
        assertFalse(login.isFinishing());
        assertFalse(spinnerShows());
        assertNull(store().account(PHONE));
    }

    @Test
    public void resetPasswordThenLogInWithIt() {
        // The account starts with password old123; after the reset the old password must fail and
        // the new one succeed on the same login screen.
        store().createAccount(PHONE, "old123");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_login_password);
        click(login, R.id.tv_login_forget_password);
        ForgetPasswordActivity reset = next(login, ForgetPasswordActivity.class);
        type(reset, R.id.et_forget_password_v_code,
                sendCode(reset, R.id.et_modify_phone_number, PHONE, R.id.tv_forget_password_validation_code));
        type(reset, R.id.et_modify_password_new, "new123");
        type(reset, R.id.et_modify_password_sure, "new123");
        click(reset, R.id.tv_submit);
        waitToast("密码修改成功");

        // The login screen is still open underneath the reset screen, so the test types into it
        // directly.
        type(login, R.id.et_login_user, PHONE);
        type(login, R.id.et_login_password, "old123");
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        waitToast("账号或密码错误");
        type(login, R.id.et_login_password, "new123");
        click(login, R.id.tv_login);
        waitFor("login", login::isFinishing);
        next(login, MainActivity.class);
    }

    @Test
    public void weChatLoginThenBindPhone() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.rl_sel);
        click(login, R.id.imgWxLogin);
        weChatAnswers(login);
        // A WeChat user without a bound phone gets BandPhoneActivity; binding a phone with an SMS
        // code logs in, records a non-empty openid on the account and saves the IM token.
        waitStarted(login);
        BandPhoneActivity band = next(login, BandPhoneActivity.class);
        assertTrue(ShadowToast.showedToast("授权成功"));
        type(band, R.id.et_band_code, sendCode(band, R.id.et_band_phone, PHONE, R.id.tv_band_code));
        click(band, R.id.tv_band_submit);
        waitFor("bound", band::isFinishing);
        MainActivity main = next(band, MainActivity.class);
        Store.Account account = store().account(PHONE);
        assertFalse(account.openid.isEmpty());
        assertSame(account, store().accountByToken(SPUtils.getString(main, "token", "")));
        assertEquals(account.tencent_token, SPUtils.getString(main, "wy_token", ""));
    }

    @Test
    public void boundWeChatUserLogsStraightInWithImOnLauncherAndLogin() {
        SelLoginActivity sel = start(SelLoginActivity.class);
        click(sel, R.id.tv_sel_wx_login);
        weChatAnswers(sel);
        waitStarted(sel);
        // The openid reaches BandPhoneActivity as the "bandId" extra. The test binds it through
        // the API directly, so that the next WeChat answer finds a bound user and logs straight
        // in.
        String openid = next(sel, BandPhoneActivity.class).getIntent().getStringExtra("bandId");
        server.call("company/login/sendSms", null, "account", PHONE, "type", "1");
        server.call("company/login/bind", null, "open_id", openid, "account", PHONE, "code", server.lastSmsCode(PHONE));
        Store.Account account = store().account(PHONE);
        click(sel, R.id.tv_sel_wx_login);
        weChatAnswers(sel);
        waitFor("launcher login", sel::isFinishing);
        next(sel, MainActivity.class);
        assertSame(account, store().accountByToken(SPUtils.getString(sel, "token", "")));

        // Clearing wy_token first proves that the login screen's WeChat path stores the IM
        // credentials again and logs into IM.
        SPUtils.put("wy_token", "");
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.rl_sel);
        click(login, R.id.imgWxLogin);
        weChatAnswers(login);
        waitFor("login", login::isFinishing);
        next(login, MainActivity.class);
        assertEquals(account.tencent_token, SPUtils.getString(login, "wy_token", ""));
        assertEquals(account.tencent_accid, SPUtils.getString(login, "wy_accid", ""));
        assertEquals(account.tencent_accid, V2TIMManager.getInstance().getLoginUser());
        assertTrue(MyImUtil.isLoginIm);
    }

    @Test
    public void weChatLoginFailingOnTheNetworkCanBeRetried() {
        // With the server down, the WeChat answer ends in the network-error toast and no spinner
        // is left; once the server is back, the same button works again, first on the launcher and
        // then on the login screen.
        server.setAvailable(false);
        SelLoginActivity sel = start(SelLoginActivity.class);
        click(sel, R.id.tv_sel_wx_login);
        weChatAnswers(sel);
        waitToast("网络错误，请检查网络");
        assertFalse(spinnerShows());
        server.setAvailable(true);
        click(sel, R.id.tv_sel_wx_login);
        weChatAnswers(sel);
        waitStarted(sel);
        next(sel, BandPhoneActivity.class);

        server.setAvailable(false);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.rl_sel);
        // Earlier toasts are cleared so waitToast can match only the error raised by this second
        // attempt, not the identical one from the launcher.
        ShadowToast.reset();
        click(login, R.id.imgWxLogin);
        weChatAnswers(login);
        waitToast("网络错误，请检查网络");
        assertFalse(spinnerShows());
        server.setAvailable(true);
        click(login, R.id.imgWxLogin);
        weChatAnswers(login);
        waitStarted(login);
        next(login, BandPhoneActivity.class);
    }

    @Test
    public void registerThenLogInWithThePassword() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_register);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_register_phone_number, PHONE);
        // The view is clicked directly rather than through click(...), and the spinner is asserted
        // at once, while the code request is still pending.
        register.findViewById(R.id.tv_register_validation_code).performClick();
        assertTrue("progress while the code is asked", spinnerShows());
        // The code button turning disabled marks the arrival of the reply.
        waitFor("SMS code", () -> !register.findViewById(R.id.tv_register_validation_code).isEnabled());
        type(register, R.id.et_register_v_code, server.lastSmsCode(PHONE));
        type(register, R.id.et_register_password, "abc123");
        type(register, R.id.et_register_password_sure, "abc123");
        click(register, R.id.rl_sel);
        register.findViewById(R.id.tv_submit).performClick();
        assertTrue("progress while registering", spinnerShows());
        waitFor("registered", register::isFinishing);
        assertEquals("注册成功", toast());
        // The password typed at registration is the one the store keeps.
        assertEquals("abc123", store().account(PHONE).password);
    }

    @Test
    public void registerAndResetShowTheirMistakesAndTheServersRefusals() {
        // A mismatched confirmation and an unticked agreement are caught locally; the guessed code
        // 123456 then reaches the server and is refused.
        RegisterActivity register = start(RegisterActivity.class);
        type(register, R.id.et_register_phone_number, PHONE);
        type(register, R.id.et_register_v_code, "123456");
        type(register, R.id.et_register_password, "abc123");
        type(register, R.id.et_register_password_sure, "abc124");
        click(register, R.id.tv_submit);
        assertEquals("确认密码与原密码不一致", toast());
        type(register, R.id.et_register_password_sure, "abc123");
        click(register, R.id.tv_submit);
        assertEquals("请认真阅读并勾选《用户协议》和《隐私政策》", toast());
        click(register, R.id.rl_sel);
        click(register, R.id.tv_submit);
        waitToast("注册失败验证码错误");

        ForgetPasswordActivity reset = start(ForgetPasswordActivity.class);
        type(reset, R.id.et_modify_phone_number, PHONE);
        click(reset, R.id.tv_forget_password_validation_code);
        waitToast("获取验证码失败该手机号未注册");

        // Once PHONE exists, asking for a registration code on the register screen, which is still
        // open, is refused.
        store().createAccount(PHONE, "");
        click(register, R.id.tv_register_validation_code);
        waitToast("该手机号已注册");
    }

    @Test
    public void mainShellHasFourTabsABadgeAndDownloadsAnUpdate() throws Exception {
        // With a stored login, one unread system message and version 2 on offer, the launcher goes
        // straight to MainActivity. The test then checks that the tab at index 1 shows badge 1,
        // that tab 3 can be selected, and that the update dialog downloads the package.
        store().createAccount(PHONE, "");
        store().systemMessage(PHONE, "欢迎", "欢迎使用");
        logIn(PHONE);
        offerUpdate();
        // Storage is granted beforehand here, unlike the login-screen test below, which answers a
        // permission request.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelLoginActivity sel = start(SelLoginActivity.class);
        MainActivity main = next(sel, MainActivity.class);
        BottomBarLayout bar = main.findViewById(R.id.bottom_bar);
        assertEquals(4, bar.getChildCount());
        waitFor("badge", () -> ((BottomBarItem) bar.getChildAt(1)).getUnreadNum() == 1);
        bar.getChildAt(3).performClick();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.vp_main)).getCurrentItem());

        waitFor("update dialog", () -> dialogShows(R.id.tv_dialog_title, "发现新版本"));
        clickInDialog(R.id.send_news_yes_three);
        assertInstallsDownloadedApk(main);
    }

    @Test
    public void loginScreenDownloadsTheUpdateOnceStorageIsGranted() throws Exception {
        offerUpdate();
        LoginActivity login = start(LoginActivity.class);
        waitFor("update dialog", () -> dialogShows(R.id.tv_dialog_title, "发现新版本"));
        // The dialog button is pressed twice before a permission request is expected. The last
        // request is then granted both in the shadow application and through
        // onRequestPermissionsResult, after which the download must end in the install screen.
        clickInDialog(R.id.send_news_yes_three);
        clickInDialog(R.id.send_news_yes_three);
        ShadowActivity.PermissionsRequest request = shadowOf(login).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        login.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertInstallsDownloadedApk(login);
    }

    @Test
    public void profileTabShowsTheCompanyAndOpensItsMenus() {
        store().createAccount(PHONE, "");
        store().verifyCompany(PHONE, "星辰科技");
        // 30 coins must show in tv_num and be saved as the "balance" preference; a verified
        // company is saved with is_auth true.
        store().setCoins(PHONE, 30);
        MainActivity main = logIn(PHONE);
        MeFragment me = fragment(main, MeFragment.class);
        waitFor("profile", () -> "星辰科技".equals(text(me, R.id.tv_main_mine_name)));
        assertEquals(PHONE, text(me, R.id.tv_main_mine_info));
        assertEquals("30", text(me, R.id.tv_num));
        assertEquals("0", text(me, R.id.tv_job_num));
        assertEquals("30", SPUtils.get("balance", "0"));
        assertTrue((Boolean) SPUtils.get("is_auth", false));
        // settings(main) also checks that the settings row opens SettingActivity; the other rows
        // are clicked on the same fragment afterwards.
        settings(main);
        click(me, R.id.rl_face_back);
        next(main, FeedbackActivity.class);
        click(me, R.id.rl_about_us);
        next(main, AboutOusActivity.class);
    }

    @Test
    public void settingsChangePasswordAndPhone() {
        store().createAccount(PHONE, "old123");
        SettingActivity settings = settings(logIn(PHONE));
        // The number is masked to the first three and last four digits, so 13800000001 shows as
        // 138****0001.
        assertEquals("138****0001", text(settings, R.id.tv_phone_settting));

        click(settings, R.id.rl_setting_modify_password);
        ModifyPasswordActivity password = next(settings, ModifyPasswordActivity.class);
        type(password, R.id.et_modify_password_old, "old123");
        type(password, R.id.et_modify_password_new, "new123");
        type(password, R.id.et_modify_password_sure, "new123");
        click(password, R.id.tv_submit);
        waitFor("password changed", password::isFinishing);
        assertEquals("new123", store().account(PHONE).password);

        click(settings, R.id.rl_setting_modify_phone);
        ModifyPhoneActivity phone = next(settings, ModifyPhoneActivity.class);
        type(phone, R.id.et_modify_phone_v_code,
                sendCode(phone, R.id.et_modify_phone_number, "13900000002", R.id.tv_modify_phone_validation_code));
        click(phone, R.id.tv_submit);
        waitFor("phone changed", phone::isFinishing);
        assertEquals("13900000002", SPUtils.getString(phone, "phone", ""));
        // The token still maps to the account, now keyed by the new number, and the settings
        // screen behind refreshes its mask to 139****0002.
        assertEquals("13900000002", store().accountByToken(SPUtils.getString(phone, "token", "")).account);
        waitFor("masked number", () -> "139****0002".equals(text(settings, R.id.tv_phone_settting)));
    }

    @Test
    public void logOutThenCancelTheAccount() {
        // Logging out clears the token and IM credentials and logs out of IM; a fresh login then
        // cancels the account, which must disappear from the store.
        SettingActivity settings = settings(logIn(PHONE));
        click(settings, R.id.tv_setting_login_out);
        clickInDialog(R.id.btn_one_button_yes);
        next(settings, LoginActivity.class);
        assertEquals("", SPUtils.getString(settings, "token", ""));
        assertEquals("", SPUtils.getString(settings, "wy_token", ""));
        assertEquals("", SPUtils.getString(settings, "wy_accid", ""));
        waitFor("IM logout", () -> V2TIMManager.getInstance().getLoginUser() == null);

        settings = settings(logIn(PHONE));
        click(settings, R.id.rl_exit);
        clickInDialog(R.id.send_news_yes_three);
        waitToast("注销成功!");
        next(settings, LoginActivity.class);
        assertNull(store().account(PHONE));
    }

    @Test
    public void settingsClearTheCacheAndOpenTheNotificationSettings() throws Exception {
        // A 4096-byte file in the cache directory makes the shown size something other than
        // 0.00MB.
        Files.write(new File(app().getCacheDir(), "cached.bin").toPath(), new byte[4096]);
        SettingActivity settings = settings(logIn(PHONE));
        assertFalse("0.00MB".equals(text(settings, R.id.tv_cache_total)));
        click(settings, R.id.rl_delete_cache);
        // The clear-cache choice sits in a PopupWindow, reached through the shadow application's
        // latest popup.
        shadowOf(app()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_tv_woman).performClick();
        // Advances the main looper's clock by one second before the label is read, so work posted
        // with a delay in that second runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("0.00MB", text(settings, R.id.tv_cache_total));
        assertFalse(new File(app().getCacheDir(), "cached.bin").exists());
        // With nothing left to clear, a second press only shows a toast.
        click(settings, R.id.rl_delete_cache);
        assertEquals("暂时没有缓存要清理", toast());

        // The switch leads through a confirm dialog to the system settings page of this app,
        // addressed by a package: URI.
        click(settings, R.id.switch_settting);
        clickInDialog(R.id.btn_one_button_yes);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingActivity.SETTINGS_ACTION, intent.getAction());
        assertEquals("package:" + app().getPackageName(), intent.getDataString());
    }

    @Test
    public void feedbackWithPicturesReachesTheServer() throws Exception {
        MainActivity main = logIn(PHONE);
        click(fragment(main, MeFragment.class), R.id.rl_face_back);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.tv_page_name)).getText().toString());
        click(feedback, R.id.tv_commit);
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.et_input, "希望增加夜间模式");
        // A failed send must drop the spinner and keep the screen open.
        server.setAvailable(false);
        click(feedback, R.id.tv_commit);
        waitFor("failed send", () -> !spinnerShows());
        assertFalse(feedback.isFinishing());
        server.setAvailable(true);

        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // The picker is limited to 5 images. Instead of using a real picker, the test writes two
        // files and returns them as LocalMedia in the picker's result.
        click(feedback, R.id.setting_arrow);
        clickInDialog(R.id.pop_tv_img);
        assertEquals(5, PictureSelectionConfig.getInstance().maxSelectNum);
        List<LocalMedia> pictures = new ArrayList<>();
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            File file = new File(feedback.getCacheDir(), name);
            Files.write(file.toPath(), name.getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setMimeType("image/jpeg");
            pictures.add(media);
        }
        ShadowActivity.IntentForResult gallery = shadowOf(feedback).getNextStartedActivityForResult();
        shadowOf(feedback).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(pictures));
        click(feedback, R.id.tv_commit);
        waitFor("sent", feedback::isFinishing);
        assertEquals("提交成功", toast());
        // The store keeps the feedback body with its content and two image entries, and both files
        // were uploaded.
        JsonObject sent = store().feedback.get(0);
        assertEquals("希望增加夜间模式", sent.get("content").getAsString());
        assertEquals(2, sent.getAsJsonArray("image").size());
        assertEquals(2, store().uploads.size());
    }

    @Test
    public void aboutUsOpensTheAgreementAndTheLicence() {
        MainActivity main = logIn(PHONE);
        click(fragment(main, MeFragment.class), R.id.rl_about_us);
        AboutOusActivity about = next(main, AboutOusActivity.class);
        // The version label shows 1.0.0, and the agreement row loads
        // X5WebViewActivity.userAgreenment in WebViewActivity.
        assertEquals("当前版本号：1.0.0", text(about, R.id.tv_jsz_version));
        click(about, R.id.rl_mine_collection);
        WebViewActivity page = next(about, WebViewActivity.class);
        assertEquals("用户协议", text(page, R.id.tv_page_name));
        assertEquals(X5WebViewActivity.userAgreenment, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        click(about, R.id.tvYYzz);
        next(about, AboutYyzzActivity.class);

        // The privacy link on the register screen opens X5WebViewActivity instead.
        RegisterActivity register = start(RegisterActivity.class);
        click(register, R.id.tv_register_user_yinsi);
        assertEquals("隐私政策", text(next(register, X5WebViewActivity.class), R.id.tv_page_name));
    }

    /** The screen a click on this push opens (after the launcher, where Android names one). */
    private static String openedByPush(UMessage message) {
        // Calls the push SDK's click handler directly, then drains every activity the application
        // started and keeps the last one that is not the launcher. A null result means nothing
        // else was started.
        PushAgent.getInstance(app()).getNotificationClickHandler().handleMessage(app(), message);
        String opened = null;
        for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null; i = shadowOf(app()).getNextStartedActivity()) {
            if (!SelLoginActivity.class.getName().equals(i.getComponent().getClassName())) {
                opened = i.getComponent().getClassName();
            }
        }
        return opened;
    }

    @Test
    public void pushClickOpensSystemMessagesOrTheLogin() {
        UMessage message = new UMessage();
        message.extra.put("notice_type", "2");
        // Without a token, notice_type 2 leads to the login; with a token it opens system
        // messages, and type 5 opens nothing besides the launcher.
        assertEquals(LoginActivity.class.getName(), openedByPush(message));

        SPUtils.put("token", store().loginAs(PHONE));
        assertEquals(SystemMessageActivity.class.getName(), openedByPush(message));
        message.extra.put("notice_type", "5");
        assertNull(openedByPush(message));
    }
}
