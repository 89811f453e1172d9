/*
 * Shows one candidate's resume to an employer and runs the hiring actions on it: download, invite,
 * pass, fail, mark unsuitable, chat, call and export. Data flows one way: getDatas asks the
 * injected ResumeDetailPresenter for the resume, and the ResumeDetailView callbacks fill the views
 * and switch sections on or off. Which sections show depends on the download flag, the process
 * stage, whether the screen was opened from a message, and the client type. Clicks go through a
 * single handler that checks deposit and auth flags from SPUtils, asks for confirmation, then
 * calls the presenter. The action callbacks update the buttons and usually reload through
 * getDatas. The fields rid, is_recommend, progress, clickType and jobList carry state between
 * these steps.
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

import androidx.annotation.NonNull;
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
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.ResumeDetailResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_pop.SelJobPopWindow;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeDetailView;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.OpenFileUtil;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Injection must happen before the presenter is used, and the view callbacks below are only
 * meaningful after getResumeDetailResult has set resumeBean, since most click branches read it.
 */
public class ResumeDetailActivity2 extends BaseActivity implements ResumeDetailView {
    @Inject
    ResumeDetailPresenter detailPresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_yaoqiu)
    TextView tv_yaoqiu;
    @BindView(R.id.tv_cv_name)
    TextView tv_cv_name;
    @BindView(R.id.tv_cv_base_info)
    TextView tv_cv_base_info;
    @BindView(R.id.tv_cv_email)
    TextView tv_cv_email;
    @BindView(R.id.civ_cv_header)
    CircleImageView civ_cv_header;
    @BindView(R.id.tv_shcool_status)
    TextView tv_shcool_status;
    @BindView(R.id.tv_school_name)
    TextView tv_school_name;
    @BindView(R.id.tv_school_time)
    TextView tv_school_time;
    @BindView(R.id.tv_shool_desc)
    TextView tv_shool_desc;
    @BindView(R.id.tv_tag_msg1)
    TextView tv_tag_msg1;
    @BindView(R.id.tv_tag_msg2)
    TextView tv_tag_msg2;
    @BindView(R.id.llMsg)
    LinearLayout llMsg;
    @BindView(R.id.tv_my_cv_modify_self_assessment)
    TextView tv_my_cv_modify_self_assessment;
    @BindView(R.id.tv_cv_location)
    TextView tv_cv_location;
    @BindView(R.id.tv_cv_job)
    TextView tv_cv_job;
    @BindView(R.id.tv_cv_wage)
    TextView tv_cv_wage;
    @BindView(R.id.tv_cv_job_type)
    TextView tv_cv_job_type;
    @BindView(R.id.tv_cv_industry)
    TextView tv_cv_industry;
    @BindView(R.id.tv_my_cv_modify_school_experience)
    TextView tv_my_cv_modify_school_experience;
    @BindView(R.id.tv_cv_phone2)
    TextView tv_cv_phone2;
    @BindView(R.id.rv_work_experience)
    RecyclerView rv_work_experience;
    private WorkExperienceAdapter workExperienceAdapter;
    @BindView(R.id.tv_work_experience)
    TextView tv_work_experience;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.tv_load)
    TextView tv_load;
    @BindView(R.id.tv_gono)
    TextView tv_gono;
    @BindView(R.id.tv_pass)
    TextView tv_pass;
    @BindView(R.id.tv_nolike)
    TextView tv_nolike;
    @BindView(R.id.ll_invite_status)
    LinearLayout ll_invite_status;
    @BindView(R.id.tv_invite_status)
    TextView tv_invite_status;
    @BindView(R.id.tv_invite_time)
    TextView tv_invite_time;
    @BindView(R.id.ll_msg)
    LinearLayout ll_msg;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.ll_nomal)
    LinearLayout ll_nomal;
    @BindView(R.id.ll_mianshi)
    LinearLayout ll_mianshi;
    @BindView(R.id.ll_intention)
    LinearLayout ll_intention;
    @BindView(R.id.tv_send_time)
    TextView tv_send_time;
    @BindView(R.id.tv_intention_job)
    TextView tv_intention_job;
    @BindView(R.id.ll_download)
    LinearLayout ll_download;
    @BindView(R.id.ll_print)
    LinearLayout ll_print;
    @BindView(R.id.iv_print)
    ImageView iv_print;
    @BindView(R.id.tv_icon)
    TextView tv_icon;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.tv_school_time2)
    TextView tv_school_time2;
    @BindView(R.id.tv_shool_desc2)
    TextView tv_shool_desc2;
    @BindView(R.id.tv_xueli)
    TextView tv_xueli;
    @BindView(R.id.llStatus1)
    LinearLayout llStatus1;
    @BindView(R.id.llStatus2)
    LinearLayout llStatus2;
    @BindView(R.id.rlSizeTips)
    RelativeLayout rlSizeTips;
    @BindView(R.id.tv_cv_phone)
    TextView tv_cv_phone;
    /**
     * Process stage copied from the resume, but only when it is already downloaded; otherwise it
     * keeps its earlier value, which is 0 on the first load. The message-mode block reads it after
     * it is set.
     */
    private int progress;
    private ResumeDetailResult.DataBean resumeBean;
    /**
     * Starts as the "rid" extra. Each successful load replaces it with the server's id, and a
     * successful download replaces it with the downloaded copy's id, so later actions target the
     * current record.
     */
    private int rid;
    /**
     * Forwarded to the detail request and the export, and reset to 0 once a download succeeds.
     */
    private int is_recommend;
    private int is_chat;
    /**
     * Cache of the employer's jobs for the invite popup. An empty or null list makes the invite
     * buttons fetch jobs first. Either job callback refills it and then opens the popup.
     */
    private List<SimpModle> jobList = new ArrayList<>();
    /**
     * Records which interview action was sent (3 invite, 5 pass, 6 fail; -1 before any) so that
     * getResumeActionResult, which gets the same result type for all three, knows which buttons to
     * update.
     */
    private int clickType = -1;
    @BindView(R.id.llTot)
    LinearLayout llTot;//1v1
    @BindView(R.id.llUserMsg)
    LinearLayout llUserMsg;
    @BindView(R.id.llPhone)
    LinearLayout llPhone;
    /**
     * When this is non-empty the resume is looked up by IM account instead of by rid.
     */
    private String userAccid;
    /**
     * True when opened from a message; the resume callback then swaps the download and stage
     * buttons for the message button row.
     */
    private boolean isMessage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_detail);
        // The component fills detailPresenter here, so this must come before attachView, which
        // would otherwise be called on null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        detailPresenter.attachView(this);
        // The loading state stays until the base class or a callback changes it; the first data
        // arrives through getResumeDetailResult.
        ll_print.setVisibility(View.VISIBLE);
        tv_page_name.setText("简历详情");
        setPageState(PageState.LOADING);
        // All extras are read before getDatas runs at the end, because it chooses its request from
        // userAccid and rid.
        isMessage = getIntent().getBooleanExtra("is_message", false);
        userAccid = getIntent().getStringExtra("user_accid");
        rid = getIntent().getIntExtra("rid", 0);
        is_recommend = getIntent().getIntExtra("is_recommend", 0);
        is_chat = getIntent().getIntExtra("is_chat", 0);
        RDZLog.i("简历id:" + rid);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_work_experience.setLayoutManager(manager);
        // The adapter starts with no list; it is filled by updateListView only when the resume has
        // real work entries.
        workExperienceAdapter = new WorkExperienceAdapter(null);
        rv_work_experience.setAdapter(workExperienceAdapter);

        getDatas();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Picks the lookup key. If userAccid is empty it loads by rid with is_recommend; otherwise it
     * loads by account with 0 as the second argument. For example, an intent with only rid=12
     * loads resume 12. Reused after actions and after a download to redraw from server state.
     */
    public void getDatas() {
        if (TextUtils.isEmpty(userAccid)) {
            detailPresenter.getResumeDetail(rid, is_recommend);
        } else {
            detailPresenter.getResumeDetailByAccid(userAccid, 0);
        }

    }

    /**
     * Maps the sex code string to the placeholder avatar: "1" gives the male image, "2" the female
     * image, and anything else, such as "0" or "null", the default icon. The caller builds the
     * string from an int, so sex 1 becomes "1".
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
        // The progress dialog is hidden first so it closes whether the load succeeded or failed.
        hideProgressDialog();
        if (result.getCode() == 1) {
            resumeBean = result.getData();
            // Keeps rid in step with the record the server returned. This matters for the accid
            // path, where rid started as 0.
            rid = resumeBean.getId();
            GlideDisplay.display(this, civ_cv_header, resumeBean.getAvatar(), getImgId(resumeBean.getSex() + ""));
            tv_cv_name.setText(resumeBean.getNickname());
            // The phone row is hidden by default; only the client-type-5 block near the end shows
            // it again.
            llPhone.setVisibility(View.GONE);

            // Builds the summary line by joining the parts that are present with "  |  ". For
            // example, age "23", sex 1, city "A", empty major and education "B" gives "23岁  |  男
            // |  A  |  B". Any sex value other than 1 shows the second label.
            String info = "";
            String info_sex = resumeBean.getSex() == 1 ? "男" : "女";
            String info_age = "";
            if (!TextUtils.isEmpty(resumeBean.getAge())) {
                info_age = resumeBean.getAge() + "岁";
            }
            if (!TextUtils.isEmpty(info_age)) {
                info = info_age + "  |  " + info_sex;
            } else {
                info = info_sex;
            }

            if (!TextUtils.isEmpty(resumeBean.getCity_name())) {
                if (!TextUtils.isEmpty(info)) {
                    info = info + "  |  " + resumeBean.getCity_name();
                } else {
                    info = resumeBean.getCity_name();
                }
            }
            if (!TextUtils.isEmpty(resumeBean.getMajor())) {
                if (!TextUtils.isEmpty(info)) {
                    info = info + "  |  " + resumeBean.getMajor();
                } else {
                    info = resumeBean.getMajor();
                }
            }
            if (!TextUtils.isEmpty(resumeBean.getEducation())) {
                if (!TextUtils.isEmpty(info)) {
                    info = info + "  |  " + resumeBean.getEducation();
                } else {
                    info = resumeBean.getEducation();
                }
            }

            // Phone text is set even while its row is hidden, because the dial handlers read it
            // back from tv_cv_phone.
            tv_cv_base_info.setText(info);
            tv_cv_phone.setText(resumeBean.getMobile());
            if (!TextUtils.isEmpty(resumeBean.getEmail())) {
                ll_email.setVisibility(View.VISIBLE);
                tv_cv_email.setText(resumeBean.getEmail());
            } else {
                ll_email.setVisibility(View.GONE);
            }
            // Both time views and both major views get the same values, so whichever copy is on
            // screen shows current data.
            tv_school_time.setText(resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());
            tv_school_time2.setText(resumeBean.getSchool_start() + " 至 " + resumeBean.getSchool_end());
            tv_shool_desc.setText(resumeBean.getMajor());
            tv_shool_desc2.setText(resumeBean.getMajor());
            tv_xueli.setText(resumeBean.getEducation());
            tv_my_cv_modify_self_assessment.setText(resumeBean.getEvaluate());

            tv_cv_location.setText(resumeBean.getIntention_city_name());
            tv_cv_job.setText(resumeBean.getIntention_job());
            tv_cv_wage.setText(resumeBean.getIntention_salary());
            // Intention type 1 shows the first label; every other value shows the second.
            tv_cv_job_type.setText(resumeBean.getIntention_type() == 1 ? "全职" : "实习");
            tv_cv_industry.setText(resumeBean.getIntention_category());
            if (!TextUtils.isEmpty(resumeBean.getSchool_suffer())) {
                tv_my_cv_modify_school_experience.setText(resumeBean.getSchool_suffer());
            } else {
                tv_my_cv_modify_school_experience.setText("暂无在校经历");
            }

            // A non-zero job id means the candidate applied to a job, so the send time and job
            // name are shown. The not-downloaded branch below hides this row again regardless.
            if (resumeBean.getJob_id() != 0) {
                ll_intention.setVisibility(View.VISIBLE);
                tv_send_time.setText("对方于 " + resumeBean.getSend_time() + " 投递岗位：");
                tv_intention_job.setText(resumeBean.getJob_name());
            } else {
                ll_intention.setVisibility(View.GONE);
            }
            // A list holding a single entry with an empty company name counts as no experience.
            // For example, [{company_name:""}] shows the placeholder text, while two entries, or
            // one with a name, fill the RecyclerView.
            if (resumeBean.getWork_suffer() != null && resumeBean.getWork_suffer().size() > 0) {
                if (resumeBean.getWork_suffer().size() == 1
                        && TextUtils.isEmpty(resumeBean.getWork_suffer().get(0).getCompany_name())) {
                    rv_work_experience.setVisibility(View.GONE);
                    tv_work_experience.setVisibility(View.VISIBLE);
                } else {
                    tv_work_experience.setVisibility(View.GONE);
                    rv_work_experience.setVisibility(View.VISIBLE);

                    workExperienceAdapter.updateListView(resumeBean.getWork_suffer());
                }
            } else {
                rv_work_experience.setVisibility(View.GONE);
                tv_work_experience.setVisibility(View.VISIBLE);
            }

            // These are defaults; the client-type-5 block below reverses both when it applies.
            llTot.setVisibility(View.GONE);
            llMsg.setVisibility(View.VISIBLE);
            // School status is derived from the intention type: 1 shows the first label, and any
            // other value shows the second.
            if (resumeBean.getIntention_type() == 1) {
                tv_shcool_status.setText("已毕业");
            } else if (resumeBean.getIntention_type() != 1) {
                tv_shcool_status.setText("在读");
            } else {
                tv_shcool_status.setText("");
            }
            ll_msg.setVisibility(View.GONE);

            // Not downloaded yet: the price is shown and the paid sections stay hidden. With
            // use_coin 10 the button reads "下载简历（10人才币）". The school line also carries the
            // education, separated by six spaces.
            if (resumeBean.getIs_download() == 0) {
                tv_icon.setText(resumeBean.getUse_coin() + "人才币");
                tv_load.setText("下载简历（" + resumeBean.getUse_coin() + "人才币）");
                tv_load.setVisibility(View.VISIBLE);

                tv_icon.setVisibility(View.VISIBLE);
                ll_download.setVisibility(View.VISIBLE);
                iv_print.setVisibility(View.GONE);
                ll_tips.setVisibility(View.VISIBLE);
                ll_intention.setVisibility(View.GONE);
                ll_invite_status.setVisibility(View.GONE);

                llStatus1.setVisibility(View.VISIBLE);
                llStatus2.setVisibility(View.GONE);

                rlSizeTips.setVisibility(View.VISIBLE);
                tv_school_name.setText(resumeBean.getSchool() + "      " + resumeBean.getEducation());
            } else {
                rlSizeTips.setVisibility(View.GONE);
                tv_school_name.setText(resumeBean.getSchool());

                llStatus1.setVisibility(View.GONE);
                llStatus2.setVisibility(View.VISIBLE);

                ll_download.setVisibility(View.GONE);
                tv_load.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);
                tv_icon.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                ll_nomal.setVisibility(View.VISIBLE);

                progress = resumeBean.getProcess();
                ll_invite_status.setVisibility(View.GONE);
                // Stage 1 only relabels the invite button; it stays enabled.
                if (progress == 1) {
                    tv_yaoqiu.setText("邀请面试");
                }
                // Stage 3 means an interview invitation exists. Invite status 0, 1 and 2 each get
                // a label; any other value leaves the view's previous text.
                if (progress == 3) {
                    ll_mianshi.setVisibility(View.VISIBLE);
                    ll_nomal.setVisibility(View.GONE);
                    ll_invite_status.setVisibility(View.VISIBLE);
                    tv_invite_time.setText(resumeBean.getInterview_time());
                    if (resumeBean.getInvite_status() == 0) {
                        tv_invite_status.setText("待接受面试邀请");
                    } else if (resumeBean.getInvite_status() == 1) {
                        tv_invite_status.setText("已接受面试邀请");
                    } else if (resumeBean.getInvite_status() == 2) {
                        tv_invite_status.setText("已拒绝面试邀请");
                    }
                }

                // Stage 4 is the unsuitable mark: both the unsuitable and invite buttons are
                // disabled and greyed.
                if (progress == 4) {
                    tv_nolike.setEnabled(false);
                    tv_nolike.setTextColor(getResources().getColor(R.color.white));
                    tv_nolike.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                    tv_yaoqiu.setEnabled(false);
                    tv_yaoqiu.setTextColor(getResources().getColor(R.color.white));
                    tv_yaoqiu.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                }

                // Stage 5 shows only the disabled "passed" button in the interview row.
                if (progress == 5) {
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                }
                // Stage 6 shows only the disabled, grey "not passed" button in the interview row.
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
            // Message mode runs after the download block, so its visibility choices win. It reuses
            // progress, which a not-downloaded resume never sets, so stage handling here acts on
            // the last downloaded value, or 0.
            if (isMessage) {
                ll_download.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);
                ll_mianshi.setVisibility(View.GONE);
                ll_nomal.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                ll_msg.setVisibility(View.VISIBLE);

                if (progress == 3) {
                    ll_msg.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    ll_nomal.setVisibility(View.GONE);
                }
                // Stage 4 in message mode disables the unsuitable tag and hides the invite tag,
                // which matches what getResumeActionNoLikeMsgResult does after a successful mark.
                if (progress == 4) {
                    tv_tag_msg1.setEnabled(false);
                    tv_tag_msg2.setEnabled(false);
                    tv_tag_msg2.setVisibility(View.GONE);
                    tv_tag_msg1.setText("简历不合适");
                    tv_tag_msg1.setTextColor(getResources().getColor(R.color.white));
                    tv_tag_msg1.setBackground(getResources().getDrawable(R.drawable.shape_gary_all5));
                }

                if (progress == 5) {
                    ll_msg.setVisibility(View.GONE);
                    ll_nomal.setVisibility(View.GONE);
                    ll_mianshi.setVisibility(View.VISIBLE);
                    tv_gono.setEnabled(false);
                    tv_pass.setVisibility(View.GONE);
                    tv_gono.setVisibility(View.VISIBLE);
                    tv_gono.setText("面试已通过");
                }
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

            // Client type 5 is checked last, so it overrides both the download and message
            // layouts: tips and message rows go, the second button row and phone row appear, and
            // the summary is replaced by the age alone, for example "23岁".
            if (resumeBean.getClient_type() == 5) {
                rlSizeTips.setVisibility(View.GONE);
                ll_tips.setVisibility(View.GONE);
                llMsg.setVisibility(View.GONE);
                llUserMsg.setVisibility(View.GONE);
                llTot.setVisibility(View.VISIBLE);
                llPhone.setVisibility(View.VISIBLE);
                tv_cv_base_info.setText(resumeBean.getAge() + "岁");
                tv_cv_phone2.setText(resumeBean.getMobile());
            }

        } else {
            // On failure the server message is shown. The screen closes only when that message
            // contains "不存在" (does not exist); other errors leave it open.
            showMessage(result.getMsg());
            if (!TextUtils.isEmpty(result.getMsg()) && result.getMsg().contains("不存在")) {
                finish();
            }
        }
    }

    /**
     * One handler serves every clickable id. Most branches read resumeBean, so they expect a
     * successful load to have happened first.
     */
    @OnClick({R.id.iv_report, R.id.tv_load, R.id.tv_pass,
            R.id.tv_nolike, R.id.tv_tag_msg2, R.id.tv_tag_msg1,
            R.id.iv_print, R.id.ll_intention, R.id.tv_gono,
            R.id.tv_yaoqiu, R.id.llPhoneTop, R.id.imgPhone,
            R.id.tv_chat, R.id.tv_chat2, R.id.tv_chat3,
            R.id.tv_chat4})
    public void onClick(View view) {
        String s;
        switch (view.getId()) {
            // ACTION_DIAL only opens the dialer with the number pre-filled; no call permission is
            // involved.
            case R.id.imgPhone:
                s = tv_cv_phone.getText().toString();
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s)));
                break;
            // All four chat buttons share one check. A stored deposit that is empty, "0" or
            // numerically zero gets the deposit tip dialog. A deposit below earnest_amount gets
            // the top-up dialog, whose OK opens QybzjActivity. Otherwise a chat opens with the
            // candidate's accid, nickname and id, but only if the IM login flag is set. For
            // example, "50" against "100" leads to top-up.
            case R.id.tv_chat:
            case R.id.tv_chat2:
            case R.id.tv_chat3:
            case R.id.tv_chat4:
                String use_earnest = (String) SPUtils.get("use_earnest", "0");
                if (TextUtils.isEmpty(use_earnest)
                        || "0".equals(use_earnest)
                        || Double.parseDouble(use_earnest) == 0) {
                    BzjTipsDialog tips = new BzjTipsDialog(this);
                    tips.setTitle("抱歉，请您先缴纳押金后再进行操作");
                } else {
                    if (Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)) {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                        dialog.setButton("去缴纳", "取消");
                        dialog.setContent("您的保证金不足，请您及时补充");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(QybzjActivity.class, null);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    } else {
                        if (MyImUtil.isLoginIm) {
                            MyImUtil.toChatWithParam(false, resumeBean.getAccid(), resumeBean.getNickname(), resumeBean.getId() + "");
                        } else {
                            ToastUtil.getInstance(this, "IM未登录").show();
                        }
                    }
                }
                break;
            // The candidate's user id is passed under the key "job_id", which is the name this
            // screen uses for FeedbackActivity.
            case R.id.iv_report:
                Bundle bundle = new Bundle();
                bundle.putString("job_id", resumeBean.getUser_id() + "");
                UIUtils.intentActivity(FeedbackActivity.class, bundle, this);
                break;
            // tv_load is hidden once the resume counts as downloaded, so this row dials only for
            // downloaded resumes and otherwise does nothing.
            case R.id.llPhoneTop:
                if (tv_load.getVisibility() == View.GONE) {
                    s = tv_cv_phone.getText().toString();
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + s)));
                }
                break;
            // Export needs storage write access. Without it, an explanation dialog is built whose
            // OK requests the permission, and onRequestPermissionsResult resumes the export. With
            // it, the export starts at once.
            case R.id.iv_print:
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    XypPermissionDialog dialog1 = new XypPermissionDialog(this);
                    dialog1.setTitle(getResources().getString(R.string.permisson_title_file));
                    dialog1.setContent("用于下载简历。为实现上述功能，将收集您在上述场景中的图片。 若您拒绝，将影响上述功能的使用，但不会影响基本功能使用。");
                    dialog1.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            ActivityCompat.requestPermissions(ResumeDetailActivity2.this, BASIC_PERMISSIONS, BASIC_PERMISSION_REQUEST_CODE);
                        }

                        @Override
                        public void OnCancelItemClick() {

                        }
                    });
                } else {

                    showProgressDialog();
                    detailPresenter.expordTel(this, resumeBean.getNickname(), resumeBean.getId(), is_recommend);
                }
                break;
            // Opens the applied-for job, passing the resume's job id as "jid".
            case R.id.ll_intention:
                Bundle bundle1 = new Bundle();
                bundle1.putInt("jid", resumeBean.getJob_id());
                UIUtils.intentActivity(JobDetailActivity.class, bundle1, this);
                break;
            // Asks for confirmation before sending the message-mode unsuitable mark; the result
            // arrives in getResumeActionNoLikeMsgResult.
            case R.id.tv_tag_msg1:
                TwoButtonNotTitleDialog not_suit = new TwoButtonNotTitleDialog(this);
                not_suit.setContent("确定标记为不合适吗");
                not_suit.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        detailPresenter.getResumeActionNoLikeMsgResult(rid);
                        not_suit.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        not_suit.hide();
                    }
                });
                break;
            // Both invite buttons behave the same way: fetch jobs if none are cached, and the job
            // callback then opens the popup; otherwise open it straight away.
            case R.id.tv_tag_msg2:
                if (jobList == null || jobList.size() == 0) {
                    showProgressDialog();
                    detailPresenter.getJobList();
                } else {
                    showSelJodPop();
                }
                break;
            case R.id.tv_yaoqiu:
                if (jobList == null || jobList.size() == 0) {
                    showProgressDialog();
                    detailPresenter.getJobList();
                } else {
                    showSelJodPop();
                }
                break;
            // Download is gated twice. An unverified company gets the auth dialog built with its
            // stored auth_status, and the handler returns. Then the same deposit checks as chat
            // apply. Only a sufficient deposit reaches the confirmation showing the coin cost,
            // whose OK requests the download for rid.
            case R.id.tv_load:
                if (!(boolean) SPUtils.get("is_auth", false)) {
                    int auth_status = (int) SPUtils.get("auth_status", 0);
                    CompanyAuthDialog authDialog = new CompanyAuthDialog(this, auth_status);
                    return;
                }

                String use_earnest1 = (String) SPUtils.get("use_earnest", "0");
                if (TextUtils.isEmpty(use_earnest1)
                        || "0".equals(use_earnest1)
                        || Double.parseDouble(use_earnest1) == 0) {
                    BzjTipsDialog tips = new BzjTipsDialog(this);
                    tips.setTitle("抱歉，请您先缴纳押金后再进行操作");
                } else {
                    if (Double.parseDouble(use_earnest1) < Double.parseDouble(earnest_amount)) {
                        TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                        dialog.setButton("去缴纳", "取消");
                        dialog.setContent("您的保证金不足，请您及时补充");
                        dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(QybzjActivity.class, null);
                                dialog.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    } else {
                        XypDownLoadResumeTipDialog dialog = new XypDownLoadResumeTipDialog(this, resumeBean.getUse_coin());
                        dialog.setOnItemClickListener(new XypDownLoadResumeTipDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                dialog.hide();
                                showProgressDialog();
                                detailPresenter.getLoadResumeDetail(rid);
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog.hide();
                            }
                        });
                    }
                }

                break;
            // Confirming sets clickType 5 before the request so that getResumeActionResult can
            // draw the passed state. Action 5 is sent with job id 0 and an empty time.
            case R.id.tv_gono:
                TwoButtonNotTitleDialog noPassDialog = new TwoButtonNotTitleDialog(this);
                noPassDialog.setContent("确认面试通过吗？");
                noPassDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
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
            // Mirrors the pass flow with clickType and action 6 for a failed interview.
            case R.id.tv_pass:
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
            // The employer-side unsuitable mark uses action 4 and job id 0;
            // getResumeActionNoLikeResult greys the buttons.
            case R.id.tv_nolike:
                TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(this);
                twoButtonNotTitleDialog.setContent("确定标记为不合适吗");
                twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        showProgressDialog();
                        detailPresenter.getResumeActionNoLikeResult(rid, 4, 0);
                        twoButtonNotTitleDialog.hide();
                    }

                    @Override
                    public void OnCancelItemClick() {
                        twoButtonNotTitleDialog.hide();
                    }
                });

                break;
        }
    }

    // 请求权限码
    private static final int BASIC_PERMISSION_REQUEST_CODE = 1750;
    // 需要请求的原生危险权限
    private static final String[] BASIC_PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Checks the permission state again rather than reading grantResults. When access is granted
     * it starts the same export as the direct path in onClick; when it is denied it only shows a
     * toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (BASIC_PERMISSION_REQUEST_CODE == requestCode) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.getInstance(this, getResources().getString(R.string.permisson_no_camer)).show();
            } else {
                showProgressDialog();
                detailPresenter.expordTel(this, resumeBean.getNickname(), resumeBean.getId(), is_recommend);
            }
        }
    }

    /**
     * Builds the job picker from the resume's job id and the cached jobList. Choosing an item sets
     * clickType 3 and sends action 3 with the chosen job id and time, so getResumeActionResult
     * draws the invited state.
     */
    private void showSelJodPop() {
        SelJobPopWindow window = new SelJobPopWindow(this, resumeBean.getJob_id(), jobList);
        window.setClickListener(new SelJobPopWindow.OnClickListener() {
            @Override
            public void onItemClick(int pos, String title, int id, String selTime) {
                showProgressDialog();
                clickType = 3;
                RDZLog.i("邀请来了~~！！");
                RDZLog.i("rid:" + rid);
                RDZLog.i("id:" + id);
                RDZLog.i("selTime:" + selTime);
                detailPresenter.getResumeActionResult(rid, 3, id, selTime);
            }
        });
        window.show();
    }


    /**
     * Greys and disables the message-mode invite tag after a successful invite. On failure only
     * the server message is shown and the tag stays usable.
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
     * Success handling depends on clickType, set just before the request. 3 marks the invite and
     * shows the interview row, 5 shows passed, and 6 shows failed. Every success then reloads, so
     * getResumeDetailResult redraws from the server stage, and the changes here bridge the time
     * until it arrives.
     */
    @Override
    public void getResumeActionResult(BaseResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            if (clickType == 3) {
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
     * On success the unsuitable tag is disabled, relabelled and recoloured, and the invite tag is
     * hidden, matching stage 4 in message mode.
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
     * The cached list is replaced by the server's list object rather than copied into; the old one
     * is cleared first. A null list from the server would leave jobList null, which the invite
     * handlers treat as empty.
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
     * Unlike getJonListResult, this refills the existing list in place, turning each released job
     * into a SimpModle with its id and title before opening the popup.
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
     * The export result is handled through runOnUiThread, so dialog and file work happen on the
     * main thread whichever thread delivers it. A non-empty path is opened as a file; an empty one
     * shows a failure message.
     */
    @Override
    public void printResult(String result) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgressDialog();
                if (!TextUtils.isEmpty(result)) {
                    OpenFileUtil.openFileByPath(ResumeDetailActivity2.this, result, true);
                } else {
                    showMessage("请求失败！");
                }
            }
        });

    }

    /**
     * Stage-4 result on the employer side: it shows success and greys the unsuitable and invite
     * buttons, as a reload at stage 4 would. No reload is made here.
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
     * Handles the download request's outcome. Any successful code reloads the resume. Status 1
     * then builds the balance dialog, whose OK opens MyMoneyDetailActivity.
     */
    @Override
    public void getLoadResumeResult(JobrefreshResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // Status 0 means the download went through. The id moves to the downloaded copy, which
            // is no recommended resume, and the screen switches to the downloaded layout at once,
            // then is reloaded from the server.
            if (result.getData().getStatus() == 0) {
                showMessage("下载成功！");
                rid = result.getData().getId();
                is_recommend = 0;
                tv_load.setVisibility(View.GONE);
                tv_icon.setVisibility(View.GONE);
                iv_print.setVisibility(View.VISIBLE);
                ll_tips.setVisibility(View.GONE);
                ll_nomal.setVisibility(View.VISIBLE);
            }
            // The reload runs for every status and uses the rid updated above when status was 0.
            getDatas();
            // The activity may already be closing, for example after a reload error that finishes
            // it, so no dialog is built then.
            if (isFinishing()) {
                return;
            }
            if (result.getData().getStatus() == 1) {
                XypMoneyTipsDialog dialog = new XypMoneyTipsDialog(this);
                dialog.setOnItemClickListener(new XypMoneyTipsDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        dialog.hide();
                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null, ResumeDetailActivity2.this);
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

    /**
     * Detaches the view attached in onCreate, pairing the two presenter calls across the
     * activity's lifetime.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        detailPresenter.detachView();
    }
}
