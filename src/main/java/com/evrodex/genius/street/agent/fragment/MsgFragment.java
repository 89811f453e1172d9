/*
 * Drives the messages tab by reloading on every resume. When no login token is stored, it resets
 * the tab locally without any request. Otherwise it asks the presenter for the notice summary and
 * lists the IM conversations at the same time. Presenter results return through the MsgView
 * callbacks, which fill the notice rows, their badges and the conversation names. EventBus tags
 * can force a reload or only re-check the IM bar. Everything that touches views depends on
 * initView having bound them first.
 */
package com.evrodex.genius.street.agent.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.ResumeMessageListActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageActivity;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.xyp_adapter.ConversationAdapter;
import com.evrodex.genius.street.agent.xyp_base.LazyLoadFragment;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.MessageEvent;
import com.evrodex.genius.street.agent.xyp_event.MsgEvnet;
import com.evrodex.genius.street.agent.xyp_model.MegNumResult;
import com.evrodex.genius.street.agent.xyp_model.MsgListResult;
import com.evrodex.genius.street.agent.xyp_presenter.MsgPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MsgView;
import com.evrodex.genius.street.agent.xyp_utils.DialogUtils;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.AccidUserBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 消息：简历通知、系统通知的未读数与最新一条；未读总数通过 MsgEvnet("msg_event") 交给首页底部角标；
 * 下面是 IM 里的聊天会话，点击进入聊天
 */
