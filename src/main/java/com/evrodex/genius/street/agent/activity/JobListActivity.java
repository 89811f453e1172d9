/*
 * Lets the user pick one of their job postings and sends it as a custom one-to-one IM message to
 * the chat partner named in the intent. The injected presenter is attached in onCreate and then
 * asked for the job list; its answer arrives in getJobMangerResult, which fills the adapter.
 * Tapping a row stores that row's bean in selBean. Confirm turns the bean and some stored profile
 * values into JSON, sends it through V2TIMManager, and opens the chat once the send succeeds.
 */
package com.evrodex.genius.street.agent.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.xyp_adapter.JobListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_presenter.JobListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JobListView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomDefineMessage;

import javax.inject.Inject;

public class JobListActivity extends BaseActivity implements JobListView {
    /**
     * Set by the activity component's inject call in onCreate. That call has to run before
     * attachView and getJobList.
     */
    @Inject
    JobListPresenter  homeListPresenter;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    private JobListAdapter jobMangerAdapter;
    private String                           chat_id;
    /**
     * The last row tapped. It stays null until a row is picked, and confirm will not send while it
     * is null.
     */
    public JobReleaseListResult.DataBean.ListBean selBean;
    private String                           name;


    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_job_list);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        homeListPresenter.attachView(this);
        // layout_base_top and ll_root_base_view are inherited. The top bar is hidden, and the root
        // gets a colour whose alpha byte is 00, which makes it fully transparent.
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // getStringExtra gives null when an extra is absent. chat_id is the message receiver and
        // name is passed on to the chat screen.
        chat_id = getIntent().getStringExtra("chat_id");
        name = getIntent().getStringExtra("name");
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImmersionBar.with(this).statusBarColor(R.color.transparent).fitsSystemWindows(false).statusBarDarkFont(false, 1f).init();
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(selBean!=null){
                   Gson gson = new Gson();
                   CustomDefineMessage customDefineMessage1 = new CustomDefineMessage();
                   customDefineMessage1.setJobName(selBean.getTitle());
                   // The job info joins three values with " | " (spaces included), e.g. "A | B |
                   // C". The company info below joins with a bare "|", so empty stored values give
                   // "||".
                   customDefineMessage1.setJobInfo(selBean.getCity_name()+" | "+selBean.getArea_name()+" | "+selBean.getEducation_name());
                   customDefineMessage1.setSalary(selBean.getSalary());
                   customDefineMessage1.setJob_id(""+selBean.getId());
                   customDefineMessage1.setTime(selBean.getUpdate_time());
                   customDefineMessage1.setComanyName(SPUtils.getString(JobListActivity.this,"userName",""));
                   customDefineMessage1.setExtension(1);
                   customDefineMessage1.setIsSelf(1);
                   customDefineMessage1.setImage(SPUtils.getString(JobListActivity.this,"userAvatar",""));
                   customDefineMessage1.setCompanyInfo(SPUtils.getString(JobListActivity.this,"nature","")+"|"+
                           SPUtils.getString(JobListActivity.this,"scale","")+"|"+SPUtils.getString(JobListActivity.this,"company_category",""));
                   // The message kind is fixed as a business id string inside the JSON. The
                   // extension and isSelf flags above are always 1.
                   customDefineMessage1.setBusinessID("job_info_yaoqing");
                   String s = gson.toJson(customDefineMessage1);
                   // The JSON is sent as bytes in the platform default charset. On success the
                   // chat with chat_id opens. On error the SDK's description is shown in a toast.
                   // In both cases this activity stays open.
                   V2TIMManager.getInstance().sendC2CCustomMessage(s.getBytes(), chat_id, new V2TIMValueCallback<V2TIMMessage>(){
                       @Override
                       public void onSuccess(V2TIMMessage v2TIMMessage) {
                           MyImUtil.toChat(false,chat_id,name);
                       }

                       @Override
                       public void onError(int i, String s) {
                           ToastUtil.getInstance(JobListActivity.this,s).show();
                       }
                   });
               }else {
                   showMessage("请选择岗位");
               }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcv.setLayoutManager(layoutManager);
        // The adapter starts empty and is filled later in getJobMangerResult.
        jobMangerAdapter = new JobListAdapter(this);
        rcv.setAdapter(jobMangerAdapter);
        jobMangerAdapter.setOnItemChildClickListener(new JobListAdapter.OnItemChildClickListener() {
            @Override
            public void onSel(JobReleaseListResult.DataBean.ListBean listBean) {
                    selBean = listBean;
            }
        });
        // The list is requested last, once the adapter and the row listener are in place for the
        // result to use.
        homeListPresenter.getJobList();
    }

    @Override
    public void finish() {
        super.finish();
        // The custom transition applies to every path through finish, including the close button.
        overridePendingTransition(R.anim.anim_enter_from_top ,R.anim.anim_exit_from_bottom);
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult data) {
        // A code of 1 is handled as success and the returned list goes to the adapter. Any other
        // code shows the response's msg text.
        if(data.getCode()==1){
            jobMangerAdapter.updateListView(data.getData().getList(), false);
        }else {
            showMessage(data.getMsg());
        }
    }
}
