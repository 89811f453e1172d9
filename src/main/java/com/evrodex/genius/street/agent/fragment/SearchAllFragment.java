/*
 * Search-and-filter screen for résumés, hosted by SelectAllActivity, that keeps a local keyword
 * history, shows hot majors and local schools as tappable tags, and lists paged results from
 * SelResumePresenter. Filter state lives in fields: graduation-year range, education id, job type,
 * dialog filters, area code and keyword. Every query path ends in getNewData, which sends all of
 * these at once, usually through srl.autoRefresh so that the refresh listener first resets page to
 * 1. initView must run first: it attaches the presenter, registers with EventBus, reads the
 * arguments and requests the filter options and hot lists. Tapping a result decides whether
 * ResumeDetailActivity opens, based on auth, deposit and balance values that getUserInfo caches in
 * SPUtils.
 */
package com.evrodex.genius.street.agent.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.db.HistoryKeyword;
import com.evrodex.genius.street.agent.db.HistoryKeywordDaoUtil;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.HomeRcbTipsDialog;
import com.evrodex.genius.street.agent.dialog.SelYearDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypSelReumeDialog;
import com.evrodex.genius.street.agent.widget.MyGridView;
import com.evrodex.genius.street.agent.widget.SelResumeLayout;
import com.evrodex.genius.street.agent.xyp_adapter.HistoryHotAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseFragment;
import com.evrodex.genius.street.agent.xyp_base.LazyLoadFragment;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.KeywordBean;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_pop.DelSelectPopWindow;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.evrodex.genius.street.agent.xyp_utils.DateUtils;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.RxJavaUtil;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:关键字搜索  全部简历筛选
 */
public class SearchAllFragment extends LazyLoadFragment implements SelResumeView {

    /**
     * Shown or hidden together with llTag2 by getHotListMsg, depending on whether the hot-list
     * request succeeded.
     */
    @BindView(R.id.llTag1)
    LinearLayout llTag1;
    @BindView(R.id.llTag2)
    LinearLayout llTag2;
    /**
     * Delete icon for the history block; visible only while historyKeywords is non-empty.
     */
    @BindView(R.id.iv_select_keyword_cancel)
    ImageView iv_select_keyword_cancel;
    /**
     * Holds the search-history tags that setHistory builds from tag1.
     */
    @BindView(R.id.id_flowlayout)
    TagFlowLayout flowLayout;
    /**
     * Holds the hot-major tags; it is hidden when the server returns an empty hot_major list.
     */
    @BindView(R.id.id_flowlayout2)
    TagFlowLayout flowLayout2;
    /**
     * Result list container; getSelResumeResult shows it instead of scv only while keyword is
     * non-empty.
     */
    @BindView(R.id.llList)
    LinearLayout llList;
    /**
     * Header labels of the four filter tabs; main_color marks the active tab and color_8c8c8c the
     * inactive ones.
     */
    @BindView(R.id.tv_select_one)
    TextView tv_select_one;
    @BindView(R.id.tv_select_two)
    TextView tv_select_two;
    @BindView(R.id.tv_select_three)
    TextView tv_select_three;
    @BindView(R.id.tv_select_four)
    TextView tv_select_four;
    /**
     * Icon of tab four; its tint switches to "#0c64c6" when that tab is active and back to
     * "#333333" otherwise.
     */
    @BindView(R.id.iv_select_four)
    ImageView iv_select_four;
    @BindView(R.id.rv_selector_job)
    RecyclerView rv_selector_job;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    /**
     * Drop-down list that serves both the education tab (selType 2) and the job-type tab (selType
     * 3); picks come back through onSeClick1.
     */
    @BindView(R.id.sel_view)
    SelResumeLayout selView;
    /**
     * Despite its id, this grid shows the local-school list from getHotListMsg, not the search
     * history.
     */
    @BindView(R.id.gv_keyword_history)
    MyGridView gv_keyword_history;
    /**
     * historyKeywords is the cached copy of the DAO rows; getHistory and addKey reload it, and
     * delHistory iterates over it when deleting.
     */
    private HistoryKeywordDaoUtil historyKeywordDaoUtil;
    private List<HistoryKeyword> historyKeywords;
    private LayoutInflater mInflater;
    /**
     * The "0" default is overwritten by the "adcode" argument in initView and by a district id
     * from the selCity2 result.
     */
    private String adcode = "0";//地区
    private String cityID2 = "";//区/县ID
    private String city2 = "";//区/县
    /**
     * page is 1-based: new queries reset it to 1, load-more increments it, and a failed load-more
     * decrements it again.
     */
    private static final int SIZE = 10;
    private int page = 1;
    /**
     * -1 means no drop-down is open; onActivityResult also tests the value 1, which the tab
     * handlers never assign.
     */
    private int selType = -1;//2、学历，3、职位类型
    /**
     * Carries the graduation-year filter as "start|end", e.g. 2018 to 2020 gives "2018|2020", or
     * null when no range is set.
     */
    private String shoolId = null;

