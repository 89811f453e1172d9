/*
 * Resets a forgotten password by phone. One button requests an SMS code; another checks the form
 * and sends the phone, new password and code to the presenter. The presenter answers through
 * getSmsCode and getModifyPassword. A successful code request starts a 60-second countdown that
 * disables the code button until it ends.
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
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_presenter.ForgetPasswordPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ForgetPasswordView;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;

import javax.inject.Inject;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;
    @BindView(R.id.et_forget_password_v_code)
    EditText et_forget_password_v_code;
    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;
    @BindView(R.id.et_modify_password_sure)
    EditText et_modify_password_sure;
    @BindView(R.id.tv_forget_password_validation_code)
    TextView tv_forget_password_validation_code;
    @Inject
    ForgetPasswordPresenter forgetPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        // Injection must run before attachView, or the presenter would still be null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        forgetPasswordPresenter.attachView(this);
        tv_page_name.setText("忘记密码");
    }

    @OnClick({R.id.ll_return, R.id.tv_submit, R.id.tv_forget_password_validation_code})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_return) {
            finish();
        } else if (view.getId() == R.id.tv_forget_password_validation_code) {
            String phone = et_modify_phone_number.getText().toString().trim();
            // The same phone check guards both the code request and the submit.
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            forgetPasswordPresenter.getSmsCode(phone, "3");
        } else if (view.getId() == R.id.tv_submit) {
            String phone = et_modify_phone_number.getText().toString().trim();
            if (!StringUtils.isPhone(this, phone)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            // Checks run in form order and stop at the first failure, so only one message shows at
            // a time.
            String code = et_forget_password_v_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance(this, "请输入验证码").show();
                return;
            }
            String password = et_modify_password_new.getText().toString().trim();
            // Returns without a toast of its own when the password check fails.
            if (!StringUtils.isPassword(this, password)) {
                return;
            }
            String repassword = et_modify_password_sure.getText().toString().trim();
            // Both entries are trimmed before comparison, so "abc " and "abc" count as equal.
            if (!repassword.equals(password)) {
                ToastUtil.getInstance(this, "确认密码与原密码不一致").show();
                return;
            }
            forgetPasswordPresenter.getForgetPassword(phone, password, code);
        }
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        if (smsCodeResult.getCode() == 1) {
            // 获取验证码后，60秒之内不能再次获取
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, "获取验证码失败" + smsCodeResult.getMsg()).show();
        }
    }

    @Override
    public void getModifyPassword(BaseResult baseResult) {
        // Only shows a toast; the screen stays open after either outcome.
        if (baseResult.getCode() == 1) {
            ToastUtil.getInstance(this, "密码修改成功").show();
        } else {
            ToastUtil.getInstance(this, "密码修改失败" + baseResult.getMsg()).show();
        }
    }

    // 获取验证码后，60秒之内不能再次获取
    private CountDownTimer timer;

    private void settimer() {
        // Ticks every second for 60 seconds. Each tick shows the whole seconds left, so 45300 ms
        // remaining reads "45秒后可重发", and keeps the button disabled and grey until onFinish
        // restores its label and colour.
        timer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tv_forget_password_validation_code.setEnabled(false);
                tv_forget_password_validation_code
                        .setText((millisUntilFinished / 1000) + "秒后可重发");
                tv_forget_password_validation_code.setTextColor(getResources().getColor(R.color.color_6));

            }

            public void onFinish() {
                tv_forget_password_validation_code.setEnabled(true);
                tv_forget_password_validation_code.setText("获取验证码");
                tv_forget_password_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        };
        timer.start();
    }
}
