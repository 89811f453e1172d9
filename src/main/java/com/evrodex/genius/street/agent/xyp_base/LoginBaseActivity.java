/*
 * Gives login screens two shared behaviours: a terms line whose two bracketed titles open the
 * agreement and privacy pages in WebViewActivity, and a success step that saves the values held in
 * loginResult through SPUtils and moves on to MainActivity. Subclasses fill loginResult from their
 * own login request before they call loginOk.
 */
package com.evrodex.genius.street.agent.xyp_base;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.WebViewActivity;
import com.evrodex.genius.street.agent.activity.X5WebViewActivity;
import com.evrodex.genius.street.agent.xyp_model.LoginResult;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

public class LoginBaseActivity extends BaseActivity {

    /**
     * Login response that a subclass must assign before loginOk runs, because that method reads
     * its data with no null check.
     */
    protected LoginResult loginResult;


    /**
     * 用户协议
     */
    protected void userAgreement(TextView tvAgreement) {
        // The spans below index into this exact text, which is 23 characters long. The first
        // bracketed title covers indices 7 to 15 and the second covers 17 to 22, so any change to
        // the wording means changing both ranges.
        SpannableString spannableString = new SpannableString("登录即表示同意《校园聘用户协议》和《隐私政策》");
        int lenghth1 = 7;

        spannableString.setSpan(new ClickableSpan() {
            @Override
            //监听文字点击的具体监听
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", X5WebViewActivity.userAgreenment);
                bundle.putString("name", "用户协议");
                UIUtils.intentActivity(WebViewActivity.class, bundle, LoginBaseActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Colours the link with main_color and drops the default underline and shadow, so
                // it reads as tinted text.
                ds.setColor(ContextCompat.getColor(LoginBaseActivity.this, R.color.main_color));
                ds.setUnderlineText(false);//去除下划线
                ds.clearShadowLayer();

            }
        }, lenghth1, 16, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        int lenghth2 = 17;
        spannableString.setSpan(new ClickableSpan() {
            @Override
            //监听文字点击的具体监听
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", X5WebViewActivity.conceal);
                bundle.putString("name", "隐私条款");
                UIUtils.intentActivity(WebViewActivity.class, bundle, LoginBaseActivity.this);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(LoginBaseActivity.this, R.color.main_color));
                ds.setUnderlineText(false);//去除下划线
                ds.clearShadowLayer();

            }
        }, lenghth2, 23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the background flash that a clickable span shows while it
        // is pressed.
        tvAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //不设置这个setMovementMethod的话，span显然是不起作用的，也就是你的点击不了
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        //将这些内容写到textview上
        tvAgreement.setText(spannableString);
    }


    /**
     * 登录成功后的回调
     */
    public void loginOk() {

        // The toast shows first, then each value is read from loginResult.getData() and written
        // under its own key; the accid value is stored under both accid and mi_token.
        ToastUtil.getInstance(LoginBaseActivity.this, "登录成功!").show();
        //记录token
        SPUtils.putString(LoginBaseActivity.this, "token", loginResult.getData().getToken());
        SPUtils.putString(LoginBaseActivity.this, "accid", loginResult.getData().getAccid());
        SPUtils.putString(LoginBaseActivity.this, "mi_token", loginResult.getData().getAccid());
        SPUtils.putString(LoginBaseActivity.this, "phone", loginResult.getData().getAccount());

        RDZLog.i("获取到token");

        //跳转主页面
        Bundle bundle = new Bundle();
        // isLoginForm tells MainActivity that it was reached from a login. finish then removes
        // this screen so that pressing back does not return to it.
        bundle.putBoolean("isLoginForm", true);
        UIUtils.intentActivity(MainActivity.class, bundle, this);
        finish();

    }

}
