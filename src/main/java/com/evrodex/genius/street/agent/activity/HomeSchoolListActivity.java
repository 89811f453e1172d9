/*
 * Shows a paged list of entries for one of three list types picked by the "type" intent extra,
 * fetching SIZE rows at a time through SchoolListPresenter, which answers through getSchoolList
 * and getUserInfo. The page field is shared by onResume, reload, pull-to-refresh and load-more.
 * Each of them resets it to 1 or increments it before a request, and getSchoolList reads it to
 * replace or append rows and steps it back on failure. getUserInfo caches the account's auth state
 * in fields and its money values in SPUtils. The item click handler reads both to decide between a
 * dialog and ResumeDetailActivity. The presenter is attached in onCreate after injection and
 * detached in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.HomeRcbTipsDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.xyp_adapter.HomeSchoolAdapter;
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
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import javax.inject.Inject;

/**
 * 院校列表（双一流、985/211、本地院校）
 */

public class HomeSchoolListActivity extends BaseActivity implements SchoolListView {


    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    /**
     * Shown in place of the list when the first page comes back with no rows; later pages never
     * change its visibility.
     */
    @BindView(R.id.view_empty)
    View viewEmpty;
    /**
     * Assigned by the inject call in onCreate, so any use of the presenter must come after that
     * call.
     */
    @Inject
    SchoolListPresenter schoolListPresenter;

    private HomeSchoolAdapter homeSchoolAdapter;
    /**
     * 1-based number of the page most recently requested; load-more increments it and every other
     * request path resets it to 1.
     */
    private int page = 1;
    private static final int SIZE = 10;
    /**
     * List type from the "type" extra, default 1; values 1 to 3 pick the title, and 3 also makes
     * the activity read a city id.
     */
    private int type;

    /**
     * False until a successful getUserInfo arrives, so a click before that response takes the
     * not-authenticated branch.
     */
    private boolean isAuth;
    /**
     * Stays 0 until getUserInfo succeeds; the click handler shows a dialog only for 1, 2, 4 and 5.
     */
    private int auth_status;
    /**
     * Read once from SPUtils in onCreate and not refreshed by getUserInfo.
     */
    private String reject_reson;
    /**
     * Sent with every list request; it stays 0 unless type is 3 and the extra holds a non-empty
     * id.
     */
    private int city = 0;

