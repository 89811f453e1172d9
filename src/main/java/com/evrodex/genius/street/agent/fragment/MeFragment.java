/*
 * Draws the account page for a company user. On each resume it reads the stored token, then either
 * shows a logged-out placeholder or asks the injected MinePresenter for user info and auth
 * details. The presenter answers through the MineView callbacks getUserInfo and
 * getAuthDetailResult. These fill the counters, persist many account fields through SPUtils, and
 * choose one deposit banner and one auth caption. The fields that getUserInfo sets (isAuth,
 * auth_status, ali_auth_status and isWhiteList) then steer the click handler between auth, deposit
 * and coin screens or auth dialogs. Injection happens in onCreate, which runs before onResume
 * calls the presenter.
 */
package com.evrodex.genius.street.agent.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.AboutOusActivity;
import com.evrodex.genius.street.agent.activity.AuthCompanyActivity;
import com.evrodex.genius.street.agent.activity.CompanyAuthIngActivity;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.EditAuthInfoActivity;
import com.evrodex.genius.street.agent.activity.FeedbackActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.SettingActivity;
import com.evrodex.genius.street.agent.activity.TradeDetailActivity;
import com.evrodex.genius.street.agent.activity.WalletActivity;
import com.evrodex.genius.street.agent.dialog.BzjTipsDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthDialog;
import com.evrodex.genius.street.agent.dialog.ComAuthFailedDialog;
import com.evrodex.genius.street.agent.tuim.MyImUtil;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.widget.CircleImageView;
import com.evrodex.genius.street.agent.xyp_base.BaseFragment;
import com.evrodex.genius.street.agent.xyp_base.LazyLoadFragment;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.EventMessage;
import com.evrodex.genius.street.agent.xyp_model.CompanyAuthResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_presenter.MinePresenter;
import com.evrodex.genius.street.agent.xyp_pview.MineView;
import com.evrodex.genius.street.agent.xyp_utils.GlideDisplay;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MeFragment extends LazyLoadFragment implements MineView {
    @BindView(R.id.civ_main_mine)
    CircleImageView civ_main_mine;
    @BindView(R.id.tv_num1)
    TextView tv_num1;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_num3)
    TextView tv_num3;
    @BindView(R.id.tv_num2)
    TextView tv_num2;
    @BindView(R.id.tv_invite_new)
    TextView tv_invite_new;
    @BindView(R.id.tv_main_mine_name)
    TextView tv_main_mine_name;
    @BindView(R.id.tv_main_mine_info)
    TextView tv_main_mine_info;
    @BindView(R.id.tv_bzj_tip1)
    TextView tv_bzj_tip1;
    @BindView(R.id.tv_tpis_vip)
    TextView tv_tpis_vip;
    @BindView(R.id.tv_auth_vip)
    TextView tv_auth_vip;
    @BindView(R.id.srf)
    SmartRefreshLayout srf;
    @BindView(R.id.rl_vip_status1)
    RelativeLayout rl_vip_status1;
    @BindView(R.id.rl_vip_status2)
    RelativeLayout rl_vip_status2;
    @BindView(R.id.rl_vip_status3)
    RelativeLayout rl_vip_status3;
    @BindView(R.id.img_excellent)
    ImageView img_excellent;
    @BindView(R.id.tv_msg_tag1)
    TextView tv_msg_tag1;
    @BindView(R.id.rlTopAliStatus)
    RelativeLayout rlTopAliStatus;
    @BindView(R.id.tv_fail_auth)
    TextView tv_fail_auth;
    @BindView(R.id.tv_no_auth)
    TextView tv_no_auth;
    @BindView(R.id.tv_job_num)
    TextView tv_job_num;
    @BindView(R.id.img_auth_ok)
    ImageView img_auth_ok;
    /**
     * Server flag copied from the last successful getUserInfo; the click handler uses it to choose
     * between opening paid screens and showing auth dialogs.
     */
    private boolean isAuth;
    /**
     * Stays -1 until user info has loaded, and the head/auth taps are ignored while it is -1. The
     * code compares it with 1, 2, 3, 4 and 5, and each is handled separately in getUserInfo and
     * onClick.
     */
    private int auth_status = -1;
    /**
     * Overwritten only when the server sends a non-empty value, so otherwise it keeps its previous
     * value. A value of 3 shows rlTopAliStatus and is passed to EditAuthInfoActivity as
     * "ali_status".
     */
    private int ali_auth_status = 0;
    /**
     * A value of 1 shows the excellent badge, relaxes the deposit threshold in getUserInfo and
     * skips the deposit check on the coin tap.
     */
    private int isWhiteList;
    private String token;
    @Inject
    MinePresenter minePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be created first because the next line fetches it to inject
        // minePresenter; reversing the two lines would inject from a component that is absent or
        // belongs to another activity.
        BaseApplication.getInstance().createActivityComponent(getActivity());
        BaseApplication.getInstance().getActivityComponent().inject(this);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Re-read on every resume, so a login or logout done on another screen shows up as soon as
        // this page returns.
        token = (String) SPUtils.getString(getActivity(), "token", "");
        if (TextUtils.isEmpty(token)) {
            tv_main_mine_name.setText("请先登录");
            tv_main_mine_info.setText(" ");
            // The logged-out path makes no request, so it clears the LOADING state set in initView
            // itself.
            setPageState(PageState.NORMAL);
            rl_vip_status1.setVisibility(View.VISIBLE);
            rl_vip_status2.setVisibility(View.GONE);
            rl_vip_status3.setVisibility(View.GONE);
            tv_bzj_tip1.setText("发布岗位，须缴纳企业保证金");
            tv_tpis_vip.setText("首次缴纳，即送100人才币，可用于下载简历");
            tv_auth_vip.setText("立即开通");
            img_excellent.setVisibility(View.GONE);
        } else {
            // Two independent requests; their results arrive separately in getUserInfo and
            // getAuthDetailResult.
            minePresenter.getUserInfo();
            minePresenter.getAuthDetail();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The page starts in LOADING; the logged-out branch of onResume sets NORMAL.
        setPageState(PageState.LOADING);
        // Attached here so the presenter has a view before any of its calls.
        this.minePresenter.attachView(this);
        // The reload button retries only the user info request, not the auth detail request.
        setReloadInterface(new BaseFragment.ReloadInterface() {
            @Override
            public void reloadClickListener() {
                minePresenter.getUserInfo();
            }
        });
        srf.setOnRefreshListener(refreshlayout -> minePresenter.getUserInfo());
        // Pull-down refresh only; the page has no paging.
        srf.setEnableLoadMore(false);

    }

    /**
     * Empty on purpose: loading is driven from onResume, so data is fetched again each time the
     * fragment resumes rather than once.
     */
    @Override
    protected void lazyLoad() {
    }


    @Override
    protected int setContentViewLayoutID() {
        return R.layout.frg_me;
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
        // Called before the code check so the refresh spinner stops even when the server reports
        // failure.
        srf.finishRefresh();
        // Only code 1 updates the page; any other code leaves the previous values and banners
        // unchanged.
        if (userInfo.getCode() == 1) {
            GlideDisplay.display(getActivity(), civ_main_mine, userInfo.getData().getAvatar(), R.mipmap.default_company);
            tv_num.setText("" + userInfo.getData().getBalance());
            tv_job_num.setText(userInfo.getData().getJob_count());
            tv_num1.setText(userInfo.getData().getReceive_count());
            tv_num2.setText(userInfo.getData().getDownload_count());
            tv_num3.setText(userInfo.getData().getInvitation_count());
            isAuth = userInfo.getData().isIs_auth();
            auth_status = userInfo.getData().getAuth_status();
            isWhiteList = userInfo.getData().getIs_excellent();

            if (isWhiteList == 1) {
                img_excellent.setVisibility(View.VISIBLE);
            } else {
                img_excellent.setVisibility(View.GONE);
            }
            // Persisted through SPUtils so values outlive this fragment; the coin tap in onClick
            // reads use_earnest back from here.
            SPUtils.put("is_auth", isAuth);
            SPUtils.put("auth_status", auth_status);
            SPUtils.put("balance", userInfo.getData().getBalance());

            SPUtils.put("is_white_list", isWhiteList);
            if (!TextUtils.isEmpty(userInfo.getData().getAli_certify_status())) {
                // Integer.valueOf throws NumberFormatException on a non-numeric string, so the
                // server value must be digits.
                this.ali_auth_status = Integer.valueOf(userInfo.getData().getAli_certify_status());
            }

            SPUtils.put("company_id", userInfo.getData().getCompany_id());
            SPUtils.put("use_earnest", userInfo.getData().getUse_earnest());
            SPUtils.put("earnest_amount", userInfo.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", userInfo.getData().getEarnest_deduct());
            // Reads back the threshold stored two lines up. The cast assumes it was stored as a
            // String, and "3048" is used only when no value is stored.
            String earnest_amount = (String) SPUtils.get("earnest_amount", "3048");

            // Notifies EventBus subscribers of "get_user_amount" right after the amounts are
            // persisted.
            EventBus.getDefault().post(new EventMessage("get_user_amount"));
            // Hides every banner first so that exactly one of the three is made visible by the
            // branches below.
            rl_vip_status1.setVisibility(View.GONE);
            rl_vip_status2.setVisibility(View.GONE);
            rl_vip_status3.setVisibility(View.GONE);
            tv_fail_auth.setVisibility(View.GONE);
            tv_no_auth.setVisibility(View.GONE);
            // Whitelisted users need only a non-negative deposit: "0" shows rl_vip_status3, while
            // "-50" shows the top-up banner quoting -50. Otherwise the threshold applies. With a
            // threshold of "3000", "3500" shows rl_vip_status2, "1200" shows the top-up text
            // naming 3000, and "0" or empty shows the first-payment text.
            if (isWhiteList == 1) {
                if (!TextUtils.isEmpty(userInfo.getData().getUse_earnest()) && Double.parseDouble(userInfo.getData().getUse_earnest()) >= 0)
                    rl_vip_status3.setVisibility(View.VISIBLE);
                else {
                    rl_vip_status1.setVisibility(View.VISIBLE);
                    tv_bzj_tip1.setText("保证金不足");
                    tv_tpis_vip.setText("您的保证金余额" + userInfo.getData().getUse_earnest() + "元，请及时补缴");
                    tv_auth_vip.setText("立即补缴");
                }
            } else {
                if (!TextUtils.isEmpty(userInfo.getData().getUse_earnest()) && Double.parseDouble(userInfo.getData().getUse_earnest()) >= Double.parseDouble(earnest_amount)) {
                    rl_vip_status2.setVisibility(View.VISIBLE);
                } else {
                    rl_vip_status1.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(userInfo.getData().getUse_earnest()) && Double.parseDouble(userInfo.getData().getUse_earnest()) != 0) {
                        tv_bzj_tip1.setText("保证金不足");
                        tv_tpis_vip.setText("您的保证金不足" + earnest_amount + "元，请及时补缴");
                        tv_auth_vip.setText("立即补缴");
                    } else {
                        tv_bzj_tip1.setText("发布岗位，须缴纳企业保证金");
                        tv_tpis_vip.setText("首次缴纳，即送100人才币，可用于下载简历");
                        tv_auth_vip.setText("立即开通");
                    }
                }
            }
            // When not authenticated, auth_status 1, 2 and 3 each get their own caption plus
            // tv_no_auth. Any other value, including 4, 5 or the initial -1, falls through to the
            // failure caption with tv_fail_auth.
            if (!userInfo.getData().isIs_auth()) {
                if (auth_status == 1) {
                    tv_main_mine_name.setText("认证企业后，可招聘人才");
                    tv_no_auth.setVisibility(View.VISIBLE);
                } else if (auth_status == 2) {
                    tv_main_mine_name.setText("待审核");
                    tv_no_auth.setVisibility(View.VISIBLE);
                } else if (auth_status == 3) {
                    tv_main_mine_name.setText("已审核");
                    tv_no_auth.setVisibility(View.VISIBLE);
                } else {
                    tv_main_mine_name.setText("企业认证失败，请重新上传");
                    tv_fail_auth.setVisibility(View.VISIBLE);
                }
                img_auth_ok.setVisibility(View.GONE);
            } else {
                tv_no_auth.setVisibility(View.GONE);
                tv_fail_auth.setVisibility(View.GONE);
                img_auth_ok.setVisibility(View.VISIBLE);
                tv_main_mine_name.setText(userInfo.getData().getName());
            }
            // The top Ali status bar is shown only for status 3, using the value kept from this or
            // an earlier response.
            if (this.ali_auth_status == 3) {
                rlTopAliStatus.setVisibility(View.VISIBLE);
            } else {
                rlTopAliStatus.setVisibility(View.GONE);
            }
            // Both branches show getAccount, so the username check does not change the text.
            if (!TextUtils.isEmpty(userInfo.getData().getUsername())) {
                tv_main_mine_info.setText(userInfo.getData().getAccount());
            } else {
                tv_main_mine_info.setText(userInfo.getData().getAccount());
            }

            SPUtils.put("userName", userInfo.getData().getName());
            SPUtils.put("userAvatar", userInfo.getData().getAvatar());
            SPUtils.put("nature", userInfo.getData().getNature());
            SPUtils.put("scale", userInfo.getData().getScale());
            SPUtils.put("company_category", userInfo.getData().getCompany_category());

            // Copied from SPUtils into SettingsConfig, and the IM profile is pushed only when an
            // IM login is already active.
            SettingsConfig.userName = SPUtils.getString(getContext(), "userName", "");
            SettingsConfig.userAvatar = SPUtils.getString(getContext(), "userAvatar", "");
            if (MyImUtil.isLoginIm) {
                MyImUtil.setImUserMsg(getContext());
            }
            // Updates the message badge from the same response.
            setMessageNum(userInfo.getData().getReceive_msg_count());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getAuthDetailResult(CompanyAuthResult authComResult) {
        // Only a code of 1 stores xy_code; on other codes the previously stored value stays.
        if (authComResult.getCode() == 1) {
            SPUtils.put("xy_code", authComResult.getData().getXy_code());
        }
    }

    public void setMessageNum(int messageNum) {
        // Returns early when the fragment is detached, since the badge cannot be updated then.
        if (getActivity() == null) {
            return;
        }
        if (messageNum > 0) {
            tv_msg_tag1.setVisibility(View.VISIBLE);
        } else {
            tv_msg_tag1.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_invite, R.id.rl_face_back, R.id.rl_about_us, R.id.rl_yue, R.id.ll_head, R.id.rl_auth,
            R.id.rl_order_detail, R.id.rl_job_manger, R.id.rl_setting, R.id.rl_rab1, R.id.rl_rab2, R.id.rl_rab3,
            R.id.tvAliEdit, R.id.tv_auth_vip, R.id.rl_vip_status2, R.id.tv_pc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head:
            case R.id.rl_auth:
            case R.id.tvAliEdit:
                // While user info is missing (-1) the tap does nothing. Status 2 opens the pending
                // screen, 3 opens the edit screen with the Ali status, and every other value (1,
                // 4, 5) opens the auth form.
                if (auth_status != -1) {

                    if (auth_status == 2) {
                        UIUtils.intentActivity(CompanyAuthIngActivity.class, null, getActivity());
                    } else if (auth_status == 3) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("ali_status", this.ali_auth_status);
                        UIUtils.intentActivity(EditAuthInfoActivity.class, bundle, getActivity());
                    } else {
                        UIUtils.intentActivity(AuthCompanyActivity.class, null, getActivity());
                    }
                }
                break;
            case R.id.rl_job_manger:
                UIUtils.intentActivity(JobMangerActivity.class, null, getActivity());
                break;
            case R.id.rl_yue:
                //点击人才币
                //判断是否是优质企业（不校验保证）  ||  （根据余额门槛提示缴纳保证金）  ||  判断认证
                if (isAuth) {
                    // Uses the stored use_earnest, not a field. Whitelisted users always pass;
                    // others need a non-empty, nonzero value, so "0" and "0.00" both lead to the
                    // deposit dialog instead.
                    String use_earnest = (String) SPUtils.get("use_earnest", "0");
                    if (isWhiteList == 1 || !TextUtils.isEmpty(use_earnest) && !"0".equals(use_earnest)
                            && Double.parseDouble(use_earnest) != 0) {
                        UIUtils.intentActivity(MyMoneyDetailActivity.class, null, getActivity());
                    } else {
                        new BzjTipsDialog(getContext()).setTitle("充值人才币，须缴纳保证金");
                    }
                } else {
//认证企业，可充值人才币、 待审核、企业认证失败，请重新上传
                    if (auth_status == 1) {
                        // Unauthenticated users get a dialog only for status 1, 2, 4 or 5; status
                        // 3 or -1 produce no response to the tap.
                        new ComAuthDialog(getActivity(), "充值人才币前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(getActivity(), "充值人才币前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(getActivity(), "");
                    }
                }
                break;
            case R.id.rl_rab1:
                // Tabs 0 to 2 are passed as "pos" to select the starting page of the resume
                // screen.
                toResumeAct(0);
                break;
            case R.id.rl_rab2:
                toResumeAct(1);
                break;
            case R.id.rl_rab3:
                toResumeAct(2);
                break;
            case R.id.rl_about_us:
                UIUtils.intentActivity(AboutOusActivity.class, null, getActivity());
                break;
            case R.id.rl_setting:
                UIUtils.intentActivity(SettingActivity.class, null, getActivity());
                break;
            case R.id.rl_vip_status2:
                // Same auth gate as the coin tap, with deposit wording in the dialogs.
                if (isAuth) {
                    UIUtils.intentActivity(QybzjActivity.class, null, getActivity());
                } else {
                    if (auth_status == 1) {
                        new ComAuthDialog(getActivity(), "缴纳保证金前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(getActivity(), "缴纳保证金前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(getActivity(), "");
                    }
                }

                break;
            case R.id.tv_auth_vip:
                //缴纳保证金、认证人才币
                //判断认证
                if (isAuth) {
                    // Branches on the button's current label, set earlier in onResume or
                    // getUserInfo: the first-payment label opens EarnestActivity and the top-up
                    // label opens QybzjActivity. Changing those label strings changes this
                    // routing.
                    if ("立即开通".equals(tv_auth_vip.getText().toString())) {
                        UIUtils.intentActivity2(EarnestActivity.class, null, getActivity());
                    } else {
                        UIUtils.intentActivity(QybzjActivity.class, null);
                    }

                } else {
//缴纳保证金：认证企业，可缴纳保证金、 待审核、企业认证失败，请重新上传
                    if (auth_status == 1) {
                        new ComAuthDialog(getActivity(), "缴纳保证金前，需企业认证", "企业认证能提升招聘效率", auth_status);
                    } else if (auth_status == 2) {
                        new ComAuthDialog(getActivity(), "缴纳保证金前，需企业认证", "您的企业认证信息正在审核中", auth_status);
                    } else if (auth_status == 4 || auth_status == 5) {
                        new ComAuthFailedDialog(getActivity(), "");
                    }
                }
                break;
            case R.id.rl_invite:
                UIUtils.intentActivity(WalletActivity.class, null);
                break;
            case R.id.rl_order_detail:
                UIUtils.intentActivity(TradeDetailActivity.class, null, getActivity());
                break;
            case R.id.rl_face_back:
                UIUtils.intentActivity(FeedbackActivity.class, null, getActivity());
                break;
            case R.id.tv_pc:
                // Copies the test or the formal portal address depending on
                // BaseApplication.isFormalService, and shows the toast only if copying succeeded.
                if (!BaseApplication.isFormalService) {
                    if (copyToClipboard("http://admin-test.portal.example/home")) {
                        showMessage("复制成功");
                    }

                } else {
                    if (copyToClipboard("https://admin.portal.example/home")) {
                        showMessage("复制成功");
                    }

                }
                break;
        }
    }

    private void toResumeAct(int pos) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        UIUtils.intentActivity(ResumeMangerActivity.class, bundle, getActivity());
    }

    /**
     * Any exception, for example getContext returning null when detached, is swallowed and
     * reported as false, so the caller shows no toast.
     */
    private boolean copyToClipboard(String content) {
        try {
            ClipboardManager myClipboard;
            myClipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData myClip;
            String text = content;
            myClip = ClipData.newPlainText("Label", text);
            myClipboard.setPrimaryClip(myClip);
            return true;
        } catch (Exception ex) {
            return false;
        }
    }


}
