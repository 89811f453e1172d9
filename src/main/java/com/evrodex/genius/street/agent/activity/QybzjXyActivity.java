/*
 * Agreement screen for the deposit service: onCreate sets the layout, runs component injection,
 * titles the page and fills three clauses with the earnest_amount and earnest_deduct values.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;

/**
 * 校园聘平台保证金服务协议
 */
public class QybzjXyActivity extends BaseActivity {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qybzjxy);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("校园聘平台保证金服务协议");
        // Unlike the deposit page, this screen never loads user info, so the clauses show whatever
        // the two amounts hold when onCreate runs.
        setEarnestAmount();
    }


    @Override
    protected void onResume() {
        // Nothing is refreshed on resume; the texts keep their onCreate values.
        super.onResume();
    }

    private void setEarnestAmount() {
        // There is no white-list variant here, so every account sees earnest_amount as the
        // required deposit.
        tv_title1.setText("1.1 已认证通过的企业用户需缴纳" + earnest_amount + "元保证金方可开通校园聘平台（以下简称平台）招聘权限，缴纳后赠送100人才币（仅限简历下载使用）。");
        tv_title2.setText("1.2 每成功入职1人，平台即从保证金中扣除" + earnest_deduct + "元作为服务费，系统根据求职者提供入职凭证判定成功入职即扣与入职时长无关。");
        tv_title3.setText("1.3当保证金剩余额度低于" + earnest_amount + "元时，系统自动暂停新岗位发布及新简历下载/聊天功能，补缴后自动恢复（此前已收到和已下载的简历不受影响）。");
    }
}
