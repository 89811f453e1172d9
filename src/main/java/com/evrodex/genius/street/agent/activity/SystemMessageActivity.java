/*
 * Paged list of system notifications, loaded from CVMessagePresenter in pages of SIZE. Initial
 * load, the reload button and pull-to-refresh all request page 1; load-more raises page first.
 * getCVMessage replaces the list for page 1 and appends for later pages. It turns off load-more
 * once the list size equals the server's total. setPageState intercepts errors so that a failed
 * load-more rolls page back without replacing the list with an error page.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.SystemMessageAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.VoteMessageListResult;
import com.evrodex.genius.street.agent.xyp_presenter.CVMessagePresenter;
import com.evrodex.genius.street.agent.xyp_pview.CVMessageView;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class SystemMessageActivity extends BaseActivity implements CVMessageView {
    @Inject
    CVMessagePresenter cvMessagePresenter;
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.rv_system_message)
    RecyclerView rv_system_message;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    private SystemMessageAdapter systemMessageAdapter;
    /**
     * Items asked for per request.
     */
    private static final int SIZE = 10;
    /**
     * Next or current page, shared by refresh, reload, load-more, the result handler and the error
     * rollback; 1 means the list is replaced, not appended.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        cvMessagePresenter.attachView(this);
        tv_page_name.setText("系统通知");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_system_message.setLayoutManager(linearLayoutManager);
        systemMessageAdapter = new SystemMessageAdapter(this);
        rv_system_message.setAdapter(systemMessageAdapter);

        // Shows the loading state before the first request; the presenter later reports another
        // state or the result.
        setPageState(PageState.LOADING);
        cvMessagePresenter.getMessageListResult(page , SIZE);

        // Retry from the base page state: back to loading and page 1.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            cvMessagePresenter.getMessageListResult(page, SIZE);
        });

        srf.setOnRefreshListener(refreshLayout -> {
            page = 1;
            cvMessagePresenter.getMessageListResult(page , SIZE);
        });
        srf.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request is sent; a failed load lowers it again.
            page++;
            cvMessagePresenter.getMessageListResult(page , SIZE);
        });
    }

    /**
     * With total 23 and pages of 10, the list holds 10, 20 and then 23 items. After page 3 the
     * size equals the total, so load-more turns off. Code -5 opens the expired-token dialog; any
     * other code shows the server message.
     */
    @Override
    public void getCVMessage(VoteMessageListResult voteMessageListResult) {
        // Called on every result, so the pull indicator stops even when the code is not 1.
        srf.finishRefresh();
        if(voteMessageListResult.getCode() == 1){
            if(page == 1){
                srf.finishRefresh();
                systemMessageAdapter.updateListView(voteMessageListResult.getData().getList() , false);
            }else {
                srf.finishLoadMore();
                systemMessageAdapter.updateListView(voteMessageListResult.getData().getList() , true);
            }
            // Load-more stays on while the adapter list is null or its size differs from the
            // total.
            if(systemMessageAdapter.dataBeanList != null && systemMessageAdapter.dataBeanList.size() == voteMessageListResult.getData().getTotal()){
                srf.setEnableLoadMore(false);
            }else {
                srf.setEnableLoadMore(true);
            }
        }else if(voteMessageListResult.getCode() == -5){
            //token过期
            DialogUtils.showTokenAccess(this);
        }else {
            showMessage(voteMessageListResult.getMsg());
        }
    }

    /**
     * 加载更多失败时退回页码，保留已加载的列表；刷新失败时结束刷新
     */
    @Override
    public void setPageState(PageState pageState) {
        // If loading page 3 fails, page goes back to 2 and load-more ends with a toast, so the
        // next pull asks for page 3 again. A failure on page 1 falls through to the base class,
        // which shows its own error state.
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
        super.onDestroy();
        // Releases the view attached in onCreate.
        cvMessagePresenter.detachView();
    }
}
