/*
 * Lists wallet records of type 2 page by page, with an empty view when a first page brings none.
 * Page 1 is requested on resume, on pull-to-refresh, on the error-page reload and through
 * RefreshData; load-more asks for page plus one. getWalletResult builds listBeans from the replies
 * and hands it to the adapter; code -5 brings up the token dialog, and other failures show the
 * server message.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.xyp_adapter.Wallet2Adapter;
import com.evrodex.genius.street.agent.xyp_base.BaseFragment;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.WalletIndexResult;
import com.evrodex.genius.street.agent.xyp_presenter.WalletPresenter;
import com.evrodex.genius.street.agent.xyp_pview.WalletView;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Wallet list for the second tab (withdrawals); same paging as WalletFragment1 but with no header
 * update.
 */
public class WalletFragment2 extends BaseFragment implements WalletView {


    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.view_empty)
    View view_empty;


    @Inject
    WalletPresenter mPresenter;

    private Wallet2Adapter mAdapter;
    /**
     * One-based page number, read by getWalletResult at reply time to decide whether to replace or
     * extend listBeans.
     */
    private int page = 1;
    private static final int SIZE = 10;//默认每页显示

    /**
     * Null until the first successful reply; each first page replaces it and each later page is
     * appended to it.
     */
    private List<WalletIndexResult.WalletListBean> listBeans;


    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_company_collection_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        mPresenter.attachView(this);

        // A failed first page or code -5 switches this to ERROR, which offers the reload below.
        setPageState(PageState.LOADING);
        //初始化显示
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        //设置布局管理器
        rv_company_collection.setLayoutManager(layoutManager);
        //设置adapter
        mAdapter = new Wallet2Adapter(getActivity(), listBeans);
        rv_company_collection.setAdapter(mAdapter);

        //网络加载失败点击刷新
        setReloadInterface(() -> {
            page = 1;
            getNewData();
        });

        // srl列表刷新或加载更多
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getNewData();//首页有 page变量标识，按照正常接口流程走就可
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // If this page fails, getWalletResult lowers page again so the same page is asked for
            // next time.
            page++;
            getNewData();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //请求网络数据
        page = 1;
        getNewData();
    }


    /**
     * Starts a refresh from code; the refresh listener then reloads page 1.
     */
    public void RefreshData() {
        srl.autoRefresh();
    }


    /**
     * 请求网络数据
     */
    public void getNewData() {
        // user/agent/wallet type 2: withdrawals
        mPresenter.getWalletIndexResult(page, SIZE, 2);
    }


    @Override
    public void getWalletResult(WalletIndexResult walletResult) {
        // Closes the refresh indicator for every reply, whatever its code.
        srl.finishRefresh();
        if (walletResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                // A null or empty first page is stored as a new empty list so later appends have a
                // list to add to.
                if (walletResult.getData().getList() == null || walletResult.getData().getList().size() == 0) {
                    listBeans = new ArrayList<>();
                } else
                    listBeans = walletResult.getData().getList();
            } else {
                srl.finishLoadMore();
                // Covers a later page that arrives before any first page was stored.
                if (listBeans == null) listBeans = new ArrayList<>();
                if (walletResult.getData().getList() != null)
                    listBeans.addAll(walletResult.getData().getList());
            }
            mAdapter.setDataBeanList(listBeans);
            // The empty view is only decided on page 1; later pages only add rows.
            if (page == 1) {
                if (listBeans == null || listBeans.size() == 0) {
                    view_empty.setVisibility(View.VISIBLE);
                    rv_company_collection.setVisibility(View.GONE);
                } else {
                    view_empty.setVisibility(View.GONE);
                    rv_company_collection.setVisibility(View.VISIBLE);
                }
            }
            // Example: total 12 with SIZE 10 leaves load-more on after page 1 (10 rows) and turns
            // it off after page 2 (12 rows); total 0 with no rows turns it off at once.
            if (mAdapter.listBeans != null && mAdapter.listBeans.size() == walletResult.getData().getTotal())
                srl.setEnableLoadMore(false);
            else srl.setEnableLoadMore(true);
        } else if (walletResult.getCode() == -5) {//token失效
            // Code -5 shows the error page and the token dialog; page is left as it is.
            setPageState(PageState.ERROR);
            DialogUtils.showTokenAccess(getActivity());
        } else {
            if (page > 1) {
                // A failed load-more keeps the list and rolls the page back for the next try.
                srl.finishLoadMore();
                page--;
            } else
                setPageState(PageState.ERROR);
            showMessage(walletResult.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter attached in initView.
        mPresenter.detachView();
    }
}
