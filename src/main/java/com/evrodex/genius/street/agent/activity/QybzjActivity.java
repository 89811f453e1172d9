/*
 * Deposit page for an enterprise account: it shows how much deposit has been paid, the required
 * amount and the deduction rules, and lets the user top up the shortfall by Alipay or WeChat Pay.
 * The data comes from EarnestPresenter callbacks: getUserInfo runs on every resume and after each
 * successful payment, stores the amounts, caches profile values in SPUtils and toggles the tip and
 * submit views. The submit button opens a pay-type dialog, toPay returns an order, and toPayResult
 * routes it to the chosen payment SDK or, on a non-formal server, straight to notifyOrder. Alipay
 * outcomes come back through mHandler and WeChat outcomes through cancelEvent, and a success on
 * either path refreshes user info.
 */
package com.evrodex.genius.street.agent.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.PayResult;
import com.evrodex.genius.street.agent.dialog.SelPayTypeDialog;
import com.evrodex.genius.street.agent.tuim.SettingsConfig;
import com.evrodex.genius.street.agent.utils.BigDecimalUtils;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_event.PayEvent;
import com.evrodex.genius.street.agent.xyp_model.OrderInfo;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_model.UserInfo;
import com.evrodex.genius.street.agent.xyp_presenter.EarnestPresenter;
import com.evrodex.genius.street.agent.xyp_pview.EarnestView;
import com.evrodex.genius.street.agent.xyp_utils.RDZLog;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.evrodex.genius.street.agent.xyp_utils.UIUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import standin.wechat.WeChatStandIn;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业保证金页面
 */
