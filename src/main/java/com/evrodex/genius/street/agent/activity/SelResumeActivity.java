/*
 * Resume search screen. onCreate first asks the presenter for the filter options, and their
 * arrival starts the first list load. After that, the keyword box, the city picker and the
 * education picker each change a filter field and reload from page 1, while pull-to-refresh and
 * load-more move the page counter. Results go through showPage. Tapping a row goes through
 * toResumeDetail, which checks verification, deposit and coins before opening the resume. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.constants.Constants;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.HomeRcbTipsDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.widget.SearchView;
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
 * 筛选简历: one page that searches resumes by keyword and filters them by area (ChooseCityActivity),
 * work experience and education (SelResumeEduActivity). Optional extras: "acode" (area id,
 * default the stored city) and "key_word".
 */
public class SelResumeActivity extends BaseActivity implements SelResumeView {

    /**
     * Pull-to-refresh reloads page 1 and load-more asks for the next page; showPage ends both and
     * turns load-more off at the end of the list.
     */
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_selector_job)
    RecyclerView rv_selector_job;
    @BindView(R.id.sv_job_select)
    SearchView sv_job_select;
    @BindView(R.id.tv_select_one)
    TextView tv_select_one;
    @BindView(R.id.tv_select_two)
    TextView tv_select_two;
    @BindView(R.id.tv_select_three)
    TextView tv_select_three;

    @Inject
    SelResumePresenter selResumePresenter;

    /**
     * 1-based page of the current request; load-more raises it before asking, and
     * getSelResumeResult lowers it again when that page fails.
     */
    private int page = 1;
    /**
     * Rows asked for per page.
     */
    private static final int SIZE = 10;
    private SelResumeListAdapter selResumeListAdapter;
    /**
     * Education and work-experience options; the list is loaded only after they arrive, so an
     * education pick can be turned into its id.
     */
    private SelJobTypeResult.DataBean selData;
    /**
     * Area id sent with every list request: the acode extra, else the stored city_id2, later
     * whatever the city picker returns.
     */
    private String adcode;
    /**
     * Names shown on the area header and passed to the city picker as the current choice.
     */
    private String city, city2;
    /**
     * Search text from the key_word extra or the search key; sent with every list request.
     */
    private String keyword;
    /**
     * String form of the chosen education's id; null until an education is picked.
     */
    private String educationId;
    /**
     * Which SelResumeEduActivity list is open: 1 work experience, 2 education. Both return under
     * the same request code.
     */
    private int selType = -1;
    /**
     * Last picked positions, sent back to SelResumeEduActivity so it opens on the current choice.
     */
    private int workIndex = 0;
    private int eduIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_resume);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // This layout has its own back button and search box.
        layout_base_top.setVisibility(View.GONE);
        selResumePresenter.attachView(this);

        adcode = getIntent().getStringExtra("acode");
        if (TextUtils.isEmpty(adcode)) {
            adcode = SPUtils.getString(this, "city_id2", "");
        }
        city = SPUtils.getString(this, "city_name", "");
        city2 = SPUtils.getString(this, "city_name2", "");
        // Without a stored city name the header keeps its layout text.
        if (!TextUtils.isEmpty(city2)) {
            tv_select_one.setText(city2);
        }
        keyword = getIntent().getStringExtra("key_word");
        if (!TextUtils.isEmpty(keyword)) {
            sv_job_select.setText(keyword);
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_selector_job.setLayoutManager(manager);
        selResumeListAdapter = new SelResumeListAdapter(this);
        rv_selector_job.setAdapter(selResumeListAdapter);
        selResumeListAdapter.setOnItemClickListener(new SelResumeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, SelResumeResult.DataBean.ListBean listBean) {
                // Passes the inherited earnest_amount field, which toResumeDetail compares with
                // the stored use_earnest.
                toResumeDetail(SelResumeActivity.this, earnest_amount, id, listBean);
            }
        });

        // The keyboard's search key runs the search with the typed keyword.
        sv_job_select.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is trimmed, so a search of only spaces becomes an empty keyword.
                keyword = sv_job_select.getText().toString().trim();
                hideKeyboard(sv_job_select);
                toRefresh();
                // Returning true consumes the search action; other actions are left to the default
                // handling.
                return true;
            }
            return false;
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getNewData();
        });
        // A retry reloads the filter options, not the list, since the list load waits for them.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            selResumePresenter.getSelJobMsg();
        });
        // getSelJobMsg sets the loading state; its result starts the first list load.
        selResumePresenter.getSelJobMsg();
    }

    /**
     * Only page, SIZE, adcode, keyword and educationId vary; the other arguments are always null
     * or 0 from this screen.
     */
    private void getNewData() {
        selResumePresenter.getSelResume(page, SIZE, adcode, keyword, null, educationId, 0, null, null, null, 0);
    }

    /**
     * Every filter change goes through here, so a new filter always starts at page 1 with a
     * progress dialog.
     */
    private void toRefresh() {
        page = 1;
        showProgressDialog();
        getNewData();
    }

    @OnClick({R.id.ll_backe, R.id.ll_job_select_one, R.id.ll_job_select_two, R.id.ll_job_select_three})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_backe) {
            finish();
        } else if (view.getId() == R.id.ll_job_select_one) {
            // The pick filters this list only; the app-wide city stays as it is.
            Bundle bundle = new Bundle();
            bundle.putBoolean("isSave", false);
            bundle.putString("city", city);
            bundle.putString("city2", city2);
            UIUtils.intentActivityForResult(ChooseCityActivity.class, bundle, Constants.selCity2, this);
        } else if (view.getId() == R.id.ll_job_select_two) {
            // Recorded now because onActivityResult tells the two lists apart only by selType.
            selType = 1;
            Bundle bundle = new Bundle();
            bundle.putInt("selType", 1);
            bundle.putInt("index", workIndex);
            UIUtils.intentActivityForResult(SelResumeEduActivity.class, bundle, Constants.selResumeEdu, this);
        } else if (view.getId() == R.id.ll_job_select_three) {
            selType = 2;
            Bundle bundle = new Bundle();
            bundle.putInt("selType", 2);
            bundle.putInt("index", eduIndex);
            UIUtils.intentActivityForResult(SelResumeEduActivity.class, bundle, Constants.selResumeEdu, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick changes nothing and does not reload.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == Constants.selCity2) {
            // A province without cities comes back with an empty id2; the province id is used then.
            city = data.getStringExtra("city");
            city2 = data.getStringExtra("city2");
            String id2 = data.getStringExtra("id2");
            adcode = TextUtils.isEmpty(id2) ? data.getStringExtra("id") : id2;
            // The header shows city2, or city when city2 is empty.
            tv_select_one.setText(TextUtils.isEmpty(city2) ? city : city2);
            tv_select_one.setTextColor(getResources().getColor(R.color.main_color));
            toRefresh();
        } else if (requestCode == Constants.selResumeEdu) {
            // index defaults to 0 when the extra is missing.
            int index = data.getIntExtra("index", 0);
            String indexName = data.getStringExtra("indexName");
            if (selType == 1) {
                // The search has no work-experience parameter, so this pick is shown only.
                workIndex = index;
                tv_select_two.setText(indexName);
                tv_select_two.setTextColor(getResources().getColor(R.color.main_color));
            } else if (selType == 2) {
                eduIndex = index;
                // The id is taken by position from the loaded options; for index 2 and an option
                // id of 5, educationId becomes "5". When the options are missing or index is out
                // of range, it keeps its earlier value.
                if (selData != null && selData.getEducation() != null && index < selData.getEducation().size()) {
                    educationId = "" + selData.getEducation().get(index).getId();
                }
                tv_select_three.setText(indexName);
                tv_select_three.setTextColor(getResources().getColor(R.color.main_color));
                // Only the education pick reloads, since of the two picks only it reaches the
                // request.
                toRefresh();
            }
        }
    }

    @Override
    public void getMySelMsgResult(SelJobTypeResult selJobTypeResult) {
        // The options are stored before the first list request, so a later education pick can be
        // resolved; on failure only the message is shown and no list is requested.
        if (selJobTypeResult.getCode() == 1) {
            selData = selJobTypeResult.getData();
            setPageState(PageState.LOADING);
            getNewData();
        } else {
            showMessage(selJobTypeResult.getMsg());
        }
    }

    @Override
    public void getSelResumeResult(SelResumeResult selResume) {
        showPage(this, srl, selResumeListAdapter, page, selResume);
        // Example: load-more raises page to 3; if that request fails, page returns to 2, so the
        // next load-more asks for 3 again. A failed page 1 stays at 1.
        if (selResume.getCode() != 1 && page > 1) page--;
    }

    /**
     * One page of resumes for either resume list: page 1 replaces the rows, later pages are
     * appended.
     */
    static void showPage(BaseActivity activity, SmartRefreshLayout srl, SelResumeListAdapter adapter, int page,
                         SelResumeResult selResume) {
        // The finishing call matches the request: page 1 came from a refresh or a filter change,
        // later pages from load-more.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
        if (selResume.getCode() == 1) {
            if (page == 1) {
                // Page 1 replaces the rows even when the list is null; later pages append only a
                // non-null list.
                adapter.updateListView(selResume.getData().getList(), false);
            } else if (selResume.getData().getList() != null) {
                adapter.updateListView(selResume.getData().getList(), true);
            }
            // Load-more stops once the adapter holds the server's total.
            if (adapter.listBeans == null || adapter.listBeans.size() >= selResume.getData().getTotal()) {
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
            }
        } else {
            // On failure the rows and the load-more setting are left as they were.
            activity.showMessage(selResume.getMsg());
        }
    }

    /**
     * Opens the resume behind the checks every resume list applies: a verified company; then, for
     * a resume not yet paid for, downloaded or sent in, the deposit, at least one coin and the
     * one-time coin notice. SelResumeNewActivity's list opens its rows the same way.
     */
    static void toResumeDetail(final BaseActivity activity, String earnest_amount, int resume_id,
                               SelResumeResult.DataBean.ListBean listBean) {
        // is_auth, auth_status and the other values read below are whatever was last stored in
        // SPUtils; nothing is fetched here.
        boolean is_auth = (Boolean) SPUtils.get("is_auth", false);
        int auth_status = (int) SPUtils.get("auth_status", -1);
        // An unverified company never reaches the resume. Statuses 1 and 2 get the verification
        // dialog with different text, 4 and 5 get the rejection dialog with the stored reason, and
        // any other status returns without a dialog.
        if (!is_auth) {
            if (auth_status == 1) {
                new ComAuthDialog(activity, "查看简历前，需企业认证", "企业认证能提升招聘效率", auth_status);
            } else if (auth_status == 2) {
                new ComAuthDialog(activity, "查看简历前，需企业认证", "您的企业认证信息正在审核中", auth_status);
            } else if (auth_status == 4 || auth_status == 5) {
                new ComAuthFailedDialog(activity, (String) SPUtils.get("reject_reson", ""));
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
        // A resume already paid for, downloaded or sent in opens at once, skipping the deposit and
        // coin checks.
        if (listBean.getIs_fee() != 0 || listBean.getIs_download() != 0 || listBean.getLastly_send() != 0) {
            UIUtils.intentActivity(ResumeDetailActivity.class, b, activity);
            return;
        }
        String use_earnest = (String) SPUtils.get("use_earnest", "0");
        int is_white_list = (int) SPUtils.get("is_white_list", 0);
        // White-listed companies skip both deposit checks.
        if (is_white_list != 1) {
            // use_earnest, earnest_amount and balance must parse as numbers; Double.parseDouble
            // throws on any other text.
            if (TextUtils.isEmpty(use_earnest) || Double.parseDouble(use_earnest) == 0) {
                new BzjTipsDialog(activity).setTitle("查看简历，须缴纳保证金");
                return;
            }
            // Example: a paid deposit of 200 against a required 500 shows the top-up dialog; 500
            // or more passes.
            if (Double.parseDouble(use_earnest) < Double.parseDouble(earnest_amount)) {
                TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(activity);
                dialog.setButton("去缴纳", "取消");
                dialog.setContent("您的保证金不足，请您及时补充");
                dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        UIUtils.intentActivity(QybzjActivity.class, null, activity);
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
        // A balance below 1, such as 0.5, or an empty value shows the recharge dialog.
        if (TextUtils.isEmpty(balance) || Double.parseDouble(balance) < 1) {
            TwoButtonNotTitleDialog dialog = new TwoButtonNotTitleDialog(activity);
            dialog.setContent("您的人才币已不足，请您先充值再查看哦");
            dialog.setButton("去充值", "取消");
            dialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                @Override
                public void OnOkItemClick() {
                    UIUtils.intentActivity(MyMoneyDetailActivity.class, null, activity);
                    dialog.hide();
                }

                @Override
                public void OnCancelItemClick() {
                    dialog.hide();
                }
            });
            return;
        }
        // isShowRcbDialog holds the choice from the last coin notice; once it is true the notice
        // is skipped.
        if ((boolean) SPUtils.get("isShowRcbDialog", false)) {
            UIUtils.intentActivity(ResumeDetailActivity.class, b, activity);
        } else {
            HomeRcbTipsDialog homeRcbTipsDialog = new HomeRcbTipsDialog(activity);
            homeRcbTipsDialog.setOnSubmitClickListener(new HomeRcbTipsDialog.OnSubmitClickListener() {
                @Override
                public void onSubmit(boolean isXY) {
                    homeRcbTipsDialog.hide();
                    // isXY is stored as given, so submitting with false shows the notice again
                    // next time; the resume opens either way.
                    SPUtils.put("isShowRcbDialog", isXY);
                    UIUtils.intentActivity(ResumeDetailActivity.class, b, activity);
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

    /**
     * Detach matches the attachView in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        selResumePresenter.detachView();
    }
}
