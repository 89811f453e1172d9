/*
 * Shows one candidate's resume to an employer and drives the actions the employer can take on it:
 * download, export, chat, invite, reject and record an interview result. onResume asks
 * ResumeDetailPresenter for the resume, and getResumeDetailResult renders it. The layout depends
 * on the download flag, the process code, whether the screen was opened from a message, and the
 * client type. Click handlers check local auth, deposit and whitelist values before calling the
 * presenter. The presenter's callbacks adjust buttons and usually reload through getDatas. The
 * handlers and callbacks share resumeBean, rid/root_id, clickType and the cached jobList.
 */
package com.evrodex.genius.street.agent.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.CompanyAuthDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypDownLoadResumeTipDialog;
import com.evrodex.genius.street.agent.dialog.XypMoneyTipsDialog;
import com.evrodex.genius.street.agent.dialog.XypPermissionDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.widget.CircleImageView;
import com.evrodex.genius.street.agent.xyp_adapter.WorkExperienceAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_pop.SelJobPopWindow;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeDetailView;
import com.evrodex.genius.street.agent.xyp_utils.DateUtils;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.OpenFileUtil;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:简历详情界面
 */
public class ResumeDetailActivity extends BaseActivity implements ResumeDetailView {

    /**
     * Request code passed to ActivityCompat.requestPermissions from the print handler and matched
     * again in onRequestPermissionsResult; the two must stay equal or the grant is ignored.
     */
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    /**
     * Only storage write access is asked for; the resume export through expordTel starts only
     * after it is granted.
     */
    private static final String[] BASIC_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Shown when the resume has real work entries; tv_work_experience is the placeholder shown
     * instead when it has none.
     */
    @BindView(R.id.rv_work_experience)
    RecyclerView rv_work_experience;//工作经历
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Print/export icon; it is hidden for resumes not yet downloaded and shown once downloaded or
     * when opened from a message.
     */
    @BindView(R.id.iv_print)
    ImageView iv_print;
    /**
     * Container of the print icon, forced visible in onCreate so that iv_print's own visibility
     * alone decides whether export is offered.
     */
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.civ_cv_header)
    CircleImageView civ_cv_header;//用户头像
    @BindView(R.id.tv_cv_name)
    TextView tv_cv_name;//用户昵称
    @BindView(R.id.tv_cv_base_info)
    TextView tv_cv_base_info;//基本信息
    @BindView(R.id.tv_my_cv_modify_self_assessment)
    TextView tv_my_cv_modify_self_assessment;//自我评价
    @BindView(R.id.tv_my_cv_modify_school_experience)
    TextView tv_my_cv_modify_school_experience;//在校经历
    @BindView(R.id.tv_cv_phone)
    TextView tv_cv_phone;//手机号码
    @BindView(R.id.tv_cv_email)
    TextView tv_cv_email;//邮箱

    @BindView(R.id.ll_email)
    LinearLayout ll_email;//邮箱
    @BindView(R.id.tv_cv_location)
    TextView tv_cv_location;//期望城市
    @BindView(R.id.tv_cv_job)
    TextView tv_cv_job;//期望职位
    @BindView(R.id.tv_cv_wage)
    TextView tv_cv_wage;//期望薪资
    @BindView(R.id.tv_cv_job_type)
    TextView tv_cv_job_type;//求职类型
    @BindView(R.id.tv_cv_industry)
    TextView tv_cv_industry;//期望行业
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;//学校名称
    @BindView(R.id.tv_school_time)
    TextView tv_school_time;//学校时间
    @BindView(R.id.tv_school_time2)
    TextView tv_school_time2;//学校时间
    @BindView(R.id.tv_shool_desc)
    TextView tv_shool_desc;//专业描述
    @BindView(R.id.tv_shool_desc2)
    TextView tv_shool_desc2;//专业描述
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;//学历
    /**
     * Hidden once the resume is downloaded or the screen was opened from a message.
     */
    @BindView(R.id.ll_download)
    LinearLayout ll_download;//下载简历按钮区域
    /**
     * Its visibility also serves the llPhoneTop handler as the "not downloaded" flag, so changing
     * how it is hidden changes whether tapping the phone row dials.
     */
    @BindView(R.id.tv_load)
    TextView tv_load;//下载简历按钮
    @BindView(R.id.tv_icon)
    TextView tv_icon;//下载所需人才币
    /**
     * Alternates with ll_nomal: process codes 3, 5 and 6 show this row and hide ll_nomal.
     */
    @BindView(R.id.ll_mianshi)
    LinearLayout ll_mianshi;//面试布局
    /**
     * Default action row holding the reject/invite state; it is made visible for downloaded
     * resumes and hidden for interview states.
     */
    @BindView(R.id.ll_nomal)
    LinearLayout ll_nomal;
    @BindView(R.id.tv_nolike)
    TextView tv_nolike; //简历不合适
    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;//邀请面试
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.ll_intention)
    LinearLayout ll_intention;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_intention_job)
    TextView tv_intention_job;

    /**
     * Banner showing the coin cost; visible only while the resume is undownloaded and the client
     * type is not 5.
     */
    @BindView(R.id.rlSizeTips)
    RelativeLayout rlSizeTips;//下载提示（多少人才币）

    /**
     * Made visible only in the isMessage branch of getResumeDetailResult, and hidden again there
     * for process codes 3, 5 and 6.
     */
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;//消息部分的按钮
    @BindView(R.id.tv_tag_msg1)
    TextView tv_tag_msg1;
    @BindView(R.id.tv_tag_msg2)
    TextView tv_tag_msg2;


    /**
     * Tapping it confirms and sends action 5; after success it is disabled and relabelled.
     */
    @BindView(R.id.tv_gono)
    TextView tv_gono;//面试通过
    /**
     * Tapping it confirms and sends action 6; after success it is disabled, greyed and relabelled.
     */
    @BindView(R.id.tv_pass)
    TextView tv_pass;//面试未通过

    /**
     * Shown only for process code 3 (interview), with the interview time and the candidate's
     * answer.
     */
    @BindView(R.id.ll_invite_status)
    LinearLayout ll_invite_status;
    @BindView(R.id.tv_invite_time)
    TextView tv_invite_time;//邀请时间
    @BindView(R.id.tv_invite_status)
    TextView tv_invite_status;//邀请信息

    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;

    /**
     * Visible in the normal layout; client type 5 hides it and shows llTot, llPhone and the second
     * phone field instead.
     */
    @BindView(R.id.llMsg)
    LinearLayout llMsg;

    @BindView(R.id.tv_shcool_status)
    TextView tv_shcool_status;
    @BindView(R.id.iv_report)
    ImageView iv_report;

    @BindView(R.id.llStatus2)
    LinearLayout llStatus2;
    @BindView(R.id.llStatus1)
    LinearLayout llStatus1;

    @BindView(R.id.llTot)
    LinearLayout llTot;
    @BindView(R.id.llUserMsg)
    LinearLayout llUserMsg;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    @BindView(R.id.tv_cv_phone2)
    TextView tv_cv_phone2;


    /**
     * Read from the "is_message" extra; when true, the message-specific block in
     * getResumeDetailResult overrides the download-state layout.
     */
    private boolean isMessage=false;//是否从消息进来

    /**
     * Injected in onCreate, attached right after, and detached in onDestroy.
     */
    @Inject
    ResumeDetailPresenter detailPresenter;

    /**
     * Id passed to getResumeDetail. It starts as the intent's "rid" and is replaced by the id
     * returned from a successful download.
     */
    private int root_id;
    /**
     * Overwritten with the server's id on every successful load; all action requests (download,
     * reject, invite, result) use this value.
     */
    private int rid;//简历id
    /**
     * Parsed with Integer.parseInt when non-empty, so it must hold only digits; when empty, 0 is
     * sent to the account-id lookup.
     */
    private String job_id;
    /**
     * Forwarded with detail and export requests; reset to 0 after a successful download so later
     * loads use the downloaded record.
     */
    private int is_recommend;
    /**
     * From the "user_accid" extra; when non-empty, the resume is looked up by account id instead
     * of by root_id.
     */
    private String userAccid;
    /**
     * Cache of jobs offered in the invite popup. An empty or null list makes the invite handlers
     * fetch jobs first; the fetch callbacks refill it and then open the popup.
     */
    private List<SimpModle> jobList = new ArrayList<>();
    /**
     * Null until the first successful load. The click handlers read it, mostly without a null
     * check, so they assume the page has loaded.
     */
    private ResumeDetailResult.DataBean resumeBean;
    private int is_chat;
    /**
     * Set to 3, 5 or 6 just before getResumeActionResult is requested, so the shared callback
     * knows which buttons to update; -1 means no action yet.
     */
    private int clickType = -1;
    /**
     * Copied from the resume's process code only when the resume is downloaded; otherwise it keeps
     * its previous value, starting at 0.
     */
    private int progress;
    /**
     * Created once with a null list in onCreate and refilled through updateListView on each load.
     */
    private WorkExperienceAdapter workExperienceAdapter;
    /**
     * Set to 1 when the chat screen returns result code 100.
     */
    private int isBackChat = 0;
    private boolean isRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail);
        // Injection has to precede attachView, because detailPresenter is null until the component
        // fills it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        detailPresenter.attachView(this);
        ll_print.setVisibility(View.VISIBLE);
        tv_page_name.setText("简历详情");
        // The page starts in the loading state; content is filled in by the presenter callback
        // triggered from onResume.
        setPageState(PageState.LOADING);
        isMessage = getIntent().getBooleanExtra("is_message",false);
        userAccid=getIntent().getStringExtra("user_accid");
        rid = getIntent().getIntExtra("rid", 0);
        is_recommend = getIntent().getIntExtra("is_recommend", 0);
        is_chat = getIntent().getIntExtra("is_chat", 0);
        // root_id starts equal to the intent id; the two diverge only after a download returns a
        // new id.
        root_id = rid;
        RDZLog.i( "简历id:" + rid);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_work_experience.setLayoutManager(manager);
        // The adapter starts without data; getResumeDetailResult supplies the list later.
        workExperienceAdapter = new WorkExperienceAdapter(null);
        rv_work_experience.setAdapter(workExperienceAdapter);

    }

    /**
     * Reloading on every resume refreshes the page after returning from chat, feedback, payment or
     * job screens, not only on first display.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDatas();
    }

    /**
     * Picks the lookup by what the intent supplied. For example, with userAccid "abc" and job_id
     * empty, the call is getResumeDetailByAccid("abc", 0); with no userAccid, it is
     * getResumeDetail(root_id, is_recommend). Both answer through getResumeDetailResult.
     */
    public void getDatas() {
        if(TextUtils.isEmpty(userAccid)){
            detailPresenter.getResumeDetail(root_id, is_recommend);
        }else{
            detailPresenter.getResumeDetailByAccid(userAccid,!TextUtils.isEmpty(job_id)?Integer.parseInt(job_id):0);
        }
    }

    /**
     * Placeholder drawable for the avatar load, keyed on the sex code as a string. The caller
     * appends "" to the int, so 1 becomes "1" (male) and 2 becomes "2" (female); any other value
     * gets the default icon.
     */
    private int getImgId(String sex) {
        if ("1".equals(sex)) {
            return R.mipmap.male;
        } else if ("2".equals(sex)) {
            return R.mipmap.female;
        } else {
            return R.mipmap.default_icon;
        }
    }

    @Override
    public void getResumeDetailResult(ResumeDetailResult result) {
        // Every result code clears the progress dialog, including the one shown by
        // showProgressDialog before actions that end in getDatas.
        hideProgressDialog();
        if (result.getCode() == 1) {
            resumeBean = result.getData();
            // rid takes the server's id, so later actions target the record actually displayed,
            // whichever lookup produced it.
            rid = resumeBean.getId();

            //基本信息
            GlideDisplay.display(ResumeDetailActivity.this, civ_cv_header, resumeBean.getAvatar(), getImgId(resumeBean.getSex() + ""));
            tv_cv_name.setText(resumeBean.getNickname());

            // Hidden by default; only the client-type-5 block near the end shows it.
            llPhone.setVisibility(View.GONE);

            // Builds the summary line by joining the non-empty parts with "  |  ". For example,
            // sex 1, age "23", city "A", empty major and education "B" give "23岁  |  男  |  A  |
            // B".
            String base = "";

            // Any sex value other than 1 is labelled 女 here, while getImgId falls back to the
            // default icon for values other than 1 and 2.
            if (resumeBean.getSex() == 1) {
                base = "男";
            } else {
                base = "女";
            }
            String age = "";
            if (!TextUtils.isEmpty(resumeBean.getAge())) {
                age = resumeBean.getAge() + "岁";
            }

            // Age goes in front of sex; every later field is appended after it.
            if (!TextUtils.isEmpty(age)) {
                base = age + "  |  " + base;
            }

            if (!TextUtils.isEmpty(resumeBean.getCity_name())) {
                if (!TextUtils.isEmpty(base)) {
                    base = base + "  |  " + resumeBean.getCity_name();
                } else {
                    base = resumeBean.getCity_name();
                }
            }


            if (!TextUtils.isEmpty(resumeBean.getMajor())) {
                if (!TextUtils.isEmpty(base)) {
                    base = base + "  |  " + resumeBean.getMajor();
                } else {
                    base = resumeBean.getMajor();
                }
            }

            if (!TextUtils.isEmpty(resumeBean.getEducation())) {
                if (!TextUtils.isEmpty(base)) {
                    base = base + "  |  " + resumeBean.getEducation();
                } else {
                    base = resumeBean.getEducation();
                }
            }


            tv_cv_base_info.setText(base);//基本信息
            tv_cv_phone.setText(resumeBean.getMobile());


            // The whole email row is hidden when no email is given, rather than showing an empty
            // value.
            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                ll_email.setVisibility(View.VISIBLE);
                tv_cv_email.setText(resumeBean.getEmail());
            } else {
                ll_email.setVisibility(View.GONE);
            }
            // Both school-time views get the same "start 至 end" text; they belong to the two
            // layouts that are switched by download state.
            tv_school_time.setText(resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());//学校时间
            tv_school_time2.setText(resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());//学校时间
            tv_shool_desc.setText(resumeBean.getMajor());//专业
            tv_shool_desc2.setText(resumeBean.getMajor());//专业
            tv_xueli.setText(resumeBean.getEducation());//学历
            tv_my_cv_modify_self_assessment.setText(resumeBean.getEvaluate());// 自我评价
            tv_cv_location.setText(resumeBean.getIntention_city_name());//期望城市
            tv_cv_job.setText(resumeBean.getIntention_job());//期望职位
            tv_cv_wage.setText(resumeBean.getIntention_salary());//期望薪资
            // Intention type 1 shows 全职; every other value shows 实习.
            tv_cv_job_type.setText(resumeBean.getIntention_type() == 1 ? "全职" : "实习");// 求职类型
            tv_cv_industry.setText(resumeBean.getIntention_category());// 期望行业
            if (!TextUtils.isEmpty(resumeBean.getSchool_suffer())) {
                tv_my_cv_modify_school_experience.setText(resumeBean.getSchool_suffer());// 在校经历
            } else {
                tv_my_cv_modify_school_experience.setText("暂无在校经历");// 在校经历
            }

            // The "delivered to position" row appears only when the resume has a job id and type
            // 1. The undownloaded branch below hides it again regardless.
            if(resumeBean.getJob_id()==0||resumeBean.getType()!=1){
                ll_intention.setVisibility(View.GONE);
            }else{
                ll_intention.setVisibility(View.VISIBLE);
                //简历来自投递
                tv_send_time.setText("对方于 " + resumeBean.getSend_time() + " 投递岗位：");// 投递时间
                tv_intention_job.setText(resumeBean.getJob_name());//投递岗位
            }

            // A single work entry with an empty company name counts as no experience, so the
            // placeholder text shows instead of a one-row blank list.
            if (resumeBean.getWork_suffer() != null && resumeBean.getWork_suffer().size() > 0) {
                if (resumeBean.getWork_suffer().size() == 1 && TextUtils.isEmpty(resumeBean.getWork_suffer().get(0).getCompany_name())) {
                    rv_work_experience.setVisibility(View.GONE);
                    tv_work_experience.setVisibility(View.VISIBLE);
                } else {
                    tv_work_experience.setVisibility(View.GONE);
                    rv_work_experience.setVisibility(View.VISIBLE);
                    workExperienceAdapter.updateListView(resumeBean.getWork_suffer());//更新工作经历
                }
            } else {
                rv_work_experience.setVisibility(View.GONE);
                tv_work_experience.setVisibility(View.VISIBLE);
            }


            // Default arrangement for ordinary clients; the client-type-5 block later reverses
            // llTot and llMsg.
            llTot.setVisibility(View.GONE);
            llMsg.setVisibility(View.VISIBLE);

            // A DateUtils.timeCompare result of zero or more for the end date is labelled 已毕业, a
            // negative one 在读, and a missing end date leaves the label blank.
            if(!TextUtils.isEmpty(resumeBean.getSchool_end())){
                if(DateUtils.timeCompare(resumeBean.getSchool_end())>=0){
                    tv_shcool_status.setText("已毕业");
                }else{
                    tv_shcool_status.setText("在读");
                }
            }else{
                tv_shcool_status.setText("");
            }
            // Hidden here so that only the isMessage block below can show the message action row.
            ll_msg.setVisibility(View.GONE);
            // Download flag 0 means not downloaded. The cost in coins is shown on the banner and
            // the button, and export, the intention row and invite status are hidden.
            if (resumeBean.getIs_download() == 0) {
                //0表示没下载
                tv_icon.setText(resumeBean.getUse_coin() + "人才币");
                tv_load.setText("下载简历（" + resumeBean.getUse_coin() + "人才币）");
                tv_load.setVisibility(View.VISIBLE);
                tv_icon.setVisibility(View.VISIBLE);
                ll_download.setVisibility(View.VISIBLE);
                iv_print.setVisibility(View.GONE);//下载按钮
                ll_tips.setVisibility(View.VISIBLE);
                ll_intention.setVisibility(View.GONE);
                ll_invite_status.setVisibility(View.GONE);
                llStatus1.setVisibility(View.VISIBLE);
                llStatus2.setVisibility(View.GONE);//打印
                rlSizeTips.setVisibility(View.VISIBLE);//下载提示
                // Before download, education is appended to the school name; after download only
                // the school name is shown.
                tv_school_name.setText(resumeBean.getSchool() + "      " + resumeBean.getEducation());
            } else {
                //已下载
                rlSizeTips.setVisibility(View.GONE);//下载提示
                tv_school_name.setText(resumeBean.getSchool());
                llStatus1.setVisibility(View.GONE);
                llStatus2.setVisibility(View.VISIBLE);
                ll_download.setVisibility(View.GONE);
                tv_load.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);//打印
                tv_icon.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);//下载提示
                ll_nomal.setVisibility(View.VISIBLE);
                // progress is refreshed only on this branch, which is why the message block below
                // may see a stale value for undownloaded resumes.
                progress = resumeBean.getProcess();
                ll_invite_status.setVisibility(View.GONE);

                // Each code is tested separately: 1 relabels the invite button, 3 shows the
                // interview block, 4 greys out reject and invite, 5 and 6 show the final result.
                // Other codes keep ll_nomal.
                if (progress == 1) {
                    tv_yaoqiu.setText("邀请面试");
                }
                //3面试中  待接受/已接受/已拒绝
                if (progress == 3) {
                    ll_mianshi.setVisibility(View.VISIBLE);
                    ll_nomal.setVisibility(View.GONE);
                    ll_invite_status.setVisibility(View.VISIBLE);
                    tv_invite_time.setText(resumeBean.getInterview_time());
                    // Invite status 0 (pending) and 1 (accepted) keep both result buttons; 2
                    // (declined) hides both. Any other value leaves the status text as it was.
                    if (resumeBean.getInvite_status() == 0) {
                        //待接受
                        tv_invite_status.setText("待接受面试邀请");
                        tv_pass.setVisibility(View.VISIBLE);
                        tv_gono.setVisibility(View.VISIBLE);
                    } else if (resumeBean.getInvite_status() == 1) {
                        //已接受
                        tv_invite_status.setText("已接受面试邀请");
                        tv_pass.setVisibility(View.VISIBLE);
                        tv_gono.setVisibility(View.VISIBLE);
                    } else if (resumeBean.getInvite_status() == 2) {
                        //已拒绝
                        tv_invite_status.setText("已拒绝面试邀请");
                        tv_pass.setVisibility(View.GONE);
                        tv_gono.setVisibility(View.GONE);
                    }
                }
                //4简历不合适
                if (progress == 4) {
                    // Code 4 (unsuitable) disables and greys both reject and invite, so neither
                    // action can be repeated.
                    tv_nolike.setEnabled(false);
                    tv_nolike.setTextColor(getResources().getColor(R.color.white));
                    tv_nolike.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));

                    tv_yaoqiu.setEnabled(false);
                    tv_yaoqiu.setTextColor(getResources().getColor(R.color.white));
                    tv_yaoqiu.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                }
                //5面试通过
                if (progress == 5) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                }
                //6   淘汰(面试未通过)
                if (progress == 6) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_pass.setEnabled(false);
                    tv_pass.setVisibility(View.VISIBLE);
                    tv_gono.setVisibility(View.GONE);
                    tv_pass.setText("面试未通过");

                    tv_pass.setTextColor(getResources().getColor(R.color.white));
                    tv_pass.setBackgroundColor(getResources().getColor(R.color.color_c4c4c4));
                }
            }



            // Runs after the download branch, so when the screen was opened from a message its
            // visibility choices override that branch's. The print icon is shown even for
            // undownloaded resumes.
            if(isMessage){
                ll_download.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);
                ll_mianshi.setVisibility(View.GONE);
                ll_nomal.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                ll_msg.setVisibility(View.VISIBLE);

                // An interview in progress swaps the message row for the interview-result row.
                if (progress == 3) {
                    ll_msg.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    ll_nomal.setVisibility(View.GONE);
                }
                //4简历不合适
                if (progress == 4) {
                    tv_tag_msg1.setEnabled(false);
                    tv_tag_msg2.setEnabled(false);
                    tv_tag_msg2.setVisibility(View.GONE);
                    tv_tag_msg1.setText("简历不合适");
                    tv_tag_msg1.setTextColor(getResources().getColor(R.color.white));
                    tv_tag_msg1.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                }

                //5面试通过
                if (progress == 5) {
                    ll_msg.setVisibility(View.GONE);
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                }

                //6   淘汰(面试未通过)
                if (progress == 6) {
                    ll_msg.setVisibility(View.GONE);
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_pass.setEnabled(false);
                    tv_pass.setVisibility(View.VISIBLE);
                    tv_gono.setVisibility(View.GONE);
                    tv_pass.setText("面试未通过");

                    tv_pass.setTextColor(getResources().getColor(R.color.white));
                    tv_pass.setBackgroundColor(getResources().getColor(R.color.color_c4c4c4));
                }
            }

            // Runs last and so overrides everything above for client type 5. The download tips and
            // message rows are hidden, the phone row is shown, and the summary line shrinks to the
            // age alone, for example "30岁".
            if(resumeBean.getClient_type()==5){
                rlSizeTips.setVisibility(View.GONE);//下载提示
                ll_tips.setVisibility(View.GONE);//下载提示
                llMsg.setVisibility(View.GONE);
                llUserMsg.setVisibility(View.GONE);
                llTot.setVisibility(View.VISIBLE);
                llPhone.setVisibility(View.VISIBLE);
                tv_cv_base_info.setText(resumeBean.getAge()+"岁");//基本信息
                tv_cv_phone2.setText(resumeBean.getMobile());
            }


        } else {
            // On failure the server message is shown, and a message containing 不存在 ("does not
            // exist") also closes the screen, since there is nothing to display.
            showMessage(result.getMsg());
            if (!TextUtils.isEmpty(result.getMsg()) && result.getMsg().contains("不存在")) {
                finish();
            }
        }
    }

    /**
     * Reads the current permission state instead of grantResults; if it is granted, it starts the
     * same export that the print icon starts directly. The export reads resumeBean, which is
     * filled by the time the print icon can be tapped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case BASIC_PERMISSION_REQUEST_CODE: {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
                } else {
                    showProgressDialog();
                    detailPresenter.expordTel(this, resumeBean.getNickname(),resumeBean.getId(),is_recommend);//打印
                }
                return;
            }

        }
    }

    /**
     * A single ButterKnife click handler for every action view; each case reads the currently
     * loaded resumeBean.
     */
    @OnClick({R.id.llPhoneTop,R.id.iv_print,R.id.iv_report, R.id.civ_cv_header, R.id.imgPhone, R.id.tv_load, R.id.tv_nolike, R.id.tv_yaoqiu, R.id.ll_intention, R.id.tv_chat, R.id.tv_chat2, R.id.tv_chat3, R.id.tv_chat4, R.id.tv_tag_msg1, R.id.tv_tag_msg2, R.id.tv_gono, R.id.tv_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_report:
                //举报
                Bundle b = new Bundle();
                // The reported user's id is passed under the key "job_id" to FeedbackActivity.
                b.putString("job_id", "" + resumeBean.getUser_id());
                UIUtils.intentActivity(FeedbackActivity.class, b, this);
                break;
            case R.id.civ_cv_header:
                //用户头像
                if (resumeBean != null && !TextUtils.isEmpty(resumeBean.getAvatar())) {
                    List<String> list = new ArrayList<String>();
                    list.add(resumeBean.getAvatar());
                    Bundle bundle = new Bundle();
                    // The cast holds because the list was created as an ArrayList just above.
                    bundle.putStringArrayList("image_urls", (ArrayList<String>) list);
                    bundle.putInt("position", 0);
                    UIUtils.intentActivity(SeeImageActivity.class, bundle);
                }
                break;
            case R.id.imgPhone:
                //拨打电话
                String phone = tv_cv_phone.getText().toString();
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +phone));
                startActivity(intent);
                break;
            case R.id.llPhoneTop:
                // Whether tv_load is visible stands in for the download state. While it is visible
                // the resume is undownloaded and the tap does nothing; otherwise the displayed
                // number is dialled.
                if(tv_load.getVisibility()!=View.GONE){
                    //未下载  手机号是隐藏
                }else{
                    String p = tv_cv_phone.getText().toString();
                    Intent in = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +p));
                    startActivity(in);
                }
                break;
            case R.id.ll_intention:
                //详情
                Bundle bundle = new Bundle();
                // Opens the posting the resume was delivered to, using the job id from the loaded
                // resume.
                bundle.putInt("jid", resumeBean.getJob_id());
                UIUtils.intentActivity(JobDetailActivity.class, bundle, this);
                break;
            case R.id.tv_chat:
            case R.id.tv_chat2:
            case R.id.tv_chat3:
            case R.id.tv_chat4:
                //打开对话
                String earnest = (String) SPUtils.get("use_earnest",  "0");
                int white = (int) SPUtils.get("is_white_list",  0);
                if ((!TextUtils.isEmpty(earnest) && !"0".equals(earnest) && Double.parseDouble(earnest) != 0) || white == 1) {
                    // A non-whitelisted account whose deposit is below earnest_amount gets the
                    // top-up dialog instead of proceeding. For example, 50 against 100 stops here,
                    // while 100 against 100 passes.
                    if (white != 1 && Double.parseDouble(earnest) < Double.parseDouble(earnest_amount)) {
                        TwoButtonNotTitleDialog noPassDialog = new TwoButtonNotTitleDialog(this);
                        noPassDialog.setButton("去缴纳","取消");
                        noPassDialog.setContent("您的保证金不足，请您及时补充");
                        noPassDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(QybzjActivity.class, null);
                                noPassDialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                noPassDialog.hide();
                            }
                        });
                        return;
                    }

                    // Chat needs the IM login flag and the candidate's IM account id; an empty
                    // accid is shown as the user being offline.
                    if (MyImUtil.isLoginIm) {
                        if (TextUtils.isEmpty(resumeBean.getAccid())) {
                            showMessage("当前用户不在线，请稍后再试！");
                            return;
                        }
                        Bundle bundle1 = new Bundle();
                        bundle1.putInt("chatType", 1);
                        bundle1.putString("chatId", resumeBean.getAccid());
                        bundle1.putString("TUIC2CChatActivity", resumeBean.getNickname());
                        bundle1.putString("chatName", resumeBean.getNickname());
                        bundle1.putString("isCustom", resumeBean.getId() + "");
                        // Opens the TUICore C2C chat screen with the candidate's accid and
                        // nickname; the resume id goes in "isCustom".
                        TUICore.startActivityForResult(ResumeDetailActivity.this, "TUIC2CChatActivity", bundle1, new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                // Result code 100 from the chat screen is remembered in
                                // isBackChat.
                                if(result.getResultCode()==100){
                                    isBackChat=1;
                                }
                            }
                        });
                    } else {
                        ToastUtil.getInstance(ResumeDetailActivity.this, "IM未登录").show();
                    }

                } else {
                    new BzjTipsDialog(this).setTitle("抱歉，请您先缴纳押金后再进行操作");
                }
                break;
            case R.id.tv_load:
                //下载简历
                boolean is_auth = (boolean) SPUtils.get("is_auth", false);
                if (!is_auth) {
                    int auth_status = (int) SPUtils.get("auth_status", 0);
                    new CompanyAuthDialog(this, auth_status);
                    return;
                }
                // Reassigns the locals declared under the chat case; Java switch cases share one
                // scope, so they are visible here without a new declaration.
                earnest = (String) SPUtils.get("use_earnest",  "0");
                white = (int) SPUtils.get("is_white_list",  0);
                if ((!TextUtils.isEmpty(earnest) && !"0".equals(earnest) && Double.parseDouble(earnest) != 0) || white == 1) {
                    if (white != 1 && Double.parseDouble(earnest) < Double.parseDouble(earnest_amount)) {
                        TwoButtonNotTitleDialog noPassDialog = new TwoButtonNotTitleDialog(this);
                        noPassDialog.setButton("去缴纳","取消");
                        noPassDialog.setContent("您的保证金不足，请您及时补充");
                        noPassDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(QybzjActivity.class, null);
                                noPassDialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                noPassDialog.hide();
                            }
                        });
                        return;
                    }

                    // Passing the deposit gate only opens a confirmation showing the coin cost.
                    // Confirming sends getLoadResumeDetail(rid), which answers in
                    // getLoadResumeResult.
                    XypDownLoadResumeTipDialog downLoadResumeTipDialog = new XypDownLoadResumeTipDialog(this,resumeBean.getUse_coin());
                    downLoadResumeTipDialog.setOnItemClickListener(new XypDownLoadResumeTipDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            downLoadResumeTipDialog.hide();
                            showProgressDialog();
                            detailPresenter.getLoadResumeDetail(rid);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            downLoadResumeTipDialog.hide();

                        }
                    });

                } else {
                    new BzjTipsDialog(this).setTitle("抱歉，请您先缴纳押金后再进行操作");
                }
                break;
            case R.id.tv_nolike:
                //简历不合适
                TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(this);
                twoButtonNotTitleDialog.setContent("确定标记为不合适吗");
                twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        // Sends action 4 (unsuitable) with job id 0; getResumeActionNoLikeResult
                        // greys the buttons when it succeeds.
                        detailPresenter.getResumeActionNoLikeResult(rid, 4, 0);
                        twoButtonNotTitleDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        twoButtonNotTitleDialog.hide();
                    }
                });

                break;
            case R.id.tv_tag_msg1:
                //简历不合适
                TwoButtonNotTitleDialog twoButtonNotTitleD = new TwoButtonNotTitleDialog(this);
                twoButtonNotTitleD.setContent("确定标记为不合适吗");
                twoButtonNotTitleD.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        // The message layout uses its own reject request, whose callback updates
                        // tv_tag_msg1 and tv_tag_msg2 instead of the normal buttons.
                        detailPresenter.getResumeActionNoLikeMsgResult(rid);
                        twoButtonNotTitleD.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        twoButtonNotTitleD.hide();
                    }
                });
                break;
            case R.id.tv_tag_msg2:
                //邀请面试
                if (jobList == null || jobList.size() == 0) {
                    showProgressDialog();
                    detailPresenter.getJobList();
                } else {
                    showSelJodPop();
                }
                break;
            case R.id.tv_yaoqiu:
                //邀请面试
                if (jobList == null || jobList.size() == 0) {
                    showProgressDialog();
                    detailPresenter.getJobList();
                } else {
                    showSelJodPop();
                }
                break;
            case R.id.iv_print:
                //打印简历
                if(ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                    XypPermissionDialog xypPermissionDialog = new XypPermissionDialog(this);
                    xypPermissionDialog.setTitle(getResources().getString(R.string.permisson_title_file));
                    xypPermissionDialog.setContent("用于下载简历。为实现上述功能，将收集您在上述场景中的图片。 若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                    xypPermissionDialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            ActivityCompat.requestPermissions(ResumeDetailActivity.this,BASIC_PERMISSIONS,BASIC_PERMISSION_REQUEST_CODE);
                        }

                        @Override
                        public void OnCancelItemClick() {

                        }
                    });

                }else{
                    // With the permission already granted, export starts directly; printResult
                    // receives the resulting file path.
                    showProgressDialog();
                    detailPresenter.expordTel(this,resumeBean.getNickname(),resumeBean.getId(),is_recommend);
                }

                break;
            case R.id.tv_gono:
                //面试通过
                TwoButtonNotTitleDialog noPassDialog = new TwoButtonNotTitleDialog(this);
                noPassDialog.setContent("确认面试通过吗？");
                noPassDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        // clickType is set before the request so that getResumeActionResult
                        // applies the "passed" state; action 6 below uses the same pattern.
                        clickType = 5;
                        detailPresenter.getResumeActionResult(rid, 5, 0, "");
                        noPassDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        noPassDialog.hide();
                    }
                });

                break;
            case R.id.tv_pass:
                //面试未通过
                TwoButtonNotTitleDialog passDialog = new TwoButtonNotTitleDialog(this);
                passDialog.setContent("确认面试未通过吗？");
                passDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        clickType = 6;
                        detailPresenter.getResumeActionResult(rid, 6, 0, "");
                        passDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        passDialog.hide();
                    }
                });

                break;
        }
    }

    /**
     * Builds the invite popup from the resume's job id and the cached jobList. Picking a job sends
     * action 3 with that job's id and the chosen time, and clickType 3 routes the reply.
     */
    private void showSelJodPop() {
        SelJobPopWindow selJobPopWindow = new SelJobPopWindow(this, resumeBean.getJob_id(), jobList);
        selJobPopWindow.setClickListener(new SelJobPopWindow.OnClickListener() {
            @Override
            public void onItemClick(int pos, String name, int id, String selTime) {
                showProgressDialog();
                clickType = 3;
                RDZLog.i( "邀请来了~~！！");
                RDZLog.i( "rid:" + rid);
                RDZLog.i( "id:" + id);
                RDZLog.i( "selTime:" + selTime);
                detailPresenter.getResumeActionResult(rid, 3, id, selTime);
            }
        });
        selJobPopWindow.show();
    }

    /**
     * Success replaces the second message button with a disabled grey "已邀请"; failure only shows
     * the server message.
     */
    @Override
    public void getResumeActionMsgResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            tv_tag_msg2.setText("已邀请");
            tv_tag_msg2.setEnabled(false);
            tv_tag_msg2.setTextColor(getResources().getColor(R.color.white));
            tv_tag_msg2.setBackgroundColor(getResources().getColor(R.color.color_c4c4c4));
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Applies the local change that clickType selects, then reloads with getDatas so the server's
     * new process code re-renders the page. clickType is not reset afterward.
     */
    @Override
    public void getResumeActionResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // For an invitation, the invite button is disabled and relabelled, and the
            // interview-result row replaces the default row.
            if(clickType==3){
                showMessage("已发送邀请");
                tv_yaoqiu.setText("已邀请");
                tv_yaoqiu.setEnabled(false);
                tv_yaoqiu.setTextColor(getResources().getColor(R.color.white));
                tv_yaoqiu.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                ll_mianshi.setVisibility(View.VISIBLE);
                ll_nomal.setVisibility(View.GONE);
            }
            if (clickType == 5) {
                tv_gono.setEnabled(false);
                tv_pass.setVisibility(View.GONE);
                tv_gono.setVisibility(View.VISIBLE);
                tv_gono.setText("面试已通过");
            }

            if (clickType == 6) {
                tv_pass.setEnabled(false);
                tv_pass.setVisibility(View.VISIBLE);
                tv_gono.setVisibility(View.GONE);
                tv_pass.setText("面试未通过");

                tv_pass.setTextColor(getResources().getColor(R.color.white));
                tv_pass.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
            }
            getDatas();
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Success leaves only a disabled "简历不合适" label in the message layout and hides the invite
     * button.
     */
    @Override
    public void getResumeActionNoLikeMsgResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            tv_tag_msg1.setEnabled(false);
            tv_tag_msg2.setEnabled(false);
            tv_tag_msg2.setVisibility(View.GONE);
            tv_tag_msg1.setText("简历不合适");
            tv_tag_msg1.setTextColor(getResources().getColor(R.color.white));
            tv_tag_msg1.setBackgroundColor(getResources().getColor(R.color.color_e));
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Replaces the cache with the server's list, which may be empty, and opens the popup straight
     * away; an empty reply leaves the next invite tap fetching again.
     */
    @Override
    public void getJonListResult(HomeJobResult jobResult) {
        hideProgressDialog();
        if (jobResult.getCode() == 1) {
            if (jobList != null) jobList.clear();
            jobList = jobResult.getData().getList();
            showSelJodPop();
        } else {
            showMessage(jobResult.getMsg());
        }
    }

    /**
     * Rebuilds the cache in place, copying each listed job's id and title into a SimpModle, then
     * opens the popup.
     */
    @Override
    public void getJobMangerResult(JobReleaseListResult jobResult) {
        hideProgressDialog();

        if (jobResult.getCode() == 1) {
            jobList.clear();
            List<JobReleaseListResult.DataBean.ListBean> list = jobResult.getData().getList();
            for (JobReleaseListResult.DataBean.ListBean bean : list) {
                SimpModle modle = new SimpModle();
                modle.setId(bean.getId());
                modle.setName(bean.getTitle());
                jobList.add(modle);
            }
            showSelJodPop();
        } else {
            showMessage(jobResult.getMsg());
        }
    }

    /**
     * Posted to the UI thread because the dialog and views may only be touched there. A non-empty
     * value is treated as a file path and opened; an empty one shows a failure message.
     */
    @Override
    public void printResult(String data) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                if (!TextUtils.isEmpty(data)) {
                    OpenFileUtil.openFileByPath(ResumeDetailActivity.this,data,true);
                } else {
                    showMessage("请求失败！");
                }
            }
        });
    }

    /**
     * Success greys out and disables both the reject and the invite buttons, like process code 4
     * does on reload.
     */
    @Override
    public void getResumeActionNoLikeResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage("操作成功");
            tv_nolike.setEnabled(false);
            tv_nolike.setTextColor(getResources().getColor(R.color.white));
            tv_nolike.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));

            tv_yaoqiu.setEnabled(false);
            tv_yaoqiu.setTextColor(getResources().getColor(R.color.white));
            tv_yaoqiu.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Status 0 is a completed download. Other screens are notified with the "resume_download"
     * event, and the ids switch to the returned record. The buttons change at once, and getDatas
     * then reloads the full downloaded view.
     */
    @Override
    public void getLoadResumeResult(JobrefreshResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            if(result.getData().getStatus()==0){
                showMessage("下载成功！");
                EventBus.getDefault().post(new EventMessage("resume_download"));
                // Both ids move to the downloaded record. For example, a recommended resume 12
                // returning id 40 makes the next getResumeDetail(40, 0) fetch the employer's own
                // copy.
                root_id = rid = result.getData().getId();
                is_recommend = 0;
                tv_load.setVisibility(View.GONE);
                tv_icon.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);//打印
                ll_tips.setVisibility(View.GONE);//下载提示
                ll_nomal.setVisibility(View.VISIBLE);
            }
            // Reload runs for every successful reply, including status 1, so the page always
            // reflects the server.
            getDatas();

            // Status 1 builds XypMoneyTipsDialog, whose OK button opens MyMoneyDetailActivity. It
            // is skipped while the activity is finishing, because a dialog cannot be attached
            // then.
            if(!isFinishing()&&result.getData().getStatus()==1){
                XypMoneyTipsDialog dialog = new XypMoneyTipsDialog(this);
                dialog.setOnItemClickListener(new XypMoneyTipsDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null,ResumeDetailActivity.this);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        dialog.hide();
                    }
                });
            }

        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate, releasing the presenter's link to this view when the
        // screen is destroyed.
        detailPresenter.detachView();
    }
}
