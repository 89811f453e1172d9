/*
 * Pages through the agent's withdrawal records. Each request sends the current page, SIZE and type
 * 2, and the reply either replaces the list on page 1 or appends to it. First load,
 * pull-to-refresh and retry all reset page to 1. Load-more increments page before its request, and
 * the failure branch takes it back. The empty state and whether more can load are worked out from
 * the merged list after each reply.
 */
package com.evrodex.genius.street.agent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.Wallet2Adapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;
import com.evrodex.genius.street.agent.xyp_presenter.TakeMoneyRecordPresenter;
import com.evrodex.genius.street.agent.xyp_pview.TakeMoneyRecordView;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提现记录：user/agent/wallet 的提现列表（type 2），分页
 */
public class TakeMoneyRecordActivity extends BaseActivity implements TakeMoneyRecordView {

    /**
     * user/agent/wallet list type: 1 invite rewards, 2 withdrawals.
     */
    private static final int TYPE_TAKE_MONEY = 2;
    /**
     * Records per request.
     */
    private static final int SIZE = 10;

    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_take_record)
    RecyclerView rv_take_record;
    @BindView(R.id.view_empty)
    View view_empty;

    @Inject
    TakeMoneyRecordPresenter mPresenter;

    private Wallet2Adapter mAdapter;
    /**
     * Starts null and is replaced on every page-1 reply, so the new list is handed to the adapter
     * through setDataBeanList each time.
     */
    private List<WalletIndexResult.WalletListBean> listBeans;
    /**
     * 1-based page of the latest request; the listeners and the reply handler share it to tell a
     * refresh from a load-more.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_money_record);
        BaseApplication.getInstance().getActivityComponent().inject(this);
        mPresenter.attachView(this);
        tv_page_name.setText("提现记录");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_take_record.setLayoutManager(layoutManager);
        mAdapter = new Wallet2Adapter(this, listBeans);
        rv_take_record.setAdapter(mAdapter);

        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getDatas();
        });
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });

        setPageState(PageState.LOADING);
        getDatas();
    }

    private void getDatas() {
        mPresenter.getWalletIndexResult(page, SIZE, TYPE_TAKE_MONEY);
    }

    @Override
    public void getTakeRecordResult(WalletIndexResult result) {
        // The finish call is chosen by page, so the refresh spinner and the load-more footer are
        // each closed by their own reply.
        if (page == 1) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
        // On success, e.g. total 25 with SIZE 10: after page 3 the list holds 25 rows, so
        // load-more switches off; a reply with no data leaves it on.
        if (result.getCode() == 1) {
            List<WalletIndexResult.WalletListBean> list = result.getData() == null ? null : result.getData().getList();
            if (page == 1) {
                // Page 1 takes the server list itself, or a new empty list when none came back.
                listBeans = list == null ? new ArrayList<>() : list;
            } else {
                if (listBeans == null) {
                    listBeans = new ArrayList<>();
                }
                if (list != null) {
                    listBeans.addAll(list);
                }
            }
            mAdapter.setDataBeanList(listBeans);
            if (listBeans.isEmpty()) {
                view_empty.setVisibility(View.VISIBLE);
                rv_take_record.setVisibility(View.GONE);
            } else {
                view_empty.setVisibility(View.GONE);
                rv_take_record.setVisibility(View.VISIBLE);
            }
            // Load-more stops once every record the server counts is shown.
            srl.setEnableLoadMore(result.getData() == null || listBeans.size() < result.getData().getTotal());
        } else if (result.getCode() == -5) {
            // Code -5 shows the token dialog from DialogUtils instead of the error state.
            DialogUtils.showTokenAccess(this);
        } else {
            if (page == 1) {
                // Only a failed first page swaps the screen for the error state; a failed later
                // page keeps the rows already shown.
                setPageState(PageState.ERROR);
            } else {
                // The failed page is asked for again on the next load-more.
                page--;
            }
            showMessage(result.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        mPresenter.detachView();
    }
}
