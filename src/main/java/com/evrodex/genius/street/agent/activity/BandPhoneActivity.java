/*
 * Completes a WeChat login by binding a phone number. The WeChat id arrives as the "bandId" extra;
 * the user requests an SMS code for the typed phone and then submits id, phone and code through
 * WxLoginPresenter. Results come back through the WxLoginView callbacks. A successful code request
 * starts a 60-second resend countdown, and a successful bind stores the chat credentials, logs in
 * to chat and passes the result on to loginOk. The presenter is attached in onCreate, and
 * onDestroy detaches it and cancels the timer.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.xyp_base.LoginBaseActivity;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_presenter.WxLoginPresenter;
import com.evrodex.genius.street.agent.xyp_pview.WxLoginView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;

import javax.inject.Inject;

/**
 * 微信登录后绑定手机号
 */
public class BandPhoneActivity extends LoginBaseActivity implements WxLoginView {

    /**
     * 短信验证码类型：与手机号登录相同（绑定后即登录）
     */
    private static final int SMS_TYPE_BAND = 1;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_band_phone)
    EditText et_band_phone;
    @BindView(R.id.et_band_code)
    EditText et_band_code;
    @BindView(R.id.tv_band_code)
    TextView tv_band_code;
    @BindView(R.id.tv_band_agreement)
    TextView tv_band_agreement;
    @Inject
    WxLoginPresenter wxLoginPresenter;
    private String bandId;
    /**
     * Null when no countdown is running; set by settimer and cleared by finishTimer.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_band_phone);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attached right after injection, so the callbacks have a view before any request can
        // start.
        wxLoginPresenter.attachView(this);
        tv_page_name.setText("绑定手机号");
        // 微信 openid
        bandId = getIntent().getStringExtra("bandId");
        userAgreement(tv_band_agreement);
    }

    @OnClick({R.id.tv_band_code, R.id.tv_band_submit})
    public void onClick(View view) {
        // Read once for both buttons and trimmed, so surrounding spaces do not fail the phone
        // check.
        String phone = et_band_phone.getText().toString().trim();
        if (view.getId() == R.id.tv_band_code) {
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            // The countdown starts only when the server answers with code 1, so a failed request
            // leaves the button usable.
            wxLoginPresenter.getWxSmsCode(phone, SMS_TYPE_BAND);
        } else if (view.getId() == R.id.tv_band_submit) {
            hideKeyboard(view);
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            String code = et_band_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance(this, "请先输入验证码").show();
                return;
            }
            // Checked after the inputs: with no WeChat id the user is told to authorise again, and
            // no bind request is sent.
            if (TextUtils.isEmpty(bandId)) {
                ToastUtil.getInstance(this, "微信授权已失效，请重新授权").show();
                return;
            }
            wxLoginPresenter.getBandPhone(bandId, phone, code);
        }
    }

    @Override
    public void getSmsCode(SmsCodeResult result) {
        // Code 1 means success; any other value shows the server's message unchanged.
        if (result.getCode() == 1) {
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, result.getMsg()).show();
        }
    }

    @Override
    public void getBandPhone(LoginResult result) {
        if (result.getCode() == 1) {
            // Stopped before leaving, so the countdown no longer updates a screen that is closing.
            finishTimer();
            // Each credential is written only when present, so a reply without one keeps the value
            // already stored in preferences.
            if (result.getData().getTencent_token() != null) {
                SPUtils.put("wy_token", result.getData().getTencent_token());
            }
            if (result.getData().getTencent_accid() != null) {
                SPUtils.put("wy_accid", result.getData().getTencent_accid());
            }
            // Read back from preferences instead of the reply, so it holds the stored accid even
            // when this reply had none.
            SettingsConfig.userId = SPUtils.getString(this, "wy_accid", "");
            // Chat login needs a token; without one it is skipped and the app login still
            // continues.
            if (!TextUtils.isEmpty(result.getData().getTencent_token())) {
                MyImUtil.loginIm(this, result.getData().getTencent_accid(), result.getData().getTencent_token());
            }
            // Stored in the inherited field before loginOk runs.
            this.loginResult = result;
            loginOk();
        } else {
            ToastUtil.getInstance(this, result.getMsg()).show();
        }
    }

    /**
     * Left empty: this screen only binds and never starts a WeChat login itself.
     */
    @Override
    public void getWxLoginResult(LoginResult result) {
    }

    // 倒计时
    private void settimer() {
        // Sixty seconds in one-second ticks; integer division truncates, so 45 600 ms left shows
        // as 45.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on every tick, so no second code request can start another timer while
                // one is running.
                tv_band_code.setEnabled(false);
                tv_band_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_band_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                // Re-enabled only when the full minute has run out.
                tv_band_code.setEnabled(true);
                tv_band_code.setText("获取验证码");
                tv_band_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }

    /**
     * Does nothing when no timer is running, and nulling the field makes the repeat calls from the
     * bind reply and from onDestroy harmless.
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
        finishTimer();
        // Pairs with attachView in onCreate.
        wxLoginPresenter.detachView();
    }
}