public class MsgFragment extends LazyLoadFragment implements MsgView {
    @BindView(R.id.status_notify_bar)
    LinearLayout notifyBar;
    @BindView(R.id.status_desc_label)
    TextView notifyBarText;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_message_cv_comment)
    TextView tv_message_cv_comment;
    @BindView(R.id.tv_message_system_comment)
    TextView tv_message_system_comment;
    @BindView(R.id.tv_message_cv_time)
    TextView tv_message_cv_time;
    @BindView(R.id.tv_message_system_time)
    TextView tv_message_system_time;
    @BindView(R.id.tv_message_cv_number)
    TextView tv_message_cv_number;
    @BindView(R.id.tv_message_system_number)
    TextView tv_message_system_number;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.rv_conversation)
    RecyclerView rv_conversation;
    @Inject
    MsgPresenter msgPresenter;
    private ConversationAdapter conversationAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before initView, because initView calls msgPresenter.attachView.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
        // Registered here and unregistered in onDestroy, so events arrive for the fragment's whole
        // life, even while its view is off screen.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        // LOADING stays until a result arrives. setPageState(ERROR) also stops the pull-to-refresh
        // spinner, see the override below.
        setPageState(PageState.LOADING);
        msgPresenter.attachView(this);
        // A retry from the error page shows LOADING again and repeats the whole load.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            loadData();
        });
        srl.setOnRefreshListener(refreshLayout -> loadData());
        // Only pull-down refresh is enabled, because conversations are fetched as one page and
        // there is nothing to load more.
        srl.setEnableLoadMore(false);
        conversationAdapter = new ConversationAdapter(getActivity());
        rv_conversation.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv_conversation.setAdapter(conversationAdapter);
        conversationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, so it always refers to the list last
            // passed to setNewData.
            String accid = conversationAdapter.getData().get(position).getUserID();
            MyImUtil.toChat(false, accid, conversationAdapter.nameOf(accid));
        });
    }

    /**
     * This is left empty because onResume loads every time the tab returns; loading here as well
     * would send each request twice.
     */
    @Override
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    private void loadData() {
        // Returns while the views are not bound yet, since every step below uses srl, the notify
        // bar or the adapter.
        if (srl == null) {
            return;
        }
        updateImBar();
        String token = SPUtils.getString(getActivity(), "token", "");
        // When logged out, no request is made. The rows show their placeholder text and the badges
        // hide. A zero total is posted for the tab badge, and the conversation list empties.
        if (TextUtils.isEmpty(token)) {
            srl.finishRefresh();
            setPageState(PageState.NORMAL);
            showCounts(null);
            conversationAdapter.setNewData(null);
            return;
        }
        // Both requests run concurrently. Only the summary result ends the refresh spinner; the
        // conversation callback never touches it.
        msgPresenter.getMsgReslut();
        loadConversations();
    }

    /**
     * IM 里的单聊会话，最新的在前；对方的名字和头像按 accid 向服务端查询
     */
    private void loadConversations() {
        // Fetches one page of up to 100 conversations starting at sequence 0. Anything past that
        // first page is never requested.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // The IM callback is asynchronous. The adapter is null only if initView has not
                // run.
                if (conversationAdapter == null) {
                    return;
                }
                conversationAdapter.setNewData(result.getConversationList());
                List<String> accids = new ArrayList<>();
                // Collects each conversation's user id for one lookup. For example, peers a1 and
                // b2 become the single request "a1,b2".
                for (V2TIMConversation conversation : result.getConversationList()) {
                    accids.add(conversation.getUserID());
                }
                // With no conversations, no lookup request is made.
                if (!accids.isEmpty()) {
                    msgPresenter.getAccidUsers(TextUtils.join(",", accids));
                }
            }

            @Override
            public void onError(int code, String desc) {
                // On error the list is emptied rather than left with stale rows.
                if (conversationAdapter != null) {
                    conversationAdapter.setNewData(null);
                }
            }
        });
    }

    @Override
    public void getMsgViewResult(MsgListResult msgListResult) {
        // The spinner stops whatever the code is.
        srl.finishRefresh();
        // Code 1 is success, and -5 is an expired login, which opens the token dialog. Any other
        // code shows the server's msg.
        if (msgListResult.getCode() == 1) {
            showCounts(msgListResult.getData());
        } else if (msgListResult.getCode() == -5) {
            DialogUtils.showTokenAccess(getActivity());
        } else {
            showMessage(msgListResult.getMsg());
        }
    }

    private void showCounts(MsgListResult.DataBean data) {
        // These defaults cover a missing summary or a missing latest message: empty texts and zero
        // counts.
        int cvNum = 0;
        int systemNum = 0;
        String cvComment = "";
        String cvTime = "";
        String systemComment = "";
        String systemTime = "";
        if (data != null) {
            cvNum = data.getResume_count();
            systemNum = data.getSystem_count();
            if (data.getResume() != null) {
                cvComment = data.getResume().getMessage();
                cvTime = data.getResume().getTime();
            }
            if (data.getSystem() != null) {
                systemComment = data.getSystem().getTitle();
                systemTime = data.getSystem().getCreate_time();
            }
        }
        // An empty latest message shows the placeholder line, and its time stays blank.
        tv_message_cv_comment.setText(TextUtils.isEmpty(cvComment) ? "暂时没有简历通知消息" : cvComment);
        tv_message_cv_time.setText(cvTime);
        tv_message_system_comment.setText(TextUtils.isEmpty(systemComment) ? "暂时没有系统通知消息" : systemComment);
        tv_message_system_time.setText(systemTime);
        // For example, 3 resume and 120 system unread show badges "3" and "99+", while the event
        // below still carries the full total of 123.
        setNumber(tv_message_cv_number, cvNum);
        setNumber(tv_message_system_number, systemNum);
        // 底部“消息”角标
        EventBus.getDefault().post(new MsgEvnet(cvNum + systemNum, "msg_event"));
    }

    private void setNumber(TextView tv, int num) {
        // Zero or negative hides the badge. Above 99 the text is capped at "99+".
        if (num > 0) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(num > 99 ? "99+" : String.valueOf(num));
        } else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * 聊天服务（IM）未登录时在顶部提示
     */
    private void updateImBar() {
        String token = SPUtils.getString(getActivity(), "token", "");
        // The bar shows only when the app has a token but IM is not logged in. Without a token it
        // stays hidden.
        if (!TextUtils.isEmpty(token) && !MyImUtil.getImIsLogin()) {
            notifyBar.setVisibility(View.VISIBLE);
            notifyBarText.setText("聊天服务未连接，暂时无法收发聊天消息");
        } else {
            notifyBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPageState(PageState pageState) {
        // srl is checked because setPageState can be called while the views are not bound.
        if (srl != null && pageState == PageState.ERROR) {
            srl.finishRefresh();
        }
        super.setPageState(pageState);
    }

    /**
     * 简历通知未读数（company/message/resumeCount）；no presenter method requests it, the tab
     * reads the counts from company/message/index.
     */
    @Override
    public void getMsgNumResult(MegNumResult result) {
        // Only the resume badge changes here; the system badge and the tab total are left as they
        // were.
        if (result.getCode() == 1 && result.getData() != null) {
            setNumber(tv_message_cv_number, result.getData().getCount());
        }
    }

    /**
     * 聊天会话对方的名字和头像
     */
    @Override
    public void getAccidsUserInfoResult(AccidUserBean megNumResult) {
        // Other codes are ignored, so conversations keep the names the adapter already has.
        if (megNumResult.getCode() == 1 && megNumResult.getData() != null) {
            conversationAdapter.setUsers(megNumResult.getData());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // "refresh_msg" reloads everything. "im_login_ok" only shows or hides the IM bar, without
        // reloading conversations.
        if ("refresh_msg".equals(event.Tagname)) {
            loadData();
        } else if ("im_login_ok".equals(event.Tagname)) {
            updateImBar();
        }
    }

    @OnClick({R.id.rl_message_cv, R.id.rl_message_system})
    public void onClick(View view) {
        // Both rows open their list screens with no extras.
        if (view.getId() == R.id.rl_message_cv) {
            UIUtils.intentActivity(ResumeMessageListActivity.class, null, getActivity());
        } else if (view.getId() == R.id.rl_message_system) {
            UIUtils.intentActivity(SystemMessageActivity.class, null, getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with register in onCreate, and detachView pairs with attachView in
        // initView.
        EventBus.getDefault().unregister(this);
        msgPresenter.detachView();
    }
}
