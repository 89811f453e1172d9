/*
 * Runs the withdrawal screen. It shows the balance passed in the intent, lets the user type or
 * fill in an amount, checks it locally and sends it through the injected presenter, which answers
 * through takeCaheResult. The presenter is attached right after injection in onCreate and detached
 * in onDestroy, so every call to it falls between those two points.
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
import com.evrodex.genius.street.agent.activity.releaseJob.DrawMoneyOkActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_presenter.LgTakeCahePresenter;
import com.evrodex.genius.street.agent.xyp_pview.LgTakeCaheView;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import javax.inject.Inject;

/**
 * 提现：把邀请奖励余额提现到绑定的支付宝账户；extra "balance" 为可提现余额（元）
 */
public class DrawMoneyActivity extends BaseActivity implements LgTakeCaheView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.edt_amount)
    EditText edt_amount;
    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @Inject
    LgTakeCahePresenter takeCahePresenter;

    /**
     * Holds the text of the balance extra, or "0" when that extra is absent or empty. It is also
     * what tv_all copies into the amount field.
     */
    private String balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_money);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Injection must run before attachView, or takeCahePresenter is still null at this point.
        takeCahePresenter.attachView(this);
        tv_page_name.setText("提现");

        balance = getIntent().getStringExtra("balance");
        if (TextUtils.isEmpty(balance)) {
            balance = "0";
        }
        tv_balance.setText("可提现余额 " + balance + " 元");
    }

    @OnClick({R.id.tv_all, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                edt_amount.setText(balance);
                // Puts the cursor after the copied text, so further typing appends to it.
                edt_amount.setSelection(edt_amount.getText().length());
                break;
            case R.id.tv_submit:
                hideKeyboard(view);
                String amount = edt_amount.getText().toString().trim();
                if (TextUtils.isEmpty(amount)) {
                    showMessage("请输入提现金额");
                    return;
                }
                double value;
                try {
                    // Text that is not a number parses as 0 and so fails the check below. For
                    // example, "abc", "0.00" and "-5" are all rejected, while "12.5" passes.
                    value = Double.parseDouble(amount);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                if (value <= 0) {
                    showMessage("请输入正确的提现金额");
                    return;
                }
                // Limits (least amount, balance, a bound account) are the server's to check.
                showProgressDialog();
                // The trimmed text is sent as typed, not the parsed double, so "12.50" goes out as
                // "12.50".
                takeCahePresenter.takCahe(amount);
                break;
        }
    }

    @Override
    public void takeCaheResult(BaseResult baseResult) {
        // Code 1 means success: the confirmation screen opens and this one closes, so Back does
        // not return to the form. Code -5 opens DialogUtils.showTokenAccess, and any other code
        // shows the server's message.
        if (baseResult.getCode() == 1) {
            UIUtils.intentActivity(DrawMoneyOkActivity.class, null, this);
            finish();
        } else if (baseResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        takeCahePresenter.detachView();
    }
}
