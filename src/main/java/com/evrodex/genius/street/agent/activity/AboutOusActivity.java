/*
 * Shows an about page: it sets the title bar text and a version line, then handles taps on four
 * views through a single onClick. Two rows open WebViewActivity with a Bundle holding a "url" from
 * X5WebViewActivity's static fields and a "name" label. A third row opens the phone dialer, and
 * tvYYzz opens AboutYyzzActivity. The two TextViews are used right after setContentView, so they
 * must already be bound by that point.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_utils.StringUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

/**
 * 关于我们
 */
public class AboutOusActivity extends BaseActivity {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_jsz_version)
    TextView tv_jsz_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ous);
        BaseApplication.getInstance().getActivityComponent()
                .inject(this);
        tv_page_name.setText("关于我们");
        // The version line is the fixed prefix "当前版本号：" followed by whatever
        // StringUtils.getVersion returns; if it returns null, string concatenation shows the word
        // "null".
        tv_jsz_version.setText("当前版本号：" + StringUtils.getVersion());
    }

    /**
     * One handler serves all four ids, and each branch compares view.getId() in turn. A view whose
     * id matches none of them does nothing.
     */
    @OnClick({R.id.rl_mine_collection, R.id.rl_yinsi, R.id.rl_kefu, R.id.tvYYzz})
    public void onClick(View view) {
        if (view.getId() == R.id.rl_mine_collection) {
            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.userAgreenment);
            bundle.putString("name", "用户协议");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);
        } else if (view.getId() == R.id.rl_yinsi) {
            Bundle bundle = new Bundle();
            bundle.putString("url", X5WebViewActivity.conceal);
            bundle.putString("name", "隐私条款");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);
        } else if (view.getId() == R.id.rl_kefu) {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still has
            // to place the call, so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + "13000000000");
            intent.setData(data);
            startActivity(intent);
        } else if (view.getId() == R.id.tvYYzz) {
            // A null bundle starts AboutYyzzActivity with no extras.
            UIUtils.intentActivity(AboutYyzzActivity.class, null, this);
        }
    }
}
