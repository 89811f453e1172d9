/*
 * Lets the user change their password. onCreate injects the presenter and attaches this screen as
 * its view. A submit click then checks the old, new and confirm inputs in that order, and only
 * when all pass hands the old and new passwords to the presenter. The outcome arrives through
 * getModifyPasswordResult: code 1 closes the screen, and any other code shows a failure toast with
 * the server message. onDestroy detaches the presenter.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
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
import com.evrodex.genius.street.agent.xyp_presenter.ModifyPasswordPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ModifyPasswordView;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;

import javax.inject.Inject;

/**
 * 修改密码：原密码 + 新密码（两次）
 */
public class ModifyPasswordActivity extends BaseActivity implements ModifyPasswordView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.et_modify_password_old)
    EditText et_modify_password_old;
    @BindView(R.id.et_modify_password_new)
    EditText et_modify_password_new;
    @BindView(R.id.et_modify_password_sure)
    EditText et_modify_password_sure;
    @Inject
    ModifyPasswordPresenter modifyPasswordPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        // Injection has to come before attachView, because modifyPasswordPresenter is null until
        // the component fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        modifyPasswordPresenter.attachView(this);
        tv_page_name.setText("修改密码");
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            hideKeyboard(view);
            // Inputs are trimmed, so a value of only spaces counts as empty and edge spaces never
            // reach the presenter.
            String oldPassword = et_modify_password_old.getText().toString().trim();
            if (TextUtils.isEmpty(oldPassword)) {
                ToastUtil.getInstance(this, "请输入原密码").show();
                return;
            }
            String password = et_modify_password_new.getText().toString().trim();
            // isPassword shows its own toast
            if (!StringUtils.isPassword(this, password)) {
                return;
            }
            String repassword = et_modify_password_sure.getText().toString().trim();
            // The check is exact and case-sensitive after trimming: "abc123 " matches "abc123",
            // but "Abc123" does not.
            if (!repassword.equals(password)) {
                ToastUtil.getInstance(this, "确认密码与原密码不一致").show();
                return;
            }
            // Reached only when all three checks pass; the screen learns the result solely through
            // getModifyPasswordResult.
            modifyPasswordPresenter.modifyPassword(oldPassword, password);
        }
    }

    @Override
    public void getModifyPasswordResult(BaseResult baseResult) {
        // 1 is the only success code checked. Any other value, for example 0, keeps the screen
        // open so the user can correct the input and resubmit.
        if (baseResult.getCode() == 1) {
            ToastUtil.getInstance(this, "密码修改成功").show();
            finish();
        } else {
            ToastUtil.getInstance(this, "密码修改失败" + baseResult.getMsg()).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching releases the presenter's hold on this activity once the screen is gone.
        modifyPasswordPresenter.detachView();
    }
}
