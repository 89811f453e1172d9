/*
 * Binds an Alipay account to the logged-in user. The user enters the real name and the account,
 * requests an SMS code sent to the phone stored at login, and submits all three through the
 * presenter. The masked phone is shown on entry, and a successful code request starts a 60-second
 * resend countdown. Replies come back through BindAliAccountView: code 1 is success, -5 opens
 * DialogUtils' token dialog, and anything else shows the server message. After a successful bind,
 * the typed name and account go back to the caller.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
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
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_presenter.BindAliAccountPresenter;
import com.evrodex.genius.street.agent.xyp_pview.BindAliAccountView;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;

import javax.inject.Inject;

/**
 * 绑定支付宝账户：实名姓名 + 支付宝账号 + 发到登录手机号的短信验证码。
 * 成功后返回 RESULT_OK，带 ali_name、ali_account
 */
public class BindAliAccountActivity extends BaseActivity implements BindAliAccountView {

    /**
     * 短信验证码类型：1 登录，2 注册，3 忘记密码，4 修改手机号，5 绑定支付宝
     */
    private static final String SMS_TYPE_BIND_ALI = "5";

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.edt_name)
    EditText edt_name;
    @BindView(R.id.edt_account)
    EditText edt_account;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.edt_code)
    EditText edt_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;

    /**
     * Handles both the code request and the bind request for this screen.
     */
    @Inject
    BindAliAccountPresenter takeCahePresenter;

    /**
     * The code goes to the phone the company logged in with.
     */
    private String phone;
    /**
     * Null until the first successful code request; cancelled in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_ali_account);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        takeCahePresenter.attachView(this);
        tv_page_name.setText("绑定支付宝账户");

        // Empty when no phone was stored at login, which the code button checks before sending a
        // request.
        phone = SPUtils.getString(this, "phone", "");
        // Only the masked form is displayed; the full number stays in phone for the request.
        tv_phone.setText("验证码将发送至 " + StringUtils.replaceStr(phone, 3, 7, "****"));
    }

    @OnClick({R.id.tv_get_code, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // No stored phone means there is no login to send a code to.
                if (TextUtils.isEmpty(phone)) {
                    showMessage("请先登录");
                    return;
                }
                takeCahePresenter.getSmsCode(phone, SMS_TYPE_BIND_ALI);
                break;
            case R.id.tv_submit:
                // Hidden first, so the keyboard closes whether or not the checks pass.
                hideKeyboard(view);
                String name = edt_name.getText().toString().trim();
                String account = edt_account.getText().toString().trim();
                String code = edt_code.getText().toString().trim();
                // Checked in the order name, account, code; only the first missing one is
                // reported.
                if (TextUtils.isEmpty(name)) {
                    showMessage("请输入支付宝实名姓名");
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    showMessage("请输入支付宝账号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showMessage("请输入验证码");
                    return;
                }
                // Shown only after every check passes, so an incomplete form never starts a
                // request.
                showProgressDialog();
                takeCahePresenter.bindAliAccount(name, account, code);
                break;
        }
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        if (smsCodeResult.getCode() == 1) {
            settimer();
            showMessage("获取验证码成功");
        } else if (smsCodeResult.getCode() == -5) {
            // An expired login gets the token dialog instead of a toast.
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(smsCodeResult.getMsg());
        }
    }

    @Override
    public void bindResult(BaseResult result) {
        if (result.getCode() == 1) {
            showMessage("绑定成功");
            Intent intent = new Intent();
            // Read again from the inputs at reply time, trimmed as on submit, so the caller gets
            // exactly what was sent.
            intent.putExtra("ali_name", edt_name.getText().toString().trim());
            intent.putExtra("ali_account", edt_account.getText().toString().trim());
            // The caller gets RESULT_OK with ali_name and ali_account; on failure the screen stays
            // open and no result is set.
            setResult(RESULT_OK, intent);
            finish();
        } else if (result.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(result.getMsg());
        }
    }

    // 倒计时
    private void settimer() {
        // Sixty seconds in one-second ticks; the label shows whole seconds left, truncated, so 12
        // 900 ms shows as 12.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Disabled on each tick, so no second request or second timer can start during the
                // countdown.
                tv_get_code.setEnabled(false);
                tv_get_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_get_code.setTextColor(getResources().getColor(R.color.color_999999));
            }

            @Override
            public void onFinish() {
                tv_get_code.setEnabled(true);
                tv_get_code.setText("获取验证码");
                tv_get_code.setTextColor(getResources().getColor(R.color.main_color));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so no tick touches the views after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Pairs with attachView in onCreate.
        takeCahePresenter.detachView();
    }
}
