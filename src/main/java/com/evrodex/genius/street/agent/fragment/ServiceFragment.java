/*
 * Shows a paged service list filtered by a search box, plus a banner with the size of a negative
 * earnest balance. Refresh, load-more, the error-page reload, each search edit and each onResume
 * set page and call getDatas, which sends page, SIZE and the current search text to the presenter.
 * The presenter answers through getServiceListResult, which reads page when the reply arrives to
 * tell a first page from a later one. The banner is driven separately, by EventBus events and a
 * value kept in SPUtils.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.dialog.EarnestListDialog;
import com.evrodex.genius.street.agent.xyp_adapter.ServiceListAdapter;
import com.evrodex.genius.street.agent.xyp_base.LazyLoadFragment;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.ServiceListResult;
import com.evrodex.genius.street.agent.xyp_presenter.ServiceListPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ServiceListView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceFragment extends LazyLoadFragment implements ServiceListView {

    /**
     * Page size for every request; with the server's total it decides when load-more is turned
     * off.
     */
    private final static int SIZE = 10;

    @Inject
    ServiceListPresenter homeSubListPresenter;

    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.ll_defund)
    LinearLayout ll_defund;
    @BindView(R.id.tv_defund_amount)
    TextView tv_defund_amount;
    /**
     * One-based page number shared by all request paths: reset to 1 for refresh, reload, search
     * and resume, raised by load-more, and lowered again when a later page fails.
     */
    private int page = 1;
    private ServiceListAdapter deliveryListAdapter;


    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_service;
    }

    /**
     * Left empty: the first request is sent from onResume instead.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the component for the host activity and then injects this fragment, so
        // homeSubListPresenter is set before onActivityCreated attaches it.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registered for the fragment's whole life and unregistered in onDestroy, so callEvent can
        // update the banner at any time.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        homeSubListPresenter.attachView(this);
        setPageState(PageState.LOADING);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        rcv.setLayoutManager(manager);
        deliveryListAdapter = new ServiceListAdapter(getActivity());
        rcv.setAdapter(deliveryListAdapter);

        // srl列表刷新或加载更多
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();//首页有 page变量标识，按照正常接口流程走就可
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            // If this page fails, getServiceListResult lowers page again, so the next load-more
            // asks for the same page.
            page++;
            getDatas();
        });
        //网络加载失败点击刷新
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
        // Each edit sends its own request with the new text, so typing three characters sends
        // three requests.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Back to page 1 so the reply for the new search is handled as a first page.
                page = 1;
                getDatas();
            }
        });
        ll_defund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                homeSubListPresenter.getEarnestList();
            }
        });
    }


    /**
     * Reads the search box on every call, so refresh and load-more keep the filter that is
     * showing.
     */
    public void getDatas() {
        homeSubListPresenter.getServiceList(page, SIZE, edt_search.getText().toString());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume, the first included, reloads page 1.
        page = 1;
        getDatas();
    }


    /**
     * Runs on the main thread so it can touch views; only the "get_user_amount" tag is handled.
     * The banner shows only when the stored "use_earnest" is below zero, with its absolute value:
     * "-25.5" gives "25.5" and "-30" gives "30.0", while "12" or a missing value (default "0")
     * hide it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(EventMessage event) {
        if (event == null) return;
        if ("get_user_amount".equals(event.Tagname)) {
            String use_earnest = (String) SPUtils.get("use_earnest", "0");
            if (!TextUtils.isEmpty(use_earnest) && Double.parseDouble(use_earnest) < 0) {
                ll_defund.setVisibility(View.VISIBLE);
                tv_defund_amount.setText(Math.abs(Double.parseDouble(use_earnest)) + "");
            } else {
                ll_defund.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        homeSubListPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getServiceListResult(ServiceListResult deliveryListResult) {
        // Closes the refresh indicator for every reply, whatever its code.
        srl.finishRefresh();
        if (deliveryListResult.getCode() == 1) {
            if (page == 1) {
                srl.finishRefresh();
                // First pages pass false to updateListView and later pages pass true.
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false);
            } else {
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true);
            }
            // Load-more stays on until the adapter holds exactly the server's total: with total 23
            // and SIZE 10, 10 or 20 rows keep it on and 23 turns it off; a null adapter list keeps
            // it on.
            if (deliveryListAdapter.listBeans != null && deliveryListAdapter.listBeans.size() == deliveryListResult.getData().getTotal())
                srl.setEnableLoadMore(false);
            else srl.setEnableLoadMore(true);
        } else {
            // On a failed call the indicator still has to be closed, or the spinner would keep
            // turning; a failed first page offers a reload, a failed later page is asked again.
            if (page == 1) {
                srl.finishRefresh();
                setPageState(PageState.ERROR);
            } else {
                srl.finishLoadMore();
                page--;
            }
            showMessage(deliveryListResult.getMsg());
        }
    }

    /**
     * On code 1 builds an EarnestListDialog from the returned list; on any other code only the
     * server message is shown.
     */
    @Override
    public void getEarnestListResult(ServiceListResult deliveryListResult) {
        if (deliveryListResult.getCode() == 1) {
            EarnestListDialog dialog = new EarnestListDialog(getContext(), deliveryListResult.getData().getList());
        } else {
            showMessage(deliveryListResult.getMsg());
        }
    }
}
