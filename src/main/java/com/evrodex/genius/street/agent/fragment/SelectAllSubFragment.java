/*
 * Shows a paged, pull-to-refresh list of resumes, filtered by the area code and search type taken
 * from the fragment arguments and by a keyword set through setKey. Every request goes through the
 * injected presenter, which answers in getSelResumeResult. That callback fills or extends the
 * adapter and settles the refresh and load-more state, using the page field that the refresh,
 * load-more and reload handlers also change. Tapping a resume checks company authentication,
 * deposit, balance and a stored prompt flag, all read from SPUtils, before opening the resume
 * detail screen. An EventBus event tagged resume_download forces a refresh.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.HomeRcbTipsDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeListAdapter;
import com.evrodex.genius.street.agent.xyp_base.LazyLoadFragment;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectAllSubFragment extends LazyLoadFragment implements SelResumeView {


    /**
     * Page number starting at 1. The refresh and reload handlers reset it to 1, load-more raises
     * it, and a failed load-more lowers it again. getSelResumeResult reads it to tell a first page
     * from a later one.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private static final int SIZE = 10;

    private String adcode;
    /**
     * Stays null until setKey is called and is sent to the presenter as it is.
     */
    private String keyword;
    /**
     * Filled from the "location" argument in initView.
     */
    private int search_type;
    private SelResumeListAdapter selResumeListAdapter;



    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;

    @BindView(R.id.view_empty)
    View viewEmpty;

    @Inject
    SelResumePresenter selResumePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The component is created and injected here, before onActivityCreated and onResume use
        // selResumePresenter.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
        // Paired with the unregister in onDestroy. callEvent is then delivered on the main thread.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getArguments();
        adcode = bundle.getString("adcode");
        // If the "location" argument is missing, search_type defaults to 1.
        search_type = bundle.getInt("location", 1);
        viewEmpty.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        // An event can arrive while views are not bound. With srl null the event is dropped.
        if (srl == null) {
            return;
        }
        if (!TextUtils.isEmpty(event.Tagname)&&event.Tagname.equals("resume_download")){
            // autoRefresh fires the refresh listener set in onActivityCreated, which reloads from
            // page 1.
            srl.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // User info is requested only when a stored token exists. The empty-string default counts
        // as having no token.
        if (!TextUtils.isEmpty(SPUtils.getString(getActivity(),"token", ""))){
            selResumePresenter.getUserInfo();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view is attached before any refresh, load-more or reload handler can send a request,
        // so results always have a receiver.
        selResumePresenter.attachView(this);

        setPageState(PageState.LOADING);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_company_collection.setLayoutManager(linearLayoutManager);
        selResumeListAdapter = new SelResumeListAdapter(getActivity());
        rv_company_collection.setAdapter(selResumeListAdapter);
        selResumeListAdapter.setOnItemClickListener(new SelResumeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int resume_id, SelResumeResult.DataBean.ListBean listBean) {
                // The defaults apply when nothing is stored: false for is_auth and -1 for
                // auth_status. -1 matches none of the unauthenticated branches below.
                boolean is_auth = (Boolean) SPUtils.get("is_auth", false);
                int auth_statues = (int) SPUtils.get("auth_status", -1);
                if (is_auth) {//有企业认证
                    // Only a resume with all three flags at 0 goes through the deposit and balance
                    // checks. Any non-zero flag opens the detail screen directly.
                    if (listBean.getIs_fee()==0&&listBean.getIs_download()==0&&listBean.getLastly_send()==0){//默认，不是付费的简历
                        String use_earnest = (String) SPUtils.get("use_earnest", "0");
                        String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");
                        int is_white_list = (int) SPUtils.get("is_white_list", 0);
                        //判断保证金
                        if (!TextUtils.isEmpty(use_earnest) && !"0".equals(use_earnest) && Double.parseDouble(use_earnest) != 0 || is_white_list == 1) {
                            // For a white-listed account the first test is false, so the deposit
                            // strings are never parsed. Otherwise use_earnest "500" against
                            // earnest_amount "1000" is short and leads to the QybzjActivity
                            // prompt.
                            if (is_white_list != 1 && Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)) {
                                //保证金不足
                                TwoButtonNotTitleDialog twoButtonDialog = new TwoButtonNotTitleDialog(getContext());
                                twoButtonDialog.setButton("去缴纳","取消");
                                twoButtonDialog.setContent("您的保证金不足，请您及时补充");
                                twoButtonDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                    @Override
                                    public void OnOkItemClick() {//跳转保证金
                                        UIUtils.intentActivity(QybzjActivity.class, null);
                                        twoButtonDialog.hide();
                                    }

                                    @Override
                                    public void OnCancelItemClick() {
                                        twoButtonDialog.hide();
                                    }
                                });
                            } else {
                                //缴纳够保证金
                                String balance = (String) SPUtils.get("balance", "0");
                                // A balance that is empty or below 1, for example "0.5", leads to
                                // the MyMoneyDetailActivity prompt instead of the detail screen.
                                if (TextUtils.isEmpty(balance) ||Double.parseDouble(balance)<1){
                                    TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(getContext());
                                    twoButtonNotTitleDialog.setContent("您的人才币已不足，请您先充值再查看哦");
                                    twoButtonNotTitleDialog.setButton("去充值","取消");
                                    twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                        @Override
                                        public void OnOkItemClick() {
                                            UIUtils.intentActivity(MyMoneyDetailActivity.class,null,getActivity());
                                            twoButtonNotTitleDialog.hide();
                                        }

                                        @Override
                                        public void OnCancelItemClick() {
                                            twoButtonNotTitleDialog.hide();
                                        }
                                    });
                                }else {
                                    //余额充足，判断是否需要弹出人才币提示框
                                    boolean isShowRcbDialog = (boolean) SPUtils.get("isShowRcbDialog",false);
                                    // Once isShowRcbDialog is true, the tips dialog is skipped and
                                    // the detail screen opens at once.
                                    if (isShowRcbDialog){
                                        //不弹框
                                        Bundle b = new Bundle();
                                        // A non-zero send_resume_id is passed as rid with
                                        // is_recommend 0. Otherwise the tapped resume_id is passed
                                        // with is_recommend 1. The two other branches below use
                                        // the same rule.
                                        if (listBean.getSend_resume_id()!=0){
                                            b.putInt("rid",listBean.getSend_resume_id());
                                            b.putInt("is_recommend",0);
                                        }else {
                                            b.putInt("rid",resume_id);
                                            b.putInt("is_recommend",1);
                                        }
                                        UIUtils.intentActivity(ResumeDetailActivity.class, b,getActivity());
                                    }else {
                                        HomeRcbTipsDialog homeRcbTipsDialog = new HomeRcbTipsDialog(getContext());
                                        homeRcbTipsDialog.setOnSubmitClickListener(new HomeRcbTipsDialog.OnSubmitClickListener() {
                                            @Override
                                            public void onSubmit(boolean isXY) {//确认后进入简历详情
                                                homeRcbTipsDialog.hide();
                                                // The choice from the dialog is stored, so answering
                                                // true skips this dialog on later taps.
                                                SPUtils.put("isShowRcbDialog",isXY);
                                                Bundle b = new Bundle();
                                                if (listBean.getSend_resume_id()!=0){
                                                    b.putInt("rid",listBean.getSend_resume_id());
                                                    b.putInt("is_recommend",0);
                                                }else {
                                                    b.putInt("rid",resume_id);
                                                    b.putInt("is_recommend",1);
                                                }
                                                UIUtils.intentActivity(ResumeDetailActivity.class, b,getActivity());
                                            }
                                        });
                                    }
                                }


                            }
                        } else {
                            // Reached when no usable deposit is recorded and the account is not
                            // white-listed.
                            new BzjTipsDialog(getContext()).setTitle("查看简历，须缴纳保证金");
                        }
                    }else {//付费或已获取的简历
                        Bundle b = new Bundle();
                        if (listBean.getSend_resume_id()!=0){
                            b.putInt("rid",listBean.getSend_resume_id());
                            b.putInt("is_recommend",0);
                        }else {
                            b.putInt("rid",resume_id);
                            b.putInt("is_recommend",1);
                        }
                        UIUtils.intentActivity(ResumeDetailActivity.class, b,getActivity());
                    }

                } else {//没有企业认证
                    // Statuses 1 and 2 open the same dialog with different messages, and 4 or 5
                    // open the failed dialog. Any other value, including the default -1, does
                    // nothing on tap.
                    if (auth_statues == 1) {
                        new ComAuthDialog(getActivity(), "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_statues);
                    } else if (auth_statues == 2) {
                        new ComAuthDialog(getActivity(), "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_statues);
                    } else if (auth_statues == 4 || auth_statues == 5) {
                        new ComAuthFailedDialog(getActivity(), "");
                    }
                }
            }
        });
        // A refresh always restarts at page 1, so getSelResumeResult treats its result as a first
        // page.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            selResumePresenter.getSelResume(page, SIZE, adcode, keyword, null, "", 0,"","","",search_type);
        });
        // Load-more asks for the next page with the current keyword and filters.
        srl.setOnLoadMoreListener(refreshLayout -> {
            // page is raised before the request and lowered again when that load fails.
            page++;

            selResumePresenter.getSelResume(page, SIZE, adcode, keyword, null, "", 0,"","","",search_type);
        });
        // Retrying from the page-state view shows the loading state and starts again at page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            selResumePresenter.getSelResume(page, SIZE, adcode, keyword, null, "", 0,"","","",search_type);
        });
    }

    @Override
    protected void lazyLoad() {
        // Uses the current page, which is 1 unless earlier loads have changed it.
        selResumePresenter.getSelResume(page, SIZE, adcode, keyword, null, "", 0,"","","",search_type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter and unregisters from EventBus, undoing the attach in
        // onActivityCreated and the register in onCreate.
        selResumePresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_sub;
    }

    /**
     * Needs the views bound, because srl is used at once. The new keyword is included in the page
     * 1 request that autoRefresh starts.
     */
    public void setKey(String key) {
        keyword = key;
        srl.autoRefresh();

    }

    @Override
    public void getSelResumeResult(SelResumeResult selResume) {
        hideProgressDialog();
        // Called on every result, so a running refresh indicator stops even after a failure or a
        // load-more.
        srl.finishRefresh();
        if (selResume.getCode() == 1) {
            // The adapter gets false for the first page and true for later pages, matching the
            // refresh and load-more paths.
            if (page == 1) {
                srl.finishRefresh();
                selResumeListAdapter.updateListView(selResume.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                selResumeListAdapter.updateListView(selResume.getData().getList(), true);


            }
            // Load-more turns off once the adapter holds as many items as the server's total. For
            // example, with a total of 23, pages of 10, 10 and 3 reach 23 and disable it.
            if (selResumeListAdapter.listBeans != null && selResumeListAdapter.listBeans.size() == selResume.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // A failed first page only stops the refresh. A failed later page lowers page again,
            // so the next load-more asks for the same page.
            if (page == 1) {
                srl.finishRefresh();
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(selResume.getMsg());

        }

    }

    /**
     * getHotListMsg, getMySelMsgResult and getUserInfo are SelResumeView callbacks with empty
     * bodies here.
     */
    @Override
    public void getHotListMsg(SelJobTypeResult selJobTypeResult) {

    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {

    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }




}
