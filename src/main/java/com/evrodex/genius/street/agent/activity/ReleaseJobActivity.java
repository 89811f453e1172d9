/*
 * Collects the fields of a job posting, either empty for a new post or prefilled from an existing
 * job, and submits them through ReleaseJobPresenter. onCreate asks the presenter for the option
 * lists and, when an "id" extra is given, for the job detail; the presenter answers through the
 * ReleaseJobView callbacks. Clicking a row opens a picker: a bottom sheet for education,
 * experience and job type, a popup for salary, or a child activity whose reply arrives in
 * onActivityResult. Each picker sets both a label on screen and a stored id or value, and the save
 * click checks them in order before it sends the stored values.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.widget.BottomSheetListView;
import com.evrodex.genius.street.agent.xyp_adapter.ProvinceAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.JobActionEvent;
import com.evrodex.genius.street.agent.xyp_location.SelectLocationActivity;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_pop.IndustryPopupWindow;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布职位
 */
public class ReleaseJobActivity extends BaseActivity implements ReleaseJobView {

    /**
     * Request code for the work-address picker; onActivityResult matches it to read the address
     * name and coordinates.
     */
    private int selectLocationRequestCode = 111;
    /**
     * Province, city and area names and ids, filled by getJobDetail or by the region picker; the
     * ids are sent on save and the names are shown joined by dashes.
     */
    private String labelText0,labelText1, labelText2,labelId0,labelId1, labelId2;
    @BindView(R.id.edt_job_name)  EditText edt_job_name;
    @BindView(R.id.tv_save)  TextView tv_save;
    @BindView(R.id.tv_job_categroy) TextView tv_job_categroy;
    @BindView(R.id.tv_job_name) TextView tv_job_name;
    @BindView(R.id.tv_salary) TextView tv_salary;
    @BindView(R.id.tv_xueli) TextView tv_xueli;
    @BindView(R.id.tv_expre) TextView tv_expre;
    @BindView(R.id.tv_job_type) TextView tv_job_type;
    @BindView(R.id.tv_fuli) TextView tv_fuli;
    @BindView(R.id.tv_job_msg) TextView tv_job_msg;
    @BindView(R.id.tv_job_yaoqiu) TextView tv_job_yaoqiu;
    @BindView(R.id.tv_location) TextView tv_location;
    @BindView(R.id.tv_wokr_addr) TextView tv_wokr_addr;
    @BindView(R.id.tv_addr_detail) EditText tv_addr_detail;
    @BindView(R.id.tv_page_name) TextView tv_page_name;

    /**
     * Values sent on save, kept apart from the on-screen labels; job_id1 and job_id2 hold the
     * category id and the job id as strings.
     */
    private String job_id1,job_id2,salary_start,salary_end,job_name1,job_name2,welfare,duty,demand;
    /**
     * job_id stays -1 for a new post; any other value comes from the "id" extra and puts the page
     * in edit mode for the title, the detail load and the success message.
     */
    private int job_id = -1,education,work_age,job_type;

    BottomSheetDialog bottomSheetDialog;
    BottomSheetListView bottomSheetListView;
    Bundle bundle;

    @Inject
    ReleaseJobPresenter releaseJobPresenter;

