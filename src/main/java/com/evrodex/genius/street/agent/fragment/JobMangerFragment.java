/*
 * Shows a paged list of the user's job posts, selected by the "type" argument, and lets the user
 * edit, refresh, relist or unlist posts; type "2" also gets a batch relist mode with a bottom
 * selection bar. Requests go out through the injected JobMangerPresenter and come back through the
 * JobMangerView callbacks lower down, which update the SmartRefreshLayout, the adapter, the empty
 * view and the bottom bar. The fields page, clickPos, isSel and ids carry state from a click to
 * the callback that answers it. Edit and relist actions first pass a certification and deposit
 * gate read from SPUtils. Incoming JobActionEvents reload or trim the list, and successful relists
 * and unlists post an EventMessage on EventBus.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.dialog.TwoButtonNotTitleDialog;
import com.evrodex.genius.street.agent.dialog.XypMoneyTipsDialog;
import com.evrodex.genius.street.agent.xyp_adapter.JobMangerAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseFragment;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_event.JobActionEvent;
import com.evrodex.genius.street.agent.xyp_model.JobReleaseListResult;
import com.evrodex.genius.street.agent.xyp_model.JobrefreshResult;
import com.evrodex.genius.street.agent.xyp_presenter.JobMangerPresenter;
import com.evrodex.genius.street.agent.xyp_pview.JobMangerView;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JobMangerFragment extends BaseFragment implements JobMangerView {
    /**
     * Next page to request, starting at 1; every full reload sets it back to 1, only the load-more
     * listener raises it, and a failed load-more lowers it again. SIZE rows are asked for each
     * time.
     */
    private int page = 1;
    private static final int SIZE = 50;
    private JobMangerAdapter jobMangerAdapter;
    /**
     * List kind passed to the presenter and adapter; defaults to "1" and is replaced by a
     * non-empty "type" argument. List "1" can show the deposit tip and drops a row on a type-0
     * JobActionEvent; list "2" shows the batch bottom bar and reloads on that event instead.
     */
    private String type = "1";
    @Inject
    JobMangerPresenter jobMangerPresenter;
    @BindView(R.id.rv_job_collection)
    RecyclerView rv_job_collection;
    @BindView(R.id.view_empty)
    View viewEmpty;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_bottom_tips)
    LinearLayout ll_bottom_tips;
    //操作的布局
    @BindView(R.id.img_check)
    ImageView img_check;
    @BindView(R.id.tv_sel_num)
    TextView tv_sel_num;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_operation)
    TextView tv_operation;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    /**
     * Mirrors whether every row is selected; showBottomView resets it from the rows after each
     * change, so it can differ from what the last ll_all click set.
     */
    public boolean isAllSel = false;
    /**
     * True while batch selection mode is on; flipped by tv_operation and cleared after a
     * successful publish.
     */
    private boolean isSel;
    /**
     * Comma-joined ids of the selected rows, rebuilt from an empty string on each confirm click.
     */
    public String ids;//选中的ids
    /**
     * Adapter position of the row acted on last; getJobUnPublish removes the row at this position
     * when the server reports success.
     */
    private int clickPos;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The activity component must be created and injected here, before initView runs, because
        // initView calls jobMangerPresenter straight away.
        super.onCreate(savedInstanceState);
        //创建ActivityComponent
        BaseApplication.get().createActivityComponent(getActivity());
        //获取ActivityComponent并实现依赖注入
        BaseApplication.get().getActivityComponent().inject(this);
        // Registration is undone in onDestroy; events are delivered to callEvent on the main
        // thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.fragment_nomarl_list2;
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs an arguments Bundle; an empty or missing "type" keeps the default "1".
        Bundle bundle = getArguments();
        String typeStr = bundle.getString("type", "");
        if (!TextUtils.isEmpty(typeStr)) {
            type = typeStr;
        }
        // Sets only the starting visibility; getJobMangerResult hides the bar again for list "2"
        // when page 1 comes back empty.
        if ("2".equals(type)) {
            ll_bottom.setVisibility(View.VISIBLE);
        }else {
            ll_bottom.setVisibility(View.GONE);
        }
        // attachView runs before the first list request, and onDestroy calls detachView to pair
        // with it.
        jobMangerPresenter.attachView(this);
        setPageState(PageState.LOADING);
        jobMangerPresenter.getJobMangerList(page, SIZE, type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_job_collection.setLayoutManager(linearLayoutManager);
        jobMangerAdapter = new JobMangerAdapter(getActivity(), type);
        rv_job_collection.setAdapter(jobMangerAdapter);
        // Retrying from the error page restarts from page 1.
        setReloadInterface(new ReloadInterface() {
            @Override
            public void reloadClickListener() {
                page = 1;
                jobMangerPresenter.getJobMangerList(page, SIZE, type);
            }
        });
        // Pull-to-refresh, and the autoRefresh calls in getRefreshData and the result callbacks,
        // restart at page 1, so getJobMangerResult takes the page-1 branch that resets the tip,
        // bottom bar and empty view.
        srl.setOnRefreshListener(refreshLayout -> {
            page = 1;
            jobMangerPresenter.getJobMangerList(page, SIZE, type);
        });
        // page is raised before the request and lowered again when the load-more result reports
        // failure, so the next load-more asks for the same page.
        srl.setOnLoadMoreListener(refreshLayout -> {
            page++;
            jobMangerPresenter.getJobMangerList(page, SIZE, type);
        });
        jobMangerAdapter.setOnItemChildClickListener(new JobMangerAdapter.OnItemChildClickListener() {
            @Override
            public void edit(int pos, int id) {
                // Flags are read from SPUtils on each click, so certification or deposit values
                // saved elsewhere apply without reloading this fragment.
                boolean auth = (boolean) SPUtils.get("is_auth", false);
                int authStatus = (int) SPUtils.get("auth_status", -1);
                String reject_location = (String) SPUtils.get("reject_reson", "");
                // Uncertified users get a dialog instead of the editor. Status 1 and 2 show
                // ComAuthDialog with different second lines, and 4 or 5 show ComAuthFailedDialog
                // with the stored reject reason. Any other status, including the default -1, does
                // nothing.
                if (!auth) {
                    if (authStatus == 1) {//未认证
                        ComAuthDialog auth1 = new ComAuthDialog(getContext(), "编辑岗位前，需企业认证", "企业认证能提升招聘效率", authStatus);
                    } else if (authStatus == 2) {
                        ComAuthDialog auth3 = new ComAuthDialog(getContext(), "编辑岗位前，需企业认证", "您的企业认证信息正在审核中", authStatus);

                    } else if (authStatus == 4 || authStatus == 5) {
                        ComAuthFailedDialog authFailedDialog = new ComAuthFailedDialog(getContext(), reject_location);
                    }
                } else {
                    String earnest_money = (String) SPUtils.get("use_earnest", "0");
                    int isWhiteList = (int) SPUtils.get("is_white_list", 0);
                    // Java groups this as (deposit non-empty, not "0" and non-zero) ||
                    // white-listed. Example: use_earnest "0" with is_white_list 0 gives false and
                    // the not-yet-paid dialog that leads to EarnestActivity; is_white_list 1
                    // passes whatever the deposit is.
                    if (!TextUtils.isEmpty(earnest_money) && !"0".equals(earnest_money) && Double.parseDouble(earnest_money) != 0 || isWhiteList ==1) {
                        String earnestAmount = (String) SPUtils.get("earnest_amount", "3048");
                        // White-listed users skip the amount check, so an empty use_earnest never
                        // reaches parseDouble for them. Example: use_earnest "1000" with no stored
                        // earnest_amount compares 1000 < 3048, so the shortfall dialog opens
                        // QybzjActivity instead of the editor.
                        if (isWhiteList!=1 && Double.parseDouble(earnest_money) < Double.parseDouble(earnestAmount)) {
                            TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                            dialog1.setButton("去缴纳","取消");
                            dialog1.setContent("您的保证金不足，请您及时补充");
                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    dialog1.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog1.hide();
                                }
                            });
                        }else {
                            // Only the post id is handed over, under the key "id", to
                            // ReleaseJobStep1Activity.
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", id);
                            UIUtils.intentActivity(ReleaseJobStep1Activity.class, bundle, getActivity());
                        }
                    }else {
                        TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                        dialog1.setButton("去缴纳","取消");
                        dialog1.setContent("您还未缴纳保证金，请您先缴纳保证金");
                        dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(EarnestActivity.class, null);
                                dialog1.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog1.hide();
                            }
                        });

                    }
                }
            }

            @Override
            public void onSel(int id, int pos) {
                // Recounts the selection and updates the bottom bar whenever a row's check
                // changes; the id and position are not used.
                showBottomView();
            }

            @Override//删除
            public void del(int pos, int id) {

            }

            @Override
            public void refulsh(int pos, int id) {
                // The progress dialog is closed in getJobrefresh, which reloads page 1 on success.
                showProgressDialog();
                jobMangerPresenter.getJobrefresh(id);
            }

            @Override
            public void upAgain(int pos, int id) {
                // Runs the same certification and deposit gate as edit, with the relist wording;
                // only the final branch differs.
                boolean auth = (boolean) SPUtils.get("is_auth", false);
                int authStatus = (int) SPUtils.get("auth_status", -1);
                String reject_location = (String) SPUtils.get("reject_reson", "");
                if (!auth) {//未认证
                    if (authStatus == 1) {//未认证
                        ComAuthDialog auth1 = new ComAuthDialog(getContext(), "上架岗位前，需企业认证", "企业认证能提升招聘效率", authStatus);

                    } else if (authStatus == 2) {
                        ComAuthDialog auth3 = new ComAuthDialog(getContext(), "上架岗位前，需企业认证", "您的企业认证信息正在审核中", authStatus);

                    } else if (authStatus == 4 || authStatus == 5) {
                        ComAuthFailedDialog authFailedDialog = new ComAuthFailedDialog(getContext(), reject_location);
                    }
                } else {
                    String earnest_money = (String) SPUtils.get("use_earnest", "0");
                    int isWhiteList = (int) SPUtils.get("is_white_list", 0);
                    if (!TextUtils.isEmpty(earnest_money) && !"0".equals(earnest_money) && Double.parseDouble(earnest_money) != 0 || isWhiteList ==1) {
                        String earnestAmount = (String) SPUtils.get("earnest_amount", "3048");
                        if (isWhiteList!=1 && Double.parseDouble(earnest_money) < Double.parseDouble(earnestAmount)) {
                            TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                            dialog1.setButton("去缴纳","取消");
                            dialog1.setContent("您的保证金不足，请您及时补充");
                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    dialog1.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog1.hide();
                                }
                            });
                        }else {
                            //重新上架
                            clickPos = pos;
                            // Relists one post by passing its id as a string to getJobPublish, the
                            // same call tv_confirm makes with a comma-joined list; the result
                            // arrives in getJobPublish.
                            showProgressDialog();
                            jobMangerPresenter.getJobPublish("" + id);
                        }
                    }else {
                        TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                        dialog1.setButton("去缴纳","取消");
                        dialog1.setContent("您还未缴纳保证金，请您先缴纳保证金");
                        dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(EarnestActivity.class, null);
                                dialog1.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog1.hide();
                            }
                        });

                    }
                }
            }

            @Override
            public void downJob(int pos, int id) {//下架
                // The position must be stored before the request, because getJobUnPublish receives
                // only the result and uses clickPos to drop the row.
                clickPos = pos;
                showProgressDialog();
                jobMangerPresenter.getJobUnPublish(id);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground restarts from page 1, so the list is fetched again after
        // returning from the screens opened here.
        page = 1;
        jobMangerPresenter.getJobMangerList(page, SIZE, type);
    }

    @OnClick({R.id.ll_all, R.id.tv_confirm,R.id.tv_operation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                // Flips select-all and applies it to every row; showBottomView then recounts from
                // the rows and may overwrite isAllSel, for example setting it to true on an empty
                // list.
                isAllSel = !isAllSel;
                for (int i = 0;i < jobMangerAdapter.listBeans.size();i++) {
                    jobMangerAdapter.listBeans.get(i).setSel(isAllSel);
                }
                jobMangerAdapter.notifyDataSetChanged();
                showBottomView();
                break;
            case R.id.tv_operation:
                // Branches on the state before the click, because isSel flips only after the views
                // change. Entering batch mode shows select-all, the tips and confirm and turns
                // pull-to-refresh off; leaving restores them, and the adapter is told the new
                // mode.
                if (!isSel) {
                    tv_operation.setText("取消上架");
                    ll_all.setVisibility(View.VISIBLE);
                    ll_bottom_tips.setVisibility(View.VISIBLE);
                    tv_confirm.setVisibility(View.VISIBLE);
                    srl.setEnableRefresh(false);
                }
                else {
                    srl.setEnableRefresh(true);
                    tv_operation.setText("批量上架");
                    ll_all.setVisibility(View.GONE);
                    ll_bottom_tips.setVisibility(View.GONE);
                    tv_confirm.setVisibility(View.GONE);
                }
                isSel = !isSel;
                if (jobMangerAdapter!=null )
                    jobMangerAdapter.setSel(isSel);
                break;
            case R.id.tv_confirm: {
                // Batch relist passes the same certification and deposit gate as edit and upAgain
                // before any ids are collected.
                boolean auth = (boolean) SPUtils.get("is_auth", false);
                int authStatus = (int) SPUtils.get("auth_status", -1);
                String reject_location = (String) SPUtils.get("reject_reson", "");
                if (!auth) {//未认证
                    if (authStatus == 1) {//未认证
                        ComAuthDialog auth1 = new ComAuthDialog(getContext(), "上架职位前，需企业认证", "企业认证能提升招聘效率", authStatus);

                    } else if (authStatus == 2) {
                        ComAuthDialog auth3 = new ComAuthDialog(getContext(), "上架职位前，需企业认证", "您的企业认证信息正在审核中", authStatus);

                    } else if (authStatus == 4 || authStatus == 5) {
                        ComAuthFailedDialog authFailedDialog = new ComAuthFailedDialog(getContext(), reject_location);
                    }
                } else {
                    String earnest_money = (String) SPUtils.get("use_earnest", "0");
                    int isWhiteList = (int) SPUtils.get("is_white_list", 0);
                    if (!TextUtils.isEmpty(earnest_money) && !"0".equals(earnest_money) && Double.parseDouble(earnest_money) != 0 || isWhiteList ==1) {
                        String earnestAmount = (String) SPUtils.get("earnest_amount", "3048");
                        if (isWhiteList!=1 &&Double.parseDouble(earnest_money) < Double.parseDouble(earnestAmount)) {
                            TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                            dialog1.setButton("去缴纳","取消");
                            dialog1.setContent("您的保证金不足，请您及时补充");
                            dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                                @Override
                                public void OnOkItemClick() {
                                    UIUtils.intentActivity(QybzjActivity.class, null);
                                    dialog1.hide();
                                }

                                @Override
                                public void OnCancelItemClick() {
                                    dialog1.hide();
                                }
                            });
                        }else {
                            // A missing adapter or an adapter with no rows shows the
                            // choose-a-position message without building ids.
                            if (jobMangerAdapter == null  || (jobMangerAdapter.listBeans ==null || jobMangerAdapter.listBeans.size() <=0)) {
                                showMessage("请选择职位");
                            } else {
                                ids = "";
                                // Joins the ids of selected rows in list order with commas; for
                                // example, selected rows with ids 7, 12 and 30 give "7,12,30".
                                // With no selection ids stays "" and the same message is shown.
                                for (int i = 0; i < jobMangerAdapter.listBeans.size(); i++) {
                                    if (jobMangerAdapter.listBeans.get(i).isSel()) {//选中的加入ids
                                        if (TextUtils.isEmpty(ids)) {
                                            ids = "" + jobMangerAdapter.listBeans.get(i).getId();
                                        } else {
                                            ids = ids + "," + jobMangerAdapter.listBeans.get(i).getId();
                                        }
                                    }

                                }
                                if (!TextUtils.isEmpty(ids)) {
                                    showProgressDialog();
                                    jobMangerPresenter.getJobPublish(ids);
                                } else {
                                    showMessage("请选择职位");
                                }
                            }
                        }
                    }else {
                        TwoButtonNotTitleDialog dialog1 = new TwoButtonNotTitleDialog(getContext());
                        dialog1.setButton("去缴纳","取消");
                        dialog1.setContent("您还未缴纳保证金，请您先缴纳保证金");
                        dialog1.setOnItemClickListener(new TwoButtonNotTitleDialog.OnItemClickListener() {
                            @Override
                            public void OnOkItemClick() {
                                UIUtils.intentActivity(EarnestActivity.class, null);
                                dialog1.hide();
                            }

                            @Override
                            public void OnCancelItemClick() {
                                dialog1.hide();
                            }
                        });

                    }
                }
            }
            break;


        }
    }

    public void showBottomView() {
        // The local flag starts true and is cleared by any unselected row, so an empty list
        // reports all selected with a count of 0. Example: 3 rows with 2 selected show a count of
        // 2, the unchoose icon and an enabled confirm button.
        boolean isAllSel = true;
        int selNum = 0;
        for (int i = 0; i < jobMangerAdapter.listBeans.size(); i++) {
            if (!jobMangerAdapter.listBeans.get(i).isSel()) {//一个没中
                isAllSel = false;
            }else {
                selNum++;
            }
        }
        tv_sel_num.setText("" + selNum);
        if (isAllSel) {
            img_check.setImageResource(R.mipmap.chosen);
            this.isAllSel = true;
        } else {
            img_check.setImageResource(R.mipmap.unchoose);
            this.isAllSel = false;
        }
        // Confirm is clickable only when at least one row is selected; otherwise it is greyed out
        // and disabled.
        if (selNum > 0) {
            tv_confirm.setBackgroundResource(R.drawable.shape_login_bg50);
            tv_confirm.setEnabled(true);
        }else {
            tv_confirm.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
            tv_confirm.setEnabled(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callEvent(JobActionEvent event) {
        // Events can arrive after the fragment has left its activity; nothing is done then.
        if (getActivity() == null) return;
        // Type 1 reloads this list. Type 0 in list "1" removes the row whose position the adapter
        // stored in cilicDrtailPos, then resets it to -1 so a repeated event removes nothing. In
        // list "2" type 0 reloads instead.
        if (event != null && event.getType() == 1) {
            getRefreshData();
        }
        if (event != null && event.getType() == 0) {
            if (type.equals("1")) {
                if (jobMangerAdapter.cilicDrtailPos != -1) {
                    jobMangerAdapter.remoreItemPos(jobMangerAdapter.cilicDrtailPos);
                    jobMangerAdapter.cilicDrtailPos = -1;
                }
            }
            if (type.equals("2")) {
                getRefreshData();
            }
        }
    }
    public void getRefreshData(){
        // Does nothing while srl is unbound. Otherwise it scrolls to the top, and autoRefresh
        // fires the refresh listener set in initView, which loads page 1.
        if (srl !=null){
            srl.scrollTo(0,0);
            srl.autoRefresh();
        }
    }
    @Override
    public void getJobrefresh(BaseResult reuslt) {
        hideProgressDialog();
        // Code 1 means success here and in the other callbacks; any other code shows the server's
        // msg.
        if (reuslt.getCode() == 1) {
            showMessage("刷新成功！");
            page = 1;
            jobMangerPresenter.getJobMangerList(page, SIZE, type);
        } else {
            showMessage(reuslt.getMsg());
        }
    }

    @Override
    public void getJobrefreshByPay(JobrefreshResult reuslt) {
        hideProgressDialog();
        if (reuslt.getCode() == 1) {
            // Status 0 only shows a toast, status 2 with an attached activity opens
            // XypMoneyTipsDialog, whose OK button leads to MyMoneyDetailActivity, and any other
            // status shows nothing.
            if (reuslt.getData().getStatus() == 0) {
                showMessage("刷新成功！");
            }
            if (getActivity() !=null && reuslt.getData().getStatus() == 2) {
                XypMoneyTipsDialog xypMoneyTipsDialog = new XypMoneyTipsDialog(getContext());
                xypMoneyTipsDialog.setOnItemClickListener(new XypMoneyTipsDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        xypMoneyTipsDialog.hide();
                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null, getActivity());
                    }

                    @Override
                    public void OnCancelItemClick() {
                        xypMoneyTipsDialog.hide();
                    }
                });
            }
        } else {
            showMessage(reuslt.getMsg());
        }
    }

    @Override
    public void getJobPublish(BaseResult reuslt) {
        hideProgressDialog();
        // Assumes the host is JobMangerActivity and calls its getNewDataOne. Batch mode is then
        // closed the same way as the second tv_operation branch, with isSel cleared so the next
        // tv_operation click enters it again, and the list reloads from page 1.
        if (reuslt.getCode() == 1) {
            ((JobMangerActivity) getActivity()).getNewDataOne();
            showMessage("上架成功！");
            // The home tabs reload as after an unlisting ("release_job" would also clear the
            // drafts of a post still being written).
            EventBus.getDefault().post(new EventMessage("release_job_down"));
            srl.setEnableRefresh(true);
            srl.autoRefresh();
            tv_operation.setText("批量上架");
            ll_all.setVisibility(View.GONE);
            ll_bottom_tips.setVisibility(View.GONE);
            tv_confirm.setVisibility(View.GONE);
            isSel = false;
            if (jobMangerAdapter!=null )
                jobMangerAdapter.setSel(false);
        } else {
            showMessage(reuslt.getMsg());
        }
    }

    @Override
    public void getJobUnPublish(BaseResult reuslt) {
        hideProgressDialog();
        if (reuslt.getCode() == 1) {
            // Drops the row at clickPos locally and calls JobMangerActivity's getNewDataTwo. It
            // reloads only when that removal leaves the list empty, so the empty view and
            // load-more state are worked out again.
            jobMangerAdapter.remoreItemPos(clickPos);
            ((JobMangerActivity) getActivity()).getNewDataTwo();
            showMessage("下架成功！");
            EventBus.getDefault().post(new EventMessage("release_job_down"));
            if (jobMangerAdapter.listBeans !=null  && jobMangerAdapter.listBeans.size() ==0) {
                srl.autoRefresh();
            }
        } else {
            showMessage(reuslt.getMsg());
        }
    }

    @Override
    public void getJobMangerResult(JobReleaseListResult reuslt) {
        // Stops the refresh spinner for every result, including load-more results and failures.
        srl.finishRefresh();
        if (reuslt.getCode() == 1) {
            String useEarnest = (String) SPUtils.get("use_earnest", "0");
            int isWhiteList = (int) SPUtils.get("is_white_list", 0);
            // page holds the value last sent, so it decides between first-page handling and
            // load-more handling.
            if (page == 1) {
                srl.finishRefresh();
                // The tip shows only on list "1" for users who are not white-listed, have at least
                // one post and have a deposit that is empty or under 500; for example "300" shows
                // it and "500" hides it.
                if ("1".equals(type) && isWhiteList!=1 && reuslt.getData().getList() !=null && reuslt.getData().getList().size() > 0 && (TextUtils.isEmpty(useEarnest) || Double.parseDouble(useEarnest) < 500)) {
                    tv_tips.setVisibility(View.VISIBLE);
                }else {
                    tv_tips.setVisibility(View.GONE);
                }
                if ("2".equals(type) && reuslt.getData().getList() !=null && reuslt.getData().getList().size() > 0 ) {
                    ll_bottom.setVisibility(View.VISIBLE);
                }else {
                    ll_bottom.setVisibility(View.GONE);
                }
                // The second argument is false for page 1 and true for later pages; the list and
                // the empty view then swap depending on whether page 1 returned any rows.
                jobMangerAdapter.updateListView(reuslt.getData().getList(), false);
                if (reuslt.getData().getList() == null || reuslt.getData().getList().size() == 0) {
                    rv_job_collection.setVisibility(View.GONE);
                    viewEmpty.setVisibility(View.VISIBLE);
                } else {
                    viewEmpty.setVisibility(View.GONE);
                    rv_job_collection.setVisibility(View.VISIBLE);
                }
            } else {
                srl.finishLoadMore();
                jobMangerAdapter.updateListView(reuslt.getData().getList(), true);
            }
            // Load-more stays on while the adapter's row count differs from the server total; with
            // a total of 120 it turns off once the adapter holds exactly 120 rows, and a null
            // adapter list keeps it on.
            if (jobMangerAdapter.listBeans == null || jobMangerAdapter.listBeans.size() != reuslt.getData().getTotal()) {
                srl.setEnableLoadMore(true);
            } else {
                srl.setEnableLoadMore(false);
            }

        } else {
            // A failed load-more steps page back down; a failed page-1 load only shows the server
            // message.
            if (page > 1) {
                srl.finishLoadMore();
                page--;
            }
            showMessage(reuslt.getMsg());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and detaches the presenter, undoing the setup done in onCreate
        // and initView.
        EventBus.getDefault().unregister(this);
        jobMangerPresenter.detachView();
    }
}
