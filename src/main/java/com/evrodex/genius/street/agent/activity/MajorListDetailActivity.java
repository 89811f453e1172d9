/*
 * Shows a paged list of resumes matched by major, with a horizontal strip of major titles and a
 * filter dialog above it. Opening a resume is gated by company authentication, deposit, coin
 * balance and an agreement prompt. onCreate wires the adapters and listeners, then asks the
 * presenter for page 1 and for the filter options; the presenter answers through getMajorList,
 * getMySelMsgResult and getUserInfo. page, root_major_id and the filter fields are shared state
 * that every list request reads, so each trigger sets them before calling the presenter or
 * autoRefresh. onResume refreshes user info, which sets isAuth and auth_status and caches account
 * values in SPUtils for the resume-tap checks.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.CompanyAuthDialog;
import com.evrodex.genius.street.agent.dialog.HomeRcbTipsDialog;
import com.evrodex.genius.street.agent.dialog.HomeSelReumeDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.widget.CenterLayoutManager;
import com.evrodex.genius.street.agent.xyp_adapter.HomeSchoolDetailListAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.MajorTitleAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_presenter.MajorListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MajorListView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MajorListView so the presenter can call back into this screen; the presenter is
 * attached in onCreate and detached in onDestroy.
 */
public class MajorListDetailActivity extends BaseActivity implements MajorListView {

