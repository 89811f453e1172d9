/*
 * Shows the details of one transaction. onCreate reads the invest_id and status extras, injects
 * and attaches the presenter, then asks it for the details. The presenter reports back through
 * geInvestDetail, which fills in the shared views: status "1" uses the top-up layout, and any
 * other status uses the consumption layout with the resume row. The reload callback repeats the
 * same request, and onDestroy detaches the presenter.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyResult;
import com.evrodex.genius.street.agent.xyp_presenter.InvestDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.InvestDetailView;

import javax.inject.Inject;

public class InvestDetailActivity extends BaseActivity implements InvestDetailView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_tag_time)
    TextView tv_tag_time;

    @BindView(R.id.tv_amount_zs)
    TextView tv_amount_zs;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.tv_order_num)
    TextView tv_order_num;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.ll1)
    LinearLayout ll1;

    @BindView(R.id.ll2)
    LinearLayout ll2;

    @BindView(R.id.ll_resume)
    LinearLayout ll_resume;

    @BindView(R.id.tv_resume_name)
    TextView tv_resume_name;

    @BindView(R.id.view1)
    View view1;

    @BindView(R.id.view2)
    View view2;

    @BindView(R.id.tv_type)
    TextView tv_type;

    @BindView(R.id.view_stub)
    View view_stub;

    /**
     * Defaults to 0 when the intent carries no "invest_id" extra.
     */
    private int invest_id;
    /**
     * The launching intent must supply "status", because geInvestDetail calls equals on it.
     */
    private String status;

    @Inject
    InvestDetailPresenter investDetailPresenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_invest_detail);

        // Must run before attachView below, since injection is what sets investDetailPresenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        tv_page_name.setText("交易详情");
        invest_id = getIntent().getIntExtra("invest_id",0);
        status = getIntent().getStringExtra("status");

        investDetailPresenter.attachView(this);
        // A reload re-sends the request with the id and status read at creation.
        setReloadInterface(new BaseActivity.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                investDetailPresenter.getInvestDetail(invest_id,status);
            }
        });

        investDetailPresenter.getInvestDetail(invest_id,status);
    }

    @Override
    public void geInvestDetail(InvestMoneyResult result) {
        // Only code 1 fills the views; any other code just shows the server message.
        if(result.getCode()==1){
            // The status from the intent, not the returned trade type, picks the layout branch.
            if(status.equals("1")){
                view_stub.setVisibility(View.GONE);
                ll_resume.setVisibility(View.GONE);
                // Trade type 6 is the gift for a first deposit payment, so the ll1 row is hidden
                // and the amount label is changed.
                if(result.getData().getTrade_type()==6){
                    tv_tag_time.setText("缴纳时间");
                    tv_type.setText("首次缴纳保证金赠送");
                    view1.setVisibility(View.GONE);
                    ll1.setVisibility(View.GONE);
                    tv_amount_zs.setText("赠送数量");
                    tv_num.setText(result.getData().getCoin());
                    tv_price.setText(result.getData().getAmount()+"元");
                }else{
                    tv_tag_time.setText("充值时间");
                    tv_type.setText("人才币充值");
                    // Visibility is set back explicitly because an earlier result of type 6 may
                    // have hidden these rows.
                    view1.setVisibility(View.VISIBLE);
                    ll1.setVisibility(View.VISIBLE);
                    tv_num.setText(result.getData().getCoin());
                    tv_price.setText(result.getData().getAmount()+"元");
                }
            }else{
                tv_type.setText(getMsg(result.getData().getTrade_type()));
                view_stub.setVisibility(View.VISIBLE);
                ll_resume.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                tv_num.setText(result.getData().getCoin());
                tv_tag_time.setText("消耗时间");
                tv_resume_name.setText(result.getData().getResume_name());
            }
            // Order number and pay time are filled the same way in both branches.
            tv_order_num.setText(result.getData().getOrder_no());
            tv_time.setText(result.getData().getPay_time());
        }else{
            showMessage(result.getMsg());
        }
    }
    /**
     * Maps a trade type to its label and, for types 1 to 5, also sets tv_tag_time as a side
     * effect. Types with no case, such as 0 or 6, keep the default label. For example, 4 returns
     * "下载简历" and sets the time label to "下载时间".
     */
    private String getMsg(int trade_type){
        String str = "人才币充值";
        switch (trade_type){
            case 1:
                tv_tag_time.setText("充值时间");
                break;
            case 2:
                tv_tag_time.setText("提现时间");
                str = "提现";
                break;
            case 3:
                tv_tag_time.setText("分润时间");
                str = "分润";
                break;
            case 4:
                tv_tag_time.setText("下载时间");
                str = "下载简历";
                break;
            case 5:
                tv_tag_time.setText("刷新时间");
                str = "刷新简历";
                break;
            // Type 7 changes only the label and leaves tv_tag_time as it was.
            case 7:
                str = "查看简历";
                break;
            default:
                break;
        }
        return str;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching means a response that arrives later is not delivered to the destroyed
        // activity.
        investDetailPresenter.detachView();
    }
}
