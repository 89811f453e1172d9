/*
 * Starts Alipay company verification. A tap on rl_ali_auth shows a progress dialog and asks
 * AuthUrlPresenter for a link. The result either opens WebViewActivity on that link or shows the
 * server's message. However the request ends, the progress dialog is hidden: by getAuthUrlResult
 * when a result arrives, or by setPageState on an error. The reload button repeats the same
 * request.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelUrlResult;
import com.evrodex.genius.street.agent.xyp_presenter.AuthUrlPresenter;
import com.evrodex.genius.street.agent.xyp_pview.AuthUrlView;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import javax.inject.Inject;

/**
 * 选择认证方式：向服务端取认证链接（company/company/cert），在网页里打开
 */
public class SelAuthActivity extends BaseActivity implements AuthUrlView {

    /**
     * 认证类型：1 支付宝企业认证
     */
    private static final int CATEGORY_ALI = 1;
    /**
     * 请求来源：1 App
     */
    private static final int SOURCE_APP = 1;

    @Inject
    AuthUrlPresenter authUrlPresenter;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_sel_auth);
        // Injection must come before attachView, which would otherwise run on a null presenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        authUrlPresenter.attachView(this);
        tv_page_name.setText("选择认证方式");
        // Retrying repeats toAuth, the only request this screen makes.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                toAuth();
            }
        });
    }

    @OnClick({R.id.rl_ali_auth})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_ali_auth:
                toAuth();
                break;
        }
    }

    private void toAuth() {
        showProgressDialog();
        authUrlPresenter.getAuthUrlResult(CATEGORY_ALI, SOURCE_APP);
    }

    @Override
    public void setPageState(PageState pageState) {
        // 请求失败时只收到 ERROR，没有结果对象
        hideProgressDialog();
        super.setPageState(pageState);
    }

    @Override
    public void getAuthUrlResult(SelUrlResult selUrlResult) {
        hideProgressDialog();
        // Only code 1 with a non-empty link opens the web page; for example, code 1 with an empty
        // link falls through to showing msg.
        if (selUrlResult.getCode() == 1 && selUrlResult.getData() != null
                && !TextUtils.isEmpty(selUrlResult.getData().getLink())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", selUrlResult.getData().getLink());
            bundle.putString("name", "支付宝认证");
            UIUtils.intentActivity(WebViewActivity.class, bundle, this);
        } else {
            showMessage(selUrlResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        authUrlPresenter.detachView();
    }
}