    //筛选
    @OnClick(R.id.ll_job_select_two)
    void clickTwo() {
        // selData stays null until getMySelMsgResult succeeds, so taps before the filter options
        // have loaded are ignored.
        if (selData == null) {
            return;
        }
        // A second tap on the open tab closes the drop-down and greys the label, which makes the
        // tab a toggle.
        if (selType == 2) {
            selType = -1;
            tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
            selView.setVisibility(View.GONE);
        } else {
            tv_select_one.setTextColor(this.getResources().getColor(R.color.color_8c8c8c));
            tv_select_two.setTextColor(this.getResources().getColor(R.color.main_color));
            tv_select_three.setTextColor(this.getResources().getColor(R.color.color_8c8c8c));
            tv_select_four.setTextColor(this.getResources().getColor(R.color.color_8c8c8c));
            iv_select_four.setColorFilter(Color.parseColor("#333333"));
            selType = 2;
            // pos2 reopens the list at the last picked row; the extra true argument is passed only
            // for the education list.
            selView.setSelData(selData.getEducation(), pos2, true);
            selView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Last picked row in the education list, written in onSeClick1 when selType is 2.
     */
    private int pos2 = 0;

    @OnClick(R.id.ll_job_select_three)
    void clickThree() {
        if (selData == null) {
            return;
        }
        // Same toggle as clickTwo, here for the job-type list.
        if (selType == 3) {
            selType = -1;
            tv_select_three.setTextColor(this.getResources().getColor(R.color.color_8c8c8c));
            selView.setVisibility(View.GONE);
        } else {
            tv_select_one.setTextColor(this.getResources().getColor(R.color.color_8c8c8c));
            tv_select_two.setTextColor(this.getResources().getColor(R.color.color_8c8c8c));
            tv_select_three.setTextColor(this.getResources().getColor(R.color.main_color));
            tv_select_four.setTextColor(this.getResources().getColor(R.color.color_8c8c8c));
            iv_select_four.setColorFilter(Color.parseColor("#333333"));

            selType = 3;
            // pos3 restores the last picked job-type row.
            selView.setSelData(selData.getJob_type(), pos3);
            selView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Last picked row in the job-type list; onSeClick1 also uses it to look up the SimpModle id.
     */
    private int pos3 = 0;

    @BindView(R.id.scv)
    ScrollView scv;
    /**
     * Current year range; it is handed back into SelYearDialog so the dialog reopens with the
     * previous choice.
     */
    private String startYear;
    private String endYear;


    @OnClick({R.id.ll_job_select_one})
    void clickOne() {
        // The year picker is a dialog rather than the drop-down, so an open drop-down is hidden
        // first; selType is left unchanged here.
        if (selView.getVisibility() == View.VISIBLE) {
            selView.setVisibility(View.GONE);
        }
        SelYearDialog dialog = new SelYearDialog(getContext(), startYear, endYear);
        dialog.setResetable(true);
        // Resettable means the dialog can confirm empty years, which clears the filter in the else
        // branch below.
        dialog.setTitle("请选择毕业时间");
        dialog.setOnSelTimeClickListener(new SelYearDialog.OnSelTimeClickListener() {
            @Override
            public void onConfirmClick(String startTitme, String endTime) {
                startYear = startTitme;
                endYear = endTime;
                 tv_select_one.setTextColor(SearchAllFragment.this.getResources().getColor(R.color.main_color));
                tv_select_two.setTextColor(SearchAllFragment.this.getResources().getColor(R.color.color_8c8c8c));
                tv_select_three.setTextColor(SearchAllFragment.this.getResources().getColor(R.color.color_8c8c8c));
                tv_select_four.setTextColor(SearchAllFragment.this.getResources().getColor(R.color.color_8c8c8c));
                iv_select_four.setColorFilter(Color.parseColor("#333333"));
                // Both years are needed for a filter. For example, 2019 and 2019 give the label
                // "2019年", while 2018 and 2020 give "2018-2020". If either year is empty, the
                // label reverts to "毕业时间" and shoolId becomes null.
                if(!TextUtils.isEmpty(startYear)&&!TextUtils.isEmpty(endYear)) {
                   tv_select_one.setTextColor(SearchAllFragment.this.getResources().getColor(R.color.main_color));
                    if(startYear.equals(endYear)){
                       tv_select_one.setText(startYear + "年");
                    }else {
                        tv_select_one.setText(startYear + "-" +endYear);
                    }
                    shoolId = startYear+"|"+endYear;
                }else {
                    tv_select_one.setTextColor(SearchAllFragment.this.getResources().getColor(R.color.color_8c8c8c));
                    tv_select_one.setText("毕业时间");
                    shoolId = null;
                }
                // Starts a fresh query: the refresh listener calls getNewData with page 1 and the
                // list scrolls to the top.
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
        });
    }


    @OnClick(R.id.ll_job_select_four)
    void clickFour() {
        // Opening the extra filter dialog closes any drop-down and marks tab four active.
        selType = -1;
        tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
        tv_select_three.setTextColor(getResources().getColor(R.color.color_8c8c8c));
        tv_select_four.setTextColor(getResources().getColor(R.color.main_color));
        iv_select_four.setColorFilter(Color.parseColor("#0c64c6"));
        selView.setVisibility(View.GONE);
        // The dialog and its listener are created once and reused, so school and major picks stay
        // in the same instance between openings; onActivityResult needs this instance to be
        // non-null.
        if (dialog == null) {
            dialog = new XypSelReumeDialog(getActivity(), true);
            dialog.setOnItemClickListener(new XypSelReumeDialog.OnItemClickListener() {
                @Override
                public void OnResetItemClick() {
                    // Reset clears only the three dialog filters; the year range, educationId,
                    // jobType and keyword stay in effect.
                    school_id = "";
                    root_major_id = "";
                    job_name = "";
                    page = 1;
                    srl.scrollTo(0, 0);
                    srl.autoRefresh();
                    tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                    tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                    tv_select_three.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                    tv_select_four.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                }

                @Override
                public void OnOkItemClick(String s) {
                    // An empty s clears the job-name filter.
                    job_name = s;
                    page = 1;
                    srl.scrollTo(0, 0);
                    srl.autoRefresh();
                    // Tab four stays highlighted only if at least one dialog filter is set, and
                    // "0" counts as unset for school and major. For example, s "", school_id "0"
                    // and root_major_id "" leave all four tabs grey.
                    if (TextUtils.isEmpty(s) && (TextUtils.isEmpty(school_id) || "0".equals(school_id)) && (TextUtils.isEmpty(root_major_id) || "0".equals(root_major_id))) {
                        tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_three.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_four.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                    } else {
                        tv_select_one.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_two.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_three.setTextColor(getResources().getColor(R.color.color_8c8c8c));
                        tv_select_four.setTextColor(getResources().getColor(R.color.main_color));
                    }


                }
            });

        } else {
            dialog.show();
        }
    }


    /**
     * 删除历史搜索
     */
    @OnClick({R.id.iv_select_keyword_cancel})
    public void onClick(View view) {
        // The pop-up is anchored to llList, and delHistory runs only after the user confirms
        // through del().
        switch (view.getId()) {
            case R.id.iv_select_keyword_cancel:
                //删除
                DelSelectPopWindow.Builder builder = new DelSelectPopWindow.Builder(getActivity()).setParentView(llList);
                builder.setListener(new DelSelectPopWindow.OnSexPoplistener() {
                    @Override
                    public void del() {
                        delHistory();

                    }
                }).build();
                break;

            default:
                break;
        }
    }

    /**
     * historyKeywordAdapter actually lists local schools in gv_keyword_history.
     */
    private HistoryHotAdapter historyKeywordAdapter;
    private SelResumeListAdapter selResumeListAdapter;
    /**
     * Single XypSelReumeDialog instance built in clickFour; onActivityResult reads its clickType.
     */
    private XypSelReumeDialog dialog;
    /**
     * Filter options from getMySelMsgResult; they supply the education and job-type lists for
     * selView.
     */
    private SelJobTypeResult.DataBean selData;
    /**
     * All four start as null and are sent as they are to getSelResume until a filter sets them.
     */
    private String educationId, job_name, school_id, root_major_id;
    /**
     * Replaced by the id of the SimpModle picked in the job-type list.
     */
    private int jobType = 0;
    /**
     * Read from the "location" argument, default 1, and forwarded unchanged with every query.
     */
    private int search_type;
    /**
     * Current search term set by addKey or the select_keyword event; when it is empty, results
     * stay hidden behind scv.
     */
    private String keyword;
    @Inject
    SelResumePresenter selResumePresenter;

    /**
     * Kept in fields so the tag click handlers index the same lists that the adapters display.
     */
    private List<String> hot_major; //热门专业
    private List<String> hot_school; //本地学校

    /**
     * String mirror of historyKeywords, rebuilt in setHistory, and read by the history tag click
     * handler.
     */
    private List<String> tag1 = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before initView touches selResumePresenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Intentionally empty: all loading is started from initView instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        super.initView();
        // The view is attached before any presenter request, so that callbacks reach this
        // fragment.
        selResumePresenter.attachView(this);
        Bundle bundle = getArguments();
        EventBus.getDefault().register(this);
        // getArguments must be non-null; without a Bundle this line throws a NullPointerException.
        adcode = bundle.getString("adcode");
        search_type = bundle.getInt("location", 1);
        historyKeywordDaoUtil = new HistoryKeywordDaoUtil(getActivity());
        mInflater = LayoutInflater.from(getActivity());
        llList.setVisibility(View.GONE);
        setPageState(PageState.LOADING);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_selector_job.setLayoutManager(layoutManager);
        selResumeListAdapter = new SelResumeListAdapter(getActivity());
        rv_selector_job.setAdapter(selResumeListAdapter);

        // Tap handler that decides whether a résumé opens directly, needs a paid unlock, or is
        // blocked by auth, deposit or balance checks.
        selResumeListAdapter.setOnItemClickListener(new SelResumeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, SelResumeResult.DataBean.ListBean item) {
                //查看 简历
                boolean isAuth = (boolean) SPUtils.get("is_auth", false);
                // A default of -1 matches none of the branches below, so no dialog appears when no
                // status is cached.
                int auth_status = (int) SPUtils.get("auth_status", -1);
                //判断企业是否认证或者 企业认证是否通过
                if (!isAuth) {
                    // Statuses 1 and 2 show ComAuthDialog with different texts, and 4 or 5 show
                    // ComAuthFailedDialog; any other value shows nothing, but every
                    // unauthenticated tap still stops here.
                    if (auth_status == 1) {
                        new ComAuthDialog(getActivity(), "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(getActivity(), "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(getActivity(), "");

                    }
                    return;
                }
                // The paid path applies only when the résumé is not fee-paid, not downloaded and
                // not lastly sent; any non-zero flag opens it directly in the final else.
                if (item.getIs_fee() == 0 && item.getIs_download() == 0 && item.getLastly_send() == 0) {


                    // These defaults apply when getUserInfo has not cached values yet: no deposit,
                    // a threshold of "3048" and not white-listed.
                    String use_earnest = ((String) SPUtils.get("use_earnest", "0"));
                    String earnest_amount_line = ((String) SPUtils.get("earnest_amount", "3048"));
                    int is_white_list = ((int) SPUtils.get("is_white_list", 0));
                    // && binds tighter than ||, so this reads as (deposit non-empty, not "0" and
                    // numerically non-zero) or white-listed. For example, use_earnest "0" with
                    // is_white_list 1 enters, while use_earnest "0" with 0 falls through to
                    // BzjTipsDialog.
                    if (!TextUtils.isEmpty(use_earnest) && !"0".equals(use_earnest) && Double.parseDouble(use_earnest) != 0 || is_white_list == 1) {
                        // White-listed users skip the threshold. For example, a deposit of 1000
                        // against "3048" asks for a top-up, while 5000 proceeds to the balance
                        // check.
                        if (is_white_list != 1 && Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount_line)) {
                            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                            dialog.setButton("去缴纳", "取消");
                            dialog.setContent("您的保证金不足，请您及时补充");
                            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class
                                            , null);
                                    dialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog.hide();
                                }
                            });
                        } else {
                            // The balance must be non-empty and at least 1; for example, "0.5" or
                            // "" shows the recharge dialog, while "1" passes.
                            String balance = ((String) SPUtils.get("balance", "0"));
                            if (!(TextUtils.isEmpty(balance)) && !(Double.parseDouble(balance) < 1)) {
                                //判断是否未同意协议, isShowRcbDialog 是否再不显示, 如果不显示就不弹出协议直接跳转
                                boolean isShowRcbDialog = (boolean) SPUtils.get("isShowRcbDialog", false);

                                // True once the user ticked the checkbox in HomeRcbTipsDialog; the
                                // notice is then skipped.
                                if (isShowRcbDialog) {
                                    Bundle bundle = new Bundle();

                                    // A sent résumé is opened by its send id with is_recommend 0.
                                    // Otherwise the resume id that the adapter hands in as
                                    // position is passed as rid with is_recommend 1. The same rule
                                    // is repeated in the two blocks below.
                                    if (item.getSend_resume_id() != 0) {
                                        bundle.putInt("rid", item.getSend_resume_id());
                                        bundle.putInt("is_recommend", 0);
                                    } else {
                                        bundle.putInt("rid", position);
                                        bundle.putInt("is_recommend", 1);
                                    }
                                    UIUtils.intentActivity(ResumeDetailActivity.class,
                                            bundle, getActivity());

                                } else {

                                    HomeRcbTipsDialog homeRcbTipsDialog = new HomeRcbTipsDialog(getContext());

                                    homeRcbTipsDialog.setOnSubmitClickListener(new HomeRcbTipsDialog.OnSubmitClickListener() {
                                        @Override
                                        public void onSubmit(boolean isCheck) {
                                            homeRcbTipsDialog.hide();
                                            // The tick state is persisted, so a single tick makes
                                            // later taps go straight to the detail screen.
                                            SPUtils.put("isShowRcbDialog", isCheck);
                                            Bundle bundle = new Bundle();

                                            if (item.getSend_resume_id() != 0) {
                                                bundle.putInt("rid", item.getSend_resume_id());
                                                bundle.putInt("is_recommend", 0);
                                            } else {
                                                bundle.putInt("rid", position);
                                                bundle.putInt("is_recommend", 1);
                                            }
                                            UIUtils.intentActivity(ResumeDetailActivity.class,
                                                    bundle, getActivity());

                                        }
                                    });

                                }

                            } else {

                                //balance
                                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(getContext());
                                dialog.setContent("您的人才币已不足，请您先充值再查看哦");
                                dialog.setButton("去充值", "取消");
                                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        UIUtils.intentActivity(MyMoneyDetailActivity.class,
                                                null, getActivity());
                                        dialog.hide();
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        dialog.hide();
                                    }
                                });
                            }

                        }
                    } else {
                        // Shown when there is no deposit and the user is not white-listed.
                        new BzjTipsDialog(getContext()).setTitle("查看简历，须缴纳保证金");
                    }

                } else {
                    // Already paid, downloaded or sent résumés open without any balance check.
                    Bundle bundle = new Bundle();

                    if (item.getSend_resume_id() != 0) {
                        bundle.putInt("rid", item.getSend_resume_id());
                        bundle.putInt("is_recommend", 0);
                    } else {
                        bundle.putInt("rid", position);
                        bundle.putInt("is_recommend", 1);
                    }
                    UIUtils.intentActivity(ResumeDetailActivity.class,
                            bundle, getActivity());

                }


            }
        });


        //重试
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                //获取热门词条
                selResumePresenter.getHotListMsg();
                //获取数据
                getNewData();
            }
        });
        // Pull-to-refresh restarts paging; load-more advances page before the request, and
        // getSelResumeResult undoes this on failure.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });
        //点击筛选
        selView.setOnSelViewClickListener(new SelResumeLayout.OnSelViewClickListener() {
            @Override
            public void onSeClick1(String id, int pos, String name) {
                // For education, the id string from the list is stored as it is, along with its
                // row and label.
                if (selType == 2) {
                    pos2 = pos;
                    educationId = id;
                    tv_select_two.setText(name);
                }
                if (selType == 3) {


                    pos3 = pos;
                    // For job type, the numeric id and label are read from the SimpModle at pos
                    // rather than from the id argument.
                    jobType = ((SimpModle) selData.getJob_type().get(pos)).getId();
                    tv_select_three.setText(((SimpModle) selData.getJob_type().get(pos)).getValue());
                }
                RDZLog.i("shoolId:" + shoolId + ",educationId:" + educationId + ",jobType:" + jobType);
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
                // Marks the drop-down as closed so that the next tab tap opens a list instead of
                // toggling.
                selType = -1;
            }
        });
        //获取历史记录
        getHistory();
        // The first result query starts only after getSelJobMsg succeeds, from getMySelMsgResult,
        // so filter options exist before results load.
        selResumePresenter.getSelJobMsg();
        //获取热门词条
        selResumePresenter.getHotListMsg();
    }

    /**
     * 获取历史记录
     */
    private void getHistory() {
        // queryAll runs in doInBackground and stores into historyKeywords; onFinish reads that
        // field rather than resultData.
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<List<HistoryKeyword>>() {
            @Override
            public List<HistoryKeyword> doInBackground() throws Exception {

                historyKeywords = historyKeywordDaoUtil.queryAll();
                return historyKeywords;
            }

            @Override
            public void onFinish(List<HistoryKeyword> resultData) {

                // The delete icon is shown only when there is at least one stored keyword.
                if (historyKeywords.size() > 0) {
                    iv_select_keyword_cancel.setVisibility(View.VISIBLE);
                } else {

                    iv_select_keyword_cancel.setVisibility(View.GONE);
                }
                setHistory();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * 设置历史搜索
     * 显示该用户最近10条搜索记录
     */
    private void setHistory() {


        // tag1 is cleared before refilling, so repeated calls do not stack duplicate tags; an
        // empty history hides the tag area instead.
        if (historyKeywords.size() != 0) {
            tag1.clear();

            iv_select_keyword_cancel.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.VISIBLE);
            for (HistoryKeyword keyword : historyKeywords) {

                tag1.add(keyword.getHistoryKey());
            }

            flowLayout.setAdapter(new TagAdapter<String>(tag1) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_flowlayout,
                            flowLayout, false);
                    tv.setText(s);
                    return tv;
                }
            });

            //历史搜索
            flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {

                    // Tapping a history tag passes the keyword up to the host activity rather than
                    // searching here.
                    setActKey(tag1.get(position));
                    return false;
                }
            });
        } else {
            // Posted to the UI thread because delHistory calls setHistory from inside
            // doInBackground.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    flowLayout.setVisibility(View.GONE);
                }
            });


        }
    }

    //把关键字交给所在的 SelectAllActivity
    public void setActKey(String s) {
        ((SelectAllActivity) getActivity()).setKey(s);
    }

    /**
     * 添加历史记录
     */
    public void addKey(String s) {
        // An empty keyword only returns to the history/hot view; keyword and the list are left
        // untouched.
        if (!TextUtils.isEmpty(s)) {
            List<KeywordBean> addBeans = new ArrayList<>();
            KeywordBean addBean = new KeywordBean(DateUtils.currentTimeDeatil(new Date()), s);
            addBeans.add(addBean);
            // Duplicate check by exact equality; an existing keyword is neither re-inserted nor
            // moved.
            boolean isS = false;
            historyKeywords = historyKeywordDaoUtil.queryAll();
            for (HistoryKeyword keyword2 : historyKeywords) {
                if (keyword2.getHistoryKey().equals(s)) {
                    isS = true;
                }
            }
            if (!isS) {
                // Caps storage near ten entries: with ten or more stored, the row at index 9 of
                // queryAll's order is deleted before inserting, so ten stored stays at ten.
                if (historyKeywords.size() >= 10) {
                    HistoryKeyword keyword = historyKeywords.get(9);
                    historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                }
                //写入历史
                HistoryKeyword keyword = new HistoryKeyword();
                keyword.setHistoryKey(s);
                historyKeywordDaoUtil.insertHistoryKeyword(keyword);
            }
            // Reloaded after the insert or delete so that setHistory reflects the database.
            historyKeywords = historyKeywordDaoUtil.queryAll();
            //查询简历
            keyword = s;
            setHistory();
            showProgressDialog();
            getNewData();
        } else {
            scv.setVisibility(View.VISIBLE);
            llList.setVisibility(View.GONE);
        }

    }

    private void getNewData() {
        // The single place a result query is sent; every filter field goes along, null ones
        // included.
        selResumePresenter.getSelResume(page, SIZE, adcode, keyword, shoolId, educationId, jobType, job_name, school_id, root_major_id, search_type);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.getActivity();
        // Only successful results are handled; cancelled pickers leave all filters unchanged.
        if (resultCode == this.getActivity().RESULT_OK) {
            if (requestCode == Constants.selSchool) {
                String selId = data.getStringExtra("selId");
                String selName = data.getStringExtra("selName");
                RDZLog.i("选择id：" + selId);
                RDZLog.i("选择selName：" + selName);


                //处理学校的
                if (dialog.clickType == 1) {
                    school_id = selId;

                    dialog.setTitleSelNmae(selName, selId);
                }
                if (dialog.clickType == 2) {
                    root_major_id = selId;

                    dialog.setTitleSelNmae(selName, "");
                }

            }
            // A district pick replaces adcode with the district id and shows the district name on
            // tab one before refreshing.
            if (requestCode == Constants.selCity2) {
                cityID2 = data.getStringExtra("id2");
                city2 = data.getStringExtra("city2");
                tv_select_one.setText(city2);
                tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
                tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
                tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
                showProgressDialog();
                adcode = cityID2;
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();

            }

            // With selType 2, the "index" extra is stored as a string, e.g. 3 becomes "3"; selType
            // 1 only changes labels and colours.
            if (requestCode == Constants.selResumeEdu) {
                String indexName = data.getStringExtra("indexName");

                if (selType == 1) {
                    tv_select_two.setText(indexName);
                    tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_two.setTextColor(getResources().getColor(R.color.main_color));
                    tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
                }
                if (selType == 2) {
                    educationId = data.getIntExtra("index", 0) + "";
                    tv_select_three.setText(indexName);
                    tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
                    tv_select_three.setTextColor(getResources().getColor(R.color.main_color));
                }

                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
        }
    }

    //筛选返回
    @Override
    public void getSelResumeResult(SelResumeResult selResumeResult) {
        // Visibility follows the keyword, not the result, so an empty keyword keeps the
        // history/hot view visible.
        if (TextUtils.isEmpty(keyword)) {
            scv.setVisibility(View.VISIBLE);
            llList.setVisibility(View.GONE);
        } else {
            scv.setVisibility(View.GONE);
            llList.setVisibility(View.VISIBLE);
        }
        hideProgressDialog();
        srl.finishRefresh();
        if (selResumeResult.getCode() == 1) {
            // Page 1 replaces the adapter list (false), and later pages append to it (true).
            if (page == 1) {
                srl.finishRefresh();
                selResumeListAdapter.updateListView(selResumeResult.getData().getList(),
                        false);
            } else {
                srl.finishLoadMore();
                selResumeListAdapter.updateListView(selResumeResult.getData().getList(),
                        true);
            }
            // Load-more turns off once the adapter holds total items; for example, with total 23
            // and SIZE 10, page 3 brings the list to 23.
            if (selResumeListAdapter.listBeans != null && selResumeListAdapter.listBeans.size() == selResumeResult.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // A failed load-more steps page back so that the next attempt requests the same page.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(selResumeResult.getMsg());
        }
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {

        hideProgressDialog();
        if (selJobTypeResult.getCode() == 1) {
            // The first education option is pre-marked as selected, and the first result query
            // follows.
            selData = selJobTypeResult.getData();
            ((SimpModle) selData.getEducation().get(0)).setSel(true);

            getNewData();
        } else {
            showMessage(selJobTypeResult.getMsg());
        }
    }

    @Override
    public void getHotListMsg(SelJobTypeResult selJobTypeResult) {
        // The hot sections show only on success with a non-null hot_major; an empty list hides
        // flowLayout2 and also skips the school grid.
        if (selJobTypeResult.getCode() == 1 && selJobTypeResult.getData().getHot_major() != null) {
            llTag1.setVisibility(View.VISIBLE);
            llTag2.setVisibility(View.VISIBLE);
            if (selJobTypeResult.getData().getHot_major().size() != 0) {
                hot_major = selJobTypeResult.getData().getHot_major();
                flowLayout2.setVisibility(View.VISIBLE);
                flowLayout2.setAdapter(new TagAdapter<String>(selJobTypeResult.getData().getHot_major()) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_tag_flowlayout,
                                flowLayout2, false);
                        tv.setText(s);
                        return tv;
                    }
                });
                //热门
                flowLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {

                        setActKey(hot_major.get(position));
                        return false;
                    }
                });
                hot_school = selJobTypeResult.getData().getLocal_school();
                // The school grid is filled only inside the non-empty hot_major branch.
                historyKeywordAdapter = new HistoryHotAdapter(getActivity(), selJobTypeResult.getData().getLocal_school());
                gv_keyword_history.setAdapter(historyKeywordAdapter);
                historyKeywordAdapter.notifyDataSetChanged();
                gv_keyword_history.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        setActKey(hot_school.get(position));

                    }
                });
            } else {
                flowLayout2.setVisibility(View.GONE);
            }
        } else {
            llTag1.setVisibility(View.GONE);
            llTag2.setVisibility(View.GONE);
        }

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Caches the values that the result tap handler later reads from SPUtils; nothing is
        // written on failure.
        if (userInfo.getCode() == 1) {
            boolean isAuth = userInfo.getData().isIs_auth();
            int authStatus = userInfo.getData().getAuth_status();
            SPUtils.put("is_auth", isAuth);
            SPUtils.put("auth_status", authStatus);
            SPUtils.put("balance", userInfo.getData().getBalance());
            SPUtils.put("use_earnest", userInfo.getData().getUse_earnest());
            SPUtils.put("earnest_amount", userInfo.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", userInfo.getData().getEarnest_deduct());

        }

    }


    //eventBus（主线程：两个分支都改视图）
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // The keyword is stored before the view guard, so a search that arrives while the view is
        // gone is still used by the next query.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("select_keyword")) {
            keyword = event.one;
            RDZLog.i("去搜索：" + keyword);
            if (srl == null || getActivity() == null) {
                return;
            }
            // A new keyword greys the first three tabs but keeps their filter values.
            tv_select_one.setTextColor(getResources().getColor(R.color.color_4));
            tv_select_two.setTextColor(getResources().getColor(R.color.color_4));
            tv_select_three.setTextColor(getResources().getColor(R.color.color_4));
            page = 1;
            toGetNewData();
        }

        // This guard also covers the resume_download branch below when the views are not bound.
        if(srl == null){
            return;
        }

        // After a download, the list is refreshed with the current filters so that the item flags
        // update.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("resume_download")) {
            srl.autoRefresh();
        }
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_search_all;
    }


    private void toGetNewData() {
        // Posted to the UI thread, and page is reset again right before autoRefresh triggers the
        // query.
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                page = 1;
                srl.scrollTo(0, 0);
                srl.autoRefresh();
            }
        });
    }

    /**
     * 删除历史搜索记录
     */
    private void delHistory() {
        RxJavaUtil.run(new RxJavaUtil.OnRxAndroidListener<Boolean>() {
            @Override
            public Boolean doInBackground() throws Exception {
                // Deletes each row from the cached list, so it relies on historyKeywords having
                // been loaded by getHistory or addKey.
                if (historyKeywords != null && historyKeywords.size() > 0) {
                    for (HistoryKeyword keyword : historyKeywords) {
                        historyKeywordDaoUtil.deleteHistoryKeyword(keyword);
                    }
                }
                // Clearing the cache lets setHistory take its empty branch and hide the tag area;
                // the returned value is ignored by onFinish.
                historyKeywords.clear();
                setHistory();
                return false;
            }

            @Override
            public void onFinish(Boolean lot) {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register and attachView calls in initView so that no events or presenter
        // callbacks reach the destroyed fragment.
        EventBus.getDefault().unregister(this);
        selResumePresenter.detachView();
    }
}
