package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * 关键字搜索结果: the resumes matching "key_word" in the area "acode", as SelectKeywordActivity
 * sends them. A row opens the resume only after the verification, deposit and coin checks.
 */
public class SelResumeNewActivity extends BaseActivity implements SelResumeView {

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_selector_job)
    RecyclerView rv_selector_job;

    @Inject
    SelResumePresenter selResumePresenter;

    /**
     * Pages start at 1; page 1 replaces the list, later pages are appended.
     */
    private int page = 1;
    private static final int SIZE = 10;
    private String keyword;
    private String acode;
    private SelResumeListAdapter selResumeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_resume_new);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selResumePresenter.attachView(this);
        keyword = getIntent().getStringExtra("key_word");
        acode = getIntent().getStringExtra("acode");
        tv_page_name.setText(TextUtils.isEmpty(keyword) ? "搜索结果" : keyword);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_selector_job.setLayoutManager(manager);
        selResumeListAdapter = new SelResumeListAdapter(this);
        rv_selector_job.setAdapter(selResumeListAdapter);
        selResumeListAdapter.setOnItemClickListener(new SelResumeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, SelResumeResult.DataBean.ListBean listBean) {
                toResumeDetail(id, listBean);
            }
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getNewData();
        });
        setPageState(PageState.LOADING);
        getNewData();
    }

    /**
     * A 综合 search (search_type 0) on the keyword in the caller's area, with no other filter.
     */
    private void getNewData() {
        selResumePresenter.getSelResume(page, SIZE, acode, keyword, null, null, 0, null, null, null, 0);
    }

    @Override
    public void getSelResumeResult(SelResumeResult selResume) {
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
        if (selResume.getCode() == 1) {
            if (page == 1) {
                selResumeListAdapter.updateListView(selResume.getData().getList(), false);
            } else if (selResume.getData().getList() != null) {
                selResumeListAdapter.updateListView(selResume.getData().getList(), true);
            }
            // Load-more stops once the adapter holds the server's total.
            if (selResumeListAdapter.listBeans == null || selResumeListAdapter.listBeans.size() >= selResume.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            showMessage(selResume.getMsg());
        }
    }

    /**
     * Opens the resume behind the checks every resume list applies: a verified company; then, for
     * a resume not yet paid for, downloaded or sent in, the deposit, at least one coin and the
     * one-time coin notice.
     */
    private void toResumeDetail(int resume_id, SelResumeResult.DataBean.ListBean listBean) {
        boolean is_auth = (Boolean) SPUtils.get("is_auth", false);
        int auth_status = (int) SPUtils.get("auth_status", -1);
        if (!is_auth) {
            if (auth_status == 1) {
                new ComAuthDialog(this, "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
            } else if (auth_status == 2) {
                new ComAuthDialog(this, "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
            } else if (auth_status == 4 || auth_status == 5) {
                new ComAuthFailedDialog(this, (String) SPUtils.get("reject_reson", ""));
            }
            return;
        }
        // A resume sent in by the candidate opens by its send id, a recommended one by its own id.
        Bundle b = new Bundle();
        if (listBean.getSend_resume_id() != 0) {
            b.putInt("rid", listBean.getSend_resume_id());
            b.putInt("is_recommend", 0);
        } else {
            b.putInt("rid", resume_id);
            b.putInt("is_recommend", 1);
        }
        if (listBean.getIs_fee() != 0 || listBean.getIs_download() != 0 || listBean.getLastly_send() != 0) {
            UIUtils.intentActivity(ResumeDetailActivity.class, b, this);
            return;
        }
        String use_earnest = (String) SPUtils.get("use_earnest", "0");
        int is_white_list = (int) SPUtils.get("is_white_list", 0);
        // White-listed companies skip both deposit checks.
        if (is_white_list != 1) {
            if (TextUtils.isEmpty(use_earnest) || Double.parseDouble(use_earnest) == 0) {
                new BzjTipsDialog(this).setTitle("查看简历，须缴纳保证金");
                return;
            }
            if (Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)) {
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
                dialog.setButton("去缴纳", "取消");
                dialog.setContent("您的保证金不足，请您及时补充");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        UIUtils.intentActivity(QybzjActivity.class, null, SelResumeNewActivity.this);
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
        String balance = (String) SPUtils.get("balance", "0");
        if (TextUtils.isEmpty(balance) || Double.parseDouble(balance) < 1) {
            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(this);
            dialog.setContent("您的人才币已不足，请您先充值再查看哦");
            dialog.setButton("去充值", "取消");
            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    UIUtils.intentActivity(MyMoneyDetailActivity.class, null, SelResumeNewActivity.this);
                    dialog.hide();
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                }
            });
            return;
        }
        if ((boolean) SPUtils.get("isShowRcbDialog", false)) {
            UIUtils.intentActivity(ResumeDetailActivity.class, b, this);
        } else {
            HomeRcbTipsDialog homeRcbTipsDialog = new HomeRcbTipsDialog(this);
            homeRcbTipsDialog.setOnSubmitClickListener(new HomeRcbTipsDialog.OnSubmitClickListener() {
                @Override
                public void onSubmit(boolean isXY) {
                    homeRcbTipsDialog.hide();
                    SPUtils.put("isShowRcbDialog", isXY);
                    UIUtils.intentActivity(ResumeDetailActivity.class, b, SelResumeNewActivity.this);
                }
            });
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

    }

    @Override
    public void getHotListMsg(SelJobTypeResult selJobTypeResult) {

    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        selResumePresenter.detachView();
    }
}
