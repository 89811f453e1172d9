/*
 * Collects the last page of a job posting: salary range, benefits and work location. It submits
 * these together with every value the first two pages passed in as extras. The location comes
 * either from the company's saved addresses, which getAddressList loads in onCreate into
 * addressList, or from a map screen. Each of those paths sets address_id, region codes,
 * coordinates and working_address together. Submit validates the fields, shows a progress dialog
 * and calls the presenter, whose answer arrives in releaseJobResult. Like step two, the page
 * prefills from jobDetail when editing or otherwise from a draft under release_step3, and it saves
 * that draft on back only for new jobs.
 */
package com.evrodex.genius.street.agent.activity.releaseJob.act;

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

import com.alibaba.fastjson.JSONObject;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.SelMapAddrActivity2;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.widget.BottomSheetListView;
import com.evrodex.genius.street.agent.xyp_adapter.AddressListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_event.JobActionEvent;
import com.evrodex.genius.street.agent.xyp_model.AddressListResult;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.PonitLocationResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_pop.IndustryPopupWindow;
import com.evrodex.genius.street.agent.xyp_presenter.ReleaseJobPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ReleaseJobView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 发布职位第三步：薪资、福利、工作地点，然后提交（新职位 job/create，带 id 为 job/edit）
 * 成功后通知职位列表刷新，并以 RESULT_OK 返回第二步
 */
public class ReleaseJobStep3Activity extends BaseActivity implements ReleaseJobView {

    /****************************************请求码**********************************************/
    private static final int REQUEST_MAP = 121;