    /**
     * Runs after onCreate, so type and city are already set; on every resume it refreshes the user
     * info and reloads from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        schoolListPresenter.getUserInfo();
        page = 1;
        schoolListPresenter.getSchoolListResult(page, SIZE, type,city);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the attachView call made in onCreate.
        schoolListPresenter.detachView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_school_lsit);
        // Must come before attachView, because this call is what assigns schoolListPresenter.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        schoolListPresenter.attachView(this);

        // Defaults to an empty string when nothing is stored under this key.
        reject_reson = (String) SPUtils.get("reject_reson", "");

        type = this.getIntent().getIntExtra("type", 1);
        RDZLog.i("type:" + type);

        if (type == 1) {
            tv_page_name.setText("双一流院校");
        }

        if (type == 2) {
            tv_page_name.setText("985/211");
        }

        if (type == 3) {
            // For local schools the city id arrives as a string extra and is parsed to an int; a
            // province picked without a city leaves it empty, which sends 0.
            String cityID = this.getIntent().getStringExtra("cityID2");
            // A non-numeric extra makes Integer.valueOf throw NumberFormatException here.
            city = TextUtils.isEmpty(cityID) ? 0 : Integer.valueOf(cityID);

            tv_page_name.setText("本地院校");
        }


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cv_message.setLayoutManager(layoutManager);
        // The adapter receives city and type as they stand at this point, after the type 3 parsing
        // above.
        homeSchoolAdapter = new HomeSchoolAdapter(this, city, type);
        rv_cv_message.setAdapter(homeSchoolAdapter);
        homeSchoolAdapter.setOnItemClickListener(new HomeSchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, SchollListResult.DataBean.ListSubBean bean) {

                // Without auth, a dialog chosen by auth_status is shown and the click ends; for
                // statuses outside 1, 2, 4 and 5 nothing appears, yet the click still ends here.
                if (!isAuth) {

                    if (auth_status == 1) {
                        new ComAuthDialog(HomeSchoolListActivity.this, "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(HomeSchoolListActivity.this, "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(HomeSchoolListActivity.this, reject_reson);
                    }

                    return;
                }


                    //未付费、未下载且未投递时，须检查保证金与人才币
                    if (bean.getIs_fee() == 0 && bean.getIs_download() == 0 && bean.getLastly_send() == 0) {
                        // Both values default to "0" and 0 when nothing is stored.
                        String use_earnest = (String) SPUtils.get("use_earnest", "0");
                        int is_white_list = (int) SPUtils.get("is_white_list", 0);
                        // With no deposit and no whitelist the click stops at the deposit prompt.
                        // A whitelisted account falls through, and the next check short-circuits
                        // on is_white_list, so an empty use_earnest is never parsed there.
                        if (TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0) {
                            if (is_white_list != 1) {
                                new BzjTipsDialog(HomeSchoolListActivity.this).setTitle("查看简历，须缴纳保证金");
                                return;
                            }
                        }
                        // Whitelisted accounts skip the deposit comparison; others need
                        // use_earnest of at least earnest_amount. For example, 500 against 300
                        // passes, while 200 against 300 leads to the deposit dialog in the else
                        // branch.
                        if (is_white_list == 1 || Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount)) {
                            String balance = (String) SPUtils.get("balance", "0");
                            // A balance of 1 or more passes; an empty string or a value such as
                            // 0.5 opens the recharge dialog.
                            if (!TextUtils.isEmpty(balance) && !(Double.parseDouble(balance) < 1)) {
                                // True means the user earlier confirmed HomeRcbTipsDialog with
                                // isXY set, so the detail screen opens without asking again.
                                boolean isShowRcbDialog = (boolean) SPUtils.get("isShowRcbDialog", false);
                                if (isShowRcbDialog) {
                                    Bundle b1 = new Bundle();
                                    // A nonzero send_resume_id opens that resume with is_recommend
                                    // 0; otherwise the item id is opened with is_recommend 1. All
                                    // three navigation paths use the same rule.
                                    if (bean.getSend_resume_id() != 0) {
                                        b1.putInt("rid", bean.getSend_resume_id());
                                        b1.putInt("is_recommend", 0);

                                    } else {
                                        b1.putInt("rid", id);
                                        b1.putInt("is_recommend", 1);
                                    }
                                    UIUtils.intentActivity(ResumeDetailActivity.class, b1, HomeSchoolListActivity.this);
                                } else {
                                    HomeRcbTipsDialog homeRcbTipsDialog = new HomeRcbTipsDialog(HomeSchoolListActivity.this);
                                    homeRcbTipsDialog.setOnSubmitClickListener(new HomeRcbTipsDialog.OnSubmitClickListener() {
                                        @Override
                                        public void onSubmit(boolean isXY) {
                                            homeRcbTipsDialog.hide();
                                            // Storing isXY means a true choice skips this dialog
                                            // on later clicks; navigation happens whatever the
                                            // choice.
                                            SPUtils.put("isShowRcbDialog", isXY);
                                            Bundle b1 = new Bundle();
                                            if (bean.getSend_resume_id() != 0) {
                                                b1.putInt("rid", bean.getSend_resume_id());
                                                b1.putInt("is_recommend", 0);

                                            } else {
                                                b1.putInt("rid", id);
                                                b1.putInt("is_recommend", 1);
                                            }
                                            UIUtils.intentActivity(ResumeDetailActivity.class, b1, HomeSchoolListActivity.this);
                                        }
                                    });
                                }
                            } else {
                                // Balance below 1 or empty: the OK button leads to
                                // MyMoneyDetailActivity, and cancel only closes the dialog.
                                TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(HomeSchoolListActivity.this);
                                twoButtonNotTitleDialog.setContent("您的人才币已不足，请您先充值再查看哦");
                                twoButtonNotTitleDialog.setButton("去充值", "取消");
                                twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null, HomeSchoolListActivity.this);
                                        twoButtonNotTitleDialog.hide();
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        twoButtonNotTitleDialog.hide();
                                    }
                                });
                            }
                        } else {
                            // Deposit below the threshold: the OK button leads to QybzjActivity.
                            TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(HomeSchoolListActivity.this);
                            twoButtonNotTitleDialog.setButton("去缴纳", "取消");
                            twoButtonNotTitleDialog.setContent("您的保证金不足，请您及时补充");
                            twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {

                                    UIUtils.intentActivity(QybzjActivity.class, null);

                                    twoButtonNotTitleDialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    twoButtonNotTitleDialog.hide();
                                }
                            });

                        }
                    } else {
                        // Items already paid for, downloaded or sent open directly, with no
                        // deposit or balance checks.
                        Bundle b = new Bundle();
                        if (bean.getSend_resume_id() != 0) {
                            b.putInt("rid", bean.getSend_resume_id());
                            b.putInt("is_recommend", 0);
                        } else {
                            b.putInt("rid", id);
                            b.putInt("is_recommend", 1);
                        }
                        UIUtils.intentActivity(ResumeDetailActivity.class, b, HomeSchoolListActivity.this);
                    }


            }
        });

        // The reload callback registered next resets page to 1 before fetching again.
        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            schoolListPresenter.getSchoolListResult(page, SIZE, type,city);
        });

        //刷新监听
        srf.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Pull-to-refresh restarts from page 1, so getSchoolList replaces the adapter data
            // instead of appending.
            page = 1;
            schoolListPresenter.getSchoolListResult(page, SIZE, type,city);

        });

        //加载更多监听
        srf.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // Incremented before the request; if the response fails, getSchoolList decrements it
            // so the next load-more asks for the same page again.
            page++;
            schoolListPresenter.getSchoolListResult(page, SIZE, type,city);
        });
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult jobTypeResult) {


    }

    /**
     * Only code 1 updates anything; on other codes the fields keep their earlier values. The click
     * handler reads balance and use_earnest from SPUtils, not from fields, so these writes are
     * what it sees.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {
        if (userInfo.getCode() == 1) {
            isAuth = userInfo.getData().isIs_auth();
            auth_status = userInfo.getData().getAuth_status();
            SPUtils.put("is_auth", isAuth);
            SPUtils.put("auth_status", auth_status);
            SPUtils.put("balance", userInfo.getData().getBalance());
            SPUtils.put("use_earnest", userInfo.getData().getUse_earnest());
            SPUtils.put("earnest_amount", userInfo.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", userInfo.getData().getEarnest_deduct());
            SPUtils.put("userName", userInfo.getData().getName());
            SPUtils.put("userAvatar", userInfo.getData().getAvatar());
            SPUtils.put("nature", userInfo.getData().getNature());
            SPUtils.put("scale", userInfo.getData().getScale());
            SPUtils.put("company_category", userInfo.getData().getCompany_category());
        }
    }

    @Override
    public void getSchoolList(SchollListResult result) {
        if (result.getCode() == 1) {
            srf.finishRefresh();
            if (result.getCode() == 1) {
                // Page 1 replaces the rows and toggles the empty view; any later page appends rows
                // and only ends the load-more animation.
                if (page == 1) {
                    srf.finishRefresh();
                    homeSchoolAdapter.setNewData(result.getData().getList());
                    if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                        rv_cv_message.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    } else {
                        viewEmpty.setVisibility(View.GONE);
                        rv_cv_message.setVisibility(View.VISIBLE);
                    }
                } else {
                    srf.finishLoadMore();
                    homeSchoolAdapter.addData(result.getData().getList());
                }

                // Load-more stays enabled while the adapter's row count differs from total. For
                // example, with total 23, pages of 10, 10 and 3 rows reach 23 and disable it.
                if (homeSchoolAdapter.getData() == null || homeSchoolAdapter.getData().size() != result.getData().getTotal()) {
                    srf.setEnableLoadMore(true);
                } else {
                    srf.setEnableLoadMore(false);
                }
            } else {
                showMessage(result.getMsg());
            }
        } else {
            // On failure both indicators stop and page steps back by one, but never below 1,
            // before the server message is shown.
            srf.finishRefresh();
            srf.finishLoadMore();
            if (page > 1) {
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    public void getSchoolDetailList(HomeSubListResult result) {

    }

}