    /**
     * Page size passed with every list request, and the step by which the adapter's item count
     * grows per page.
     */
    private static final int SIZE = 10;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    /**
     * 1-based page of the latest list request. Refresh, reload and filter changes reset it to 1
     * and load-more increments it; getMajorList reads it to choose between replacing and appending
     * rows.
     */
    private int page = 1;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.btn_release)
    Button btnRelease;
    @BindView(R.id.ll_top_list)
    LinearLayout ll_top_list;
    @BindView(R.id.ll_select)
    LinearLayout ll_select;
    @BindView(R.id.rcv_title)
    RecyclerView rcvTitle;
    /**
     * Kept so toCentre can smooth-scroll the selected title into view.
     */
    private CenterLayoutManager centerLayoutManager;

    private HomeSchoolDetailListAdapter homeSchoolAdapter;

    private MajorTitleAdapter titleAdapter;
    /**
     * Built on the first showSelDialog call and reused after that, so the filters chosen in it
     * persist between openings; onActivityResult also writes picked values back into it.
     */
    private HomeSelReumeDialog dialog;
    /**
     * Filter options from getMySelMsgResult; null until the first successful response, and while
     * null a tap on ll_select fetches them first.
     */
    private SelJobTypeResult.DataBean selData;
    /**
     * Compared with the tapped title position, but nothing in this class reassigns it, so the
     * check passes for every position.
     */
    private int clickPos = -1;
    /**
     * Set when ll_select is tapped before options exist, so getMySelMsgResult opens the dialog or
     * shows the error; cleared after every response.
     */
    private boolean isClickSel = false;
    private int clickIndexPos = 0;
    /**
     * Current filter values sent with each list request. root_major_id is the selected title's id
     * and starts null, which makes the first list response pick title 0.
     */
    private String eduId,shcoolTimeId,idJobType,school_id, job_name,root_major_id;
    private boolean hasReleaseJob = false;
    /**
     * Filled by getUserInfo on each onResume; until that response arrives isAuth is false, so a
     * resume tap shows the authentication dialogs.
     */
    private boolean isAuth;
    private int auth_status;
    /**
     * Read once at creation and shown in the rejection dialog when auth_status is 4 or 5.
     */
    private String reject_reson;

    @Inject
    MajorListPresenter majorListPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_major_detail_lsit);
        // Injection has to come before attachView, because majorListPresenter stays null until
        // inject runs.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        majorListPresenter.attachView(this);
        tv_page_name.setText("专业匹配");

        reject_reson = (String) SPUtils.get("reject_reson", "");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_cv_message.setLayoutManager(manager);
        homeSchoolAdapter = new HomeSchoolDetailListAdapter(this);
        rv_cv_message.setAdapter(homeSchoolAdapter);
        // A resume tap checks, in order, authentication, download state, deposit, coin balance and
        // the agreement flag; the first failing check shows its dialog, and only a full pass opens
        // ResumeDetailActivity.
        homeSchoolAdapter.setOnItemClickListener(new HomeSchoolDetailListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, HomeSubListResult.DataBean.ListBean bean) {
                // auth_status 1 and 2 show the same dialog with different messages, 4 or 5 show
                // the rejection reason, and any other status with isAuth false shows nothing.
                if (!isAuth){
                    if (auth_status == 1){
                        new ComAuthDialog(MajorListDetailActivity.this, "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(MajorListDetailActivity.this, "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(MajorListDetailActivity.this, reject_reson);
                    }
                }else {
                    //判断是否下载过简历
                    if (bean.getIs_fee() == 0 && bean.getIs_download() == 0 && bean.getLastly_send() == 0) {
                        //未下载过，需要有保证金
                        String use_earnest = (String) SPUtils.get("use_earnest", "0");
                        int is_white_list = (int) SPUtils.get("is_white_list", 0);
                        // A deposit that is empty, "0" or parses to zero stops a user who is not
                        // whitelisted; for example "0.00" passes the string test but parses to 0.
                        // A whitelisted user goes on even with no deposit.
                        if (TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0) {
                            if (is_white_list != 1) {
                                BzjTipsDialog dialog = new BzjTipsDialog(MajorListDetailActivity.this);
                                dialog.setTitle("查看简历，须缴纳保证金");
                                return;
                            }
                        }
                        //判断保证金是否缴纳足够
                        if (is_white_list != 1 && Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)) {
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(MajorListDetailActivity.this);
                            dialog.setButton("去缴纳", "取消");
                            dialog.setContent("您的保证金不足，请您及时补充");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class,null);
                                    dialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });
                        } else {//保证金足够
                            String balance = (String) SPUtils.get("balance", "0");
                            // At least 1 coin is required; for example a cached balance of "0.5"
                            // opens the recharge dialog instead of the resume.
                            if (TextUtils.isEmpty(balance) || Double.parseDouble(balance) < 1) {
                                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(MajorListDetailActivity.this);
                                dialog.setContent("您的人才币已不足，请您先充值再查看哦");
                                dialog.setButton("去充值", "取消");
                                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null, MajorListDetailActivity.this);
                                        dialog.hide();
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        dialog.hide();
                                    }
                                });
                            } else {
                                //弹出是否同意下载协议
                                boolean isShowRcbDialog = (boolean) SPUtils.get("isShowRcbDialog", false);
                                // Once the agreement flag is stored as true, taps go straight to
                                // the resume; otherwise HomeRcbTipsDialog asks first.
                                if (isShowRcbDialog) {
                                    Bundle bundle = new Bundle();
                                    // A non-zero send_resume_id opens the sent resume with
                                    // is_recommend 0; otherwise the resume id that the adapter hands
                                    // in as pos is passed as rid with is_recommend 1.
                                    if (bean.getSend_resume_id() != 0) {
                                        bundle.putInt("rid", bean.getSend_resume_id());
                                        bundle.putInt("is_recommend", 0);
                                    } else {
                                        bundle.putInt("rid", pos);
                                        bundle.putInt("is_recommend", 1);
                                    }
                                    UIUtils.intentActivity(ResumeDetailActivity.class, bundle, MajorListDetailActivity.this);
                                } else {
                                    HomeRcbTipsDialog homeRcbTipsDialog = new HomeRcbTipsDialog(MajorListDetailActivity.this);
                                    homeRcbTipsDialog.setOnSubmitClickListener(new HomeRcbTipsDialog.OnSubmitClickListener() {
                                        @Override
                                        public void onSubmit(boolean isXY) {
                                            homeRcbTipsDialog.hide();
                                            // The choice is stored so a true value skips this
                                            // prompt on later taps; the resume opens whichever
                                            // value was chosen.
                                            SPUtils.put("isShowRcbDialog", isXY);
                                            Bundle bundle = new Bundle();
                                            if (bean.getSend_resume_id() != 0) {
                                                bundle.putInt("rid", bean.getSend_resume_id());
                                                bundle.putInt("is_recommend", 0);
                                            } else {
                                                bundle.putInt("rid", pos);
                                                bundle.putInt("is_recommend", 1);
                                            }
                                            UIUtils.intentActivity(ResumeDetailActivity.class, bundle, MajorListDetailActivity.this);
                                        }
                                    });
                                }
                            }
                        }

                    } else {
                        //已下载 直接跳转查看详情
                        Bundle bundle = new Bundle();
                        bundle.putInt("rid", pos);
                        // A resume already paid for, downloaded or sent skips every charge check
                        // and opens with the same rid and is_recommend choice as the paths above.
                        if (bean.getSend_resume_id() != 0) {
                            bundle.putInt("rid", bean.getSend_resume_id());
                            bundle.putInt("is_recommend", 0);
                        } else {
                            bundle.putInt("rid", pos);
                            bundle.putInt("is_recommend", 1);
                        }
                        UIUtils.intentActivity(ResumeDetailActivity.class, bundle, MajorListDetailActivity.this);
                    }
                }
            }
        });
        // Horizontal strip of major titles; CenterLayoutManager lets toCentre bring the selected
        // title into view.
        centerLayoutManager = new CenterLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rcvTitle.setLayoutManager(centerLayoutManager);
        titleAdapter = new MajorTitleAdapter(this);
        rcvTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (clickPos != position) {
                    titleAdapter.setSelIndex(position);
                    toCentre();
                    // The title adapter holds ListBean items, so the cast and getId give the major
                    // id that later requests send as root_major_id.
                    root_major_id = "" + (((HomeSubListResult.DataBean.ListBean) titleAdapter.getData().get(position)).getId());
                    // autoRefresh runs the refresh listener, which resets page to 1 and requests
                    // the list with the new root_major_id.
                    srf.scrollTo(0, 0);
                    srf.autoRefresh();
                }

            }
        });
        btnRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the cached SPUtils flags rather than the isAuth field, so the values are
                // whatever getUserInfo last stored.
                boolean is_auth = (boolean) SPUtils.get("is_auth", false);
                if (!is_auth) {
                    int status = (int) SPUtils.get("auth_status", 0);
                    CompanyAuthDialog dialog = new CompanyAuthDialog(MajorListDetailActivity.this, status);
                } else {
                    UIUtils.intentActivity(ReleaseJobStep1Activity.class, null, MajorListDetailActivity.this);
                }
            }
        });
        ll_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With options loaded the dialog opens at once; otherwise they are fetched and
                // getMySelMsgResult opens the dialog because isClickSel is set.
                if (selData != null) {
                    showSelDialog();
                } else {
                    isClickSel = true;
                    majorListPresenter.getSelJobMsg();
                }
            }
        });

        // Loading state until the first response arrives; the reload action retries page 1 with
        // the current filters.
        setPageState(PageState.LOADING);
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            majorListPresenter.getMajorListResult(page, SIZE, root_major_id,eduId,shcoolTimeId,idJobType,school_id, job_name);
        });
        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            majorListPresenter.getMajorListResult(page, SIZE, root_major_id,eduId,shcoolTimeId,idJobType,school_id, job_name);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            // Page is advanced before the request; a failed load-more rolls it back.
            page++;
            majorListPresenter.getMajorListResult(page, SIZE, root_major_id,eduId,shcoolTimeId,idJobType,school_id, job_name);
        });
        // First request goes out with root_major_id null, so its response selects title 0 and
        // requests again.
        majorListPresenter.getMajorListResult(page, SIZE, root_major_id,eduId,shcoolTimeId,idJobType,school_id, job_name);
        // Also fetched at start without isClickSel, so the options are cached silently and a later
        // ll_select tap opens the dialog without waiting.
        majorListPresenter.getSelJobMsg();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        majorListPresenter.detachView();

    }
    /**
     * 处理事件
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event){
        // srf is null once the view bindings have been cleared, and events that arrive after that
        // are ignored.
        if(srf == null){
            return;
        }
        // A "resume_download" event reloads the list from page 1 through the refresh listener.
        if(!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("resume_download")){
            //是否下载过了信息
            srf.autoRefresh();
        }
    }


    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Only code 1 updates state; any other code leaves isAuth, auth_status and the cached
        // values as they were.
        if (userInfo.getCode() == 1) {

            // isAuth and auth_status feed the resume-tap checks directly, while balance and
            // use_earnest reach them through SPUtils.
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
    public void getMySelMsgResult(SelJobTypeResult result) {
        // Hides the progress dialog for every response, success or not.
        hideProgressDialog();
        if (result.getCode() == 1) {
            selData = result.getData();
            if (isClickSel) {
                showSelDialog();
            }
        } else {
            // Errors are shown only for a user-triggered fetch; the silent fetch in onCreate fails
            // quietly.
            if (isClickSel)
                showMessage(result.getMsg());
        }
        isClickSel = false;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Fetching user info on every resume keeps the authentication and balance checks current
        // after returning from screens opened here.
        majorListPresenter.getUserInfo();
    }
    private void showSelDialog() {
        // Built once with the options current at that moment; later calls only show it again, so a
        // newer selData is not passed in.
        if (dialog == null) {
            dialog = new HomeSelReumeDialog(this, selData,hasReleaseJob,clickIndexPos);
            dialog.hideMajor();
            dialog.setOnItemClickListener(new HomeSelReumeDialog.OnItemClickListener() {
                @Override
                public void OnResetItemClick() {
                    // Reset clears every filter except root_major_id, so the selected major title
                    // stays in effect.
                    eduId = "";
                    shcoolTimeId = "";
                    idJobType = "";
                    school_id = "";
                    job_name = "";
                    page = 1;
                    srf.scrollTo(0, 0);
                    srf.autoRefresh();
                }

                @Override
                public void OnOkItemClick(String jobName, String edu_id, String shcool_time_id, String idJob_type, String sid, String mid,String root_major_id) {
                    school_id = sid;
                    eduId = edu_id;
                    shcoolTimeId = shcool_time_id;
                    idJobType = idJob_type;
                    job_name = jobName;
                    page = 1;
                    srf.scrollTo(0, 0);
                    srf.autoRefresh();
                }
            });
        } else {
            dialog.show();
        }
    }
    public void toCentre() {
        // Index 0 is skipped, so the first title is never scrolled to; smoothScrollToPosition
        // takes a RecyclerView.State, and a new one is passed.
        if (titleAdapter != null &&  titleAdapter.getIndex() > 0) {
            centerLayoutManager.smoothScrollToPosition(rcvTitle, new RecyclerView.State(), titleAdapter.getIndex());
        }
    }

    @Override
    public void getMajorList(HomeSubListResult result) {
        // Code 1 updates the titles and the list; any other code ends refresh and load-more, rolls
        // page back and shows the message.
        if (result.getCode() == 1){
            srf.finishRefresh();
            if (result.getCode() == 1) {
                // An empty major list hides the strip. Otherwise the titles are replaced with
                // every successful response, load-more pages included.
                if (result.getData().getMajor_list() == null || result.getData().getMajor_list().size() == 0) {
                    rcvTitle.setVisibility(View.GONE);
                    ll_top_list.setVisibility(View.GONE);
                } else {
                    titleAdapter.setNewData(result.getData().getMajor_list());
                    rcvTitle.setVisibility(View.VISIBLE);
                    ll_top_list.setVisibility(View.VISIBLE);
                }
                // Page 1 replaces the rows and switches between the list and the empty view; later
                // pages append through updateListView(..., true).
                if (page == 1) {
                    srf.finishRefresh();
                    homeSchoolAdapter.updateListView(result.getData().getList(),false);

                    if (result.getData().getList() == null || result.getData().getList().size() == 0) {
                        rv_cv_message.setVisibility(View.GONE);
                        viewEmpty.setVisibility(View.VISIBLE);
                    } else {
                        viewEmpty.setVisibility(View.GONE);
                        rv_cv_message.setVisibility(View.VISIBLE);
                    }
                } else {
                    srf.finishLoadMore();
                    homeSchoolAdapter.updateListView(result.getData().getList(),true);
                }
                // If no major is selected yet, title 0 is selected, its id is stored and the same
                // page is requested again; later responses skip this block because root_major_id
                // is then set.
                if (TextUtils.isEmpty(root_major_id) && titleAdapter.getData() != null && titleAdapter.getData() != null && titleAdapter.getData().size() > 0) {
                    titleAdapter.setSelIndex(0);
                    toCentre();
                    root_major_id = "" + (((HomeSubListResult.DataBean.ListBean) titleAdapter.getData().get(0)).getId()) ;
                    majorListPresenter.getMajorListResult(page, SIZE, root_major_id,eduId,shcoolTimeId,idJobType,school_id, job_name);
                }
                // Load-more stays on until the adapter holds exactly total items; for example
                // total 23 with SIZE 10 turns it off after the third page brings the count to 23.
                if (homeSchoolAdapter.listBeans != null && homeSchoolAdapter.listBeans.size() == result.getData().getTotal()) {
                    srf.setEnableLoadMore(false);
                }else {
                    srf.setEnableLoadMore(true);
                }
            } else {
                showMessage(result.getMsg());
            }
        }else {
            srf.finishRefresh();
            srf.finishLoadMore();
            if (page > 1) {
                page--;
            }
            showMessage(result.getMsg());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result for Constants.selHomeDialog is handled, and the picked name and id are
        // written back into the filter dialog.
        if (resultCode == RESULT_OK && requestCode == Constants.selHomeDialog) {
            String selId = data.getStringExtra("selId");
            String selName = data.getStringExtra("selName");
            RDZLog.i("选择id：" + selId);
            RDZLog.i("选择selName：" + selName);
            // clickType 1 and 2 pass the picked id, while 3 passes only the name with an empty id.
            if (dialog.clickType == 1) {
                dialog.setTitleSelNmae(selName,selId);
            }
            if (dialog.clickType == 2) {
                dialog.setTitleSelNmae(selName,selId);
            }
            if (dialog.clickType == 3) {
                dialog.setTitleSelNmae(selName,"");
            }
        }
    }
}