    /********************************************生命周期********************************************/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_release_step3);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        releaseJobPresenter.attachView(this);

        //前两步带来的数据
        jobId = getIntent().getIntExtra("id", -1);
        // Apart from jobDetail, none of these are shown on this page; they go straight into the
        // submit call.
        jobTitle = getIntent().getStringExtra("jobTitle");
        job_type = getIntent().getIntExtra("job_type", -1);
        job_id1 = getIntent().getStringExtra("job_id1");
        job_id2 = getIntent().getStringExtra("job_id2");
        // Missing ints default to -1, the same unset marker step two uses.
        education = getIntent().getIntExtra("education", -1);
        work_age = getIntent().getIntExtra("work_age", -1);
        major_id = getIntent().getStringExtra("major_id");
        duty = getIntent().getStringExtra("duty");
        demand = getIntent().getStringExtra("demand");
        jobDetail = (JobEditResult.DataBean) getIntent().getSerializableExtra("jobDetail");

        // jobId also chooses between create and save wording here and in the success message.
        tv_page_name.setText(jobId != -1 ? "编辑职位" : "发布职位");
        tv_submit.setText(jobId != -1 ? "保存" : "发布");

        // Only one source is read, so a stored draft is ignored while editing.
        if (jobDetail != null) {
            //编辑：填入职位原有内容
            setJobDetail();
        } else {
            //新职位：读取草稿
            getJsonInfo();
        }

        //公司已有的工作地址
        releaseJobPresenter.getAddressList();
    }

    /********************************************初始化********************************************/
    @Inject ReleaseJobPresenter releaseJobPresenter;
    @BindView(R.id.tv_page_name) TextView tv_page_name;  //页面标题
    @BindView(R.id.tv_salary) TextView tv_salary;  //薪资待遇
    @BindView(R.id.tv_fuli) TextView tv_fuli;  //福利待遇
    @BindView(R.id.tv_work_addr) TextView tv_work_addr;  //工作地点
    @BindView(R.id.tv_addr_detail) EditText tv_addr_detail;  //详细地址
    @BindView(R.id.tv_submit) TextView tv_submit;    //发布按钮

    /****************************************接口回调**********************************************/
    @Override
    public void getAddressListResult(AddressListResult result) {
        // Only a successful answer with a list replaces addressList. On any other answer the
        // previous contents stay, and an empty list makes the location row open the map instead.
        if (result.getCode() == 1 && result.getData() != null && result.getData().getList() != null) {
            addressList.clear();
            addressList.addAll(result.getData().getList());
        }
    }

    @Override
    public void releaseJobResult(BaseResult result) {
        // Hides the dialog shown by submit, whatever the outcome.
        hideProgressDialog();
        if (result.getCode() == 1) {
            showMessage(jobId == -1 ? "发布成功" : "编辑成功");
            // Storing an empty string makes the next getJsonInfo treat the draft as absent.
            SPUtils.putString(this, "release_step3", "");
            // Both events go to the default EventBus for whatever subscribers are registered.
            EventBus.getDefault().post(new JobActionEvent(1));
            EventBus.getDefault().post(new EventMessage("release_job"));
            // Step two finishes with RESULT_OK when it receives this result.
            setResult(RESULT_OK);
            finish();
        } else {
            // On failure the page stays open with all inputs kept, so the user can submit again.
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getJobRequire(SelJobTypeResult result) {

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
    private int jobId = -1;
    private String jobTitle;
    private int job_type;
    private String job_id1, job_id2;
    private int education, work_age;
    private String major_id, duty, demand;
    private JobEditResult.DataBean jobDetail;

    /**
     * Stored without the K suffix, for example 5 and 8, while the label shows 5K-8K.
     */
    private String salary_start = "", salary_end = "";  //薪资（K）
    /**
     * Only welfareId is checked on submit and sent to the presenter; welfare is just the displayed
     * text.
     */
    private String welfare = "", welfareId = "";        //福利名称、id，以"|"分隔
    /**
     * setJobDetail does not read this, so an edited job sends 0 unless a saved address is picked.
     */
    private int address_id = 0;                         //公司已有地址的 id，新地址为 0
    /**
     * Region values are held as strings. Numbers from the job or from a saved address are turned
     * into strings by appending "".
     */
    private String province = "", city = "", area = "";
    private String working_address = "";                //工作地点
    private String longitude = "", latitude = "";
    private List<AddressListResult.ListBean> addressList = new ArrayList<>();
    private BottomSheetDialog bottomSheetDialog;

    private void setJobDetail() {
        tv_salary.setText(jobDetail.getSalary());
        salary_start = notNull(jobDetail.getSalary_start());
        salary_end = notNull(jobDetail.getSalary_end());
        if (jobDetail.getWelfare() != null) {
            // Example: welfare ids 3 and 7 become "3|7".
            welfareId = TextUtils.join("|", jobDetail.getWelfare());
        }
        welfare = notNull(jobDetail.getWelfare_name());
        tv_fuli.setText(welfare);
        province = jobDetail.getProvince() + "";
        city = jobDetail.getCity() + "";
        area = jobDetail.getArea() + "";
        working_address = notNull(jobDetail.getWorking_address());
        tv_work_addr.setText(working_address);
        // The detail address goes into the editable field, and submit reads it back from there.
        tv_addr_detail.setText(jobDetail.getAddress());
        longitude = notNull(jobDetail.getLongitude());
        latitude = notNull(jobDetail.getLatitude());
    }

    //获取缓存的数据
    private void getJsonInfo() {
        String jsonStr = SPUtils.getString(this, "release_step3", "");
        if (!TextUtils.isEmpty(jsonStr)) {
            RDZLog.i("获取保存的json数据：" + jsonStr);
            JSONObject json = JSONObject.parseObject(jsonStr);
            salary_start = notNull(json.getString("salary_start"));
            salary_end = notNull(json.getString("salary_end"));
            tv_salary.setText(notNull(json.getString("salary")));
            welfare = notNull(json.getString("welfare"));
            welfareId = notNull(json.getString("welfareId"));
            tv_fuli.setText(welfare);
            // getIntValue gives 0 when the key is missing, which matches the new-address value.
            address_id = json.getIntValue("address_id");
            province = notNull(json.getString("province"));
            city = notNull(json.getString("city"));
            area = notNull(json.getString("area"));
            working_address = notNull(json.getString("working_address"));
            // work_addr is the label text and working_address is the value that gets sent. After a
            // saved-address pick they differ, because the label is the joined region names plus
            // the address.
            tv_work_addr.setText(notNull(json.getString("work_addr")));
            tv_addr_detail.setText(notNull(json.getString("address")));
            longitude = notNull(json.getString("longitude"));
            latitude = notNull(json.getString("latitude"));
        }
    }

    //保存草稿（只有新职位才存）
    private void saveJsonInfo() {
        // Editing an existing job writes no draft.
        if (jobId != -1) {
            return;
        }
        JSONObject json = new JSONObject();
        json.put("salary_start", salary_start);
        json.put("salary_end", salary_end);
        // The salary label is saved exactly as shown because getJsonInfo puts it straight back
        // into tv_salary.
        json.put("salary", tv_salary.getText().toString());
        json.put("welfare", welfare);
        json.put("welfareId", welfareId);
        json.put("address_id", address_id);
        json.put("province", province);
        json.put("city", city);
        json.put("area", area);
        json.put("working_address", working_address);
        json.put("work_addr", tv_work_addr.getText().toString());
        json.put("address", tv_addr_detail.getText().toString());
        json.put("longitude", longitude);
        json.put("latitude", latitude);
        RDZLog.i("保存json:" + json.toJSONString());
        SPUtils.putString(this, "release_step3", json.toJSONString());
    }

    /**
     * 公司已有的工作地址
     */
    private void showAddressSheet() {
        // An earlier sheet is dismissed and dropped, so only one is open.
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            bottomSheetDialog = null;
        }
        View view = getLayoutInflater().inflate(R.layout.layout_bottom_sheet_country, null);
        BottomSheetListView bottomSheetListView = view.findViewById(R.id.lv_country);
        // Rows map one to one onto addressList, which onItemClick indexes by position.
        bottomSheetListView.setAdapter(new AddressListAdapter(this, addressList));
        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(view);
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        BottomSheetBehavior mBehavior = BottomSheetBehavior.from((View) view.getParent());
        mBehavior.setPeekHeight(1200);
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetDialog.show();
        bottomSheetListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                bottomSheetDialog.dismiss();
                // A pick overwrites every location field, including address_id, so the submitted
                // values all come from the same saved address.
                AddressListResult.ListBean bean = addressList.get(position);
                address_id = bean.getId();
                province = bean.getProvince() + "";
                city = bean.getCity() + "";
                area = bean.getArea() + "";
                working_address = notNull(bean.getWorking_address());
                longitude = notNull(bean.getLongitude());
                latitude = notNull(bean.getLatitude());
                // The label shows the joined region names, while working_address alone is what
                // gets sent.
                tv_work_addr.setText(joinAddress(bean));
                tv_addr_detail.setText(bean.getAddress());
            }
        });
    }

    /**
     * Concatenates the province, city and area names and the working address with no separator,
     * skipping empty or null parts. For example, names A, B, empty and address C give "ABC"; if
     * all parts are empty the result is "".
     */
    private String joinAddress(AddressListResult.ListBean bean) {
        String address_str = "";
        if (!TextUtils.isEmpty(bean.getProvince_name())) {
            address_str = bean.getProvince_name();
        }
        if (!TextUtils.isEmpty(bean.getCity_name())) {
            address_str = address_str + bean.getCity_name();
        }
        if (!TextUtils.isEmpty(bean.getArea_name())) {
            address_str = address_str + bean.getArea_name();
        }
        if (!TextUtils.isEmpty(bean.getWorking_address())) {
            address_str = address_str + bean.getWorking_address();
        }
        return address_str;
    }

    /**
     * Maps null to "", so the isEmpty checks and the draft treat missing and empty values alike.
     */
    private String notNull(String str) {
        return str == null ? "" : str;
    }

    /**
     * Sends the current coordinates, which are empty strings when no location has been chosen yet.
     */
    private void toSelMap() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "选择工作地点");
        bundle.putString("longitude", longitude);
        bundle.putString("latitude", latitude);
        UIUtils.intentActivityForResult(SelMapAddrActivity2.class, bundle, REQUEST_MAP, this);
    }

    /****************************************点击方法**********************************************/
    @OnClick({R.id.rl_salary, R.id.rl_fuli, R.id.rl_work_addr, R.id.tv_new_addr, R.id.tv_submit, R.id.ll_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_salary:   //薪资待遇
                final IndustryPopupWindow industryPopupWindow = new IndustryPopupWindow(this, salary_start, salary_end);
                // Shown at the bottom of the window that holds tv_submit.
                industryPopupWindow.showAtLocation(tv_submit, Gravity.BOTTOM, 0, 0);
                industryPopupWindow.setClicListener(new IndustryPopupWindow.OnClicListener() {
                    @Override
                    public void onItemClick(String labelText0, String labelText1) {
                        // Labels such as "5K" and "8K" are stored as "5" and "8" and shown as
                        // "5K-8K".
                        salary_start = labelText0.replace("K", "");
                        salary_end = labelText1.replace("K", "");
                        tv_salary.setText(labelText0 + "-" + labelText1);
                        industryPopupWindow.dismiss();
                    }
                });
                break;
            case R.id.rl_fuli:   //福利待遇
                Bundle bundle = new Bundle();
                // The current ids go out under selId, and the answer comes back under
                // Constants.selWelfare.
                bundle.putString("selId", welfareId);
                UIUtils.intentActivityForResult(SelectWelfareActivity.class, bundle, Constants.selWelfare, this);
                break;
            case R.id.rl_work_addr:   //工作地点：有已存地址先从中选
                // When saved addresses exist the sheet opens first; tv_new_addr always goes to the
                // map.
                if (addressList.size() > 0) {
                    showAddressSheet();
                } else {
                    toSelMap();
                }
                break;
            case R.id.tv_new_addr:   //地图选新地址
                toSelMap();
                break;
            case R.id.tv_submit:   //发布
                // The checks stop at the first gap. The detail address is trimmed, so spaces alone
                // count as empty.
                if (TextUtils.isEmpty(salary_start) || TextUtils.isEmpty(salary_end)) {
                    showMessage("请选择薪资待遇");
                    return;
                }
                if (TextUtils.isEmpty(welfareId)) {
                    showMessage("请选择福利待遇");
                    return;
                }
                if (TextUtils.isEmpty(working_address)) {
                    showMessage("请选择工作地点");
                    return;
                }
                String address = tv_addr_detail.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    showMessage("请输入详细地址");
                    return;
                }
                // The dialog stays up until releaseJobResult hides it.
                showProgressDialog();
                // Values from the first two steps go in unchanged next to this page's; address_id
                // 0 marks a location not taken from the saved list.
                releaseJobPresenter.releaseJobResult(jobId, jobTitle, job_id1, job_id2, salary_start, salary_end, major_id,
                        education, work_age, job_type, welfareId, duty, province, city, area, longitude, latitude,
                        demand, working_address, address, address_id);
                break;
            case R.id.ll_return:   //返回
                saveJsonInfo();
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without RESULT_OK and data nothing changes, so cancelling keeps the current choice.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == Constants.selWelfare) {
            // The names and ids are replaced together so the label matches what is submitted.
            welfare = notNull(data.getStringExtra("welfare"));
            welfareId = notNull(data.getStringExtra("welfareId"));
            tv_fuli.setText(welfare);
        } else if (requestCode == REQUEST_MAP) {
            // 新地址：不属于公司已存地址
            address_id = 0;
            // The map answer supplies the name, coordinates and region ids; the detail address
            // field is left as it was.
            working_address = notNull(data.getStringExtra("name"));
            longitude = notNull(data.getStringExtra("longitude"));
            latitude = notNull(data.getStringExtra("latitude"));
            province = notNull(data.getStringExtra("provinceId"));
            city = notNull(data.getStringExtra("cityId"));
            area = notNull(data.getStringExtra("areaId"));
            tv_work_addr.setText(working_address);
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
