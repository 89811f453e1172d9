/*
 * Collects the second page of a job posting. Education and experience are picked from lists that
 * the previous page passes in. The major is chosen on another screen, and the duty and requirement
 * texts are typed on another screen. onCreate fills the fields from the job being edited or, for a
 * new job, from a draft in SPUtils. Leaving by either back path saves that draft, for new jobs
 * only. Next validates all five values, copies the incoming extras, adds this page's values and
 * starts step three for a result. None of the presenter callbacks do anything here.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.InputCompanyDescActivity;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.widget.BottomSheetListView;
import com.evrodex.genius.street.agent.xyp_adapter.OrderCancelReasonAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SaveStep2Bean;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布职位第二步：学历、专业、经验、工作职责、岗位要求
 * 第一步的数据原样带到第三步，第三步发布成功后把 RESULT_OK 交回第一步
 */
public class ReleaseJobStep2Activity extends BaseActivity implements ReleaseJobView {

    /****************************************请求码**********************************************/
    private static final int REQUEST_STEP3 = 101;
    /**
     * These two codes are the only way onActivityResult tells the duty editor's answer from the
     * requirement editor's, since both send their text under et_msg.
     */
    private static final int REQUEST_DUTY = 102;
    private static final int REQUEST_DEMAND = 103;

    /********************************************生命周期********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_release_step2);
        // The presenter field is filled only by this inject call, so attachView must come after it
        // or it would run on null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        releaseJobPresenter.attachView(this);

        // The whole extras bundle is kept so step three receives every key the first step sent,
        // not only the ones read here.
        bundle = getIntent().getExtras();
        // -1 means a new job. Any other id changes the title, turns off draft saving and travels
        // on to step three under the same key.
        jobId = getIntent().getIntExtra("id", -1);
        // A missing list extra becomes an empty list, so showBottomSheet reports that there are no
        // options instead of failing.
        listEducation = getList("listEducation");
        listWorkAge = getList("listWorkAge");
        jobDetail = (JobEditResult.DataBean) getIntent().getSerializableExtra("jobDetail");

        tv_page_name.setText(jobId != -1 ? "编辑职位" : "发布职位");

        // Only one source is read: an edited job's values are used and any saved draft is ignored
        // while editing.
        if (jobDetail != null) {
            //编辑：填入职位原有内容
            setJobDetail();
        } else {
            //新职位：读取草稿
            getJsonInfo();
        }
    }

    /********************************************初始化********************************************/
    @Inject ReleaseJobPresenter releaseJobPresenter;
    @BindView(R.id.tv_page_name) TextView tv_page_name;  //页面标题
    @BindView(R.id.tv_xueli) TextView tv_xueli;  //学历要求
    @BindView(R.id.tv_zhye) TextView tv_zhye;  //专业要求
    @BindView(R.id.tv_expre) TextView tv_expre;  //经验要求
    @BindView(R.id.tv_job_msg) TextView tv_job_msg;  //工作职责
    @BindView(R.id.tv_job_yaoqiu) TextView tv_job_yaoqiu;  //岗位要求
    @BindView(R.id.tv_next2) TextView tv_next2;    //下一步按钮

    /****************************************接口回调**********************************************/
    @Override
    public void getJobRequire(SelJobTypeResult result) {

    }

    @Override
    public void releaseJobResult(BaseResult result) {

    }

    @Override
    public void getAddressListResult(AddressListResult addressListResult) {

    }

    @Override
    public void getCityByCodeResult(CityCodeModle cityCodeModle) {

    }

    @Override
    public void getJobMangerResult(JobReleaseListResult result) {

    }

    @Override
    public void getPonitByAddr(PonitLocationResult baseResult) {

    }

    @Override
    public void getJobDetail(JobEditResult result) {

    }

    /****************************************施工方法**********************************************/
    private Bundle bundle;
    /**
     * Mirrors the id extra; -1 is both the default and the new-job marker.
     */
    private int jobId = -1;
    private JobEditResult.DataBean jobDetail;
    private List<SimpModle> listEducation = new ArrayList<>();//学历列表
    private List<SimpModle> listWorkAge = new ArrayList<>();//工作年限
    private int education = -1;    //学历 id，-1 未选
    private int work_age = -1;     //经验 id，-1 未选
    /**
     * Next checks only the major label, never this id, so the id is whatever the major screen last
     * returned.
     */
    private String major_id = "";  //专业 id
    private String duty = "";      //工作职责
    private String demand = "";    //岗位要求
    private BottomSheetDialog bottomSheetDialog;

