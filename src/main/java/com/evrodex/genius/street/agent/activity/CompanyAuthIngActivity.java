/*
 * Shows the page telling a company that its verification is under review, with a single button
 * that closes it.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;

/**
 * 企业认证中（认证信息已提交，等待审核）
 */
public class CompanyAuthIngActivity extends BaseActivity {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_company_auth_ing);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("企业认证");
    }

    @OnClick({R.id.tv_ok})
    public void onClick(View view) {
        // Only tv_ok is routed here. Any other id falls through the switch and does nothing.
        switch (view.getId()) {
            case R.id.tv_ok:
                // Finishing returns to whichever screen opened this one. No result is set.
                finish();
                break;
        }
    }
}
