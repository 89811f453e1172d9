/*
 * Registration screen: it checks the phone number, SMS code, password, confirmation and agreement
 * toggle the user enters, then hands them to RegisterPresenter, which answers through the
 * getSmsCode and getRegister callbacks of RegisterView. onCreate injects the presenter and
 * attaches this activity as its view. A successful SMS request starts a 60-second countdown that
 * locks the code button, and onDestroy cancels that countdown.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.SmsCodeResult;
import com.evrodex.genius.street.agent.xyp_presenter.RegisterPresenter;
import com.evrodex.genius.street.agent.xyp_pview.RegisterView;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterView {
    @Inject RegisterPresenter   registerPresenter;
    @BindView(R.id.tv_page_name) TextView tv_page_name;
    @BindView(R.id.tv_register_validation_code) TextView tv_register_validation_code;
    @BindView(R.id.et_register_phone_number) EditText et_register_phone_number;
    @BindView(R.id.et_register_v_code) EditText et_register_v_code;
    @BindView(R.id.et_register_password) EditText et_register_password;
    @BindView(R.id.et_register_password_sure) EditText et_register_password_sure;
    @BindView(R.id.et_register_invite_code) EditText et_register_invite_code;
    @BindView(R.id.tv_register_user_agreement) TextView tv_register_user_agreement;
    /**
     * img_sel's visibility doubles as the agreement checkbox state: submit refuses while it is
     * GONE.
     */
    @BindView(R.id.img_sel) ImageView img_sel;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Injection must come before attachView on the next line, or registerPresenter is still
        // null there.
        BaseApplication.getInstance().getActivityComponent().inject(RegisterActivity.this);
        registerPresenter.attachView(RegisterActivity.this);
        tv_page_name.setText("注册");
        
    }

    /**
     * One handler serves all six bound views, and each branch picks its action by view id.
     */
    @OnClick({R.id.ll_return,R.id.tv_register_user_agreement,R.id.tv_register_user_yinsi,R.id.tv_submit,R.id.tv_register_validation_code,R.id.rl_sel})
    public void onClick(View view) {
        if(view.getId() == R.id.ll_return){
            finish();
        }else if(view.getId() == R.id.rl_sel){
            if(img_sel.getVisibility() == View.VISIBLE){
                img_sel.setVisibility(View.GONE);
            }else{
                img_sel.setVisibility(View.VISIBLE);
            }
        }else if(view.getId() == R.id.tv_register_validation_code){
            // The number is trimmed and checked with StringUtils.isPhone first, so an invalid
            // number never reaches the presenter.
            String phone_str = et_register_phone_number.getText().toString().trim();
            if(!StringUtils.isPhone(RegisterActivity.this,phone_str)){
                ToastUtil.getInstance(RegisterActivity.this,"请输入正确的手机号").show();
                return;
            }
            //获取验证码
            registerPresenter.getSmsCode(phone_str,"2");
        }else if(view.getId() == R.id.tv_register_user_yinsi){
            Bundle bundle = new Bundle();
            // Both links open X5WebViewActivity and differ only in the URL constant stored under
            // X5WebViewActivity.URL.
            bundle.putString(X5WebViewActivity.URL,X5WebViewActivity.conceal);
            UIUtils.intentActivity(X5WebViewActivity.class,bundle,RegisterActivity.this);
        }else if(view.getId() == R.id.tv_register_user_agreement){
            Bundle bundle = new Bundle();
            bundle.putString(X5WebViewActivity.URL,X5WebViewActivity.userAgreenment);
            UIUtils.intentActivity(X5WebViewActivity.class,bundle,RegisterActivity.this);
        }else if(view.getId() == R.id.tv_submit){
            // Checks run in a fixed order and stop at the first failure: phone, non-empty code,
            // password, matching confirmation, then agreement toggle.
            String phone_str = et_register_phone_number.getText().toString().trim();
            if(!StringUtils.isPhone(RegisterActivity.this,phone_str)){
                ToastUtil.getInstance(RegisterActivity.this,"请输入正确的手机号").show();
                return;
            }
            String v_code = et_register_v_code.getText().toString().trim();
            if(TextUtils.isEmpty(v_code)){
                ToastUtil.getInstance(RegisterActivity.this,"请输入验证码").show();
                return;
            }
            String password = et_register_password.getText().toString().trim();
            // This branch shows no toast of its own when isPassword fails.
            if(!StringUtils.isPassword(RegisterActivity.this,password)){
                return;
            }
            String password_sure = et_register_password_sure.getText().toString().trim();
            // Both fields are trimmed before comparing, so "abc " and "abc" count as equal.
            if(!password_sure.equals(password)){
                ToastUtil.getInstance(RegisterActivity.this,"确认密码与原密码不一致").show();
                return;
            }
            if(img_sel.getVisibility() == View.GONE){
                ToastUtil.getInstance(RegisterActivity.this,"请认真阅读并勾选《用户协议》和《隐私政策》").show();
                return;
            }
            String invite_Code_st = et_register_invite_code.getText().toString().trim();
            // Reached only after every check has passed, and the result arrives in getRegister.
            registerPresenter.getRegister(phone_str,password,password_sure,v_code);
        }
    }

    /**
     * Keeps the running countdown so onDestroy can cancel it. It is null before the first start
     * and after destroy.
     */
    private CountDownTimer timer;
    @Override
    public void getSmsCode(SmsCodeResult smsCodeResult) {
        // A code of 1 counts as success, and any other code shows the message carried in
        // smsCodeResult.
        if(smsCodeResult.getCode() == 1){
            //计时
            settimer();
            ToastUtil.getInstance(RegisterActivity.this,"获取验证码成功").show();
        }else{
            ToastUtil.getInstance(RegisterActivity.this,smsCodeResult.getMsg()).show();
        }
    }

    @Override
    public void getRegister(BaseResult baseResult) {
        // On success a toast is shown and the screen closes. On failure getMsg is appended to the
        // failure text and the form stays open.
        if(baseResult.getCode() == 1){
            ToastUtil.getInstance(RegisterActivity.this,"注册成功").show();
            finish();
        }else{
            ToastUtil.getInstance(RegisterActivity.this,"注册失败"+baseResult.getMsg()).show();
        }
    }

    private void settimer(){
        // Counts 60000 ms in 1000 ms steps, so the label updates about once per second.
        timer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on each tick, not before start, and only onFinish enables
                // it again.
                tv_register_validation_code.setEnabled(false);
                // Integer division drops the remainder, so 45700 ms left shows 45.
                Long miao = millisUntilFinished/1000;
                tv_register_validation_code.setText(miao+"秒后可重发");
                tv_register_validation_code.setTextColor(getResources().getColor(R.color.color_6));
            }

            @Override
            public void onFinish() {
                // Restores the clickable state, label and colour so a new code can be requested.
                tv_register_validation_code.setEnabled(true);
                tv_register_validation_code.setText("获取验证码");
                tv_register_validation_code.setTextColor(getResources().getColor(R.color.color_include_top_bg));
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks from touching the views of a
        // destroyed screen.
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }


}