    /**
     * The cast assumes the extra holds SimpModle items; a null extra is replaced by a new empty
     * list.
     */
    @SuppressWarnings("unchecked")
    private List<SimpModle> getList(String key) {
        List<SimpModle> list = (List<SimpModle>) getIntent().getSerializableExtra(key);
        return list != null ? list : new ArrayList<SimpModle>();
    }

    /**
     * Copies the ids into the fields used by Next and the names into the labels, so the id != -1
     * and non-empty label checks both pass without the user touching a row. A null major id
     * becomes an empty string.
     */
    private void setJobDetail() {
        education = jobDetail.getEducation();
        tv_xueli.setText(jobDetail.getEducation_name());
        work_age = jobDetail.getWork_age();
        tv_expre.setText(jobDetail.getWork_age_name());
        major_id = jobDetail.getMajor_id() == null ? "" : jobDetail.getMajor_id();
        tv_zhye.setText(jobDetail.getMajor_str());
        duty = jobDetail.getDuty();
        tv_job_msg.setText(duty);
        demand = jobDetail.getDemand();
        tv_job_yaoqiu.setText(demand);
    }

    //获取缓存的数据
    private void getJsonInfo() {
        // An empty stored string means there is no draft, and every field keeps its default.
        String jsonStr = SPUtils.getString(this, "release_step2", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            RDZLog.i("获取保存的json数据：" + jsonStr);
            // Each picked value is restored only when its saved label is non-empty. For example, a
            // draft saved with xueli "" and education -1 leaves education at -1, so Next still
            // asks for it.
            SaveStep2Bean saveStep2Bean = JSONArray.parseObject(jsonStr, SaveStep2Bean.class);
            if (!TextUtils.isEmpty(saveStep2Bean.getXueli())) {
                education = saveStep2Bean.getEducation();
                tv_xueli.setText(saveStep2Bean.getXueli());
            }
            if (!TextUtils.isEmpty(saveStep2Bean.getZhye())) {
                major_id = saveStep2Bean.getMajor_id();
                tv_zhye.setText(saveStep2Bean.getZhye());
            }
            if (!TextUtils.isEmpty(saveStep2Bean.getExpre())) {
                work_age = saveStep2Bean.getWork_age();
                tv_expre.setText(saveStep2Bean.getExpre());
            }
            // The two texts are restored even when empty, with null mapped to an empty string.
            duty = saveStep2Bean.getJob_msg() == null ? "" : saveStep2Bean.getJob_msg();
            tv_job_msg.setText(duty);
            demand = saveStep2Bean.getWorke_msg() == null ? "" : saveStep2Bean.getWorke_msg();
            tv_job_yaoqiu.setText(demand);
        }
    }

    //保存草稿（只有新职位才存）
    private void saveJsonInfo() {
        // Editing an existing job writes nothing here, and getJsonInfo is not used in that case
        // either.
        if (jobId != -1) {
            return;
        }
        // Labels are saved next to the ids because getJsonInfo decides from a label's emptiness
        // whether to restore its id.
        SaveStep2Bean saveStep2Bean = new SaveStep2Bean();
        saveStep2Bean.setXueli(tv_xueli.getText().toString());
        saveStep2Bean.setEducation(education);
        saveStep2Bean.setZhye(tv_zhye.getText().toString());
        saveStep2Bean.setMajor_id(major_id);
        saveStep2Bean.setExpre(tv_expre.getText().toString());
        saveStep2Bean.setWork_age(work_age);
        saveStep2Bean.setJob_msg(duty);
        saveStep2Bean.setWorke_msg(demand);
        String jsonStr = JSONArray.toJSON(saveStep2Bean).toString();
        RDZLog.i("保存json:" + jsonStr);
        SPUtils.putString(this, "release_step2", jsonStr);
    }

