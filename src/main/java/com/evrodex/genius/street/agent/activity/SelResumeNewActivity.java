/*
 * Lists the resumes found for one keyword, page by page. onCreate reads the extras, wires the
 * list, refresh, load-more and reload handlers, and requests page 1; the presenter answers through
 * getSelResumeResult, which hands the rendering to SelResumeActivity.showPage. All the handlers
 * share the page field: refresh and reload reset it, load-more raises it before asking, and a
 * failed reply steps it back. Injection and attachView must come before any request, and
 * detachView in onDestroy ends that pairing.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.SelResumeListAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.SelJobTypeResult;
import com.evrodex.genius.street.agent.xyp_model.SelResumeResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_presenter.SelResumePresenter;
import com.evrodex.genius.street.agent.xyp_pview.SelResumeView;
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
    /**
     * Rows asked for per page in every getSelResume call.
     */
    private static final int SIZE = 10;
    private String keyword;
    private String acode;
    private SelResumeListAdapter selResumeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_resume_new);
        // Must come before attachView and the first request, since selResumePresenter is null
        // until injection sets it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        selResumePresenter.attachView(this);
        keyword = getIntent().getStringExtra("key_word");
        acode = getIntent().getStringExtra("acode");
        // A missing or empty keyword extra falls back to the fixed result title.
        tv_page_name.setText(TextUtils.isEmpty(keyword) ? "搜索结果" : keyword);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_selector_job.setLayoutManager(manager);
        selResumeListAdapter = new SelResumeListAdapter(this);
        rv_selector_job.setAdapter(selResumeListAdapter);
        // Opening a row is left to SelResumeActivity.toResumeDetail, which gets the tapped row's
        // id and data.
        selResumeListAdapter.setOnItemClickListener(new SelResumeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id, SelResumeResult.DataBean.ListBean listBean) {
                SelResumeActivity.toResumeDetail(SelResumeNewActivity.this, earnest_amount, id, listBean);
            }
        });

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();
        });
        // Raised before the request. If that page fails, getSelResumeResult lowers it again, so a
        // failed page 3 sets page back to 2 and the next load-more asks for 3 once more.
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
        // Only page, keyword and acode change between calls; the remaining null and 0 arguments
        // are the same on every call from this screen.
        selResumePresenter.getSelResume(page, SIZE, acode, keyword, null, null, 0, null, null, null, 0);
    }

    @Override
    public void getSelResumeResult(SelResumeResult selResume) {
        SelResumeActivity.showPage(this, srl, selResumeListAdapter, page, selResume);
        // Runs after showPage, which therefore still sees the failed page number. Page 1 is never
        // lowered, so page cannot drop below 1.
        if (selResume.getCode() != 1 && page > 1) page--;
    }

    /**
     * Left empty: this screen only calls getSelResume, so it has no use for the other
     * SelResumeView results.
     */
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
