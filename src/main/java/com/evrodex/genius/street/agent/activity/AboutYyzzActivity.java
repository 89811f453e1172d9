/*
 * Shows the platform operator's business licence picture under a fixed page title, and opens it in
 * the full-screen image viewer when tapped.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;

/**
 * 营业执照（平台运营方资质）
 */
public class AboutYyzzActivity extends BaseActivity {

    //营业执照图片
    public static final String YYZZ_URL = "http://static.app.example/about/yyzz.jpg";

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_yyzz);
        // Injection comes after setContentView; it uses whichever component
        // createActivityComponent built last.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("营业执照");
        // Loads the remote licence picture, with default_image passed as the fallback image.
        GlideDisplay.display(this, iv_yyzz, YYZZ_URL, R.mipmap.default_image);
    }

    /**
     * 点击查看大图
     */
    @OnClick({R.id.iv_yyzz})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_yyzz) {
            // SeeImageActivity takes a list of urls and a start index, so the single picture goes
            // as a one-item list opened at position 0.
            ArrayList<String> urls = new ArrayList<>();
            urls.add(YYZZ_URL);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("image_urls", urls);
            bundle.putInt("position", 0);
            UIUtils.intentActivity(SeeImageActivity.class, bundle, this);
        }
    }
}
