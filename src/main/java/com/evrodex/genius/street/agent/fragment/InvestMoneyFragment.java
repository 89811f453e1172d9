/*
 * Shows a paged, pull-to-refresh list of investment records of one type. Data arrives from
 * InvestMoneyPresenter through the InvestMoneyView callback getJobCollection. The fragment injects
 * the presenter in onCreate, attaches itself and wires refresh, load-more and reload handlers in
 * initView, and sends the first request from lazyLoad. The result handler uses page to decide
 * whether the data replaces or extends the list. page, type and the adapter are the state shared
 * between the handlers and the callback.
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
import com.evrodex.genius.street.agent.xyp_adapter.InvestMoneyAdapter;
import com.evrodex.genius.street.agent.xyp_base.LazyLoadFragment;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.InvestMoneyListResult;
import com.evrodex.genius.street.agent.xyp_presenter.InvestMoneyPresenter;
import com.evrodex.genius.street.agent.xyp_pview.InvestMoneyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

public class InvestMoneyFragment extends LazyLoadFragment implements InvestMoneyView {

    @Inject
    InvestMoneyPresenter jobCollectionPresenter;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;

    @BindView(R.id.view_empty)
    View viewEmpty;

    private InvestMoneyAdapter jobCollectionRecyclerViewAdapter;
    /**
     * One-based page number of the latest request. It is reset to 1 by refresh and reload, and
     * moved up or back by load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private static final int SIZE = 10;
    /**
     * Record type sent with every request and given to the adapter. It stays "1" unless the "type"
     * argument is a non-empty string.
     */
    private String type="1";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity component is created first so that the injection on the next line has a
        // component to use.
        BaseApplication.get(). createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();

        // A missing "type" key yields "" here, which the check below treats like an absent value.
        String tmp = getArguments().getString("type", "");

        if (!TextUtils.isEmpty(tmp)) {
            type = tmp;
        }

        // The presenter must be attached before any request, because its results come back through
        // this view.
        jobCollectionPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(linearLayoutManager);
        jobCollectionRecyclerViewAdapter = new InvestMoneyAdapter(getActivity(),type);
        rv_job_collection.setAdapter(jobCollectionRecyclerViewAdapter);
        // Pull-to-refresh always restarts at page 1, so the callback replaces the list instead of
        // appending to it.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            jobCollectionPresenter.getInvestList(page, SIZE,type);
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request; a failed load-more steps it back.
            jobCollectionPresenter.getInvestList(++page, SIZE,type);
        });
        // The reload action also shows the loading state, then starts over from page 1 like a
        // refresh.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            jobCollectionPresenter.getInvestList(page, SIZE,type);
        });
    }

    @Override
    protected void lazyLoad() {
        // The first load uses whatever page currently holds, which is 1 unless a handler has
        // changed it.
        jobCollectionPresenter.getInvestList(page, SIZE,type);
    }

    @Override
    public void getJobCollection(InvestMoneyListResult investMoneyListResult) {
        // The refresh indicator is stopped first on every result, whether it succeeded or failed.
        srl.finishRefresh();

        // A code of 1 counts as success. Any other code goes to the error branch and shows
        // getMsg().
        if (investMoneyListResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                // The first page is passed with false and later pages with true. Only the first
                // page switches between the list and the empty view.
                jobCollectionRecyclerViewAdapter.updateListView(investMoneyListResult.getData().getList(), false);
                if (investMoneyListResult.getData().getList() == null || investMoneyListResult.getData().getList().size() == 0) {
                    rv_job_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_job_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                jobCollectionRecyclerViewAdapter.updateListView(investMoneyListResult.getData().getList(), true);
            }

            // Load-more is turned off once the adapter holds as many items as the server's total.
            // For example, with a total of 23 and pages of 10, 10 and 3 items, the size reaches 23
            // and load-more is disabled. Any other count leaves it on.
            if( jobCollectionRecyclerViewAdapter.listBeans!=null&& jobCollectionRecyclerViewAdapter.listBeans.size()==investMoneyListResult.getData().getTotal()){
                srl.setEnableLoadMore(false);
            }
            else{
                srl.setEnableLoadMore(true);
            }
        } else {
            // A failed first page shows the error state. A failed later page only stops the
            // load-more spinner and undoes the earlier ++page, so the next attempt asks for the
            // same page.
            if (page == 1) {
                setPageState(PageState.ERROR);
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(investMoneyListResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy stops the presenter from calling back into this fragment
        // once it is gone.
        jobCollectionPresenter.detachView();
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_nomarl_list;
    }
}
