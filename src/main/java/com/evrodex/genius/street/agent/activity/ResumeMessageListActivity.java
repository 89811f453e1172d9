/*
 * Shows resume notices as a paged list, ten per page, with pull-to-refresh and load-more. Every
 * request goes through the presenter with the shared page field. getResumeMessage reads that same
 * field to decide whether a reply replaces the list (page 1) or is appended to it. Failures arrive
 * through setPageState(ERROR), which on a failed load-more rolls page back so the next load-more
 * asks for the same page again. Load-more is switched off once the adapter holds as many rows as
 * the server's total.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.ResumeListMessageAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.ResumeMessageListResult;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMessagePresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMessageView;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ResumeMessageListActivity extends BaseActivity implements ResumeMessageView {

    /**
     * Page size sent with every request.
     */
    private static final int SIZE = 10;
    /**
     * 1-based number of the page last requested; set to 1 by the first load, by reload and by
     * refresh, and advanced by load-more.
     */
    private int page = 1;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;

    @Inject
    ResumeMessagePresenter cvMessagePresenter;

    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rv_cv_message)
    RecyclerView rv_cv_message;
    private ResumeListMessageAdapter cvMessageAdapter;

    /**
     * Rows shown so far; replaced on page 1 and extended on later pages, then handed to the
     * adapter.
     */
    private List<ResumeMessageListResult.DataBean.ListBean> listBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_message);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("简历通知");


        LinearLayoutManager message_layoutManager = new LinearLayoutManager(this);
        message_layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_cv_message.setLayoutManager(message_layoutManager);
        // The adapter starts without data and gets its list from getResumeMessage.
        cvMessageAdapter = new ResumeListMessageAdapter(this, null);
        rv_cv_message.setAdapter(cvMessageAdapter);

        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page, SIZE);

        // A retry from the error page starts over at page 1, with the loading state shown.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

        // Refresh reloads from page 1, so its reply replaces the list.
        srf.setOnRefreshListener((refreshLayout) ->{
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
        srf.setOnLoadMoreListener((refreshLayout) -> {
            // page is moved forward before the request and rolled back if the request fails.
            page ++;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });
    }

    @Override
    public void getResumeMessage(ResumeMessageListResult resumeMessageListResult) {
        // Ends the refresh indicator for every reply, whatever the code or page.
        srf.finishRefresh();
        if (resumeMessageListResult.getCode() == 1) {
            if (page == 1) {
                srf.finishRefresh();
                // An empty or missing first page still yields an empty list, so the adapter is
                // cleared rather than left showing old rows.
                if (resumeMessageListResult.getData().getList() == null || resumeMessageListResult.getData().getList().size() == 0) {
                    listBeans=new ArrayList<>();
                } else {
                    listBeans = resumeMessageListResult.getData().getList();
                }
            } else {
                srf.finishLoadMore();
                // Guards an append that arrives before any first page has been stored.
                if (listBeans == null) listBeans = new ArrayList<>();

                if (resumeMessageListResult.getData().getList() != null) {
                    listBeans.addAll(resumeMessageListResult.getData().getList());
                }
            }
            cvMessageAdapter.setDataBeanList(listBeans);
            // Example: with a total of 23, three pages leave 10, 20 and then 23 rows, and
            // load-more turns off at 23.
            if (cvMessageAdapter.dataBeanList != null && cvMessageAdapter.dataBeanList.size() == resumeMessageListResult.getData().getTotal()) {
                srf.setEnableLoadMore(false);
            } else {
                srf.setEnableLoadMore(true);
            }
        } else if (resumeMessageListResult.getCode() == -5) {
            DialogUtils.showTokenAccess(this);
        } else {
            showMessage(resumeMessageListResult.getMsg());
        }
    }


    /**
     * 加载更多失败时退回页码，保留已加载的列表；刷新失败时结束刷新
     */
    @Override
    public void setPageState(PageState pageState) {
        // A failed first page falls through to the base class's error state; for later pages the
        // early return skips it, and a toast is shown instead.
        if (pageState == PageState.ERROR) {
            srf.finishRefresh();
            if (page > 1) {
                page--;
                srf.finishLoadMore();
                showMessage("网络错误，请检查网络");
                return;
            }
        }
        super.setPageState(pageState);
    }

    @Override
    protected void onDestroy() {
        // Detaches this view from the presenter once the activity is destroyed.
        super.onDestroy();
        cvMessagePresenter.detachView();
    }
}
