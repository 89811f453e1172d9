/*
 * Shows a paged list of candidate resumes for one school, whose sid comes from the intent, with
 * filters for graduation years, education, major and a job choice. Opening a resume is gated by
 * company authentication, a deposit check and a balance check. onCreate wires the adapter, the
 * refresh, load-more and filter listeners, and asks for the filter options. onResume refreshes the
 * user info and reloads page 1. Each filter change stores its value in a field, resets page and
 * calls srf.autoRefresh, whose refresh listener calls getNewData with every current filter field;
 * getSchoolDetailList then replaces or appends rows depending on page.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.HomeRcbTipsDialog;
import com.evrodex.genius.street.agent.dialog.SelYearDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypSelSchoolReumeDialog;
import com.evrodex.genius.street.agent.widget.SelResumeLayout;
import com.evrodex.genius.street.agent.xyp_adapter.HomeSchoolDetailListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SchollListResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_presenter.SchoolListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.SchoolListView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class SchoolListDetailActivity extends BaseActivity implements SchoolListView {

    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;

    @BindView(R.id.sel_view)
    SelResumeLayout selView;

    @BindView(R.id.view_empty)
    View viewEmpty;

    @BindView(R.id.tv_select_one)
    TextView tv_select_one;

    @BindView(R.id.tv_select_two)
    TextView tv_select_two;

    @BindView(R.id.tv_select_two2)
    TextView tv_select_two2;

    @BindView(R.id.tv_select_four)
    TextView tv_select_four;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @BindView(R.id.tv_shcool_name)
    TextView tv_shcool_name;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @Inject
    SchoolListPresenter schoolListPresenter;
    private HomeSchoolDetailListAdapter homeSchoolAdapter;
    /**
     * One-based page index sent to the presenter: reset to 1 by every refresh or filter change,
     * incremented by load-more and decremented again when a load fails.
     */
    private int page = 1;
    private static final int SIZE = 10;

    private int type;
    private int sid;
    /**
     * Set to 2 only while the education panel in selView is open; onSeClick1 applies a choice only
     * in that state.
     */
    private int selType = -1;//负一的时候没选选项

    /**
     * Filter options from getMySelMsgResult; it stays null until that response arrives, so until
     * then the education button does nothing.
     */
    private SelJobTypeResult.DataBean selData;
    /**
     * Holds the graduation year range as "start|end", e.g. "2020|2023", or null when cleared; it
     * is the fourth argument of getSchoolListDetailResult.
     */
    private String shoolId = null;
    private String education;
    /**
     * Index of the chosen education option, handed back to selView so the panel reopens with the
     * same item highlighted.
     */
    private int pos2 = 0;

    /**
     * Job filter from XypSelSchoolReumeDialog; OnResetItemClick sets it back to 0 and job_name to
     * "".
     */
    private int jobType = 0;
    private String job_name;
    /**
     * Built on the first click of the job tab and reused for later clicks.
     */
    private XypSelSchoolReumeDialog dialog;
    //监听是否认证
    private boolean isAuth;
    //企业认证信息
    private int auth_status;
    private String reject_reson;
    /**
     * Major id returned by SelAllMajorActivity in onActivityResult.
     */
    private String root_major_id;

    /**
     * Last confirmed year range, passed back into SelYearDialog so it opens with the previous
     * choice.
     */
    private String startYear;

    private String endYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail_lsit);
        // Injection must run before attachView, because schoolListPresenter is only set by the
        // injector.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        schoolListPresenter.attachView(this);
        // Read once here; it is the text shown in ComAuthFailedDialog.
        reject_reson = (String) SPUtils.get("reject_reson", "");

        // A type of 2 later makes loginType "2" for getSelJobMsg; sid falls back to 1 when the
        // extra is absent.
        type = getIntent().getIntExtra("type", 0);
        sid = getIntent().getIntExtra("sid", 1);
        String title = getIntent().getStringExtra("title");
        tv_page_name.setText(title);
        tv_shcool_name.setText(title);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(manager);

        homeSchoolAdapter = new HomeSchoolDetailListAdapter(this);
        homeSchoolAdapter.setOnItemClickListener(new HomeSchoolDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HomeSubListResult.DataBean.ListBean listBean) {
                // isAuth and auth_status come from getUserInfo, so before that response arrives
                // isAuth is false. Status 1 and 2 give ComAuthDialog with different text, 4 or 5
                // give the failure dialog, and any other status does nothing.
                if (!isAuth) {//没认证
                    if (auth_status == 1) {
                        new ComAuthDialog(SchoolListDetailActivity.this, "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(SchoolListDetailActivity.this, "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(SchoolListDetailActivity.this, reject_reson);
                    }
                } else {
                    String use_earnest = (String) SPUtils.get("use_earnest", "0");
                    int isWhite = (int) SPUtils.get("is_white_list", 0);
                    // The deposit counts as unpaid when it is empty, "0", or parses to 0.0 (e.g.
                    // "0.00"); only users whose is_white_list is 1 pass this check.
                    if (TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) ||
                            Double.parseDouble(use_earnest) == 0.0) {
                        if (isWhite != 1) {
                            new BzjTipsDialog(SchoolListDetailActivity.this).setTitle("查看简历，须缴纳保证金");
                            return;
                        }
                    }
                    //判断保证金是否不足，白名单不判断
                    if (isWhite != 1) {
                        double i1 = Double.parseDouble(use_earnest);
                        double i2 = Double.parseDouble(earnest_amount);
                        if (i1 < i2) {
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(SchoolListDetailActivity.this);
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
                            return;
                        }
                    }


                    int is_fee = listBean.getIs_fee();
                    int is_download = listBean.getIs_download();
                    int lastly_send = listBean.getLastly_send();
                    // Only when all three flags are 0 is a balance of at least 1 required. For
                    // example, a balance of "0.5" fails and shows the recharge prompt. Any nonzero
                    // flag goes straight to the resume.
                    if (is_fee == 0 && is_download == 0 && lastly_send == 0) {//没有下载，不是社招不是保护的
                        String balance = (String) SPUtils.get("balance", "0");
                        if (TextUtils.isEmpty(balance) || Double.parseDouble(balance) < 1) {
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(SchoolListDetailActivity.this);
                            dialog.setContent("您的人才币已不足，请您先充值再查看哦");
                            dialog.setButton("去充值", "取消");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(MyMoneyDetailActivity.class, null, SchoolListDetailActivity.this);
                                    dialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });
                        } else {
                            //判断是否弹框
                            boolean isShowRcbDialog = (boolean) SPUtils.get("isShowRcbDialog", false);
                            // Once the user has confirmed HomeRcbTipsDialog with isXY true, the
                            // stored flag skips the dialog on later clicks.
                            if (isShowRcbDialog) {
                                Bundle bundle = new Bundle();
                                // A nonzero send_resume_id means the candidate applied, so it is
                                // passed with is_recommend 0. Otherwise the resume id that the
                                // adapter hands in as position is sent with is_recommend 1.
                                if (listBean.getSend_resume_id() != 0) {
                                    bundle.putInt("rid", listBean.getSend_resume_id());
                                    bundle.putInt("is_recommend", 0);
                                } else {
                                    bundle.putInt("rid", position);
                                    bundle.putInt("is_recommend", 1);
                                }
                                UIUtils.intentActivity(ResumeDetailActivity.class, bundle, SchoolListDetailActivity.this);
                            } else {
                                HomeRcbTipsDialog homeRcbTipsDialog = new HomeRcbTipsDialog(SchoolListDetailActivity.this);
                                homeRcbTipsDialog.setOnSubmitClickListener(new HomeRcbTipsDialog.OnSubmitClickListener() {
                                    @Override
                                    public void onSubmit(boolean isXY) {
                                        homeRcbTipsDialog.hide();

                                        // Saves the checkbox choice before opening the resume, so
                                        // the next click sees it at the isShowRcbDialog check.
                                        SPUtils.put("isShowRcbDialog", isXY);
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("rid", position);
                                        if (listBean.getSend_resume_id() != 0) {
                                            bundle.putInt("rid", listBean.getSend_resume_id());
                                            bundle.putInt("is_recommend", 0);
                                        } else {
                                            bundle.putInt("rid", position);
                                            bundle.putInt("is_recommend", 1);
                                        }
                                        UIUtils.intentActivity(ResumeDetailActivity.class, bundle, SchoolListDetailActivity.this);

                                    }

                                });
                            }

                        }
                    } else {
                        // Free, downloaded or recently sent resumes open at once, with the same
                        // rid and is_recommend rule as above.
                        Bundle bundle = new Bundle();
                        bundle.putInt("rid", position);
                        if (listBean.getSend_resume_id() != 0) {
                            bundle.putInt("rid", listBean.getSend_resume_id());
                            bundle.putInt("is_recommend", 0);
                        } else {
                            bundle.putInt("rid", position);
                            bundle.putInt("is_recommend", 1);
                        }
                        UIUtils.intentActivity(ResumeDetailActivity.class, bundle, SchoolListDetailActivity.this);
                    }
                }


            }


        });

        rv_cv_message.setAdapter(homeSchoolAdapter);

        // The reload hook reruns page 1 from the loading state, for retries from the page-state
        // view.
        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getNewData();

        });

        // Pull-to-refresh restarts at page 1; the adapter is replaced in getSchoolDetailList
        // because page is 1.
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });

        // Load-more advances page before the request; getSchoolDetailList appends the rows or
        // rolls page back on failure.
        srf.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });

        selView.setOnSelViewClickListener(new SelResumeLayout.OnSelViewClickListener() {
            @Override
            public void onSeClick1(String id, int pos, String name) {
                // Ignored unless the education panel is the open one.
                if (selType == 2) {
                    pos2 = pos;
                    education = id;
                    tv_select_two.setText(name);
                }


                RDZLog.i("shoolId:" + shoolId + ",jobType:" + education);
                // Resetting page, scrolling to the top and auto-refreshing is the same pattern
                // every filter change uses to reload from page 1.
                page = 1;
                srf.scrollTo(0, 0);
                srf.autoRefresh();
                selType = -1;
            }
        });


        // Type 2 asks for filter options with loginType "2"; every other type sends an empty
        // string.
        String loginType = "";
        if (type == 2) {
            loginType = "2";
        } else {
            loginType = "";
        }
        schoolListPresenter.getSelJobMsg(loginType);


    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {
        hideProgressDialog();
        // Code 1 means success; the first education option is marked selected as the default.
        if (selJobTypeResult.getCode() == 1) {
            selData = selJobTypeResult.getData();
            selData.getEducation().get(0).setSel(true);

        } else {
            showMessage(selJobTypeResult.getMsg());
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfoModel) {
        // Caches the account values in SPUtils; onItemClick reads balance and use_earnest back
        // from there.
        if (userInfoModel.getCode() == 1) {
            isAuth = userInfoModel.getData().isIs_auth();
            auth_status = userInfoModel.getData().getAuth_status();
            SPUtils.put("is_auth", isAuth);
            SPUtils.put("auth_status", auth_status);
            SPUtils.put("balance", userInfoModel.getData().getBalance());
            SPUtils.put("use_earnest", userInfoModel.getData().getUse_earnest());
            SPUtils.put("earnest_amount", userInfoModel.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", userInfoModel.getData().getEarnest_deduct());
            SPUtils.put("userName", userInfoModel.getData().getName());
            SPUtils.put("userAvatar", userInfoModel.getData().getAvatar());
            SPUtils.put("nature", userInfoModel.getData().getNature());
            SPUtils.put("scale", userInfoModel.getData().getScale());
            SPUtils.put("company_category", userInfoModel.getData().getCompany_category());

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first list load happens here. It runs
        // again on returning from the resume or payment screens, which keeps auth and balance
        // current.
        schoolListPresenter.getUserInfo();
        page = 1;
        getNewData();


    }

    private void getNewData() {
        // Reads every filter field at call time, so each load reflects the latest choices.
        schoolListPresenter.getSchoolListDetailResult(page, SIZE, sid, shoolId, education, job_name, root_major_id, jobType);
    }

    @OnClick({R.id.ll_job_select_one, R.id.ll_job_select_two, R.id.ll_job_select_two2, R.id.ll_job_select_three})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_job_select_one:
                // The year tab closes any open option panel before showing SelYearDialog.
                if (selView.getVisibility() == View.VISIBLE) {
                    selView.setVisibility(View.GONE);
                }
                SelYearDialog selYearDialog = new SelYearDialog(this, startYear, endYear);
                selYearDialog.setResetable(true);
                selYearDialog.setTitle("请选择毕业时间");
                selYearDialog.setOnSelTimeClickListener(new SelYearDialog.OnSelTimeClickListener() {
                    @Override
                    public void onConfirmClick(String startSelectedItem, String endSelectedItem) {
                        startYear = startSelectedItem;
                        endYear = endSelectedItem;
                        tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_two2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_four.setTextColor(getResources().getColor(R.color.color_333333));

                        // With both years set, the label becomes "2021年" when they are equal or
                        // "2020-2023" otherwise. If either year is empty, the label and shoolId
                        // are cleared.
                        if (!TextUtils.isEmpty(startYear) && !TextUtils.isEmpty(endYear)) {
                            tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
                            if (startYear.equals(endYear)) {
                                tv_select_one.setText(startYear + "年");
                            } else {
                                tv_select_one.setText(startYear + "-" + endYear);
                            }
                            shoolId = startYear + "|" + endYear;

                        } else {
                            tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                            tv_select_one.setText("毕业时间");
                            shoolId = null;
                        }
                        page = 1;
                        srf.scrollTo(0, 0);
                        srf.autoRefresh();
                        selType = -1;
                    }
                });

                break;
            case R.id.ll_job_select_two://学历

                if (selData != null) {
                    // A second tap on the education tab closes the panel.
                    if (selType == 2) {
                        //如果是点击的再一次就关掉
                        selType = -1;
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        selView.setVisibility(View.GONE);
                    } else {
                        tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_two.setTextColor(getResources().getColor(R.color.main_color));
                        tv_select_two2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_four.setTextColor(getResources().getColor(R.color.color_333333));
                        selType = 2;
                        selView.setSelData(selData.getEducation(), pos2, true);
                        selView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.ll_job_select_two2:
                selType = -1;
                tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_four.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                selView.setVisibility(View.GONE);
                // The chosen major comes back in onActivityResult under Constants.selReleaseJob.
                UIUtils.intentActivityForResult(SelAllMajorActivity.class, null, Constants.selReleaseJob, this);
                break;
            case R.id.ll_job_select_three:
                selType = -1;
                tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_two2.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                tv_select_four.setTextColor(getResources().getColor(R.color.main_color));
                selView.setVisibility(View.GONE);
                // The first tap builds the dialog with the current selData; later taps only call
                // show.
                if (dialog == null) {
                    dialog = new XypSelSchoolReumeDialog(this, selData);
                    dialog.setOnItemClickListener(new XypSelSchoolReumeDialog.OnItemClickListener() {
                        @Override
                        public void OnResetItemClick() {
                            jobType = 0;
                            job_name = "";
                            page = 1;
                            srf.scrollTo(0, 0);
                            srf.autoRefresh();

                        }

                        @Override
                        public void OnOkItemClick(String name, int id) {
                            job_name = name;
                            jobType = id;
                            page = 1;
                            srf.scrollTo(0, 0);
                            srf.autoRefresh();

                        }
                    });

                } else {
                    dialog.show();
                }


                break;
        }
    }

    @Override
    public void getSchoolList(SchollListResult schollListResult) {

    }

    @Override
    public void getSchoolDetailList(HomeSubListResult homeSubListResult) {
        // Code 1 is success: tv_num shows the server total, and both refresh indicators are
        // finished.
        if (homeSubListResult.getCode() == 1) {
            tv_num.setText("当前有" + homeSubListResult.getData().getTotal() + "位人才");
            srf.finishRefresh();
            if (homeSubListResult.getCode() == 1) {
                // Page 1 replaces the adapter data (false) and switches to the empty view when
                // there are no rows; later pages append (true).
                if (page == 1) {
                    srf.finishRefresh();
                    homeSchoolAdapter.updateListView(homeSubListResult.getData().getList(), false);
                    if (homeSubListResult.getData().getList() == null ||
                            homeSubListResult.getData().getList().size() == 0) {
                        rv_cv_message.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    } else {
                        viewEmpty.setVisibility(View.GONE);
                        rv_cv_message.setVisibility(View.VISIBLE);
                    }
                } else {
                    srf.finishLoadMore();
                    homeSchoolAdapter.updateListView(homeSubListResult.getData().getList(), true);
                }
                // Load-more turns off once the adapter holds as many rows as the total. For
                // example, a total of 23 with SIZE 10 reaches 23 rows after page 3, so load-more
                // is disabled.
                if (homeSchoolAdapter.listBeans != null &&
                        homeSchoolAdapter.listBeans.size() == homeSubListResult.getData().getTotal()) {//加载完全
                    srf.setEnableLoadMore(false);
                } else {
                    srf.setEnableLoadMore(true);
                }

            } else {
                showMessage(homeSubListResult.getMsg());
            }
        } else {
            srf.finishRefresh();
            srf.finishLoadMore();
            // On failure, a load-more rolls page back so the next pull asks for the same page
            // again. For example, a failed page 3 returns to 2.
            if (page > 1) {
                page--;
            }
            showMessage(homeSubListResult.getMsg());
        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on an OK result from the major picker; data then carries selId and selName.
        if (resultCode == RESULT_OK && requestCode == Constants.selReleaseJob) {
            root_major_id = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id：" + root_major_id);
            RDZLog.i("选择selName：" + selName);
            tv_select_two2.setText(selName);
            tv_select_two2.setTextColor(getResources().getColor(R.color.main_color));
            page = 1;
            srf.scrollTo(0, 0);
            srf.autoRefresh();
        }
    }
}