public class QybzjActivity extends BaseActivity implements EarnestView {


    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_earnest_amount)
    TextView tv_earnest_amount;
    @BindView(R.id.tv_kq)
    TextView tv_kq;
    @BindView(R.id.tv_kf)
    TextView tv_kf;
    @BindView(R.id.ll_tips)
    LinearLayout ll_tips;
    @BindView(R.id.ll_kq)
    LinearLayout ll_kq;
    @BindView(R.id.ll_balance_tip)
    LinearLayout ll_balance_tip;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.view_stub)
    View view_stub;

    /**
     * Amount offered for payment, set in getUserInfo from earnest_amount and use_earnest; it stays
     * null until a getUserInfo response takes the shortfall branch.
     */
    private String pay_amount;
    /**
     * Deposit already paid, kept as the server's string and compared numerically against the
     * required amounts.
     */
    private String use_earnest;

    /**
     * Read once in onCreate from SPUtils with default 0; the value 1 switches the clause texts and
     * tips to the white-list variant.
     */
    private int isWhiteList; // 白名单

    @Inject
    EarnestPresenter homeListPresenter;


    /**
     * Method chosen in the dialog; toPayResult treats 2 as Alipay and any other value as WeChat
     * Pay.
     */
    private int pay_type;

    /**
     * WeChat API handle created and registered in onCreate; wxPay sends its pay requests through
     * it.
     */
    private IWXAPI api;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qybzj);
        // Injection must run before attachView, because homeListPresenter is null until the
        // component assigns it.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        homeListPresenter.attachView(this);
        tv_page_name.setText("已缴纳企业保证金");

        // SPUtils.get returns an Object, so the cast expects an Integer to be stored under this
        // key; the default 0 means not white-listed.
        isWhiteList = (Integer) SPUtils.get("is_white_list", 0);

        String appId = getResources().getString(R.string.wx_app_id);
        api = WeChatStandIn.createWXAPI(this, appId, true);
        // The app id is registered once here, so later sendReq calls in wxPay go out under this
        // id.
        api.registerApp(appId);

        // Fills the clauses with whatever earnest_amount and earnest_deduct hold now; getUserInfo
        // calls this again once the server values arrive.
        setEarnestAmount();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume also updates the amounts after the user returns from an
        // external payment app.
        homeListPresenter.getUserInfo();
    }

    private void setEarnestAmount() {
        // White-listed accounts see a required amount of 0 and the pay-later wording. Other
        // accounts see earnest_amount in both the first and the third clause.
        if (isWhiteList == 1) {
            tv_earnest_amount.setText("0");
            tv_title1.setText("1.1 贵司被评为优质企业，招聘服务可享先用后付功能，首次缴纳保证金赠送100人才币（仅限简历下载使用）。");
            tv_title2.setText("1.2 每成功入职1人，平台即从保证金中扣除" + earnest_deduct + "元作为服务费，系统根据求职者提供入职凭证判定成功入职即扣与入职时长无关。");
            tv_title3.setText("1.3当保证金剩余额度低于0元时，系统自动暂停新岗位发布及新简历下载/聊天功能，补缴后自动恢复（此前已收到和已下载的简历不受影响）。");
        } else {
            tv_earnest_amount.setText(earnest_amount);
            tv_title1.setText("1.1 已认证通过的企业用户需缴纳" + earnest_amount + "元保证金方可开通校园聘平台（以下简称平台）招聘权限，缴纳后赠送100人才币（仅限简历下载使用）。");
            tv_title2.setText("1.2 每成功入职1人，平台即从保证金中扣除" + earnest_deduct + "元作为服务费，系统根据求职者提供入职凭证判定成功入职即扣与入职时长无关。");
            tv_title3.setText("1.3当保证金剩余额度低于" + earnest_amount + "元时，系统自动暂停新岗位发布及新简历下载/聊天功能，补缴后自动恢复（此前已收到和已下载的简历不受影响）。");
        }

    }

    @OnClick({R.id.tv_submit, R.id.tv_kf, R.id.ll_xy})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            final SelPayTypeDialog dialog = new SelPayTypeDialog(QybzjActivity.this);
            // pay_amount is the shortfall from the latest getUserInfo; the same value is later
            // passed to toPay.
            dialog.setAmount(pay_amount);
            dialog.setOnSelTimeClickListener(new SelPayTypeDialog.OnSelTimeClickListener() {
                @Override
                public void onConfirmClick(int type) {
                    dialog.hide();
                    showProgressDialog();
                    // Stored before the request so that toPayResult, which arrives later, knows
                    // which SDK to launch.
                    pay_type = type;
                    homeListPresenter.toPay(pay_amount, type);
                }
            });
        } else if (v.getId() == R.id.tv_kf) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in and leaves placing the
            // call to the user.
            Uri data = Uri.parse("tel:" + "00000000000");
            intent.setData(data);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_xy) {
            UIUtils.intentActivity(QybzjXyActivity.class, null);
        }
    }


    @Override
    public void toPayResult(OrderPayResult payResult) {
        // Clears the progress shown in onConfirmClick whether or not the order succeeded.
        hideProgressDialog();
        if (payResult.getCode() == 1) {
            // When isFormalService is false the SDK step is skipped and the order number is
            // reported directly, so notifyOrderResult follows instead of a real payment.
            if (!BaseApplication.isFormalService) {
                // 测试直接上报商户订单
                homeListPresenter.notifyOrder(payResult.getData().getOrder_no());
            } else {
                if (pay_type == 2) {
                    // An Alipay order needs a non-empty pay_str; without it no payment is started.
                    if (!TextUtils.isEmpty(payResult.getData().getPay_str())) {
                        aliPay(payResult.getData().getPay_str());
                    } else {
                        showMessage("参数异常");
                    }
                } else {
                    wxPay(payResult.getData());
                }

            }

        } else {
            showMessage(payResult.getMsg());
        }
    }

    @Override
    public void notifyOrderResult(BaseResult baseResult) {
        // Code 1 means the order was confirmed, so the paid amount is reloaded.
        if (baseResult.getCode() == 1) {
            showMessage("充值成功");
            // 刷新金额
            homeListPresenter.getUserInfo();
        } else {
            showMessage(baseResult.getMsg());
        }
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {

        // Only a response with code 1 is applied; any other code leaves the views and cached
        // values unchanged.
        if (userInfo.getCode() == 1) {

            boolean is_auth = userInfo.getData().isIs_auth();
            int auth_status = userInfo.getData().getAuth_status();
            SPUtils.put("is_auth", is_auth);
            SPUtils.put("auth_status", auth_status);
            SPUtils.put("balance", userInfo.getData().getBalance());
            use_earnest = userInfo.getData().getUse_earnest();
            // The local earnest_amount_line takes getEarnest_amount, while the field
            // earnest_amount takes getEarnest_amount_line. The submit logic below compares against
            // the field, and the tip logic compares against the local.
            String earnest_amount_line = userInfo.getData().getEarnest_amount();
            earnest_amount = userInfo.getData().getEarnest_amount_line();
            earnest_deduct = userInfo.getData().getEarnest_deduct();
            setEarnestAmount();

            // 保证金
            SPUtils.put("use_earnest", userInfo.getData().getUse_earnest());
            // The cached earnest_amount holds the same getEarnest_amount_line value that was
            // assigned to the field above.
            SPUtils.put("earnest_amount", userInfo.getData().getEarnest_amount_line());
            SPUtils.put("earnest_deduct", userInfo.getData().getEarnest_deduct());

            SPUtils.put("userName", userInfo.getData().getName());
            SPUtils.put("userAvatar", userInfo.getData().getAvatar());

            SPUtils.put("nature", userInfo.getData().getNature());
            SPUtils.put("scale", userInfo.getData().getScale());
            SPUtils.put("company_category", userInfo.getData().getCompany_category());

            // SettingsConfig reads the names back from SPUtils right after they are written, so
            // both places hold the same profile.
            SettingsConfig.userName = SPUtils.getString(QybzjActivity.this, "userName", "");
            SettingsConfig.userAvatar = SPUtils.getString(QybzjActivity.this, "userAvatar", "");

            // Both strings must parse as numbers here. For example, use_earnest 2000 and
            // earnest_amount 2000 hide the submit button, while use_earnest 1500 takes the else
            // branch, where pay_amount comes from BigDecimalUtils.sub of 2000 and 1500 at two
            // decimals. An empty use_earnest also takes the else branch.
            if (!TextUtils.isEmpty(use_earnest) && (Double.parseDouble(use_earnest) >= Double.parseDouble(earnest_amount))) {
                tv_amount.setText(use_earnest);
                tv_submit.setVisibility(View.GONE);
            } else {
                tv_amount.setText(use_earnest);
                pay_amount = BigDecimalUtils.sub(earnest_amount, use_earnest, 2);
                tv_submit.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(use_earnest) && !TextUtils.isEmpty(earnest_amount_line)) {

                // The string check covers identical text and the numeric check covers forms such
                // as 2000 and 2000.00, which equals() treats as different.
                if (use_earnest.equals(earnest_amount_line) || Double.parseDouble(use_earnest) == Double.parseDouble(earnest_amount_line)) {

                    // When the amounts match, white-listed accounts hide every tip. Other accounts
                    // keep the tips but hide the deduction row and the stub.
                    if (isWhiteList == 1) {
                        ll_tips.setVisibility(View.GONE);
                    } else {
                        ll_tips.setVisibility(View.VISIBLE);
                        view_stub.setVisibility(View.GONE);
                        // 隐藏额度
                        ll_kq.setVisibility(View.GONE);
                        ll_balance_tip.setVisibility(View.VISIBLE);
                    }
                } else {

                    // When the amounts differ, the deduction row is shown, and the stub and
                    // balance tip appear only for accounts that are not white-listed.
                    ll_tips.setVisibility(View.VISIBLE);
                    ll_kq.setVisibility(View.VISIBLE);

                    if (isWhiteList == 1) {
                        view_stub.setVisibility(View.GONE);
                        ll_balance_tip.setVisibility(View.GONE);

                    } else {
                        view_stub.setVisibility(View.VISIBLE);
                        ll_balance_tip.setVisibility(View.VISIBLE);
                    }

                    String kq = BigDecimalUtils.sub(earnest_amount_line, use_earnest, 2);
                    // The difference between the local line amount and the paid amount is
                    // displayed with a leading minus sign.
                    tv_kq.setText("-" + kq);
                }
            } else {

                // If either amount is empty, white-listed accounts hide the tips and other
                // accounts see only the balance tip.
                if (isWhiteList == 1) {
                    ll_tips.setVisibility(View.GONE);
                } else {
                    ll_tips.setVisibility(View.VISIBLE);
                    ll_kq.setVisibility(View.GONE);
                    view_stub.setVisibility(View.GONE);
                    ll_balance_tip.setVisibility(View.VISIBLE);
                }

            }

        }
    }

    /**
     * Message code that marks an Alipay result posted from the pay thread to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;


    private void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(QybzjActivity.this);
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread;
                // true asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result map goes back through mHandler so that views and the presenter are
                // touched on the main thread rather than the pay thread.
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Created while the activity is constructed on the main thread, so handleMessage runs on the
     * main looper, where showMessage and getUserInfo may be called.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showMessage("充值成功");

                        // Reloading user info shows the newly paid amount and recomputes
                        // pay_amount.
                        homeListPresenter.getUserInfo();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showMessage("充值失败");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Copies the server-signed prepay fields of the order into a PayReq and hands it to the WeChat
     * client. This method does not wait for the outcome; payment results are handled by
     * cancelEvent when a PayEvent is received.
     */
    public void wxPay(final OrderInfo orderInfo) {

        PayReq request = new PayReq();
        request.appId = orderInfo.getAppid();
        request.partnerId = orderInfo.getPartnerid();
        request.prepayId = orderInfo.getPrepayid();
        request.nonceStr = orderInfo.getNoncestr();
        request.timeStamp = orderInfo.getTimestamp();
        request.packageValue = orderInfo.getPackage_str();
        request.sign = orderInfo.getSign();
        request.extData = "app data"; // optional
        RDZLog.e("TAG", "=============================================" + orderInfo.getAppid());
        api.sendReq(request);
    }

    /**
     * EventBus delivers the event on the main thread. A finishing activity or a null event is
     * dropped, and error codes other than 0, -1 and -2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {

        if (isFinishing()) {
            return;
        }

        if (payEvent == null)
            return;

        if (payEvent.getErrorCode() == 0) { // 支付成功
            showMessage("充值成功");
            // 刷新金额
            homeListPresenter.getUserInfo();
        } else if (payEvent.getErrorCode() == -1) { //支付错误
            showMessage("充值失败");

            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) { //支付取消
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }

}
