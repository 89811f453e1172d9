/*
 * Runs the home screen of a company account: it loads the company's job titles into a horizontal
 * tab row, then pages a resume list filtered by the selected tab, the current city and the filter
 * dialog's choices, and it gates opening a resume or publishing a job on authentication status,
 * deposit and balance values read from SPUtils. Control flows from lazyLoad, onResume,
 * pull-to-refresh or autoRefresh into getJobLis, whose result rebuilds the tabs and requests page
 * 1, and getHomeSubList then fills or appends to the list and sets the load-more state. The city
 * fields are read from SPUtils at start and replaced by a location lookup or by
 * ChooseCityActivity, and cityID2 is sent with every list request. EventBus events and city
 * changes trigger autoRefresh, which restarts the same chain. The presenter is attached in
 * onActivityCreated before any request is made and is detached in onDestroy.
 */
package com.evrodex.genius.street.agent.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.ChooseCityActivity;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.HomeRcbTipsDialog;
import com.evrodex.genius.street.agent.dialog.HomeSelReumeDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypPermissionDialog;
import com.evrodex.genius.street.agent.dialog.XypTwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.widget.CenterLayoutManager;
import com.evrodex.genius.street.agent.widget.StickyScrollView;
import com.evrodex.genius.street.agent.xyp_adapter.HomeSubListAdapter;
import com.evrodex.genius.street.agent.xyp_adapter.HomeTitleAdapter;
import com.evrodex.genius.street.agent.xyp_base.LazyLoadFragment;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle;
import com.evrodex.genius.street.agent.xyp_model.CityCodeModle2;
import com.evrodex.genius.street.agent.xyp_model.HomeJobResult;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.LocationBean;
import com.evrodex.genius.street.agent.xyp_model.LocationModle;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SimpModle;
import com.evrodex.genius.street.agent.xyp_presenter.HomeSubListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.HomeSubListView;
import com.evrodex.genius.street.agent.xyp_utils.BaiduMapLocationUtils;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.SystemUtil;
import com.evrodex.genius.street.agent.xyp_utils.ToastUtil;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.api.ScrollBoundaryDecider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends LazyLoadFragment implements HomeSubListView {

    /**
     * Page size passed to every getHomeSubList request, both for page 1 and for load-more pages.
     */
    private static final int SIZE = 10;//每页条数

    /**
     * Item clicks here open ResumeDetailActivity after the checks in the click listener; the list
     * is hidden in favour of viewEmpty when page 1 comes back empty.
     */
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;//首页列表
    /**
     * Its refresh listener restarts the whole chain through getJobLis, and its load-more listener
     * fetches the next page; autoRefresh elsewhere reuses the refresh listener.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View viewEmpty;//空视图
    /**
     * Tab row in which position 0 is always the added 最新 entry with id 0, followed by the
     * company's jobs.
     */
    @BindView(R.id.rcv_title)
    RecyclerView rcvTitle;//顶部tab列表

    /**
     * Injected in onCreate and attached in onActivityCreated; its results come back through the
     * HomeSubListView callbacks implemented below.
     */
    @Inject
    HomeSubListPresenter homeSubListPresenter;//接口
    private HomeSubListAdapter deliveryListAdapter;//首页列表
    /**
     * Taken from each page-1 result and handed to ComAuthFailedDialog.
     */
    private String reject_reson;//认证失败原因
    @BindView(R.id.tv_location)
    TextView tv_location;//改变城市
    @BindView(R.id.ll_top_list)
    LinearLayout ll_top_list;//顶部线性
    /**
     * Only used to ask whether a rationale should be shown; the actual request list is built
     * separately in getPersimmions.
     */
    private String[] permissionsArr = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Matched in onRequestPermissionsResult to recognise the answer to the location request.
     */
    private final int SDK_PERMISSION_REQUEST = 127;//请求码

    /**
     * One-based; reset to 1 for every fresh load, raised before a load-more request and lowered
     * again if that page fails, and getHomeSubList uses page == 1 to choose between replacing and
     * appending.
     */
    private int page = 1;
    /**
     * Filter dialog, built on the first showSelDialog call and reused afterwards; other methods
     * null-check it before pushing the tab state into it.
     */
    private HomeSelReumeDialog dialog;//自定义弹窗
    @BindView(R.id.iv_filter)
    ImageView iv_filter;//筛选图片
    @BindView(R.id.tv_filter)
    TextView tv_filter;//筛选
    /**
     * Bottom bar shown only while nothing is published and the list total is at least 10.
     */
    @BindView(R.id.rlBtm)
    RelativeLayout rlBtm;
    /**
     * The filter fields are set by the filter dialog's OK callback, cleared by its reset callback
     * and sent with every list request.
     */
    private String school_id;//学校Id
    private String root_major_id;//类似id
    private String eduId;//学历id
    private String shcoolTimeId;//时间
    /**
     * Initial values are replaced in onActivityCreated by stored ones; cityID2 is the area id sent
     * with list requests and search.
     */
    private String cityID = "15";//城市id
    private String city = "江西省";//城市
    private String cityID2 = "244";//城市2id
    private String city2 = "南昌";//城市2
    /**
     * Set only when this fragment launches ChooseCityActivity, so onActivityResult reloads the
     * city just for that launch.
     */
    private boolean isClickSelCity = false;//是否是选择城市
    private HomeTitleAdapter titleAdapter;//顶部tab
    private String idJobType;//职位类型id
    /**
     * Copied from each list response; 1 lets item clicks and toRelease go on to the deposit
     * checks, any other value shows an auth prompt.
     */
    private int is_auth;//是否认证
    /**
     * Copied from each list response; 0 stops load more and blocks the four recommendation tabs.
     */
    private int is_published;//是否有发布职位
    @BindView(R.id.tv_bottom_tips)
    TextView tv_bottom_tips;
    @BindView(R.id.sv_home)
    StickyScrollView sv_home;
    /**
     * Rebuilt on each successful job-list result and handed to titleAdapter with setNewData.
     */
    private List<SimpModle> titleList = new ArrayList<>();
    /**
     * Id of the selected tab, 0 for 最新; sent with every list request.
     */
    private int job_id = 0;//职位id

    private CenterLayoutManager centerLayoutManager;//居中布局管理器
    /**
     * Index of the selected tab; kept across refreshes unless isDown forces it back to 0.
     */
    private int clickIndexPos = 0;
    private String job_name;//职位名称
    /**
     * True when the job list result holds at least one job; passed to the filter dialog when it is
     * built.
     */
    private boolean hasReleaseJob = false;//是否有职位
    /**
     * Cached filter options; null until getSelJobMsg succeeds, and the filter button fetches them
     * first while null.
     */
    private SelJobTypeResult.DataBean selData;//数据


    public HomeFragment() {
    }

    /**
     * 注入依赖并注册事件总线
     *
     * @param savedInstanceState
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component is created for the host activity before injecting, so
        // homeSubListPresenter is set by the time onActivityCreated attaches it.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registered here and unregistered in onDestroy, so callEvent receives events for the
        // whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must come before any presenter request, since the listeners set up below and lazyLoad
        // all call into the presenter.
        homeSubListPresenter.attachView(this);
        // Stored city values fall back to the same ids as the field initialisers when nothing has
        // been saved yet.
        cityID = (String) SPUtils.getString(getContext(), "city_id", "15");
        city = (String) SPUtils.getString(getContext(), "city_name", "江西省");
        cityID2 = (String) SPUtils.getString(getContext(), "city_id2", "244");
        city2 = (String) SPUtils.getString(getContext(), "city_name2", "南昌市");
        tv_location.setText(city2);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(manager);

        deliveryListAdapter = new HomeSubListAdapter(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);
        deliveryListAdapter.setOnItemClickListener(new HomeSubListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, HomeSubListResult.DataBean.ListBean bean) {
                // For an account with is_auth other than 1, auth_status picks the prompt: 1 and 2
                // show ComAuthDialog with different text, 4 or 5 show ComAuthFailedDialog; any
                // other status, including -1 before page 1 has loaded, does nothing.
                if (is_auth != 1) {
                    if (auth_status == 1) {
                        new ComAuthDialog(getActivity(), "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(getActivity(), "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(getActivity(), reject_reson);
                    }
                } else {
                    // When is_fee, is_download or lastly_send is non-zero the resume opens
                    // directly through the path after this block; only when all three are 0 do the
                    // deposit, balance and notice checks run.
                    if (bean.getIs_fee() == 0 && bean.getIs_download() == 0 && bean.getLastly_send() == 0) {//3种状态都为否才需要判断
                        String use_earnest = (String) SPUtils.get("use_earnest", "0");
                        String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");//门槛信息
                        int is_white_list = (int) SPUtils.get("is_white_list", 0);//是否是白名单

                        // No deposit recorded and not white-listed shows BzjTipsDialog and stops;
                        // for example "0.00" fails the string test against "0" but parses to 0, so
                        // it still stops here.
                        if (TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0) {
                            if (is_white_list != 1) {//白名单直接可以不需要缴纳
                                new BzjTipsDialog(getContext()).setTitle("查看简历，须缴纳保证金");
                                return;
                            }
                        }
                        // A deposit below earnest_amount shows the top-up prompt and stops; for
                        // example use_earnest "1000" against earnest_amount "2000" gives 1000 <
                        // 2000. White-listed accounts skip both deposit checks.
                        if (is_white_list != 1) {//白名单可以不需要缴纳
                            if (Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)) {//小于门槛信息
                                TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                                dialog1.setButton("去缴纳", "取消");
                                dialog1.setContent("您的保证金不足，请您及时补充");
                                dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {
                                        // Opens QybzjActivity and hides the prompt; cancel only
                                        // hides it.
                                        UIUtils.intentActivity(QybzjActivity.class, null);
                                        dialog1.hide();
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        dialog1.hide();
                                    }
                                });
                                return;
                            }
                        }


                        // The stored balance must be at least 1; for example "0.5" parses below 1
                        // and shows the recharge prompt, while an empty value is caught before
                        // parsing.
                        String earning = (String) SPUtils.get("balance", "0");//剩余人才币
                        if (TextUtils.isEmpty(earning) || Double.parseDouble(earning) < 1) {
                            TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                            dialog1.setContent("您的人才币已不足，请您先充值再查看哦");
                            dialog1.setButton("去充值", "取消");
                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(MyMoneyDetailActivity.class, null, getActivity());
                                    dialog1.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog1.hide();
                                }
                            });
                            return;
                        }
                        // HomeRcbTipsDialog is shown until it has been accepted once; onSubmit
                        // stores isXY, so a false answer brings it back next time, while either
                        // answer still opens the resume.
                        boolean isShowRcbDialog = (boolean) SPUtils.get("isShowRcbDialog", false);//是否显示过协议
                        if (isShowRcbDialog) {
                            Bundle bundle = new Bundle();
                            // A non-zero send_resume_id is opened with is_recommend 0; otherwise
                            // the clicked id is opened with is_recommend 1. The same choice is
                            // repeated in the dialog callback and in the direct path below.
                            if (bean.getSend_resume_id() != 0) {
                                bundle.putInt("rid", bean.getSend_resume_id());
                                bundle.putInt("is_recommend", 0);
                            } else {
                                bundle.putInt("rid", id);
                                bundle.putInt("is_recommend", 1);
                            }
                            UIUtils.intentActivity(ResumeDetailActivity.class, bundle, getActivity());
                        } else {
                            HomeRcbTipsDialog homeRcbTipsDialog = new HomeRcbTipsDialog(getContext());
                            homeRcbTipsDialog.setOnSubmitClickListener(new HomeRcbTipsDialog.OnSubmitClickListener() {
                                @Override
                                public void onSubmit(boolean isXY) {
                                    homeRcbTipsDialog.hide();
                                    SPUtils.put("isShowRcbDialog", isXY);
                                    Bundle bundle = new Bundle();
                                    if (bean.getSend_resume_id() != 0) {
                                        bundle.putInt("rid", bean.getSend_resume_id());
                                        bundle.putInt("is_recommend", 0);
                                    } else {
                                        bundle.putInt("rid", id);
                                        bundle.putInt("is_recommend", 1);
                                    }
                                    UIUtils.intentActivity(ResumeDetailActivity.class, bundle, getActivity());
                                }

                            });
                        }

                        // Stops here so the direct-open path below runs only for items with one of
                        // the three flags set.
                        return;
                    }
                    // Direct open for a resume already marked by is_fee, is_download or
                    // lastly_send, with no deposit or balance check.
                    Bundle bundle = new Bundle();
                    if (bean.getSend_resume_id() != 0) {
                        bundle.putInt("rid", bean.getSend_resume_id());
                        bundle.putInt("is_recommend", 0);
                    } else {
                        bundle.putInt("rid", id);
                        bundle.putInt("is_recommend", 1);
                    }
                    UIUtils.intentActivity(ResumeDetailActivity.class, bundle, getActivity());
                }
            }
        });
        // Refresh reloads the tabs first; getJonListResult then asks for page 1, so every refresh
        // ends in getHomeSubList or in the job-list failure branch.
        srl.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            homeSubListPresenter.getJobLis();
        });
        srl.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // With nothing published, load more ends at once and sends no request.
            if (is_published == 0) {
                srl.finishLoadMore();
            } else {
                // The page is incremented before the request and rolled back when the request
                // fails.
                page++;
                homeSubListPresenter.getHomeSubList(page, SIZE, cityID2, job_id, eduId,
                        shcoolTimeId, idJobType, school_id, job_name, root_major_id);
            }
        });
        // The base class's reload hook restarts the same chain as pull-to-refresh.
        setReloadInterface(() -> {
            homeSubListPresenter.getJobLis();
        });

        //支持下拉上拉滑动
        srl.setScrollBoundaryDecider(new ScrollBoundaryDecider() {
            // Both callbacks return true whatever the content's scroll position, so refresh and
            // load more are never blocked by the content.
            @Override
            public boolean canLoadMore(View content) {
                return true;
            }

            @Override
            public boolean canRefresh(View content) {
                return true;
            }
        });


        // Horizontal manager kept in a field so toCentre can scroll the selected tab into the
        // middle.
        centerLayoutManager = new CenterLayoutManager(getContext(), CenterLayoutManager.HORIZONTAL, false);
        rcvTitle.setLayoutManager(centerLayoutManager);
        titleAdapter = new HomeTitleAdapter(getActivity());
        rcvTitle.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A new tab resets to page 1 and takes job_id from that tab's entry, for example
                // position 0 gives job_id 0 for 最新.
                if (clickIndexPos != position) {//相同的不需要反复请求
                    titleAdapter.setSelIndex(position);
                    toCentre();
                    // Scrolls the page back to the top so the new first page is seen from its
                    // start.
                    sv_home.smoothScrollTo(0, 0);
                    clickIndexPos = position;
                    job_id = titleAdapter.getData().get(position).getId();
                    page = 1;
                    homeSubListPresenter.getHomeSubList(page, SIZE, cityID2, job_id, eduId,
                            shcoolTimeId, idJobType, school_id, job_name, root_major_id);
                }
                // Runs even on a repeated tap, keeping the filter dialog's tab name matched to
                // clickIndexPos.
                if (dialog != null)
                    dialog.setPosTopName(clickIndexPos);
            }
        });
    }

    /**
     * 让选中的那个居中显示
     */
    public void toCentre() {
        // Only scrolls for an index above 0, so selecting the first tab leaves the row where it
        // is; a fresh RecyclerView.State is created because smoothScrollToPosition needs one.
        if (titleAdapter != null && titleAdapter.getIndex() > 0)
            centerLayoutManager.smoothScrollToPosition(rcvTitle, new RecyclerView.State(), titleAdapter.getIndex());
    }

    /**
     * Shared by the GPS comparison and the handler; toSelCity and onActivityResult hide it when
     * the user picks a city by hand.
     */
    private XypTwoButtonNotTitleDialog locationDialog;//定位弹窗
    private LocationModle locationModle;

    /**
     * 获取城市iD
     *
     * @param modle
     */
    public void getCityCodeByGps(LocationModle modle) {
        // On devices where SystemUtil.isHuaWei() is true, it returns before the model is even
        // stored.
        if (SystemUtil.isHuaWei()) return;
        //华为机型不弹这个框
        RDZLog.i("对比：city2==" + city2);
        locationModle = modle;
        if (locationModle == null) {
            return;
        }
        // An empty locality falls back to city2, which makes the comparison below equal and skips
        // the prompt.
        String cityEmp = city2;//默认为已经选择
        if (!TextUtils.isEmpty(modle.getLocality())) {
            cityEmp = locationModle.getLocality();
        }

        RDZLog.i("对比：cityEmp==" + cityEmp);
        RDZLog.i("对比：city==" + city2 + ",cityEmp==" + cityEmp);
        // Only a differing city builds the prompt; confirming resolves the city from coordinates
        // through getCityByLat, and the progress dialog stays up until getCityByLatResult hides
        // it.
        if (!cityEmp.equals(city2)) {
            locationDialog = new XypTwoButtonNotTitleDialog(getActivity());
            locationDialog.setTitle("温馨提示");
            locationDialog.setContent("当前定位地区为：" + cityEmp + ",是否切换？");
            locationDialog.setOnItemClickListener(new XypTwoButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    locationDialog.hide();
                    showProgressDialog();
                    // Longitude is passed before latitude, each turned into a string by
                    // concatenation.
                    homeSubListPresenter.getCityByLat("" + modle.getLongitude(), "" + modle.getLatitude());
                }

                @Override
                public void OnCancelItemClick() {
                    locationDialog.hide();
                }
            });
        }
    }

    @Override
    public void getCityByLatResult(CityCodeModle2 codeModle) {
        // Hidden first so the progress dialog closes on both the success and the error branch.
        hideProgressDialog();
        if (codeModle.getCode() == 1) {
            city = codeModle.getData().getAddressComponent().getProvince();
            city2 = codeModle.getData().getAddressComponent().getCity();
            // Element 1 of address_id becomes cityID2; cityID is left as it was, and only the
            // names and cityID2 are saved.
            cityID2 = (String) codeModle.getData().getAddress_id().get(1);

            SPUtils.put("city_name", city);
            SPUtils.put("city_id2", cityID2);
            SPUtils.put("city_name2", city2);
            tv_location.setText(city2);
            // autoRefresh runs the refresh listener, so tabs and page 1 reload for the new city.
            srl.autoRefresh();
        } else showMessage(codeModle.getMsg());
    }


    @Override
    protected void lazyLoad() {
        // Fetches filter options silently and loads the tabs; the tab result then requests page 1.
        homeSubListPresenter.getSelJobMsg();
        homeSubListPresenter.getJobLis();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips when injection has not happened yet; otherwise every resume reloads from page 1.
        if (homeSubListPresenter == null) {
            return;
        }
        page = 1;
        homeSubListPresenter.getJobLis();
    }

    /**
     * Guards the auth_status 1 prompt so it appears at most once per fragment instance.
     */
    private boolean isShowAuth1Dialog;//是否弹出过未认证弹窗


    /**
     * Written by the location callback and read by the handler and by getCityByCodeResult.
     */
    private LocationBean locationBean;//定位地址
    /**
     * Built with no Looper argument, it runs messages on the thread that created the fragment, so
     * the location prompt is built there rather than in the location callback; only message 1 is
     * handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (locationBean == null) return;
                // With no city in the location result, cityEmp falls back to city2 and no prompt
                // is built.
                String cityEmp = "";
                if (!TextUtils.isEmpty(locationBean.getCity())) {
                    cityEmp = locationBean.getCity();
                } else if (!TextUtils.isEmpty(locationBean.getCity())) {
                    cityEmp = locationBean.getCity();
                } else {
                    cityEmp = city2;
                }
                String city = cityEmp;
                RDZLog.i("对比：city==" + city2 + ",cityEmp==" + cityEmp);
                // A differing city builds the prompt; confirming resolves it by citycode through
                // getCityByCode, answered in getCityByCodeResult.
                if (!city2.equals(city)) {
                    locationDialog = new XypTwoButtonNotTitleDialog(getActivity());
                    locationDialog.setTitle("温馨提示");
                    locationDialog.setContent("当前定位地区为：" + city + ",是否切换？");
                    locationDialog.setOnItemClickListener(new XypTwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            locationDialog.hide();
                            showProgressDialog();
                            homeSubListPresenter.getCityByCode(locationBean.getCitycode());
                        }

                        @Override
                        public void OnCancelItemClick() {
                            locationDialog.hide();
                        }
                    });
                }
            }
        }
    };


    private BaiduMapLocationUtils baiduMapLocationUtils;//地图定位

    /**
     * 获取定位数据
     */
    private void getLocation() {
        // Starts location on a new thread; the listener stores the coordinates in SPUtils, stops
        // location after one result and posts message 1 so the handler does the comparison.
        new Thread(() -> {
            baiduMapLocationUtils = BaiduMapLocationUtils.getInstance(getActivity());
            baiduMapLocationUtils.startLocation();
            baiduMapLocationUtils.setOnLocationListener(new BaiduMapLocationUtils.OnLocationListener() {
                @Override
                public void onSucessLocationListener(int isChangeLocation, LocationBean locationInfo) {
                    // Results that arrive after the fragment has lost its activity are dropped.
                    if (getActivity() == null) return;

                    if (baiduMapLocationUtils == null) {
                        return;
                    }
                    locationBean = locationInfo;
                    SPUtils.put("longitude", locationBean.getLongitude());
                    SPUtils.put("latitude", locationBean.getLatitude());
                    RDZLog.i("定位成功 area:" + locationBean.getArea());
                    RDZLog.i("定位成功 city:" + locationBean.getCity());
                    RDZLog.i("定位成功 province:" + locationBean.getProvince());
                    // Stopping after the first fix keeps this a single reading.
                    baiduMapLocationUtils.onStop();
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onFaildLocationListener(int faildType) {
                    if (getActivity() == null) return;
                    if (baiduMapLocationUtils == null) {
                        return;
                    }
                    RDZLog.i("定位失败:" + faildType);
                    // A failure is only logged and location stopped; no prompt or retry follows.
                    baiduMapLocationUtils.onStop();
                }
            });
        }).start();
    }


    /**
     * 获取权限
     */
    private void getPersimmions(boolean isClick) {
        // If any entry of permissionsArr should show a rationale, no request is made and a click
        // goes straight to city selection.
        if (shouldShowRequestPermissionRationale(getActivity(), permissionsArr)) {
            RDZLog.i("来了权限 1111");
            if (isClick)
                toSelCity();

            return;
        }
        RDZLog.i("来了权限 22222");
        SPUtils.putBoolean("location_ok", true);
        // SDK版本大于等于23时检查权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Collects only the location permissions not yet granted, so the system request asks
            // for just the missing ones.
            List<String> permissions = new ArrayList<String>();
            // 判断权限是否已经授予
            if (getActivity().checkSelfPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (getActivity().checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            if (permissions.size() > 0) {
                if (!SPUtils.getBoolean("location_ok", true)) {
                    if (isClick)
                        toSelCity();
                    return;
                }
                // XypPermissionDialog explains the need first; OK requests the collected
                // permissions with SDK_PERMISSION_REQUEST, and the answer arrives in
                // onRequestPermissionsResult.
                XypPermissionDialog dialog = new XypPermissionDialog(getActivity());
                dialog.setTitle(getActivity().getResources().getString(R.string.permisson_title_location));
                dialog.setContent(getActivity().getResources().getString(R.string.permisson_content_location));
                dialog.setOnItemClickListener(new XypPermissionDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // 进入到这里代表没有权限.
                        ActivityCompat.requestPermissions(getActivity(), permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);
                    }

                    @Override
                    public void OnCancelItemClick() {
                        // Cancel still lets a click go on to city selection, records location_ok
                        // as false and shows a toast.
                        if (isClick)
                            toSelCity();
                        SPUtils.putBoolean("location_ok", false);
                        ToastUtil.getInstance(getActivity(), getActivity().getResources().getString(R.string.permisson_no_location)).show();
                    }
                });
            } else {
                // With everything granted, a click opens city selection and any other call asks
                // MainActivity to check location again.
                if (isClick)
                    toSelCity();
                else getMainLocation();
            }
        } else {
            // Below SDK 23 permissions are granted at install, so the same choice is made without
            // checking.
            if (isClick)
                toSelCity();
            else getMainLocation();
        }
    }

    /**
     * 去重新获取定位
     */
    private void getMainLocation() {
        // The cast throws if the host is not MainActivity; the exception is caught and nothing
        // happens then.
        try {
            ((MainActivity) getActivity()).checkLocation();
        } catch (Exception e) {
        }
    }

    /**
     * 判断权限集合
     *
     * @param permissions
     * @return
     */
    public static boolean shouldShowRequestPermissionRationale(Activity activity, String[] permissions) {
        // Returns true as soon as one listed permission should show a rationale and false below
        // SDK 23; for example a coarse-location request the user has declined before makes it
        // return true.
        if (Build.VERSION.SDK_INT >= 23) {
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    RDZLog.i("已拒绝的权限:" + permission);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getJonListResult(HomeJobResult jobResult) {
        // Only a code of 1 rebuilds the tabs; anything else ends the refresh in the else branch.
        if (jobResult.getCode() == 1) {
            titleList.clear();
            // Index 0 is always the added 最新 tab with id 0, followed by the returned jobs, so a
            // company with two jobs gets three tabs.
            SimpModle simpModle = new SimpModle();//默认为最新
            simpModle.setId(0);
            simpModle.setName("最新");
            titleList.add(simpModle);
            if (jobResult.getData().getList() != null && jobResult.getData().getList().size() > 0) {//有职位
                titleList.addAll(jobResult.getData().getList());
                RDZLog.i("有职位设置为true");
                hasReleaseJob = true;//设置有发布职位
                if (dialog != null) dialog.setClickJobView(true);
            } else {
                hasReleaseJob = false;
                if (dialog != null) dialog.setClickJobView(false);
                RDZLog.i("没有职位不设置");
            }

            // isDown forces the first tab; job_id is read from the adapter's existing data before
            // setNewData replaces it.
            if (isDown) {
                clickIndexPos = 0;
                sv_home.smoothScrollTo(0, 0);
                job_id = titleAdapter.getData().get(clickIndexPos).getId();
            }
            if (dialog != null) dialog.setPosTopName(clickIndexPos);
            // New data goes in before setSelIndex and toCentre act on the selected index.
            titleAdapter.setNewData(titleList);
            toCentre();
            titleAdapter.setSelIndex(clickIndexPos);
            // Page resets to 1 and the request uses the current job_id and filters, so the chain
            // ends in getHomeSubList.
            page = 1;
            homeSubListPresenter.getHomeSubList(page, SIZE, cityID2, job_id, eduId,
                    shcoolTimeId, idJobType, school_id, job_name, root_major_id);
            // isDown is cleared only on success, so after a failed load the next successful one
            // still jumps to the first tab.
            isDown = false;
        } else {
            // The list request is never sent, so the refresh and the progress dialog stop here.
            srl.finishRefresh();
            hideProgressDialog();
            showMessage(jobResult.getMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // Events arriving before views are bound are ignored.
        if (srl == null) return;
        // com_auth, resume_download and release_job each trigger a full refresh through the
        // refresh listener.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("com_auth")) {
            srl.autoRefresh();
        }
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("resume_download")) {
            srl.autoRefresh();
        }
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("release_job")) {//发布职位
            srl.autoRefresh();
            //发布完成后清除缓存
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SPUtils.putString(getContext(), "release_step1", "");
                    SPUtils.putString(getContext(), "release_step2", "");
                    SPUtils.putString(getContext(), "release_step3", "");
                }
            }, 1000);

        }

        // release_job_down also sets isDown, so the refresh that follows selects the first tab.
        if (!TextUtils.isEmpty(event.Tagname) && event.Tagname.equals("release_job_down")) {//发布职位下方不能发布
            isDown = true;
            srl.autoRefresh();
        }

    }

    /**
     * Set by the release_job_down event and read in getJonListResult.
     */
    private boolean isDown = false;//是否是下面不能发布哪里过来的

    /**
     * Set by the location button; onRequestPermissionsResult opens city selection only when it is
     * true.
     */
    private boolean isUserClick = false;

    @Override
    public void getCityByCodeResult(CityCodeModle codeModle) {
        // Coordinates and province come from locationBean set by the location callback; only the
        // city name and id come from the response, and on failure only the progress dialog is
        // hidden.
        hideProgressDialog();
        if (codeModle.getCode() == 1) {
            SPUtils.put("longitude", locationBean.getLongitude());
            SPUtils.put("latitude", locationBean.getLatitude());
            city = locationBean.getProvince();
            city2 = codeModle.getData().getName();
            cityID2 = codeModle.getData().getId() + "";

            SPUtils.put("city_name", city);
            SPUtils.put("city_id2", cityID2);
            SPUtils.put("city_name2", city2);
            tv_location.setText(city2);
            srl.autoRefresh();
        }
    }

    /**
     * 获取我的信息筛选
     *
     * @param result
     */
    @Override
    public void getMySelMsgResult(SelJobTypeResult result) {
        // Hidden on both branches, since the filter button may have shown progress while fetching.
        hideProgressDialog();
        if (result.getCode() == 1) {
            selData = result.getData();
            // The dialog opens, and an error is shown, only when the fetch came from the filter
            // button; isClickSel is reset either way, so the silent fetch in lazyLoad never opens
            // it.
            if (isClickSel) {
                showSelDialog();
            }
        } else {
            if (isClickSel)
                showMessage(result.getMsg());
        }
        isClickSel = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onActivityCreated and with the EventBus registration in
        // onCreate.
        homeSubListPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Set when an auth prompt is shown during a page-1 result and cleared at the end of that same
     * block, so repeats across refreshes are held off by isShowAuth1Dialog, isshowAuth4Dialog and
     * the per-company auth3 key.
     */
    private boolean isShowDialog = false;//是否显示过弹窗
    /**
     * -1 until the first page-1 result; after that it selects which auth prompt appears on load,
     * on item click and in toRelease.
     */
    private int auth_status = -1;//认证状态
    public boolean isshowAuth4Dialog;//是否显示4

    /**
     * 首页数据
     *
     * @param deliveryListResult
     */
    @Override
    public void getHomeSubList(HomeSubListResult deliveryListResult) {
        // Called first so the refresh spinner stops on both the success and the error branch.
        srl.finishRefresh();
        if (deliveryListResult.getCode() == 1) {
            is_auth = deliveryListResult.getData().getIs_auth();
            SPUtils.put("company_id", deliveryListResult.getData().getCompany_id());
            // Stored as a boolean: true only when is_auth is 1.
            SPUtils.put("is_auth", is_auth == 1);//该接口返回市否认证
            SPUtils.put("reject_reson", deliveryListResult.getData().getReject_reson());
            is_published = deliveryListResult.getData().getIs_published();
            // For example, total 12 with is_published 0 shows the bottom bar, while total 8 or any
            // published job hides it.
            if (is_published == 0 && deliveryListResult.getData().getTotal() >= 10) {//没有发布
                if (rlBtm.getVisibility() == View.GONE)
                    rlBtm.setVisibility(View.VISIBLE);
            } else {
                rlBtm.setVisibility(View.GONE);
            }
            if (deliveryListResult.getData().getList() == null) {
                tv_bottom_tips.setVisibility(View.GONE);
            }


            // Page 1 replaces the list and refreshes the auth state; later pages append, selected
            // by updateListView's second argument.
            if (page == 1) {
                auth_status = deliveryListResult.getData().getAuth_status();
                reject_reson = deliveryListResult.getData().getReject_reson();
                if (deliveryListResult.getData().getList() == null || deliveryListResult.getData().getList().size() == 0) {//为空
                    rv_company_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
                //判断是否已经显示过弹窗
                if (!isShowDialog) {
                    // Status 1 prompts at most once per fragment instance through
                    // isShowAuth1Dialog.
                    if (auth_status == 1) {
                            isShowDialog = true;
                        if (!isShowAuth1Dialog) {
                            isShowAuth1Dialog = true;
                            new ComAuthDialog(getActivity(), "您的企业当前暂未认证", "认证后可招聘人才", auth_status);
                        }
                    } else if (auth_status == 4) {
                        String phone = (String) SPUtils.get("phone", "");


                        // Status 4 prompts at most once per fragment instance through
                        // isshowAuth4Dialog.
                        if(!isshowAuth4Dialog){
                            isShowDialog = true;
                            isshowAuth4Dialog = true;
                            new ComAuthFailedDialog(getActivity(), reject_reson);
                        }

                    } else if (auth_status == 3) {
                        // The flag key joins the stored company_id with auth3, for example company
                        // "88" gives "88auth3", so the success prompt shows once per company on
                        // this device and only while nothing is published.
                        String company_id = (String) SPUtils.get("company_id", "");
                        if (!((boolean) SPUtils.get(company_id + "auth3", false)) && is_published == 0) {
                            SPUtils.put(company_id + "auth3", true);
                            isShowDialog = true;
                            ComAuthDialog authDialog = new ComAuthDialog(getActivity(), "企业认证成功", "现在可以发布岗位啦！", auth_status);
                            // setHomeTips(1) and the right-button listener turn the success prompt
                            // into a start point for publishing.
                            authDialog.setHomeTips(1);
                            authDialog.setOnClickRightListener(new ComAuthDialog.OnClickRightListener() {
                                @Override
                                public void onClick() {
                                    //去发布
                                    authDialog.hide();
                                    // The same deposit gate as toRelease runs before
                                    // ReleaseJobStep1Activity opens; the no-deposit BzjTipsDialog
                                    // here has no title set.
                                    String use_earnest = (String) SPUtils.get("use_earnest", "0");//是否有保证金
                                    int is_white_list = (int) SPUtils.get("is_white_list", 0);//是否是白名单
                                    if (TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0) {
                                        if (is_white_list != 1) {//白名单直接可以不需要缴纳
                                            new BzjTipsDialog(getContext());
                                            return;
                                        }
                                    }
                                    String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");//门槛信息
                                    if (is_white_list != 1) {//白名单可以不需要缴纳
                                        if (Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)) {//小于门槛信息
                                            TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                                            dialog1.setButton("去缴纳", "取消");
                                            dialog1.setContent("您的保证金不足，请您及时补充");
                                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                                @Override
                                                public void OnOkItemClick() {
                                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                                    dialog1.hide();
                                                }

                                                @Override
                                                public void OnCancelItemClick() {
                                                    dialog1.hide();
                                                }
                                            });
                                            return;
                                        }
                                    }

                                    UIUtils.intentActivity(ReleaseJobStep1Activity.class, null, getActivity());
                                }
                            });
                        }
                    }

                }
                isShowDialog = false;


                srl.finishRefresh();
                // Replaces the adapter's items with this page; null lists are passed through to
                // the adapter as they are.
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
            // When the adapter holds as many items as total, load more is turned off and the end
            // tip shows only for totals of 3 or more; for example total 2 fully loaded hides the
            // tip, while total 25 with 20 loaded keeps load more on.
            if (deliveryListAdapter.listBeans != null && deliveryListAdapter.listBeans.size() == deliveryListResult.getData().getTotal()) {
                if (deliveryListResult.getData().getTotal() >= 3) {
                    tv_bottom_tips.setVisibility(View.VISIBLE);
                } else {
                    tv_bottom_tips.setVisibility(View.GONE);
                }
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
                tv_bottom_tips.setVisibility(View.GONE);
            }
        } else {
            // A failed later page rolls page back, so the next load-more asks for the same page
            // again.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }


    /**
     * 去发布
     */
    private void toRelease() {
        // The auth gate matches the resume click: statuses 1 and 2 show ComAuthDialog, 4 or 5 show
        // ComAuthFailedDialog, and other statuses do nothing.
        if (is_auth != 1) {
            if (auth_status == 1) {
                new ComAuthDialog(getActivity(), "发布岗位前，需企业认证", "企业认证能提升招聘效率", auth_status);
            } else if (auth_status == 2) {
                new ComAuthDialog(getActivity(), "发布岗位前，需企业认证", "您的企业认证信息正在审核中", auth_status);
            } else if (auth_status == 4 || auth_status == 5) {
                new ComAuthFailedDialog(getActivity(), reject_reson);
            }
        } else {
            String use_earnest = (String) SPUtils.get("use_earnest", "0");//是否有保证金
            int is_white_list = (int) SPUtils.get("is_white_list", 0);//是否是白名单

            // White-listed accounts skip both deposit checks; others need a non-zero deposit that
            // is not below earnest_amount, for example "2500" against "2000" passes on to
            // ReleaseJobStep1Activity.
            if (is_white_list == 1) {

            } else {
                if (TextUtils.isEmpty(use_earnest) || "0".equals(use_earnest) || Double.parseDouble(use_earnest) == 0) {
                    new BzjTipsDialog(getContext());
                    return;
                }
            }

            String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");//门槛信息
            if (is_white_list == 1) {

            } else {
                if (Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)) {//小于门槛信息
                    TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                    dialog1.setButton("去缴纳", "取消");
                    dialog1.setContent("您的保证金不足，请您及时补充");
                    dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                        @Override
                        public void OnOkItemClick() {
                            UIUtils.intentActivity(QybzjActivity.class, null);
                            dialog1.hide();
                        }

                        @Override
                        public void OnCancelItemClick() {
                            dialog1.hide();
                        }
                    });
                    return;
                }
            }
            UIUtils.intentActivity(ReleaseJobStep1Activity.class, null, getActivity());
        }
    }


    /**
     * 去选择城市
     */
    private void toSelCity() {
        // Any pending location prompt is hidden because the user is now choosing the city by hand.
        if (locationDialog != null) {
            locationDialog.hide();//要去手动选择城市
        }
        // Marks this launch so onActivityResult accepts its result; the chosen city is read back
        // from SPUtils on return, not from the Intent.
        isClickSelCity = true;
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSave", true);
        bundle.putString("id", cityID);
        bundle.putString("city", city);
        bundle.putString("id2", cityID2);
        bundle.putString("city2", city2);
        UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle, Constants.selCity2, getActivity());

    }


    @OnClick({R.id.ll_release, R.id.ll_location, R.id.ll_sreach, R.id.ll_select, R.id.rl_tab1, R.id.rl_tab2, R.id.rl_tab3, R.id.rl_tab4,
            R.id.tvRelease, R.id.img_release
    })
    public void onClick(View v) {
        // The three release views all lead to toRelease.
        switch (v.getId()) {
            case R.id.tvRelease:
            case R.id.ll_release:
            case R.id.img_release:
                toRelease();
                break;
            case R.id.ll_location:
                // Marks the location request as user-started so the permission answer still leads
                // on to city selection.
                isUserClick = true;
                getPersimmions(true);
                break;
            case R.id.ll_select:
                // Without cached options the fetch runs first and getMySelMsgResult opens the
                // dialog once it succeeds.
                if (selData == null) {
                    isClickSel = true;
                    homeSubListPresenter.getSelJobMsg();
                } else {
                    showSelDialog();
                }


                break;
            case R.id.ll_sreach:
                Bundle bundle = new Bundle();
                // Search is limited to the current area through cityID2.
                bundle.putString("acode", cityID2);//地区id
                UIUtils.intentActivity(SelectAllActivity.class, bundle, getActivity());
                break;
            case R.id.rl_tab1:
                // Each recommendation tab is blocked until a job is published; tabs 1 to 3 open
                // HomeSchoolListActivity with type 1 to 3, tab 3 also passes cityID2, and tab 4
                // opens MajorListDetailActivity.
                if (is_published == 0) {
                    ToastUtil.Show(getActivity(), "发布岗位后可查看推荐人才", ToastUtil.Type.FINISH).show();
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("type", 1);
                UIUtils.intentActivity(HomeSchoolListActivity.class, bundle, getActivity());
                break;
            case R.id.rl_tab2:
                if (is_published == 0) {
                    ToastUtil.Show(getActivity(), "发布岗位后可查看推荐人才", ToastUtil.Type.FINISH).show();
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("type", 2);
                UIUtils.intentActivity(HomeSchoolListActivity.class, bundle, getActivity());
                break;
            case R.id.rl_tab3:
                if (is_published == 0) {
                    ToastUtil.Show(getActivity(), "发布岗位后可查看推荐人才", ToastUtil.Type.FINISH).show();
                    return;
                }
                bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putString("cityID2", cityID2);
                UIUtils.intentActivity(HomeSchoolListActivity.class, bundle, getActivity());
                break;
            case R.id.rl_tab4:
                if (is_published == 0) {
                    ToastUtil.Show(getActivity(), "发布岗位后可查看推荐人才", ToastUtil.Type.FINISH).show();
                    return;
                }
                UIUtils.intentActivity(MajorListDetailActivity.class, null, getActivity());
                break;
        }
    }

    /**
     * 展示弹窗
     */
    private void showSelDialog() {
        // The first call builds the dialog from selData, hasReleaseJob and clickIndexPos and
        // registers its callbacks; later calls show the same instance, which receives later
        // changes only through setPosTopName and setClickJobView.
        if (dialog == null) {
            dialog = new HomeSelReumeDialog(getActivity(), selData, hasReleaseJob, clickIndexPos);
            dialog.setOnItemClickListener(new HomeSelReumeDialog.OnItemClickListener() {
                @Override
                public void OnResetItemClick() {
                    // Reset clears every filter, returns to page 1, scrolls to the top and
                    // refreshes, then turns the filter icon and label grey.
                    eduId = "";
                    shcoolTimeId = "";
                    idJobType = "";
                    school_id = "";
                    root_major_id = "";
                    job_name="";
                    page = 1;
                    srl.scrollTo(0, 0);
                    srl.autoRefresh();
                    iv_filter.setColorFilter(Color.parseColor("#666666"));
                    tv_filter.setTextColor(Color.parseColor("#666666"));
                }

                @Override
                public void OnOkItemClick(String jobName, String edu_id, String shcool_time_id, String idJob_type, String school_id_str, String major_id_str, String root_major_id_lst) {
                    RDZLog.i("filterInfo:" + jobName + "," + edu_id + "," + shcool_time_id + "," + idJob_type + "," + school_id_str + "," + major_id_str);
                    // The chosen values are stored and used by the refresh that follows.
                    school_id = school_id_str;
                    root_major_id = root_major_id_lst;
                    eduId = edu_id;
                    shcoolTimeId = shcool_time_id;
                    idJobType = idJob_type;
                    job_name=jobName;
                    page = 1;
                    srl.scrollTo(0, 0);
                    srl.autoRefresh();
                    // An empty value or "0" counts as unset for major, education and job type,
                    // while school, school time and job name must be empty; for example edu_id "0"
                    // alone keeps the icon grey, but any school_id turns it blue.
                    if (TextUtils.isEmpty(school_id) &&
                            TextUtils.isEmpty(shcoolTimeId) &&
                            ((TextUtils.isEmpty(root_major_id) ||
                                    "0".equals(root_major_id))) &&
                            ((TextUtils.isEmpty(edu_id)) || "0".equals(edu_id)) &&
                            (TextUtils.isEmpty(idJobType) || "0".equals(idJobType)) && TextUtils.isEmpty(jobName)) {
                        iv_filter.setColorFilter(Color.parseColor("#666666"));
                        tv_filter.setTextColor(Color.parseColor("#666666"));
                    } else {
                        iv_filter.setColorFilter(Color.parseColor("#0c64c6"));
                        tv_filter.setTextColor(Color.parseColor("#0c64c6"));
                    }
                }
            });
        } else {
            dialog.show();
        }
    }

    private boolean isClickSel = false;//是否是点击选择


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        // Only RESULT_OK results are handled; cancelled pickers leave everything as it was.
        if (resultCode == activity.RESULT_OK) {
            // City values are read from SPUtils, where ChooseCityActivity was asked to save them,
            // with "全国" as the province-name fallback; autoRefresh then reloads for the new city.
            if (requestCode == Constants.selCity2 && isClickSelCity) {
                if (locationDialog != null) {
                    locationDialog.hide();//要去手动选择城市
                }
                isClickSelCity = false;
                cityID = (String) SPUtils.getString(getContext(), "city_id", "");
                city = (String) SPUtils.getString(getContext(), "city_name", "全国");
                cityID2 = (String) SPUtils.getString(getContext(), "city_id2", "");
                city2 = (String) SPUtils.getString(getContext(), "city_name2", "");
                tv_location.setText(city2);
                showProgressDialog();
                srl.autoRefresh();

            }

            // Result of a picker opened from the filter dialog; clickType picks the field, with
            // types 1 and 2 passing the chosen id and type 3 only the name.
            if (requestCode == Constants.selHomeDialog) {
                String selId = data.getStringExtra("selId");
                String selName = data.getStringExtra("selName");
                RDZLog.i("选择id：" + selId);
                RDZLog.i("选择selName：" + selName);
                if (dialog.clickType == 1) {
                    dialog.setTitleSelNmae(selName, selId);
                }
                if (dialog.clickType == 2) {
                    dialog.setTitleSelNmae(selName, selId);
                }
                if (dialog.clickType == 3) {
                    dialog.setTitleSelNmae(selName, "");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Whatever was granted, a location request started by the user goes on to city selection.
        if (requestCode == SDK_PERMISSION_REQUEST) {
            if (isUserClick) {
                toSelCity();
            }
        }

    }


    @Override
    protected int setContentViewLayoutID() {
        // Layout inflated by the base class for this fragment.
        return R.layout.frg_home;
    }

}
