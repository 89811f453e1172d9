/*
 * Shows the deposit top-up screen and drives its payment. It first works out how much is still
 * owed from the stored "use_earnest" value and earnest_amount. The user then ticks the agreement
 * and picks a payment type, and EarnestPresenter creates an order. The presenter answers in
 * toPayResult, which takes one of three routes: confirm the order straight away through
 * notifyOrder, run Alipay on a worker thread that reports back through mHandler, or send a WeChat
 * request whose outcome arrives later as a PayEvent. Every success route writes earnest_amount
 * into "use_earnest" and finishes, so the next opening computes nothing owed.
 */
package com.evrodex.genius.street.agent.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.PayResult;
import com.evrodex.genius.street.agent.dialog.SelPayTypeDialog;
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
 * desc   :充值保证金
 */
public class EarnestActivity extends BaseActivity implements EarnestView {

    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_xy)
    ImageView iv_xy;
    @BindView(R.id.ll_rule)
    LinearLayout ll_rule;
    @BindView(R.id.ll_xy)
    LinearLayout ll_xy;
    @BindView(R.id.iv_qybzj)
    ImageView iv_qybzj;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @Inject
    EarnestPresenter homeListPresenter;
    @BindView(R.id.tv_title1)
    TextView tv_title1;
    @BindView(R.id.tv_title2)
    TextView tv_title2;
    @BindView(R.id.tv_title3)
    TextView tv_title3;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;

    /**
     * Agreement tick state. It starts false, so payment stays blocked until ll_rule is tapped, and
     * each tap flips it.
     */
    private boolean clickXy;             //是否点击
    private IWXAPI api;
    /**
     * Holds the literal "0", earnest_amount, or a two-place difference. The exact string "0" is
     * what switches the screen into its already-paid state.
     */
    private String pay_amount;                //支付金额
    private String ues_nernest;                  //使用的保证金
    /**
     * Tag that lets mHandler recognise messages carrying an Alipay result map.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_earnest);
        // Injection must run before attachView, or homeListPresenter is still null when it is
        // used.
        BaseApplication.getInstance().getActivityComponent().inject(this);
        homeListPresenter.attachView(this);
        // The amount of deposit already paid, defaulting to "0" when nothing is stored.
        ues_nernest = (String) SPUtils.get("use_earnest", "0");
        // Both values are parsed as doubles, so they must be numeric text; an empty stored value
        // falls through to the full amount. Example with earnest_amount 1000: used 1200 takes the
        // first branch and gives "0"; used 300 gives 1000 − 300 = 700 at two places; used 0 pays
        // the full 1000.
        if(!TextUtils.isEmpty(ues_nernest) && Double.parseDouble(ues_nernest)>=Double.parseDouble(earnest_amount))
            pay_amount = "0";
        else if(!TextUtils.isEmpty(ues_nernest) && Double.parseDouble(ues_nernest)!=0)
            pay_amount = BigDecimalUtils.sub(earnest_amount,ues_nernest,2);
        else
            pay_amount = earnest_amount;
        // Hides the shared top bar and clears the root background so only this layout shows.
        layout_base_top.setVisibility(View.GONE);
        if (ll_root_base_view != null) {
            ll_root_base_view.setBackgroundColor(Color.parseColor("#00000000"));
        }
        String wxId = getResources().getString(R.string.wx_app_id);
        // The API handle is created and registered with the resource app id here, because wxPay
        // later sends through it.
        api = WeChatStandIn.createWXAPI(this, wxId, true);
        api.registerApp(wxId);
        tv_amount.setText(pay_amount);
        // When nothing is owed, hides the agreement, its image and the amount row, and greys the
        // button. Otherwise it shows them and offers payment.
        if("0".equals(pay_amount)){
            ll_xy.setVisibility(View.GONE);
            iv_qybzj.setVisibility(View.GONE);
            ll_amount.setVisibility(View.GONE);
            tv_confirm.setBackgroundResource(R.drawable.shape_bfbfbf_all50);
            tv_confirm.setText("已缴纳");
        }else {
            ll_xy.setVisibility(View.VISIBLE);
            iv_qybzj.setVisibility(View.VISIBLE);
            ll_amount.setVisibility(View.VISIBLE);
            tv_confirm.setBackgroundResource(R.drawable.shape_login_bg50);
            tv_confirm.setText("立即支付");
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 1f)
                .init();

        tv_xy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtils.intentActivity(QybzjXyActivity.class,null);
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing owed the button only closes the screen. Otherwise the agreement
                // must be ticked before the payment-type dialog is set up.
                if("0".equals(pay_amount)){
                    finish();
                }else {
                    if(!clickXy) showMessage("请认真阅读并勾选【用户充值协议】");
                    else {
                        SelPayTypeDialog dialog = new SelPayTypeDialog(EarnestActivity.this);
                        dialog.setOnSelTimeClickListener(new SelPayTypeDialog.OnSelTimeClickListener() {
                            @Override
                            public void onConfirmClick(int type) {
                                dialog.hide();
                                showProgressDialog();
                                // pay_type is stored before toPay because toPayResult reads it to
                                // pick the channel. The progress dialog shown here is dismissed in
                                // toPayResult.
                                pay_type = type;
                                homeListPresenter.toPay(pay_amount,type);
                            }
                        });
                    }
                }
            }
        });

        ll_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickXy = !clickXy;
                if(clickXy) iv_xy.setImageResource(R.mipmap.chosen);
                else iv_xy.setImageResource(R.mipmap.unchoose);
            }
        });

        setEarnestAmount();
    }

    /**
     * Fills the three rule paragraphs with earnest_amount and earnest_deduct. It runs at the end
     * of onCreate, after the views are bound.
     */
    private void setEarnestAmount(){
        String title1 = "1.1 已认证通过的企业用户需缴纳"+earnest_amount+"元保证金方可开通校园聘平台（以下简称平台）招聘权限，缴纳后赠送100人才币（仅限简历下载使用）。";
        String title2 = "1.2 每成功入职1人，平台即从保证金中扣除"+earnest_deduct+"元作为服务费，系统根据求职者提供入职凭证判定成功入职即扣与入职时长无关。";
        String title3 = "1.3当保证金剩余额度低于"+earnest_amount+"元时，系统自动暂停新岗位发布及新简历下载/聊天功能，补缴后自动恢复（此前已收到和已下载的简历不受影响）。";
        tv_title1.setText(title1);
        tv_title2.setText(title2);
        tv_title3.setText(title3);
    }

    /**
     * Every close path, including success and the close icon, passes through here and plays the
     * top/bottom transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_enter_from_top,R.anim.anim_exit_from_bottom);
    }

    @Override
    public void toPayResult(OrderPayResult resultMsg) {
        // Hidden first so the progress dialog goes away on every outcome. A code of 1 means the
        // order was created.
        hideProgressDialog();
        if(resultMsg.getCode()==1){
            // When isFormalService is false, no payment app is opened; the order number goes
            // straight to notifyOrder. Otherwise type 2 goes to Alipay, which needs a non-empty
            // pay_str, and any other type goes to WeChat with the order data.
            if(!BaseApplication.isFormalService){
                homeListPresenter.notifyOrder(resultMsg.getData().getOrder_no());
            }else {
                if (pay_type==2){
                    if(!TextUtils.isEmpty(resultMsg.getData().getPay_str()))
                        aliPay(resultMsg.getData().getPay_str());
                    else showMessage("参数异常");
                }else wxPay(resultMsg.getData());
            }
        }else showMessage(resultMsg.getMsg());
    }

    @Override
    public void notifyOrderResult(BaseResult resultModle) {
        // On success, storing earnest_amount as used makes a reopened screen compute an owed
        // amount of "0".
        if(resultModle.getCode()==1){
            showMessage("充值成功");
            SPUtils.put("use_earnest", earnest_amount);
            finish();
        }else showMessage(resultModle.getMsg());
    }

    @Override
    public void getUserInfo(UserInfo userInfo) {
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there and can touch
     * views. The Alipay worker thread posts its result here.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showMessage("充值成功");
                        SPUtils.put("use_earnest", earnest_amount);
                        finish();
                    } else {
                        showMessage("充值失败");
                    }
                    // Any status other than the success code, including a user cancel, is reported
                    // as a failure.
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Payment type chosen in the dialog; toPayResult treats 2 as Alipay and every other value as
     * WeChat.
     */
    private int pay_type;
    /**
     * 支付宝支付业务
     */
    private void aliPay(final String from_data) {
        // payV2 blocks until the payment UI returns, so it runs on its own thread. The result is
        // handed back to the main thread through mHandler instead of touching views here.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(EarnestActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(from_data, true);

                Log.i("msp", result.toString());

                // Tagged with SDK_PAY_FLAG so handleMessage's switch picks it up; any other what
                // value is ignored.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the signed order fields one-for-one into the request and sends it through api. The
     * outcome does not come back from this call; it arrives later in cancelEvent as a PayEvent.
     */
    public void wxPay(final OrderInfo info) {
        final PayReq req = new PayReq();
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackage_str();
        req.sign = info.getSign();
        req.extData = "app data"; // optional
        RDZLog.e("TAG", "=============================================" + info.getAppid());
        api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void cancelEvent(PayEvent payEvent) {
        // Events that arrive while closing, or null events, are dropped so finish is not run
        // twice.
        if (isFinishing()) {
            return;
        }
        if (payEvent == null)
            return;
        // Code 0 does the same success bookkeeping as the other routes, −1 shows and logs a
        // failure, and −2 reports a cancel. Any other code is ignored silently.
        if (payEvent.getErrorCode() == 0) {
            showMessage("充值成功");
            SPUtils.put("use_earnest", earnest_amount);
            finish();
        } else if (payEvent.getErrorCode() == -1) {
            showMessage("充值失败");
            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) {
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }
}