    /**
     * Option lists filled once by getJobRequire; listSel is the working copy that the open bottom
     * sheet shows.
     */
    List<SimpModle> listEducation=new ArrayList<>();
    List<SimpModle> listWorkAge=new ArrayList<>();
    List<SimpModle> listJobType=new ArrayList<>();
    List<SimpModle> listWelfare=new ArrayList<>();
    List<SimpModle> listSel=new ArrayList<>();
    /**
     * Selected welfare ids joined with "|", sent on save and handed back to the welfare picker.
     */
    private String welfareId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_job);
        // Injection must run before attachView, because it is what sets releaseJobPresenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        releaseJobPresenter.attachView(this);
        // getJobRequire clears the loading state when the option lists arrive, whatever their
        // result code.
        setPageState(PageState.LOADING);
        releaseJobPresenter.getJobRequire();
        job_id=getIntent().getIntExtra("id",-1);
        // In edit mode the detail request runs alongside the option request, and its callback
        // fills the form.
        if (job_id!=-1){
            releaseJobPresenter.getJobDetail(job_id);
        }

        tv_page_name.setText(job_id==-1?"发布职位":"编辑职位");
    }

    @Override
    public void getJobRequire(SelJobTypeResult result) {
        setPageState(PageState.NORMAL);
        // The lists are filled only on code 1; on any other code the bottom sheets open with the
        // lists as they already were.
        if (result.getCode()==1){
            // Drops the first entry of each of these three lists before they are offered; the
            // welfare list keeps all of its entries.
            result.getData().getEducation().remove(0);
            result.getData().getWork_age().remove(0);
            result.getData().getJob_type().remove(0);
            // Overwrites the labels of the first two job types left after the removal, so at least
            // two must remain or get(1) throws.
            result.getData().getJob_type().get(0).setValue("全职");
            result.getData().getJob_type().get(1).setValue("兼职");
            listEducation.addAll(result.getData().getEducation());
            listWorkAge.addAll(result.getData().getWork_age());
            listJobType.addAll(result.getData().getJob_type());
            listWelfare.addAll(result.getData().getWelfare());
        }
    }

    @Override
    public void getJobDetail(JobEditResult result) {
        if (result.getCode()==1){
            edt_job_name.setText(result.getData().getTitle());
            // Numeric ids become strings by concatenation, the same form that the category picker
            // returns.
            job_id1 = result.getData().getCategory()+"";
            job_id2 = result.getData().getJob_id()+"";
            job_name1 = result.getData().getCategory_name();
            job_name2 = result.getData().getJob_name();
            tv_job_categroy.setText(job_name1);
            tv_job_name.setText(job_name2);
            tv_salary.setText(result.getData().getSalary());
            salary_start = result.getData().getSalary_start();
            salary_end = result.getData().getSalary_end();
            education = result.getData().getEducation();
            tv_xueli.setText(result.getData().getEducation_name());
            work_age =  result.getData().getWork_age();
            tv_expre.setText(result.getData().getWork_age_name());
            job_type = result.getData().getType();
            tv_job_type.setText(result.getData().getType_name());
            // Joins the welfare id list with "|": ["3","5"] gives "3|5". A null or empty list
            // leaves welfareId unchanged.
            if (result.getData().getWelfare()!=null&&result.getData().getWelfare().size()>0){
                for (int i = 0; i < result.getData().getWelfare().size(); i++) {
                    if (i==0){
                        welfareId = result.getData().getWelfare().get(i);
                    }else {
                        welfareId = welfareId+"|"+result.getData().getWelfare().get(i);
                    }
                }
            }
            // Only the joined welfare name string is kept; the picker receives it together with
            // welfareId to show the current choice.
            welfare=result.getData().getWelfare_name();
            tv_fuli.setText(result.getData().getWelfare_name());
            duty = result.getData().getDuty();
            tv_job_msg.setText(result.getData().getDuty());
            demand = result.getData().getDemand();
            tv_job_yaoqiu.setText(result.getData().getDemand());
            labelText0 = result.getData().getProvince_name();
            labelText1 = result.getData().getCity_name();
            labelText2 = result.getData().getArea_name();
            labelId0 = result.getData().getProvince()+"";
            labelId1 = result.getData().getCity()+"";
            labelId2 = result.getData().getArea()+"";
            // Shown as province-city-area; a null name prints as "null".
            tv_location.setText(labelText0+"-"+labelText1+"-"+labelText2);
            tv_wokr_addr.setText(result.getData().getWorking_address());
            tv_addr_detail.setText(result.getData().getAddress());
        }
    }

    @OnClick({R.id.rl_job_categroy,R.id.rl_job_name,R.id.rl_salary,R.id.rl_xueli,R.id.rl_expre,R.id.rl_job_type,R.id.rl_fuli,
            R.id.rl_job_msg,R.id.rl_job_yaoqiu,R.id.rl_location,R.id.rl_worke_addr,R.id.tv_save})
    public void onClick(View view) {
        // Each row opens a picker, except tv_save, which checks the form and submits it.
        switch (view.getId()) {
            // Both rows open the same industry picker, which returns the category and the job
            // together.
            case R.id.rl_job_categroy:
            case R.id.rl_job_name:
                UIUtils.intentActivityForResult(SelectIndustryActivity.class,null, Constants.selJobCategory,this);
                break;
            case R.id.rl_xueli:
                ShowBottomSheet(1);
                break;
            case R.id.rl_expre:
                ShowBottomSheet(2);
                break;
            case R.id.rl_job_type:
                ShowBottomSheet(3);
                break;
            case R.id.rl_fuli:
                bundle = new Bundle();
                // The welfare picker gets the full option list plus the current names and ids to
                // preselect.
                bundle.putSerializable("list", (ArrayList) listWelfare);
                bundle.putString("sel",welfare);
                bundle.putString("selId",welfareId);
                UIUtils.intentActivityForResult(SelWelfareActivity.class,bundle, Constants.selWelfare, this);
                break;
            case R.id.rl_job_msg:
                // jobMsgType records which text field opened the shared input screen, because duty
                // and demand use the same request code.
                jobMsgType=1;
                bundle = new Bundle();
                bundle.putInt("type",2);
                bundle.putString("msg", duty);
                UIUtils.intentActivityForResult(InputCompanyDescActivity.class, bundle, Constants.inputCompneyDesc, this);
                break;
            case R.id.rl_job_yaoqiu:
                jobMsgType=2;
                bundle = new Bundle();
                bundle.putInt("type",3);
                bundle.putString("msg", demand);
                UIUtils.intentActivityForResult(InputCompanyDescActivity.class, bundle, Constants.inputCompneyDesc, this);
                break;
            case R.id.rl_location:
                bundle = new Bundle();
                // Passes the current region names, which may be null, so that the picker can show
                // them.
                bundle.putBoolean("isSave", false);
                bundle.putString("labelText0", labelText0);
                bundle.putString("labelText1", labelText1);
                bundle.putString("labelText2", labelText2);
                UIUtils.intentActivityForResult(ChooseCityActivity2.class, bundle, Constants.selCity3, this);
                break;
            case R.id.rl_worke_addr:
                bundle = new Bundle();
                // The address search is limited to the selected city, or to a fixed default city
                // when none has been chosen yet.
                if (!TextUtils.isEmpty(labelText1)) {
                    bundle.putString("city", labelText1);
                } else {
                    bundle.putString("city", "南昌市");
                }
                UIUtils.intentActivityForResult(SelectLocationActivity.class, bundle, selectLocationRequestCode, this);
                break;
            case R.id.rl_salary:
                // The popup starts from the current salary bounds, which are null for a new post
                // until one is picked.
                final IndustryPopupWindow industryPopupWindow = new IndustryPopupWindow(this, salary_start,
                        salary_end);
                industryPopupWindow.showAtLocation(tv_save, Gravity.BOTTOM, 0, 0);
                industryPopupWindow.setClicListener(new IndustryPopupWindow.OnClicListener() {
                    @Override
                    public void onItemClick(String labelText0, String labelText1) {
                        // Labels arrive with a "K" suffix and only the number is stored: "5K"
                        // becomes "5", while the label still reads "5K-8K".
                        salary_start = labelText0.replace("K", "");
                        salary_end = labelText1.replace("K", "");
                        tv_salary.setText(labelText0 + "-" + labelText1);
                        industryPopupWindow.dismiss();
                    }
                });
                break;
            case R.id.tv_save:
                // The checks run in screen order and stop at the first empty field, showing its
                // message. Picker fields are checked by their label, except welfare, duty and
                // demand, which are checked by their stored value.
                String name = edt_job_name.getText().toString().trim();
                if (TextUtils.isEmpty(name)){
                    showMessage("请输入职位标题");
                    return;
                }
                String category = tv_job_categroy.getText().toString().trim();
                if (TextUtils.isEmpty(category)){
                    showMessage("请选择行业类型");
                    return;
                }
                String job_name = tv_job_name.getText().toString().trim();
                if (TextUtils.isEmpty(job_name)){
                    showMessage("请选择职位名称");
                    return;
                }

                // Only the label is checked here; salary_start and salary_end are sent as set by
                // the popup, or as a job loaded for editing holds them.
                String salary = tv_salary.getText().toString().trim();

                if (TextUtils.isEmpty(salary)){
                    showMessage("请选择薪资待遇");
                    return;
                }

                String tv_xue = tv_xueli.getText().toString().trim();
                if (TextUtils.isEmpty(tv_xue)){
                    showMessage("请选择学历要求");
                    return;
                }
                String tv_exper = tv_expre.getText().toString().trim();
                if (TextUtils.isEmpty(tv_exper)){
                    showMessage("请选择经验要求");
                    return;
                }
                String tv_jobType = tv_job_type.getText().toString().trim();
                if (TextUtils.isEmpty(tv_jobType)){
                    showMessage("请选择职业类型");
                    return;
                }
                if(TextUtils.isEmpty(welfare)){
                    showMessage("请选择福利待遇");
                    return;
                }
                if(TextUtils.isEmpty(duty)){
                    showMessage("请输入工作职责");
                    return;
                }
                if(TextUtils.isEmpty(demand)){
                    showMessage("请输入岗位要求");
                    return;
                }
                String tv_loca = tv_location.getText().toString().trim();
                if (TextUtils.isEmpty(tv_loca)){
                    showMessage("请选择所在地区");
                    return;
                }
                String tv_addr = tv_wokr_addr.getText().toString().trim();
                if (TextUtils.isEmpty(tv_addr)){
                    showMessage("请选择工作地点");
                    return;
                }

                String tv_de_addrs = tv_addr_detail.getText().toString().trim();
                if (TextUtils.isEmpty(tv_de_addrs)){
                    showMessage("请输入详细地址");
                    return;
                }
                // releaseJobResult hides this dialog. The call passes stored values rather than
                // labels, with an empty string as the seventh argument; longitude and latitude
                // stay empty unless the address picker has returned them.
                showProgressDialog();
                releaseJobPresenter.releaseJobResult(job_id,name,job_id1,job_id2,salary_start,salary_end,"",education,work_age,job_type,
                        welfareId,duty,labelId0,labelId1,labelId2,longitude,latitude,demand,tv_addr,tv_de_addrs);
                break;
        }
    }

    @Override
    public void getCityByCodeResult(CityCodeModle result) {

    }

    @Override
    public void releaseJobResult(BaseResult result) {
        // On code 1 this posts a JobActionEvent(1) to the default EventBus and closes the page; on
        // any other code it shows the server message and keeps the form.
        hideProgressDialog();
        if (result.getCode()==1){
            showMessage((job_id==-1?"发布成功": "编辑成功"));
            EventBus.getDefault().post(new JobActionEvent(1));
            finish();
        }else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getPonitByAddr(PonitLocationResult result) {

    }

    @Override
    public void getJobMangerResult(JobReleaseListResult jobReleaseListResult) {

    }
    /**
     * Shows one of three option lists (1 education, 2 experience, 3 job type) in a bottom sheet.
     * Any earlier sheet is dismissed first, so only one is held at a time.
     */
    private void ShowBottomSheet(final int type) {
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }

        // listSel is refilled on every call, so the adapter shows the list for this type only.
        listSel.clear();
        if (type==1){
            listSel.addAll(listEducation);
        }
        if (type==2){
            listSel.addAll(listWorkAge);
        }

        if (type==3){
            listSel.addAll(listJobType);
        }
        final View views = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        bottomSheetListView = (BottomSheetListView) views.findViewById(R.id.lv_country);

        final ProvinceAdapter adapter = new ProvinceAdapter(this,listSel);
        bottomSheetListView.setAdapter(adapter);
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(views);
        // The parent of the inflated view is the sheet container; its background is made
        // transparent and its behavior gets a peek height of 1200 pixels before the dialog shows.
        View parent = (View) views.getParent();
        parent.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from(parent);
        mBehavior.setPeekHeight(1200);
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();

        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                bottomSheetDialog.dismiss();
                if (type==1){
                    education = listEducation.get(pos).getId();
                    tv_xueli.setText(listEducation.get(pos).getValue());
                }
                if (type==2){
                    work_age = listSel.get(pos).getId();
                    tv_expre.setText(listSel.get(pos).getValue());
                }
                if (type==3){
                    job_type = listSel.get(pos).getId();
                    tv_job_type.setText(listSel.get(pos).getValue());
                }
            }
        });

    }
    /**
     * Coordinates from the address picker; they stay empty until it returns, even when a loaded
     * job is being edited.
     */
    private String longitude = "", latitude = "";
    /**
     * 1 for duty and 2 for demand; set just before the input screen is launched.
     */
    private int jobMsgType=-1;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker changes nothing. Each branch updates both the stored value and its
        // label.
        if (resultCode == RESULT_OK) {
            if (requestCode == Constants.selJobCategory) {
                job_id1=data.getStringExtra("id1");
                job_id2=data.getStringExtra("id2");
                job_name1=data.getStringExtra("name1");
                job_name2=data.getStringExtra("name2");
                tv_job_categroy.setText(job_name1);
                tv_job_name.setText(job_name2);
            }
            if (requestCode == Constants.selWelfare) {
                welfare = data.getStringExtra("welfare");
                welfareId = data.getStringExtra("welfareId");
                tv_fuli.setText(welfare);
            }
            // The shared request code is told apart by jobMsgType.
            if (requestCode==Constants.inputCompneyDesc){
                if (jobMsgType==1){
                    String msg = data.getStringExtra("et_msg");
                    duty = msg;
                    tv_job_msg.setText(msg);
                }
                if (jobMsgType==2)
                {
                    String msg = data.getStringExtra("et_msg");
                    demand = msg;
                    tv_job_yaoqiu.setText(msg);
                }
            }
            if (requestCode==selectLocationRequestCode){
                String address = data.getStringExtra("name");
                longitude = data.getStringExtra("longitude");
                latitude = data.getStringExtra("latitude");
                tv_wokr_addr.setText(address);
            }
            // The region picker returns the names and ids of the province, city and area.
            if (requestCode== Constants.selCity3){
                labelText0 = data.getStringExtra("labelText0");
                labelText1 = data.getStringExtra("labelText1");
                labelText2 = data.getStringExtra("labelText2");
                labelId0 = data.getStringExtra("labelId0");
                labelId1 = data.getStringExtra("labelId1");
                labelId2 = data.getStringExtra("labelId2");
                tv_location.setText(labelText0+"-"+labelText1+"-"+labelText2);
            }
        }
    }
}
