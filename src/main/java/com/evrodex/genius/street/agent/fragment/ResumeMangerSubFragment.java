package com.evrodex.genius.street.agent.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.xyp_adapter.ResumeMangerListAdapter2;
import com.evrodex.genius.street.agent.xyp_base.LazyLoadFragment;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_model.HomeSubListResult;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.MessageUnreadCountCallBack;
import com.evrodex.genius.street.agent.xyp_presenter.ResumeMangerPresenter;
import com.evrodex.genius.street.agent.xyp_pview.ResumeMangerView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

/**
 * Paged list of resumes for one location, with an optional status filter. page and type go out
 * with every request, and the reply handler reads page to choose between replacing and appending.
 */
public class ResumeMangerSubFragment extends LazyLoadFragment implements ResumeMangerView {

    /**
     * Page size. For a total of 23, pages 1, 2 and 3 hold 10, 10 and 3 items.
     */
    private static final int SIZE = 10;
    private int page = 1;
    private String keyword;
    @Inject
    ResumeMangerPresenter resumeMangerPresenter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.tv_tag1)
    TextView tv_tag1;
    @BindView(R.id.tv_tag2)
    TextView tv_tag2;
    @BindView(R.id.tv_tag3)
    TextView tv_tag3;
    @BindView(R.id.tv_tag4)
    TextView tv_tag4;
    @BindView(R.id.rv_company_collection)
    RecyclerView rv_company_collection;
    @BindView(R.id.tv_bottom_tips)
    TextView tv_bottom_tips;
    private ResumeMangerListAdapter2 deliveryListAdapter;
    /**
     * Read from the arguments in initView. Value 1 puts unread resumes behind the deposit check
     * and reports the view count, and 3 shows the status tabs. Sent to the presenter as a string.
     */
    private int location = 1;
    /**
     * Status filter from 0 to 3, matching tv_tag1 to tv_tag4.
     */
    private int type = 0;
    private int jobId;
    private MessageUnreadCountCallBack messageUnreadCountCallBack ;

    public void setMessageUnreadCountCallBack(MessageUnreadCountCallBack messageUnreadCountCallBack) {
        this.messageUnreadCountCallBack = messageUnreadCountCallBack;
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_home_sub2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component is built for the host activity before injecting, so resumeMangerPresenter
        // is set by the time onActivityCreated attaches the view.
        BaseApplication.get().createActivityComponent(getActivity());
        BaseApplication.get().getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // getArguments() must not be null here. A missing "location" falls back to 1.
        location = getArguments().getInt("location", 1);
        if (location == 3) {
            ll_status.setVisibility(View.VISIBLE);
        } else {
            ll_status.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3, R.id.tv_tag4})
    public void onClick(View v) {
        // Each tab sets type, restyles the tabs and restarts at page 1, because the reply handler
        // replaces the list only for page 1.
        switch (v.getId()) {
            case R.id.tv_tag1:
                type = 0;
                showStatusView();
                page = 1;
                getDatas();
                break;
            case R.id.tv_tag2:
                type = 1;
                showStatusView();
                page = 1;
                getDatas();
                break;
            case R.id.tv_tag3:
                type = 2;
                showStatusView();
                page = 1;
                getDatas();
                break;
            case R.id.tv_tag4:
                type = 3;
                showStatusView();
                page = 1;
                getDatas();
                break;
        }


    }

    /**
     * Highlights the tab that matches type and resets the other three. A type outside 0 to 3
     * leaves every style unchanged.
     */
    public void showStatusView() {
        if (type == 0) {
            tv_tag1.setBackgroundResource(R.drawable.shape_30c3b1_all5);
            tv_tag1.setTextColor(Color.parseColor("#0c64c6"));
            tv_tag2.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag2.setTextColor(Color.parseColor("#666666"));
            tv_tag3.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag3.setTextColor(Color.parseColor("#666666"));
            tv_tag4.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag4.setTextColor(Color.parseColor("#666666"));
        } else if (type == 1) {
            tv_tag2.setBackgroundResource(R.drawable.shape_30c3b1_all5);
            tv_tag2.setTextColor(Color.parseColor("#0c64c6"));
            tv_tag1.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag1.setTextColor(Color.parseColor("#666666"));
            tv_tag3.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag3.setTextColor(Color.parseColor("#666666"));
            tv_tag4.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag4.setTextColor(Color.parseColor("#666666"));
        } else if (type == 2) {
            tv_tag3.setBackgroundResource(R.drawable.shape_30c3b1_all5);
            tv_tag3.setTextColor(Color.parseColor("#0c64c6"));
            tv_tag1.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag1.setTextColor(Color.parseColor("#666666"));
            tv_tag2.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag2.setTextColor(Color.parseColor("#666666"));
            tv_tag4.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag4.setTextColor(Color.parseColor("#666666"));
        } else if (type == 3) {
            tv_tag4.setBackgroundResource(R.drawable.shape_30c3b1_all5);
            tv_tag4.setTextColor(Color.parseColor("#0c64c6"));
            tv_tag2.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag2.setTextColor(Color.parseColor("#666666"));
            tv_tag3.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag3.setTextColor(Color.parseColor("#666666"));
            tv_tag1.setBackgroundResource(R.drawable.shape_white_all5);
            tv_tag1.setTextColor(Color.parseColor("#666666"));
        }
    }


    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        resumeMangerPresenter.attachView(this);
        setPageState(PageState.LOADING);

        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        rv_company_collection.setLayoutManager(manager1);
        deliveryListAdapter = new ResumeMangerListAdapter2(getActivity());
        rv_company_collection.setAdapter(deliveryListAdapter);

        deliveryListAdapter.setOnItemClickListener(new ResumeMangerListAdapter2.OnItemClickListener() {


            @Override
            public void onItemClick(int id, int process, int isRead) {
                // Only unread resumes in location 1 go through the deposit check. Everything else
                // opens the detail screen directly.
                if (location == 1 &&
                        isRead == 0) {
                    // These preferences must hold strings for the two amounts and an int for the
                    // flag, or the casts throw. The amount strings must parse as numbers wherever
                    // they are reached.
                    String userEarnest = (String) SPUtils.get("use_earnest", "0");
                    String earnestAmount = (String) SPUtils.get("earnest_amount", "3048");
                    int is_white_list = (int) SPUtils.get("is_white_list", 0); //1在白名单

                    // Access needs a non-zero deposit or a white-list flag of 1. White-listed
                    // users skip the amount check, and it is never parsed for them. Others compare
                    // against earnestAmount: a stored "1000" against "2000" leads to the top-up
                    // dialog.
                    if ((!TextUtils.isEmpty(userEarnest) && !"0".equals(userEarnest) && Double.parseDouble(userEarnest) != 0) || is_white_list == 1) {
                        if (is_white_list != 1 && Double.parseDouble(userEarnest) < Double.parseDouble(earnestAmount)) {
                            TwoButtonNotTitleDialog twoButtonNotTitleDialog = new TwoButtonNotTitleDialog(getContext());
                            twoButtonNotTitleDialog.setButton("去缴纳", "取消");
                            twoButtonNotTitleDialog.setContent("您的保证金不足，请您及时补充");
                            twoButtonNotTitleDialog.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    twoButtonNotTitleDialog.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    twoButtonNotTitleDialog.hide();
                                }
                            });
                        } else {
                            //去解锁简历
                            Bundle bundle = new Bundle();
                            bundle.putInt("rid", id);
                            // A process of 1 or 2 adds is_message. Other values send only rid.
                            if (process == 1 || process == 2){
                                bundle.putBoolean("is_message",true);
                            }
                            UIUtils.intentActivity(ResumeDetailActivity.class, bundle,getActivity());
                        }
                    } else {
                        new BzjTipsDialog(getContext()).setTitle("查看简历，须缴纳保证金");
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("rid", id);
                    if (process == 1 || process == 2){
                        bundle.putBoolean("is_message",true);
                    }
                    UIUtils.intentActivity(ResumeDetailActivity.class, bundle,getActivity());
                }

            }

        });

        // Pull-to-refresh restarts at page 1. Load-more asks for the next page and relies on the
        // reply to append it.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getDatas();
        });
        srl.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getDatas();
        });

        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            page = 1;
            getDatas();
        });
    }

    public void getDatas() {
        // keyword and jobId stay null and 0 until setSearch runs, and are passed as they are.
        resumeMangerPresenter.getResumeMangerList(page, SIZE, location + "",keyword,jobId,type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the fragment resumes, which also applies a search set while
        // the view was unbound.
        page = 1;
        getDatas();
    }

    public void setSearch(String keyword,int jobId) {
        this.keyword = keyword;
        this.jobId = jobId;
        // srl is null until the view is bound. Then only the search values are stored, and
        // onResume fetches with them.
        if (srl == null)
            return;
        page = 1;
        getDatas();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onActivityCreated.
        resumeMangerPresenter.detachView();
    }

    @Override
    public void getResumeMangerList(HomeSubListResult deliveryListResult) {
        srl.finishRefresh();
        // Code 1 means success. Any other code shows msg and leaves the list and paging as they
        // were.
        if (deliveryListResult.getCode() == 1) {
            // page still holds the value used for the request, so page 1 replaces the list and
            // later pages append.
            if (page == 1) {
                srl.finishRefresh();
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), false, location);
                if (location == 1){
                    if (messageUnreadCountCallBack != null) {
                        // Only the first page in location 1 reports its view count. The other two
                        // counts are always 0 here.
                        messageUnreadCountCallBack.onGetUnreadCount(deliveryListResult.getData().getView_count(), 0, 0);
                    }
                }
            } else {
                srl.finishLoadMore();
                deliveryListAdapter.updateListView(deliveryListResult.getData().getList(), true, location);
            }

            // Load-more turns off once the list size equals total, for example 23 items after page
            // 3 of 23. The bottom tip shows only then, and only with more than 5 items.
            if (deliveryListAdapter.listBeans != null
                    && deliveryListAdapter.listBeans.size() == deliveryListResult.getData().getTotal()) {
                if (deliveryListAdapter.listBeans.size() > 5) {
                    tv_bottom_tips.setVisibility(View.VISIBLE);
                } else {
                    tv_bottom_tips.setVisibility(View.GONE);
                }
                srl.setEnableLoadMore(false);
            } else {
                srl.setEnableLoadMore(true);
                tv_bottom_tips.setVisibility(View.GONE);
            }
        } else {
            showMessage(deliveryListResult.getMsg());
        }
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult jobReleaseResult) {
    }
}
