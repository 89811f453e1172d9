/*
 * Shows one job posting and lets the poster refresh it, edit it or take it down, all by the id
 * passed in the "jid" extra. onCreate and onResume each ask the injected presenter for the detail.
 * The presenter answers through the JobDetailView callbacks, which fill the text views, the
 * welfare tags and the address. A local map page in a WebView gets the job's coordinates only
 * after the page has loaded and the detail has arrived, so whichever happens second calls
 * setMarks. Tapping the address offers navigation in one of two external map apps, and editing is
 * allowed only after checks on stored authentication and deposit values.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypMoneyTipsDialog;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.JobActionEvent;
import com.evrodex.genius.street.agent.xyp_model.JobEditResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_model.LngLatModel;
import com.evrodex.genius.street.agent.xyp_pop.ImagePopWindow;
import com.evrodex.genius.street.agent.xyp_presenter.JobDetailPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JobDetailView;
import com.evrodex.genius.street.agent.xyp_utils.DateUtils;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class JobDetailActivity extends BaseActivity implements JobDetailView {

    /**
     * Filled by the members injector during onCreate. It must be set before attachView is called.
     */
    @Inject
    JobDetailPresenter jobDetailPresenter;
    @BindView(R.id.tv_job_info_name)
    TextView tv_job_info_name;
    @BindView(R.id.tv_job_info_salary)
    TextView tv_job_info_salary;
    @BindView(R.id.tv_job_info_info)
    TextView tv_job_info_info;
    @BindView(R.id.tv_job_info_major)
    TextView tv_job_info_major;
    @BindView(R.id.iv_job_info_company_logo)
    ImageView iv_job_info_company_logo;
    @BindView(R.id.tv_job_info_company_name)
    TextView tv_job_info_company_name;
    @BindView(R.id.tv_job_info_company_info)
    TextView tv_job_info_company_info;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_job_info_responsibilities)
    TextView tv_job_info_responsibilities;
    @BindView(R.id.tv_job_info_demand)
    TextView tv_job_info_demand;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.ll_job_info_to_company)
    LinearLayout ll_job_info_to_company;
    @BindView(R.id.iv_job_info_company_logo_)
    ImageView iv_job_info_company_logo_;
    @BindView(R.id.tv_job_info_company_name_)
    TextView tv_job_info_company_name_;
    @BindView(R.id.tv_job_info_company_info_)
    TextView tv_job_info_company_info_;
    @BindView(R.id.tv_job_info_company_time)
    TextView tv_job_info_company_time;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.btn_refresh)
    TextView btn_refresh;
    @BindView(R.id.tv_add)
    TextView tv_add;

    @BindView(R.id.tv_update_time)
    TextView tv_update_time;
    @BindView(R.id.tv_create_time)
    TextView tv_create_time;

    /**
     * Created in onCreate. The welfare tag adapter uses it to inflate one TextView per tag.
     */
    private LayoutInflater mInflater;

    /**
     * Comes from the "jid" extra, or -1 when the extra is absent. Every presenter request passes
     * it unchanged.
     */
    private int jobId;
    @BindView(R.id.mapWebView)
    WebView mapWebView;
    /**
     * Becomes true at the first onPageFinished. getJobDetail pushes markers only after this,
     * because the page's script may not be defined before then.
     */
    public boolean webViewLoadOk = false;

    /**
     * Coordinates from the last successful detail are kept here so that onPageFinished can place
     * the marker when the page loads after the data. They stay null while the job has no
     * coordinates.
     */
    private String latitude;
    private String longitude;
    /**
     * The raw working address from the last detail, without the region prefix shown on screen. It
     * is used as the search text for the map apps.
     */
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail);
        // Injection has to run before the next line, otherwise the presenter field is still null.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        jobDetailPresenter.attachView(this);
        mInflater = LayoutInflater.from(this);
        jobId = getIntent().getIntExtra("jid", -1);

        tv_page_name.setText("职位详情");
        tv_add.setText("");
        ll_right.setVisibility(View.VISIBLE);

        // The first open sends two detail requests, this one and the one in onResume, because
        // onResume always runs after onCreate.
        setPageState(PageState.LOADING);
        jobDetailPresenter.getJobDetail(jobId);
        // A reload repeats the same request with the same jobId.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                jobDetailPresenter.getJobDetail(jobId);
            }
        });
        initWebView();
    }

    /**
     * 初始化WebView配置
     */
    private void initWebView() {
        WebSettings settings = mapWebView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDomStorageEnabled(true);
        WebView.setWebContentsDebuggingEnabled(true);
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int densityDpi = metric.densityDpi;
        // Screen density picks the default zoom. For example, DENSITY_XHIGH (320) gives FAR, and
        // any density not listed here, such as 480, falls through to MEDIUM.
        if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        } else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
        } else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else if (densityDpi == DisplayMetrics.DENSITY_TV) {
            settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        } else {
            settings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
        }

        // setMixedContentMode only exists from API 21, so the call is guarded by the SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        mapWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag only ever goes from false to true. Later page loads still place the
                // marks again through the check below.
                if (!webViewLoadOk) {
                    webViewLoadOk = true;

                }
                if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
                    setMarks(longitude, latitude);
                }
            }
        });
        // The bridge is registered under the name "android", so page script can call
        // android.clickMark with a marker position.
        mapWebView.addJavascriptInterface(new JsInteration(), "android");
        //加载本地文件html
        mapWebView.loadUrl("file:///android_asset/companyMap.html");
    }


    public class JsInteration {
        @JavascriptInterface
        public void clickMark(int mark_pos) {

        }

    }

    private void setMarks(String longitude, String latitude) {
        LngLatModel model = new LngLatModel();
        model.setLat(latitude);
        model.setLng(longitude);
        Gson gson = new Gson();
        String modelJson = gson.toJson(model, LngLatModel.class);
        String jsArg = gson.toJson(modelJson).replace("%", "\\u0025");
        mapWebView.loadUrl("javascript:showMarks(" + jsArg + ")");

    }

    /**
     * Fetching again on every resume makes changes made on the edit screen show up on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        jobDetailPresenter.getJobDetail(jobId);
    }

    @Override
    public void getJobDetail(JobEditResult jobEditResult) {
        hideProgressDialog();
        if (jobEditResult.getCode() == 1) {

            if (TextUtils.isEmpty(jobEditResult.getData().getLatitude()) || TextUtils.isEmpty(jobEditResult.getData().getLongitude())) {
                mapWebView.setVisibility(View.GONE);
            } else {
                latitude = jobEditResult.getData().getLatitude();
                longitude = jobEditResult.getData().getLongitude();
                mapWebView.setVisibility(View.VISIBLE);
                // If the page has not loaded yet, onPageFinished places the marks later from the
                // stored fields.
                if (webViewLoadOk) {
                    setMarks(longitude, latitude);
                }
            }
            tv_update_time.setText("最近更新时间：" + jobEditResult.getData().getUpdate_time());
            tv_create_time.setText("创建时间：" + jobEditResult.getData().getCreate_time());

            // The button is reset to its active look on every response, so a grey state from an
            // earlier day is cleared before the date check below.
            btn_refresh.setText("刷新职位");
            btn_refresh.setBackgroundResource(R.drawable.shape_main_all50);
            if (!TextUtils.isEmpty(jobEditResult.getData().getRefresh_at())) {
                // refresh_at is split on the first space to get its date part. For example,
                // "2020-01-02 10:00" gives "2020-01-02", which is compared with today.
                String[] times = jobEditResult.getData().getRefresh_at().split(" ");
                if (!TextUtils.isEmpty(times[0])) {
                    if (DateUtils.currentTimeDeatil(new Date()).split(" ")[0].equals(times[0])) {
                        // The button text also stores state: onClick sends a refresh only while
                        // the text reads 刷新职位.
                        btn_refresh.setText("已刷新");
                        btn_refresh.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
                    }
                }
            }
            tv_job_info_name.setText(jobEditResult.getData().getTitle());
            tv_job_info_salary.setText(jobEditResult.getData().getSalary());
            tv_job_info_info.setText(jobEditResult.getData().getCity_name() + " | " + jobEditResult.getData().getArea_name() + " | " + jobEditResult.getData().getEducation_name() + " | " + jobEditResult.getData().getType_name());
            // The second company card shows the same city, area, education and type line as the
            // job header.
            tv_job_info_company_info_.setText(jobEditResult.getData().getCity_name() + " | " + jobEditResult.getData().getArea_name() + " | " + jobEditResult.getData().getEducation_name() + " | " + jobEditResult.getData().getType_name());
            tv_job_info_major.setText(jobEditResult.getData().getMajor_str() + "专业、" + jobEditResult.getData().getWork_age_name());
            tv_job_info_company_name.setText(jobEditResult.getData().getCompany_name());
            tv_job_info_company_name_.setText(jobEditResult.getData().getCompany_name());

            GlideDisplay.display(JobDetailActivity.this, iv_job_info_company_logo, jobEditResult.getData().getAvatar(), R.mipmap.default_contract_img);
            GlideDisplay.display(JobDetailActivity.this, iv_job_info_company_logo_, jobEditResult.getData().getAvatar(), R.mipmap.default_contract_img);
            tv_job_info_company_info.setText(jobEditResult.getData().getScale() + " | " + jobEditResult.getData().getCompany_category() + " | " + jobEditResult.getData().getNature());

            //福利标签
            if (!TextUtils.isEmpty(jobEditResult.getData().getWelfare_name())) {
                flowLayout.setVisibility(View.VISIBLE);
                List<String> mVals = new ArrayList<String>();
                // Welfare names are split on "/". For example, "五险一金/双休" gives two tags and text
                // without "/" gives one tag. Trailing empty pieces are dropped by split.
                if (!jobEditResult.getData().getWelfare_name().contains("/")) {
                    mVals.add(jobEditResult.getData().getWelfare_name());
                } else {
                    String[] names = jobEditResult.getData().getWelfare_name().split("/");
                    for (int i = 0; i < names.length; i++) {
                        mVals.add(names[i]);
                    }
                }
                // A new adapter is set on every successful response, which replaces the previous
                // tags.
                flowLayout.setAdapter(new TagAdapter<String>(mVals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_detail_flowlayout,
                                flowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                flowLayout.setVisibility(View.GONE);
            }

            tv_job_info_responsibilities.setText(jobEditResult.getData().getDuty());

            tv_job_info_demand.setText(jobEditResult.getData().getDemand());
            address = jobEditResult.getData().getWorking_address();
            //区域
            if (!TextUtils.isEmpty(jobEditResult.getData().getWorking_address()) && !TextUtils.isEmpty(jobEditResult.getData().getCity_name()) &&
                    !TextUtils.isEmpty(jobEditResult.getData().getArea_name())) {
                // Each region part is added in front only if the address does not already contain
                // it. For example, with province 浙江省, city 杭州市, area 西湖区 and address "西湖区文三路", the
                // area is skipped and the result is "浙江省杭州市西湖区文三路".
                String pro = "";
                String city = "";
                String area = "";
                // The province is optional and is skipped when empty. City and area were already
                // checked as non-empty by the outer condition.
                if (!TextUtils.isEmpty(jobEditResult.getData().getProvince_name()) && !jobEditResult.getData().getWorking_address().contains(jobEditResult.getData().getProvince_name())) {
                    pro = jobEditResult.getData().getProvince_name();
                }
                if (!jobEditResult.getData().getWorking_address().contains(jobEditResult.getData().getCity_name())) {
                    city = jobEditResult.getData().getCity_name();
                }
                if (!jobEditResult.getData().getWorking_address().contains(jobEditResult.getData().getArea_name())) {
                    area = jobEditResult.getData().getArea_name();
                }
                String addr = pro + city + area + jobEditResult.getData().getWorking_address();
                tv_area.setText(addr);
            } else {

                // When the address, city or area is empty, all four parts are joined without the
                // containment checks.
                String addr = jobEditResult.getData().getProvince_name() + jobEditResult.getData().getCity_name() + jobEditResult.getData().getArea_name() + jobEditResult.getData().getWorking_address();
                tv_area.setText(addr);

            }
        } else {
            showMessage(jobEditResult.getMsg());
        }
    }

    @Override
    public void getJobrefresh(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("刷新成功！");
            jobDetailPresenter.getJobDetail(jobId);
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getJobrefreshByPay(JobrefreshResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            if (baseResult.getData().getStatus() == 0) {
                showMessage("刷新成功！");
            }
            if (!JobDetailActivity.this.isFinishing()) {
                if (baseResult.getData().getStatus() == 2) {
                    XypMoneyTipsDialog dialog = new XypMoneyTipsDialog(JobDetailActivity.this);
                    dialog.setOnItemClickListener(new XypMoneyTipsDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            dialog.hide();
                            UIUtils.intentActivity(MyMoneyDetailActivity.class, null, JobDetailActivity.this);
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                }
            }
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getJobUnPublish(BaseResult baseResult) {
        hideProgressDialog();
        if (baseResult.getCode() == 1) {
            showMessage("下架成功！");
            EventBus.getDefault().post(new JobActionEvent(0));
            finish();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        jobDetailPresenter.detachView();
    }


    @OnClick({R.id.btn_refresh, R.id.btn_edit, R.id.btn_unpush, R.id.rl_area})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refresh:
                // Only the active text sends a request. Taps while the button reads 已刷新 are
                // ignored.
                if ("刷新职位".equals(btn_refresh.getText().toString())) {
                    showProgressDialog();
                    jobDetailPresenter.getJobrefresh(jobId);
                }
                break;
            case R.id.btn_edit:
                // Authentication values come from SPUtils with defaults: not authenticated, status
                // -1 and an empty rejection reason.
                boolean isAuth = (boolean) SPUtils.get("is_auth", false);
                int authStatus = (int) SPUtils.get("auth_status", -1);
                String reject_location = (String) SPUtils.get("reject_reson", "");

                // When the user is not authenticated, status 1 or 2 shows the authentication
                // dialog with a different second line, and status 4 or 5 shows the failure dialog
                // with the stored reason. Any other status returns silently. Each return leaves
                // onClick entirely, not just the switch.
                if (!isAuth) {
                    if (authStatus == 1) {
                        new ComAuthDialog(JobDetailActivity.this, "编辑岗位前，需企业认证", "企业认证能提升招聘效率", authStatus);
                        return;
                    } else if (authStatus == 2) {
                        new ComAuthDialog(JobDetailActivity.this, "编辑岗位前，需企业认证", "您的企业认证信息正在审核中", authStatus);
                        return;
                    } else if (authStatus == 4 || authStatus == 5) {
                        //审核不通过
                        new ComAuthFailedDialog(JobDetailActivity.this, reject_location);
                        return;
                    }
                    return;
                }
                // Whitelisted users (is_white_list 1) skip both deposit checks. Both amount and
                // earnest_amount must be numeric strings, because Double.parseDouble throws on
                // anything else.
                String amount = (String) SPUtils.get("use_earnest", "0");
                int isWhiteList = (int) SPUtils.get("is_white_list", 0);
                // "0.00" passes the "0" text check but parses to 0, so it still shows the "pay
                // deposit" dialog that opens EarnestActivity.
                if (((TextUtils.isEmpty(amount) || "0".equals(amount)) || Double.parseDouble(amount) == 0) && (isWhiteList != 1)) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(JobDetailActivity.this);
                    dialog.setButton("去缴纳", "取消");
                    dialog.setContent("您还未缴纳保证金，请您先缴纳保证金");
                    dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            UIUtils.intentActivity(EarnestActivity.class, null);
                            dialog.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog.hide();
                        }
                    });
                } else if (!(isWhiteList == 1) && Double.parseDouble(amount) < Double.parseDouble(earnest_amount)) {
                    TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(JobDetailActivity.this);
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
                    // The edit screen receives the id under the key "id", not "jid".
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", jobId);
                    UIUtils.intentActivity(ReleaseJobStep1Activity.class, bundle, this);
                }
                break;
            case R.id.btn_unpush:
                // The progress dialog is hidden again in getJobUnPublish, whatever the result.
                showProgressDialog();
                jobDetailPresenter.getJobUnPublish(jobId);
                break;
            case R.id.rl_area:
                showSelMapPopwindow(address);
                break;

        }
    }

    /**
     * Any open popup is dismissed and replaced, so only one exists at a time. onPhone handles the
     * first map option and onImg handles the second. Each one first checks that the app's package
     * is installed.
     */
    private void showSelMapPopwindow(String address) {
        if (imagePopWindow != null) {
            imagePopWindow.dismiss();
            imagePopWindow = null;
        }
        imagePopWindow = new ImagePopWindow(JobDetailActivity.this, "高德地图", "百度地图");
        imagePopWindow.show();
        imagePopWindow.setOnViewClickListener(new ImagePopWindow.OnImgPoplistener() {
            @Override
            public void onPhone() {
                boolean isInstalledMap = isAvilible(JobDetailActivity.this, "com.autonavi.minimap");
                if (isInstalledMap) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("androidamap://keywordNavi?sourceApplication=softname");
                    // The keyword is the stored working address, so navigation searches by text
                    // and not by the job's coordinates.
                    stringBuilder.append("&keyword=" + address + " &style=2");
                    // Failures to start the app, such as no matching activity, are only logged.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder.toString()));
                        intent.setPackage("com.autonavi.minimap");
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(JobDetailActivity.this, "请先安装高德地图App").show();
                }
            }

            @Override
            public void onImg() {
                boolean isInstalledMap = isAvilible(JobDetailActivity.this, "com.baidu.BaiduMap");
                if (isInstalledMap) {
                    try {
                        // No package is set here, so the system resolves the baidumap scheme to
                        // whichever app handles it.
                        Intent intent = new Intent();
                        intent.setData(Uri.parse("baidumap://map/geocoder?src=openApiDemo" + "&address=" + address));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.getInstance(JobDetailActivity.this, "请先安装百度地图App").show();
                }
            }
        });
    }

    /**
     * Installation guessed from whether a data directory exists (internal path up to API 23, the
     * shared-storage path above); other apps' folders are hidden from API 30, so unused.
     */
    private boolean isInstallByread(String packageName) {
        if (Build.VERSION.SDK_INT <= 23) {
            return new File("/data/data/" + packageName).exists();
        } else {
            return new File("storage/emulated/0/Android/data/" + packageName).exists();
        }
    }

    /**
     * Checks a package name against the list of installed packages. It returns false when that
     * list is null. From API 30 the packages must be named in the manifest's queries.
     */
    private boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

}
