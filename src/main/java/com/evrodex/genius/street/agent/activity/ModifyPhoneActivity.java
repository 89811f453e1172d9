/*
 * Changes the account's phone number in two steps. First, a code click validates the new number
 * and asks the presenter for an SMS code of the modify-phone type; on success, getSmsCode starts a
 * sixty-second countdown that locks the button. Second, a submit click checks the number and code,
 * remembers the number, and asks the presenter to make the change. On success,
 * getModifyPhoneResult saves the remembered number to the "phone" preference, posts a
 * "modify_phone" event and closes the screen. onDestroy cancels the countdown and detaches the
 * presenter.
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
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_presenter.ModifyPhonePresenter;
import com.evrodex.genius.street.agent.xyp_pview.ModifyPhoneView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改手机号：新手机号 + 短信验证码
 */
public class ModifyPhoneActivity extends BaseActivity implements ModifyPhoneView {

    /**
     * 短信验证码类型：1 登录，2 注册，3 忘记密码，4 修改手机号
     */
    private static final String SMS_TYPE_MODIFY_PHONE = "4";

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_modify_phone_old)
    TextView tv_modify_phone_old;
    @BindView(R.id.et_modify_phone_number)
    EditText et_modify_phone_number;
    @BindView(R.id.et_modify_phone_v_code)
    EditText et_modify_phone_v_code;
    @BindView(R.id.tv_modify_phone_validation_code)
    TextView tv_modify_phone_validation_code;
    @Inject
    ModifyPhonePresenter modifyPhonePresenter;
    /**
     * Number sent with the last submit. It is saved here so the success callback stores exactly
     * what was sent, even if the input has been edited since.
     */
    private String phone;
    /**
     * Null until a code request succeeds, and cleared again in onDestroy.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_phone);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        modifyPhonePresenter.attachView(this);
        tv_page_name.setText("修改手机号");
        // Reads the saved number with an empty default, so with nothing stored an empty string is
        // what gets passed to replaceStr for masking.
        tv_modify_phone_old.setText("当前手机号：" + StringUtils.replaceStr(SPUtils.getString(this, "phone", ""), 3, 7, "****"));
    }

    @OnClick({R.id.tv_modify_phone_validation_code, R.id.tv_submit})
    public void onClick(View view) {
        // Read before branching, because both buttons need the new number.
        String phone_str = et_modify_phone_number.getText().toString().trim();
        if (view.getId() == R.id.tv_modify_phone_validation_code) {
            // The code button validates too, so no code request is sent for a malformed number.
            if (!StringUtils.isPhone(this, phone_str)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            // The countdown does not start here; it starts only when getSmsCode reports code 1.
            modifyPhonePresenter.getSmsCode(phone_str, SMS_TYPE_MODIFY_PHONE);
        } else if (view.getId() == R.id.tv_submit) {
            hideKeyboard(view);
            if (!StringUtils.isPhone(this, phone_str)) {
                ToastUtil.getInstance(this, "请输入正确的手机号").show();
                return;
            }
            String code = et_modify_phone_v_code.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.getInstance(this, "请输入验证码").show();
                return;
            }
            // Assigned only after both checks pass, so phone always holds a number that passed
            // isPhone.
            phone = phone_str;
            modifyPhonePresenter.modifyPhone(phone_str, code);
        }
    }

    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // Only code 1 locks the resend button, so a failed request can be retried at once.
        if (smsCodeResult.getCode() == 1) {
            settimer();
            ToastUtil.getInstance(this, "获取验证码成功").show();
        } else {
            ToastUtil.getInstance(this, smsCodeResult.getMsg()).show();
        }
    }

    @Override
    public void getModifyPhoneResult(BaseResult baseResult) {
        if (baseResult.getCode() == 1) {
            // 设置页收到后刷新显示的手机号
            SPUtils.putString(this, "phone", phone);
            // Posted after the preference is written, so a subscriber that rereads "phone" sees
            // the new number.
            EventBus.getDefault().post(new EventMessage("modify_phone"));
            ToastUtil.getInstance(this, "手机号修改成功").show();
            finish();
        } else {
            ToastUtil.getInstance(this, baseResult.getMsg()).show();
        }
    }

    // 倒计时
    private void settimer() {
        // Counts down 60000 ms in 1000 ms ticks. Each tick shows whole seconds by integer
        // division, e.g. 45300 ms left shows "45秒后可重发".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A disabled view takes no clicks, so no second code can be requested while the
                // countdown runs.
                tv_modify_phone_validation_code.setEnabled(false);
                tv_modify_phone_validation_code.setText(millisUntilFinished / 1000 + "秒后可重发");
                tv_modify_phone_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                // Restores the button's enabled state, label and color so a new code can be
                // requested.
                tv_modify_phone_validation_code.setEnabled(true);
                tv_modify_phone_validation_code.setText("获取验证码");
                tv_modify_phone_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the views of a destroyed activity; timer is still
        // null if no code request ever succeeded.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        modifyPhonePresenter.detachView();
    }
}
