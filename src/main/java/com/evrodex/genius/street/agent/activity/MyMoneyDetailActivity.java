/*
 * Shows the agent's balance, total recharged and total spent above a grid of recharge packages,
 * and lets the user pay for one package through Alipay or WeChat. Loading goes through the
 * injected presenter, which answers in getMyMoneyResult. Paying runs in this order: pay tap,
 * package and agreement checks, invoice dialog, presenter toPay, then toPayResult. toPayResult
 * either confirms the order directly through notifyOrder or hands it to a payment SDK. Alipay
 * results come back on a worker thread and are posted to mHandler, while WeChat results arrive
 * later as a PayEvent in cancelEvent. payType, clickXy and the stored order_no and amount are the
 * state shared across these steps.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.evrodex.genius.street.agent.BaseApplication;
import com.evrodex.genius.street.agent.R;
import com.evrodex.genius.street.agent.activity.releaseJob.modle.PayResult;
import com.evrodex.genius.street.agent.dialog.CheckInvoiceDialog;
import com.evrodex.genius.street.agent.utils.BigDecimalUtils;
import com.evrodex.genius.street.agent.xyp_adapter.MyMoneyAdapter;
import com.evrodex.genius.street.agent.xyp_base.BaseActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseResult;
import com.evrodex.genius.street.agent.xyp_base.PageState;
import com.evrodex.genius.street.agent.xyp_event.PayEvent;
import com.evrodex.genius.street.agent.xyp_model.MoneyModle;
import com.evrodex.genius.street.agent.xyp_model.MyMoneyListResult;
import com.evrodex.genius.street.agent.xyp_model.OrderInfo;
import com.evrodex.genius.street.agent.xyp_model.OrderPayResult;
import com.evrodex.genius.street.agent.xyp_presenter.MyMoneyPresenter;
import com.evrodex.genius.street.agent.xyp_pview.MyMoneyView;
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

public class MyMoneyDetailActivity extends BaseActivity implements MyMoneyView {
    @BindView(R.id.tv_page_name)
    TextView tv_page_name;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.img_sel1)
    ImageView img_sel1;
    @BindView(R.id.img_sel2)
    ImageView img_sel2;
    @BindView(R.id.iv_xy)
    ImageView iv_xy;
    @BindView(R.id.rcv)
    RecyclerView rcv;
    @BindView(R.id.tv_ljcz)
    TextView tv_ljcz;
    @BindView(R.id.tv_xf)
    TextView tv_xf;

    private MyMoneyAdapter myMoneyAdapter;
    @Inject
    MyMoneyPresenter myMoneyPresenter;
    /**
     * Selects the branch taken in toPayResult: 2 starts Alipay with the server's pay string, and
     * any other value starts WeChat. ll_sel1 sets 2 and ll_sel2 sets 1.
     */
    private int payType = 1;//（1：微信支付，2：支付宝支付）

    /**
     * Created and registered with the app id in onCreate, and used by wxPay to send the payment
     * request.
     */
    private IWXAPI api;
    /**
     * Agreement checkbox state, toggled by ll_xy; the pay button stops while it is false, and it
     * starts false on each new activity instance.
     */
    private boolean clickXy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        //注册所有被@Inject注释的初始化的服务(activity或其他)
        BaseApplication.getInstance().getActivityComponent().inject(this);
        layout_base_top.setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fitsSystemWindows(false)    //使用该属性,必须指定状态栏颜色
                .statusBarDarkFont(false, 1.0f)
                .init();
        // The same app id creates the API and registers the app before any request is sent.
        String appId = getResources().getString(R.string.wx_app_id);
        api = WeChatStandIn.createWXAPI(this, appId, true);
        api.registerApp(appId);

        // Packages are laid out three per row.
        rcv.setLayoutManager(new GridLayoutManager(this, 3));
        myMoneyAdapter = new MyMoneyAdapter(this);
        rcv.setAdapter(myMoneyAdapter);

        // Injection above must run first or myMoneyPresenter would be null; the view is attached
        // before the first load so the presenter's callback has a target.
        myMoneyPresenter.attachView(this);
        setPageState(PageState.LOADING);
        myMoneyPresenter.getMoneyInfo();
        // A failed load can be retried from the page's reload control, which repeats the same
        // loading state and request.
        setReloadInterface(() -> {
            setPageState(PageState.LOADING);
            myMoneyPresenter.getMoneyInfo();
        });
        // Tapping a package only records its position in the adapter; the package id is read from
        // that position when the dialog is confirmed.
        myMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                myMoneyAdapter.setSelIndex(position);
            }
        });

        // Default payment is payType 1, so the second option's icon is shown as selected to match
        // the ll_sel2 case in onClick.
        payType = 1;
        img_sel1.setImageResource(R.mipmap.unchoose);
        img_sel2.setImageResource(R.mipmap.ic_pressed);
    }

    /**
     * Fills the totals and the package grid; a code other than 1 shows the server message.
     */
    @Override
    public void getMyMoneyResult(MyMoneyListResult result) {
        if (result.getCode() == 1) {
            tv_total.setText(result.getData().getBalance() + "");
            tv_ljcz.setText(TextUtils.isEmpty(result.getData().getTotal_balance()) ? "0" : result.getData().getTotal_balance());
            // The spent figure is passed total_balance and balance with a scale of 2 through
            // BigDecimalUtils.sub.
            tv_xf.setText(BigDecimalUtils.sub(result.getData().getTotal_balance(), result.getData().getBalance(), 2));

            // New data replaces the grid but not the selected index, which is why the pay case
            // checks the index against the current list size.
            myMoneyAdapter.setNewData(result.getData().getCharge_list());
        } else {
            showMessage(result.getMsg());
        }
    }

    /**
     * Single handler for every bound click target; the bundle is only filled for the two
     * trade-detail rows, page 0 from the total-recharged row and page 1 from the spent row.
     */
    @OnClick({R.id.ll_back, R.id.ll_sel1, R.id.ll_sel2,
            R.id.tv_pay, R.id.tv_phone, R.id.ll_xy, R.id.rl_ljcz, R.id.rl_xf, R.id.tv_xy})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_sel1:
                payType = 2;
                img_sel1.setImageResource(R.mipmap.ic_pressed);
                img_sel2.setImageResource(R.mipmap.unchoose);
                break;
            case R.id.ll_sel2:
                payType = 1;
                img_sel1.setImageResource(R.mipmap.unchoose);
                img_sel2.setImageResource(R.mipmap.ic_pressed);
                break;
            case R.id.tv_pay:
                // The chosen index is read before the agreement check and used again inside the
                // dialog callback, so the package paid for is the one selected when pay was
                // tapped. Without packages (their load failed) there is nothing to pay for.
                int selIndex = myMoneyAdapter.getSelIndex();
                // Example: with three packages loaded, index 3 is rejected; with none loaded,
                // every index is rejected.
                if (selIndex >= myMoneyAdapter.getData().size()) {
                    showMessage("请选择充值套餐");
                    return;
                }
                RDZLog.i("支付：" + myMoneyAdapter.getData().get(selIndex).getMoney());
                // The package is checked before the agreement, so an empty list reports the
                // package message first.
                if (!clickXy) {
                    showMessage("请认真阅读并勾选【用户充值协议】");
                    return;
                }
                // Values stored in preferences are passed to the invoice dialog, with empty
                // strings when nothing is stored.
                String userName = (String) SPUtils.get("userName", "");
                String xyCode = (String) SPUtils.get("xy_code", "");
                CheckInvoiceDialog dialog = new CheckInvoiceDialog(this, userName, xyCode, "电子发票");
                dialog.setOnItemClickListener(new CheckInvoiceDialog.OnItemClickListener() {
                    @Override
                    public void OnOkItemClick() {
                        // The progress dialog stays up until toPayResult hides it, whatever code
                        // the server returns.
                        showProgressDialog();
                        myMoneyPresenter.toPay(myMoneyAdapter.getData().get(selIndex).getId(), payType);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_phone:
                //用intent启动拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:13000000000"));
                startActivity(intent);
                break;
            case R.id.ll_xy:
                // Each tap flips the flag and swaps the icon to match, so the icon follows
                // clickXy.
                clickXy = !clickXy;
                if (clickXy) {
                    iv_xy.setImageResource(R.mipmap.chosen);
                } else {
                    iv_xy.setImageResource(R.mipmap.unchoose);
                }
                break;
            case R.id.rl_ljcz:
                bundle.putInt("page", 0);
                UIUtils.intentActivity(TradeDetailActivity.class, bundle);
                break;
            case R.id.rl_xf:
                bundle.putInt("page", 1);
                UIUtils.intentActivity(TradeDetailActivity.class, bundle);
                break;
            case R.id.tv_xy:
                Intent intent1 = new Intent(this, AgreementActivity.class);
                intent1.putExtra("url", "http://static.app.example/recharge/index.html");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void toPayResult(OrderPayResult result) {
        hideProgressDialog();
        if (result.getCode() == 1) {
            // When not on the formal service, both payment SDKs are skipped and the order is
            // confirmed at once through notifyOrder, which answers in notifyOrderResult.
            if (!BaseApplication.isFormalService) {
                myMoneyPresenter.notifyOrder(result.getData().getOrder_no());
            } else {
                // payType is read here, so it is the option selected when the server answers.
                if (payType == 2) {
                    if (!TextUtils.isEmpty(result.getData().getPay_str())) {
                        aliPay(result.getData().getPay_str());
                    } else {
                        showMessage("参数异常");
                    }
                } else {
                    // WeChat needs the whole order info, such as the app id, prepay id and sign,
                    // rather than a single string.
                    wxPay(result.getData());
                }
            }
        } else {
            showMessage(result.getMsg());
        }
    }

    @Override
    public void notifyOrderResult(BaseResult result) {
        // Success closes the page; failure shows the server message and leaves the page open for
        // another try.
        if (result.getCode() == 1) {
            showMessage("充值成功");
            finish();
        } else {
            showMessage(result.getMsg());
        }
    }

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built on the main thread with no explicit looper, so results posted from the Alipay worker
     * thread are handled on the main thread where showMessage and finish are called.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // Only SDK_PAY_FLAG messages are acted on; any other what value is ignored.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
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
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        showMessage("充值失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * 支付宝
     */
    private void aliPay(final String orderInfo) {
        // payV2 blocks until the user leaves the Alipay flow, so it runs on a new thread and its
        // result map is handed back through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MyMoneyDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Set by wxPay and read by cancelEvent, which passes them to the success page; they hold the
     * most recent WeChat order.
     */
    private String order_no, amount;

    /**
     * 微信
     */
    public void wxPay(final OrderInfo info) {
        // The order number and amount are kept here because the WeChat outcome comes back later in
        // cancelEvent.
        order_no = info.getOrder_no();
        amount = info.getAmount();
        PayReq req = new PayReq();
        //微信支付 appId（自己的）
        req.appId = info.getAppid();
        req.partnerId = info.getPartnerid();
        req.prepayId = info.getPrepayid();
        req.nonceStr = info.getNoncestr();
        req.timeStamp = info.getTimestamp();
        req.packageValue = info.getPackage_str();
        req.sign = info.getSign();
        req.extData = "app data";

        RDZLog.e("TAG", "=============================================" + info.getAppid());

        // sendReq only hands the request to WeChat; the payment outcome does not come back from
        // this call.
        api.sendReq(req);
    }

    /**
     * 微信支付(回调通知)
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cancelEvent(PayEvent payEvent) {
        // Events that arrive after the page has started closing are dropped.
        if (isFinishing()) return;
        if (payEvent == null) return;
        // Code 0 is success, -1 failure and -2 a cancel by the user; any other code is ignored
        // without a message.
        if (payEvent.getErrorCode() == 0) {
            showMessage("支付成功");
            RDZLog.i("TAG", "收到通知:支付成功!");

            Bundle bundle = new Bundle();
            bundle.putString("order_no", order_no);
            bundle.putString("amount", amount);
            UIUtils.intentActivity(AddMoneyOkActivity.class, bundle, this);

            // Unlike the Alipay path, the page stays open and reloads the balance so it is current
            // when the user returns from the success page.
            myMoneyPresenter.getMoneyInfo();
        } else if (payEvent.getErrorCode() == -1) {
            showMessage("支付失败");
            RDZLog.i("TAG", "收到通知:支付失败!,失败信息：" + payEvent.getErrorString());
        } else if (payEvent.getErrorCode() == -2) {
            RDZLog.i("TAG", "收到通知:您取消了支付!");
            showMessage("您取消了支付");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view attached in onCreate after the base class has done its own teardown.
        myMoneyPresenter.detachView();
    }
}
