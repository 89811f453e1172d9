/*
 * Entry screen for login: with a stored token it goes straight to MainActivity, otherwise it
 * offers WeChat or phone login. A WeChat tap sends an authorization request through the WeChat
 * SDK. The code comes back as an EventBus event and is passed once to WxLoginPresenter. The result
 * either logs in directly, for accounts already bound to a phone, or opens BandPhoneActivity with
 * the openid. isWxRequest and isGet gate this path so each request is handled once.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.xyp_base.LoginBaseActivity;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter;
import com.evrodex.genius.street.agent.xyp_pview.WxLoginView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择登录界面（启动页）：已登录直接进入首页，否则选择微信登录或手机号登录
 */
public class SelLoginActivity extends LoginBaseActivity implements WxLoginView {

    @BindView(R.id.tv_sel_wx_login)
    TextView tv_sel_wx_login;
    @BindView(R.id.tv_sel_phone_login)
    TextView tv_sel_phone_login;
    @BindView(R.id.tv_sel_agreement)
    TextView tv_sel_agreement;
    @Inject
    WxLoginPresenter wxLoginPresenter;
    /**
     * true only while this screen's own WeChat request is pending, so a code meant for
     * LoginActivity's button is not handled twice.
     */
    private boolean isWxRequest = false;
    /**
     * true while a login code is with the presenter; duplicate code events are ignored until
     * getWxLoginResult clears it.
     */
    private boolean isGet = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // 已登录：直接进入首页
        if (!TextUtils.isEmpty(SPUtils.getString(this, "token", ""))) {
            UIUtils.intentActivity(MainActivity.class, null, this);
            finish();
            return;
        }
        setContentView(R.layout.activity_sel_login);
        wxLoginPresenter.attachView(this);
        // The shared top bar is hidden and the status bar made transparent with dark icons, so the
        // layout fills the screen.
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true, 1f)
                .init();
        userAgreement(tv_sel_agreement);
    }

    @OnClick({R.id.tv_sel_wx_login, R.id.tv_sel_phone_login})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sel_wx_login) {
            bandWx();
        } else if (view.getId() == R.id.tv_sel_phone_login) {
            // Leaving for phone login drops any pending WeChat request, so a later code event is
            // ignored here.
            isWxRequest = false;
            UIUtils.intentActivity(LoginActivity.class, null, this);
        }
    }

    /**
     * 微信授权
     */
    private void bandWx() {
        showProgressDialog();
        // Set before sendReq so the event from the callback is accepted.
        isWxRequest = true;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        BaseApplication.iwxapi.sendReq(req);
    }

    /**
     * WXEntryActivity 回调的授权码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxBandEvent(EventMessage eventMessage) {
        // Events with another tag name, or arriving without a request from this screen, are
        // dropped.
        if (!isWxRequest || !"wx_login".equals(eventMessage.Tagname)) {
            return;
        }
        if (!TextUtils.isEmpty(eventMessage.one)) {
            if (!isGet) {
                isGet = true;
                wxLoginPresenter.getWxLoginData(eventMessage.one);
            }
        } else {
            // 授权取消或失败
            isWxRequest = false;
            hideProgressDialog();
        }
    }

    @Override
    public void getWxLoginResult(LoginResult result) {
        // Both flags are reset first, whatever the result, so the next tap starts a fresh request.
        isGet = false;
        isWxRequest = false;
        if (result.getCode() == 1) {
            if (TextUtils.isEmpty(result.getData().getOpenid())) {
                // 已绑定手机号：保存 IM 账号并登录
                hideProgressDialog();
                if (result.getData().getTencent_token() != null) {
                    SPUtils.put("wy_token", result.getData().getTencent_token());
                }
                if (result.getData().getTencent_accid() != null) {
                    SPUtils.put("wy_accid", result.getData().getTencent_accid());
                }
                // userId is read back from storage, so when the result carries no accid the
                // previously stored one is used.
                SettingsConfig.userId = SPUtils.getString(this, "wy_accid", "");
                if (!TextUtils.isEmpty(result.getData().getTencent_token())) {
                    MyImUtil.loginIm(this, result.getData().getTencent_accid(), result.getData().getTencent_token());
                }
                // The result is stored on the inherited field before loginOk is called.
                this.loginResult = result;
                loginOk();
            } else {
                hideProgressDialog();
                showMessage("授权成功");
                RDZLog.i("微信授权成功 openid:" + result.getData().getOpenid());
                Bundle b = new Bundle();
                b.putString("bandId", result.getData().getOpenid());
                UIUtils.intentActivity(BandPhoneActivity.class, b, this);
            }
        } else {
            hideProgressDialog();
            showMessage(result.getMsg());
        }
    }

    /**
     * The view interface also reports phone binding and SMS codes; this screen makes neither
     * request.
     */
    @Override
    public void getBandPhone(LoginResult result) {
    }

    @Override
    public void getSmsCode(SmsCodeResult result) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wxLoginPresenter != null) {
            wxLoginPresenter.detachView();
        }
    }
}