    /**
     * type：1 学历，2 经验
     */
    private void showBottomSheet(final int type) {
        // type 1 picks the education list and any other value picks the work-age list. The same
        // test later decides which field a tap writes.
        final List<SimpModle> listSel = type == 1 ? listEducation : listWorkAge;
        if (listSel.size() == 0) {
            showMessage("暂无类型");
            return;
        }
        // An earlier sheet is dismissed and dropped before a new one is built, so only one is ever
        // open.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        BottomSheetListView bottomSheetListView = view.findViewById(R.id.lv_country);
        List<String> list = new ArrayList<>();
        // The adapter sees only the display values, and a tapped position indexes back into
        // listSel for the id, so the two stay in the same order.
        for (SimpModle modle : listSel) {
            list.add(modle.getValue());
        }
        bottomSheetListView.setAdapter(new OrderCancelReasonAdapter(this, list));
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        // The peek height is given in pixels.
        mBehavior.setPeekHeight(1200);
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping position 2 in the education sheet sets education to
                // listEducation.get(2).getId() and shows that item's value in tv_xueli.
                bottomSheetDialog.dismiss();
                if (type == 1) {
                    education = listSel.get(position).getId();
                    tv_xueli.setText(listSel.get(position).getValue());
                } else {
                    work_age = listSel.get(position).getId();
                    tv_expre.setText(listSel.get(position).getValue());
                }
            }
        });
    }

    /****************************************点击方法**********************************************/
    @OnClick({R.id.rl_xueli, R.id.rl_zhye, R.id.rl_expre, R.id.rl_job_msg, R.id.rl_job_yaoqiu, R.id.tv_next2, R.id.ll_return})
    public void onClick(View v) {
        // Each case that opens another screen builds a fresh Bundle in bd.
        Bundle bd;
        switch (v.getId()) {
            case R.id.rl_xueli:   //学历要求
                showBottomSheet(1);
                break;
            case R.id.rl_expre:   //经验要求
                showBottomSheet(2);
                break;
            case R.id.rl_zhye:    //专业要求
                bd = new Bundle();
                bd.putInt("type", 2);
                // The answer returns under Constants.selReleaseJob with selId and selName.
                UIUtils.intentActivityForResult(SelAllMajorActivity.class, bd, Constants.selReleaseJob, this);
                break;
            case R.id.rl_job_msg:   //工作职责
                bd = new Bundle();
                bd.putInt("type", 2);
                // The current duty text goes in under msg with type 2. The requirement row differs
                // only in type 3, its own text and its request code.
                bd.putString("msg", duty);
                UIUtils.intentActivityForResult(InputCompanyDescActivity.class, bd, REQUEST_DUTY, this);
                break;
            case R.id.rl_job_yaoqiu:   //岗位要求
                bd = new Bundle();
                bd.putInt("type", 3);
                bd.putString("msg", demand);
                UIUtils.intentActivityForResult(InputCompanyDescActivity.class, bd, REQUEST_DEMAND, this);
                break;
            case R.id.tv_next2:   //下一步
                // The checks run in screen order and stop at the first gap, so only one message
                // shows per tap.
                if (education == -1 || TextUtils.isEmpty(tv_xueli.getText().toString().trim())) {
                    showMessage("请选择学历要求");
                    return;
                }
                // Only the label is checked here, not major_id.
                if (TextUtils.isEmpty(tv_zhye.getText().toString().trim())) {
                    showMessage("请选择专业要求");
                    return;
                }
                if (work_age == -1 || TextUtils.isEmpty(tv_expre.getText().toString().trim())) {
                    showMessage("请选择经验要求");
                    return;
                }
                if (TextUtils.isEmpty(duty)) {
                    showMessage("请输入工作职责");
                    return;
                }
                if (TextUtils.isEmpty(demand)) {
                    showMessage("请输入岗位要求");
                    return;
                }
                // 第一步带来的数据原样转给第三步
                Bundle bundle3 = bundle != null ? new Bundle(bundle) : new Bundle();
                // The incoming extras are copied first, so id, jobTitle, job_type, job_id1,
                // job_id2 and jobDetail reach step three unchanged. These puts then add or
                // overwrite this page's keys.
                bundle3.putInt("education", education);
                bundle3.putInt("work_age", work_age);
                bundle3.putString("major_id", major_id);
                bundle3.putString("duty", duty);
                bundle3.putString("demand", demand);
                // Started for a result so that step three's success can close this page too.
                UIUtils.intentActivityForResult(ReleaseJobStep3Activity.class, bundle3, REQUEST_STEP3, this);
                break;
            // The on-screen back row saves the draft just as the system back key does.
            case R.id.ll_return:   //返回
                saveJsonInfo();
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled return is ignored, so backing out of a picker or editor keeps the old value.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Step three's result is checked first and needs no data; the other branches also require
        // a non-null Intent.
        if (requestCode == REQUEST_STEP3) {
            // 已发布：交回第一步，由它清草稿并关闭
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == Constants.selReleaseJob && data != null) {
            // The major id and its name are replaced together.
            major_id = data.getStringExtra("selId");
            tv_zhye.setText(data.getStringExtra("selName"));
        } else if (requestCode == REQUEST_DUTY && data != null) {
            // Both editors answer under et_msg; only the request code decides whether duty or
            // demand is replaced.
            duty = data.getStringExtra("et_msg");
            tv_job_msg.setText(duty);
        } else if (requestCode == REQUEST_DEMAND && data != null) {
            demand = data.getStringExtra("et_msg");
            tv_job_yaoqiu.setText(demand);
        }
    }

    @Override
    public void onBackPressed() {
        // The draft is written before the default back handling finishes the screen.
        saveJsonInfo();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the attachView made in onCreate.
        releaseJobPresenter.detachView();
    }
}
