/*
 * Runs the first step of a job-posting form: the user picks an industry, enters a job title and
 * chooses type 1 or 2. Next checks all three and hands them, with option lists loaded through the
 * presenter, to ReleaseJobStep2Activity. An "id" extra other than -1 switches to editing and asks
 * the presenter for that job's detail to prefill the form. Unfinished input is kept as a JSON
 * draft under the "release_step1" preference key: the exit dialog writes it and start-up reads it
 * back. A RESULT_OK from step 2 clears the drafts of all three steps and closes this screen.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.SelectIndustryActivity;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.dialog.ResumeExitDialog;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SaveStep1Bean;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReleaseJobStep1Activity extends BaseActivity implements ReleaseJobView{

    /********************************************生命周期********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_release_step1);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Attached before the requests below so that their results can reach the ReleaseJobView
        // callbacks in this class.
        releaseJobPresenter.attachView(this);
        tv_page_name.setText("发布职位");
        setPageState(PageState.LOADING);
        // Reload repeats only the job-requirement request; a job-detail request for editing is not
        // sent again.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            releaseJobPresenter.getJobRequire();
        });
        releaseJobPresenter.getJobRequire();

        // -1 marks a new post; the value is forwarded to step 2 as "id" either way.
        jobId = getIntent().getIntExtra("id",-1);
        if(jobId!=-1){
            releaseJobPresenter.getJobDetail(jobId);
        }

        //根据是否为编辑设置页面标题
        tv_page_name.setText(jobId!=-1?"编辑职位":"发布职位");

        // The draft is restored after the detail request is sent, so if the detail response
        // arrives later, its title, category and type replace the draft's values.
        getJsonInfo();

        // Paints the two type buttons; jobType is still -1 here unless the draft set it, and -1
        // leaves both grey.
        setJobType();
    }
    /********************************************初始化********************************************/
    @Inject ReleaseJobPresenter releaseJobPresenter;
    @BindView(R.id.tv_job_categroy) TextView tv_job_categroy;  //行业类型
    @BindView(R.id.tv_job_name) TextView tv_job_name;  //职位名称
    @BindView(R.id.tv_job_type) TextView tv_job_type;  //职业类型
    @BindView(R.id.edt_job_name) EditText edt_job_name;  //职位标题
    @BindView(R.id.tv_job_type1) TextView tv_job_type1;
    @BindView(R.id.tv_job_type2) TextView tv_job_type2;
    @BindView(R.id.tv_page_name) TextView tv_page_name;  //页面标题
    @BindView(R.id.tv_next1) TextView tv_next1;    //下一步按钮

    /****************************************接口回调**********************************************/
    @Override
    public void getJobRequire(SelJobTypeResult result) {
        // Only code 1 fills the option lists; otherwise the error page offers a reload, since the
        // later steps need them.
        if (result.getCode() != 1) {
            setPageState(PageState.ERROR);
            showMessage(result.getMsg());
        } else {
            //获取职位要求
            // Each list starts with "全部", which is dropped before relabelling, as the other forms do.
            result.getData().getEducation().remove(0);
            result.getData().getWork_age().remove(0);
            result.getData().getJob_type().remove(0);
            // After the removal, job_type must still hold at least two entries; positions 0 and 1
            // get the same texts as the two type buttons.
            result.getData().getJob_type().get(0).setValue("全职");
            result.getData().getJob_type().get(1).setValue("实习");
            // These three lists are appended to without being cleared first, and they are
            // forwarded unchanged to step 2.
            listEducation.addAll(result.getData().getEducation());
            listWorkAge.addAll(result.getData().getWork_age());
            listJobType.addAll(result.getData().getJob_type());

            if(listWelfare!=null)
                listWelfare.clear();
            // Welfare arrives in groups; each group's list is flattened into listWelfare and
            // groups with a null list are skipped, while the clear above keeps a repeated response
            // from adding duplicates.
            if(result.getData().getWelfare()!=null && result.getData().getWelfare().size()>0){
                for (int i = 0; i < result.getData().getWelfare().size(); i++) {
                    if(result.getData().getWelfare().get(i).getList()!=null){
                        listWelfare.addAll(result.getData().getWelfare().get(i).getList());
                    }
                }
            }
        }
    }

    /**
     * This step sends only the job-requirement and job-detail requests, so this callback and the
     * next four are left empty.
     */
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
        // Any other code leaves the form as it is, including a restored draft.
        if(result.getCode()==1){
            // Kept so it can be forwarded to step 2 as "jobDetail"; it stays null for a new post
            // or after a failed load.
            jobDetail = result.getData();
            //填充数据
            //职位标题
            edt_job_name.setText(result.getData().getTitle());
            // Numeric ids become strings by concatenation, e.g. category 12 gives "12", the same
            // string form the industry picker returns.
            job_id1 = result.getData().getCategory()+"";
            job_id2 = result.getData().getJob_id()+"";
            job_name1 = result.getData().getCategory_name();
            // Only the category name is shown here, while a picker result shows "name1-name2";
            // job_name2 stays unset on this path.
            tv_job_categroy.setText(job_name1);

            //职业类型
            jobType = result.getData().getType();
            tv_job_type.setText(result.getData().getType_name());
            setJobType();
        }
    }
    /****************************************施工方法**********************************************/


    private int jobType = -1;  //职业类型
    /**
     * Option lists filled by getJobRequire and passed to step 2 as Serializable extras; they stay
     * empty if that request failed.
     */
    private List<SimpModle> listEducation = new ArrayList<>();//学历列表
    private List<SimpModle> listWorkAge = new ArrayList<>();//工作年限
    private List<SimpModle> listJobType = new ArrayList<>();//职位类型
    private List<SimpModle> listWelfare = new ArrayList<>();//工作福利
    private JobEditResult.DataBean jobDetail;
    private int jobId = -1;
    /**
     * Ids of the chosen industry and its sub-item, set from the picker, the draft or the job
     * detail, and forwarded to step 2; they are null until one of those sets them.
     */
    private String job_id1;
    private String job_id2;
    /**
     * The names only build the category label; the draft stores the label text itself instead.
     */
    private String job_name1;
    private String job_name2;

    /**
     * True only when the category label, the title and the type label are all empty; filling any
     * one of them makes leaving ask about saving. It checks the label text, not jobType.
     */
    public boolean isEmpty(){

        if(TextUtils.isEmpty(tv_job_categroy.getText().toString())
        && TextUtils.isEmpty(edt_job_name.getText().toString())
        && TextUtils.isEmpty(tv_job_type.getText().toString())){
            return true;
        }
        return false;
    }


    //获取缓存的数据
    private void getJsonInfo(){
        // An empty string is the no-draft marker, used both as the default here and by the discard
        // path.
        String jsonStr = SPUtils.getString(this,"release_step1","");
        if(!TextUtils.isEmpty(jsonStr)){

            RDZLog.i("获取保存的json数据："+jsonStr);

            // Parsed with fastjson into the same bean that showSaveDialog writes. The saved label
            // text is shown as it is, so a "name1-name2" label comes back unchanged, while
            // job_name1 and job_name2 are not restored.
            SaveStep1Bean saveStep1Bean = JSONArray.parseObject(jsonStr,SaveStep1Bean.class);
            job_id1 = saveStep1Bean.getJob_id1();
            job_id2 = saveStep1Bean.getJob_id2();
            tv_job_categroy.setText(saveStep1Bean.getJob_name1());
            edt_job_name.setText(saveStep1Bean.getJob_desc());
            jobType = saveStep1Bean.getJob_type();
            tv_job_type.setText(saveStep1Bean.getJob_type_name());
            setJobType();
        }
    }

    private void showSaveDialog() {

        // OK saves the current form as a draft and cancel discards the drafts; either way the
        // activity then finishes.
        ResumeExitDialog dialog = new ResumeExitDialog(ReleaseJobStep1Activity.this);
        dialog.setOnItemClickListener(new ResumeExitDialog.OnItemClickListener() {
            @Override
            public void OnOkItemClick() {

                //保存数据
                SaveStep1Bean saveStep1Bean = new SaveStep1Bean();

                saveStep1Bean.setJob_id1(job_id1);
                saveStep1Bean.setJob_id2(job_id2);
                saveStep1Bean.setJob_name1(tv_job_categroy.getText().toString());
                saveStep1Bean.setJob_desc(edt_job_name.getText().toString());
                saveStep1Bean.setJob_type(jobType);
                saveStep1Bean.setJob_type_name(tv_job_type.getText().toString());

                // The bean becomes a JSON object string, the same shape getJsonInfo parses back.
                String jsonStr = JSONArray.toJSON(saveStep1Bean).toString();

                RDZLog.i("保存json:"+jsonStr);

                SPUtils.putString(ReleaseJobStep1Activity.this,"release_step1",jsonStr);
                showMessage("保存成功");

                dialog.hide();

                finish();
            }

            @Override
            public void OnCancelItemClick() {

                // Discarding also clears the step 2 and step 3 draft keys, so the drafts of all
                // three steps are dropped together.
                SPUtils.putString(ReleaseJobStep1Activity.this,"release_step1","");
                SPUtils.putString(ReleaseJobStep1Activity.this,"release_step2","");
                SPUtils.putString(ReleaseJobStep1Activity.this,"release_step3","");

                dialog.hide();
                finish();
            }
        });
    }


    /****************************************点击方法**********************************************/
    @OnClick({R.id.rl_job_categroy,R.id.rl_job_name,R.id.rl_job_type,R.id.tv_job_type1,R.id.tv_job_type2,R.id.tv_next1,R.id.ll_return})
    public void onClick(View v) {
        // rl_job_type is bound to this method but has no case, so tapping it does nothing; the
        // type is set with the two buttons.
        switch (v.getId()) {
            // Both rows open the same industry picker, and its answer comes back in
            // onActivityResult under Constants.selJobCategory.
            case R.id.rl_job_categroy:   //选择行业类型
            case R.id.rl_job_name:
                UIUtils.intentActivityForResult(SelectIndustryActivity.class, null,Constants.selJobCategory,this);
                break;
            case R.id.tv_job_type1://全职
                jobType = 1;
                tv_job_type.setText("全职");
                setJobType();
                break;
            case R.id.tv_job_type2://实习
                jobType = 2;
                tv_job_type.setText("实习");
                setJobType();
                break;
            case R.id.tv_next1://下一步
                // The checks run in order and stop at the first failure: category, then the
                // trimmed title, then the type. A title of only spaces trims to empty and shows
                // the title prompt.
                if(TextUtils.isEmpty(tv_job_categroy.getText().toString().trim())){
                    showMessage("请选择行业类型");
                    return;
                }
                String jobTitle = edt_job_name.getText().toString().trim();
                if(TextUtils.isEmpty(jobTitle)){
                    showMessage("请输入职位标题");
                    return;
                }

                if(jobType==-1){
                    showMessage("请选择职业类型");
                    return;
                }

                // The lists are declared as List but created as ArrayList, so the casts hold and
                // the bundle gets Serializable values; request code 100 is matched in
                // onActivityResult.
                Bundle bundle2 = new Bundle();
                bundle2.putInt("id",jobId);
                bundle2.putString("jobTitle", jobTitle);
                bundle2.putInt("job_type",jobType);
                bundle2.putString("job_id1",job_id1);
                bundle2.putString("job_id2",job_id2);
                bundle2.putSerializable("listEducation",(ArrayList)listEducation);
                bundle2.putSerializable("listWorkAge",(ArrayList)listWorkAge);
                bundle2.putSerializable("listJobType",(ArrayList)listJobType);
                bundle2.putSerializable("listWelfare",(ArrayList)listWelfare);
                bundle2.putSerializable("jobDetail",jobDetail);

                UIUtils.intentActivityForResult(ReleaseJobStep2Activity.class, bundle2,100,this);
                break;
            case R.id.ll_return://返回
                if(isEmpty()){
                    finish();
                }else {
                    showSaveDialog();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results without RESULT_OK, such as backing out of the picker or step 2, leave the form
        // untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selJobCategory) {
                job_id1 = data.getStringExtra("id1");
                job_id2 = data.getStringExtra("id2");
                job_name1 = data.getStringExtra("name1");
                job_name2 = data.getStringExtra("name2");
                RDZLog.i("job_id1:"+job_id1);
                RDZLog.i("job_id2:"+job_id2);
                RDZLog.i("job_name1:"+job_name1);
                RDZLog.i("job_name2:"+job_name2);
                // E.g. names "A" and "B" show as "A-B", and this label is what the draft saves.
                tv_job_categroy.setText(job_name1+"-"+job_name2);
            }else if(requestCode == 100){
                // When step 2 returns OK, all three draft keys are cleared and step 1 closes as
                // well.
                SPUtils.putString(ReleaseJobStep1Activity.this,"release_step1","");
                SPUtils.putString(ReleaseJobStep1Activity.this,"release_step2","");
                SPUtils.putString(ReleaseJobStep1Activity.this,"release_step3","");

                finish();
            }
        }
    }



    //设置职位类型
    private void setJobType() {
        // -1 greys both buttons, 1 highlights the first and 2 the second; any other value changes
        // nothing.
        if (jobType == -1) {
            tv_job_type1.setTextColor(getResources().getColor(R.color.color_595959));
            tv_job_type2.setTextColor(getResources().getColor(R.color.color_595959));
            tv_job_type1.setBackground(getResources().getDrawable(R.drawable.shape_f3_all5));
            tv_job_type2.setBackground(getResources().getDrawable(R.drawable.shape_f3_all5));
        }else if (jobType == 1) {
            tv_job_type1.setTextColor(Color.parseColor("#0c64c6"));
            tv_job_type1.setBackground(getResources().getDrawable(R.drawable.shape_main_nomal_all5));
            tv_job_type2.setTextColor(Color.parseColor("#595959"));
            tv_job_type2.setBackground(getResources().getDrawable(R.drawable.shape_f3_all5));
        } else if (jobType == 2) {
            tv_job_type1.setTextColor(Color.parseColor("#595959"));
            tv_job_type1.setBackground(getResources().getDrawable(R.drawable.shape_f3_all5));
            tv_job_type2.setTextColor(Color.parseColor("#0c64c6"));
            tv_job_type2.setBackground(getResources().getDrawable(R.drawable.shape_main_nomal_all5));
        }

    }

    @Override
    public void onBackPressed() {
        // Same rule as the return button: an empty form closes at once, and anything else goes
        // through the save dialog.
        if(isEmpty()){
            finish();
        }else {
            showSaveDialog();
        }
    }
}
