/*
 * Shows a confirmation after information is submitted. It hides the base top bar and offers three
 * actions chosen by view id in onClick: reopen AuthCompanyActivity, start ReleaseJobStep1Activity,
 * or finish this screen.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

/**
 * 信息提交成功
 */
public class AuthOkActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth_ok);
        BaseApplication.getInstance().getActivityComponent()
                .inject(this);
        // The title is set to a single space. layout_base_top is inherited from BaseActivity, and
        // hiding it keeps the bar off this screen.
        tv_page_name.setText(" ");
        layout_base_top.setVisibility(View.GONE);
    }


    @OnClick({R.id.llHome, R.id.tvInfo, R.id.tvRelease})
    public void onClick(View view) {
        // Switching on R.id values needs them to be compile-time constants. That holds in an app
        // module but not in a library module, where the switch would have to become if/else
        // comparisons.
        switch (view.getId()) {
            case R.id.tvInfo:
                // Both launch calls pass no extras.
                UIUtils.intentActivity(AuthCompanyActivity.class, null, this);
                break;
            case R.id.tvRelease:
                UIUtils.intentActivity(ReleaseJobStep1Activity.class, null, this);
                break;
            case R.id.llHome:
                finish();
                break;
        }
    }
}
