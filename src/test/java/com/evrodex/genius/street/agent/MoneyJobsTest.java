/*
 * Runs the app's money screens under Robolectric against a stub server whose Store the tests both
 * seed and inspect: paying and topping up the deposit, buying coins, browsing recharge and
 * spending records, the service fee list, and recovery from network failures. Each test first
 * seeds the account with company(...), logs in through the launcher and walks the UI with the
 * shared click, tap and waitFor helpers. A WeChat payment only completes when the test takes the
 * queued WXPayEntryActivity intent and starts it itself, and WeChatStandIn's static paid flag
 * decides that screen's answer. Server-side helpers place orders and notices directly, so list
 * tests need no UI payment.
 */
package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.activity.AddMoneyOkActivity;
import com.evrodex.genius.street.agent.activity.EarnestActivity;
import com.evrodex.genius.street.agent.activity.InvestDetailActivity;
import com.evrodex.genius.street.agent.activity.LoginActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.QybzjXyActivity;
import com.evrodex.genius.street.agent.activity.SelLoginActivity;
import com.evrodex.genius.street.agent.activity.ServiceDetailActivity;
import com.evrodex.genius.street.agent.activity.TradeDetailActivity;
import com.evrodex.genius.street.agent.fragment.MeFragment;
import com.evrodex.genius.street.agent.fragment.ServiceFragment;
import com.evrodex.genius.street.agent.wxapi.WXPayEntryActivity;
import com.evrodex.genius.street.agent.xyp_base.BaseFragment;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import standin.wechat.WeChatStandIn;
import stubserver.Store;

/**
 * Jobs M1–M5 of JOBS.md (deposit, coins, transactions, service fees) and the rules they rest on;
 * its static helpers serve WalletJobsTest (M6) too.
 */
public class MoneyJobsTest extends HomeTestBase {

    /**
     * Runs after every test because setPaidForTest sets static state, so a test that switched
     * payments to paid would otherwise leave every later test paid as well.
     */
    @After
    public void unpaid() {
        WeChatStandIn.setPaidForTest(false);
    }

    /** M1: the first deposit, by WeChat: the order is made, WeChat answers "not paid". */
    @Test
    public void payDepositByWeChat() {
        // A verified company with no deposit and no coins, so the Me tab offers to open the
        // deposit instead of to top it up.
        company(true, 0, 0);
        EarnestActivity earnest = fromMe(R.id.tv_auth_vip, "立即开通", EarnestActivity.class);
        assertEquals("3000", text(earnest, R.id.tv_amount));
        // Ticking the agreement first is required; without it the confirm button only shows a
        // toast and creates no order, as depositPayRules checks.
        click(earnest, R.id.ll_rule);
        payInDialog(earnest, R.id.tv_confirm, R.id.ll_wx);
        weChatAnswers();
        assertEquals("您取消了支付", toast());
        // The order exists even though payment was refused: the server records it when the pay
        // dialog is confirmed, before WeChat answers.
        Store.Order order = order("earnest");
        assertEquals(3000, order.amount, 0);
        // pay_type 1 is the WeChat channel here and 2 is Alipay, as the Alipay path in
        // depositPayRules shows.
        assertEquals(1, order.pay_type);
        assertFalse(order.paid);
        assertFalse(earnest.isFinishing());
    }

    /** The agreement must be ticked; Alipay's "not paid"; a paid WeChat answer closes the screen. */
    @Test
    public void depositPayRules() {
        company(true, 0, 0);
        EarnestActivity earnest = fromMe(R.id.tv_auth_vip, "立即开通", EarnestActivity.class);
        click(earnest, R.id.tv_confirm);
        assertEquals("请认真阅读并勾选【用户充值协议】", toast());
        assertTrue(store().orders.isEmpty());

        click(earnest, R.id.ll_rule);
        payInDialog(earnest, R.id.tv_confirm, R.id.ll_zfb);
        // Alipay's answer comes back asynchronously, so the test polls for the toast instead of
        // asserting at once.
        waitFor("Alipay's answer", () -> "充值失败".equals(toast()));
        assertEquals(2, order("earnest").pay_type);

        // Only from here on does WXPayEntryActivity report success, so the second deposit order is
        // the one that closes the screen.
        WeChatStandIn.setPaidForTest(true);
        payInDialog(earnest, R.id.tv_confirm, R.id.ll_wx);
        weChatAnswers();
        assertEquals("充值成功", toast());
        assertTrue(earnest.isFinishing());
        // A successful payment also stores the new deposit in SPUtils under use_earnest, which the
        // other money screens read.
        assertEquals("3000", SPUtils.get("use_earnest", ""));
    }

    /** M2: the deposit page shows what was paid and the fees taken; topping up; the agreement. */
    @Test
    public void seeAndTopUpDeposit() {
        // Deposit 3300 less two charged fees gives the 2700 and the -600 checked below, 600 in
        // total; the full deposit is 3000, so the page asks for a 300 top-up.
        company(true, 3300, 0);
        store().chargeFee(PHONE, 2, "2024-03-01");
        store().chargeFee(PHONE, 3, "2024-03-02");
        MeFragment me = me();
        waitFor("top-up banner", () -> "立即补缴".equals(text(me, R.id.tv_auth_vip)));
        click(me, R.id.tv_auth_vip);
        QybzjActivity qybzj = open(QybzjActivity.class);
        waitFor("deposit", () -> "2700".equals(text(qybzj, R.id.tv_amount)));
        assertEquals("-600", text(qybzj, R.id.tv_kq));
        assertEquals("3000", text(qybzj, R.id.tv_earnest_amount));

        click(qybzj, R.id.ll_xy);
        // The agreement screen opens on top without closing the deposit page, so the test returns
        // to qybzj afterwards.
        assertTrue(shows(view(open(QybzjXyActivity.class)), "需缴纳3000元保证金"));

        click(qybzj, R.id.tv_submit);
        assertDialog("￥300");
        // Button 0 because tv_submit has already raised the dialog that the assertion above
        // inspected.
        payInDialog(qybzj, 0, R.id.ll_wx);
        weChatAnswers();
        assertEquals("您取消了支付", toast());
        assertEquals(300, order("earnest").amount, 0);
        // The refused payment leaves the stored deposit at 2700, so the 300 order above was only
        // created, never applied.
        assertEquals(2700, store().account(PHONE).earnest, 0);
    }

    /** M3: buying coins: a package, the agreement, the invoice check, then WeChat's answer. */
    @Test
    public void buyCoins() {
        // Deposit 3000 meets the requirement, so the coin wallet opens directly, and 5 coins
        // appear as tv_total.
        company(true, 3000, 5);
        MyMoneyDetailActivity money = fromMe(R.id.rl_yue, null, MyMoneyDetailActivity.class);
        waitFor("packages", () -> shows(view(money), "298"));
        assertEquals("5", text(money, R.id.tv_total));
        tap(view(money), "298");
        click(money, R.id.ll_xy);
        click(money, R.id.tv_pay);
        // The invoice dialog shows the company name and the invoice kind before its submit button
        // sends the order.
        assertDialog("星河科技");
        assertDialog("电子发票");
        clickInDialog(R.id.tv_submit);
        weChatAnswers();
        assertEquals("您取消了支付", toast());
        Store.Order order = order("recharge");
        // Tapping the 298 tile chose package_id 2; the coin count stays 5 because WeChat answered
        // not paid.
        assertEquals(2, order.package_id);
        assertEquals(298, order.amount, 0);
        assertEquals(5, store().account(PHONE).coins);
    }

    /** No coins before the deposit; the agreement; Alipay's "not paid"; a paid WeChat answer. */
    @Test
    public void coinPurchaseRules() {
        company(true, 0, 0);
        MeFragment me = me();
        click(me, R.id.rl_yue);
        // With no deposit the wallet does not open; this dialog appears instead.
        assertDialog("充值人才币，须缴纳保证金");

        store().setDeposit(PHONE, 3000);
        ((SmartRefreshLayout) me.getView().findViewById(R.id.srf)).autoRefresh();
        waitFor("deposit seen", () -> "3000".equals(SPUtils.get("use_earnest", "")));
        click(me, R.id.rl_yue);
        MyMoneyDetailActivity money = open(MyMoneyDetailActivity.class);
        waitFor("packages", () -> shows(view(money), "298"));
        click(money, R.id.tv_pay);
        assertEquals("请认真阅读并勾选【用户充值协议】", toast());

        click(money, R.id.ll_xy);
        // ll_sel1 switches the channel to Alipay, so the submit below ends in Alipay's failure
        // toast, not a WeChat callback.
        click(money, R.id.ll_sel1);
        click(money, R.id.tv_pay);
        clickInDialog(R.id.tv_submit);
        waitFor("Alipay's answer", () -> "充值失败".equals(toast()));

        WeChatStandIn.setPaidForTest(true);
        // ll_sel2 switches back to WeChat; with the flag set to paid, success opens
        // AddMoneyOkActivity.
        click(money, R.id.ll_sel2);
        click(money, R.id.tv_pay);
        clickInDialog(R.id.tv_submit);
        weChatAnswers();
        assertEquals("支付成功", toast());
        AddMoneyOkActivity ok = open(AddMoneyOkActivity.class);
        // The success screen shows the newest recharge order's number and its price, 60.00 for the
        // package selected here.
        assertEquals(order("recharge").order_no, text(ok, R.id.tv_num));
        assertEquals("60.00", text(ok, R.id.tv_price));
    }

    /** M4: coin recharges and spending, and one transaction of each. */
    @Test
    public void seeCoinTransactions() {
        company(true, 3000, 20);
        // One server-side purchase gives one recharge record: package 2 paid 298 for 300 coins, as
        // the assertions below trace.
        String orderNo = buyCoinsOnServer();
        // Downloading resume 2 on the server spends coins and creates the spending record shown
        // under the second tab.
        server.call("company/resume/download", token, "id", "2");
        TradeDetailActivity trade = fromMe(R.id.rl_order_detail, null, TradeDetailActivity.class);
        waitShows(view(trade), "流水单号：" + orderNo);
        assertTrue(shows(view(trade), "实付金额：￥298.00"));
        tap(view(trade), "流水单号：" + orderNo);
        InvestDetailActivity detail = open(InvestDetailActivity.class);
        waitFor("recharge detail", () -> orderNo.equals(text(detail, R.id.tv_order_num)));
        assertEquals("人才币充值", text(detail, R.id.tv_type));
        assertEquals("300", text(detail, R.id.tv_num));
        assertEquals("298.00元", text(detail, R.id.tv_price));

        tap(view(trade), "消费记录");
        waitShows(view(trade), "下载简历");
        // A download costs 10 coins, shown as -10 in the spending list.
        assertTrue(shows(view(trade), "-10"));
        tap(view(trade), "下载简历");
        InvestDetailActivity spent = open(InvestDetailActivity.class);
        waitFor("spending detail", () -> "李婷".equals(text(spent, R.id.tv_resume_name)));
        assertEquals("下载简历", text(spent, R.id.tv_type));
        assertEquals("消耗时间", text(spent, R.id.tv_tag_time));
    }

    /** M5: the service tab lists the fees, searches them, shows one, and lists what is owed. */
    @Test
    public void serviceFeesAndAmountOwed() {
        // A deposit of only 300 leaves fees unpaid, which makes the amount-owed bar visible once
        // the list has loaded.
        company(true, 300, 0);
        store().chargeFee(PHONE, 2, "2024-03-01");
        store().chargeFee(PHONE, 3, "2024-03-02");
        MainActivity main = logInFromLauncher();
        View service = fragmentView(main, ServiceFragment.class);
        waitShows(service, "王磊");
        assertTrue(shows(service, "李婷"));
        assertTrue(shows(service, "扣费时间："));
        waitFor("amount owed", () -> service.findViewById(R.id.ll_defund).getVisibility() == View.VISIBLE);
        // The amount reads 300.0, so the screen formats the number as a double, not as an integer.
        assertEquals("300.0", ((TextView) service.findViewById(R.id.tv_defund_amount)).getText().toString());

        ((EditText) service.findViewById(R.id.edt_search)).setText("李");
        waitGone(service, "王磊");
        tap(service, "李婷");
        ServiceDetailActivity detail = open(ServiceDetailActivity.class);
        waitFor("candidate", () -> "李婷".equals(text(detail, R.id.tv_name)));
        assertEquals("2024-03-01", text(detail, R.id.tv_entry_time));

        // Only the fee that is still owed appears in the dialog, so one of the two charged
        // candidates shows and the other does not.
        tap(service, R.id.ll_defund);
        waitFor("fees owed", () -> shows(dialog(), "确认时间："));
        assertTrue(shows(dialog(), "王磊"));
        assertFalse(shows(dialog(), "李婷"));
    }

    /** A failed load-more keeps the rows and is asked again; a failed first page offers a reload. */
    @Test
    public void moneyListsRecoverFromNetworkErrors() {
        company(true, 3000, 0);
        // Eleven paid recharges: one more than the first page holds, so a second page exists to
        // load.
        for (int i = 0; i < 11; i++) {
            buyCoinsOnServer();
        }
        MeFragment me = me();
        click(me, R.id.rl_order_detail);
        TradeDetailActivity trade = open(TradeDetailActivity.class);
        Fragment recharges = page(trade, 0);
        RecyclerView rows = recharges.getView().findViewById(R.id.rv_job_collection);
        // The first page holds 10 rows, the eleventh arrives only with load-more.
        waitFor("first page", () -> rows.getAdapter().getItemCount() == 10);

        server.setAvailable(false);
        pullUp(recharges.getView().findViewById(R.id.srl));
        waitFor("load-more failed", () -> "请求失败，请稍候重试".equals(toast()));
        assertEquals(10, rows.getAdapter().getItemCount());
        // A failed load-more keeps the rows already shown and does not swap in the full-page error
        // view.
        assertFalse(shown(recharges, R.id.ll_base_error));

        server.setAvailable(true);
        pullUp(recharges.getView().findViewById(R.id.srl));
        // With the server back, pulling up again requests the same page and adds the eleventh row.
        waitFor("second page", () -> rows.getAdapter().getItemCount() == 11);

        server.setAvailable(false);
        tap(view(trade), "消费记录");
        Fragment spending = page(trade, 1);
        // The spending tab loads for the first time while the server is down, so it fails with
        // nothing to keep and shows the error view with its reload button.
        waitFor("error page", () -> shown(spending, R.id.ll_base_error));
        server.setAvailable(true);
        click(spending, R.id.tv_base_reload);
        // There is no spending in this test, so a successful reload ends in the empty view.
        waitFor("empty list", () -> shown(spending, R.id.view_empty));
        assertFalse(shown(spending, R.id.ll_base_error));

        // The service tab belongs to the same MainActivity as the Me tab, so it is found there
        // without logging in again.
        ServiceFragment service = fragment(me.getActivity(), ServiceFragment.class);
        server.setAvailable(false);
        ((EditText) service.getView().findViewById(R.id.edt_search)).setText("李");
        waitFor("service error page", () -> shown(service, R.id.ll_base_error));
        server.setAvailable(true);
        click(service, R.id.tv_base_reload);
        waitFor("service list", () -> !shown(service, R.id.ll_base_error));
    }

    // ------------------------------------------------------------------ helpers

    static MainActivity logInFromLauncher() {
        SelLoginActivity launcher = start(SelLoginActivity.class);
        click(launcher, R.id.tv_sel_phone_login);
        MainActivity main = logIn(next(launcher, LoginActivity.class), PHONE);
        // earnest_amount is written only after the user info loads, so an empty value means the
        // main screen is not ready yet.
        waitFor("user info", () -> !"".equals(SPUtils.get("earnest_amount", "")));
        return main;
    }

    static MeFragment me() {
        return fragment(logInFromLauncher(), MeFragment.class);
    }

    /** Logs in, taps the Me tab's view (once it reads label, if given) and opens the screen it starts. */
    static <T extends Activity> T fromMe(int id, String label, Class<T> type) {
        MeFragment me = me();
        if (label != null) {
            waitFor(label, () -> label.equals(text(me, id)));
        }
        click(me, id);
        return open(type);
    }

    /** Taps button (0: the dialog is up already), picks the pay channel and confirms in the dialog. */
    private static void payInDialog(Activity screen, int button, int channel) {
        // 0 means no button; resource ids are never 0.
        if (button != 0) {
            click(screen, button);
        }
        clickInDialog(channel);
        clickInDialog(R.id.rl_submit);
    }

    /** WeChat's answer: the pay callback screen the stand-in starts, brought up (it posts the PayEvent). */
    private static void weChatAnswers() {
        Intent[] intent = new Intent[1];
        // A one-element array lets the lambda hand the found intent out; polling covers a payment
        // call that is still running in the background.
        waitFor("WeChat's answer", () -> (intent[0] = nextStarted(WXPayEntryActivity.class)) != null);
        // The callback screen does its work in onCreate and finishes itself, so a screen still
        // open means it did not handle the answer.
        assertTrue(start(WXPayEntryActivity.class, intent[0]).isFinishing());
    }

    private static Intent nextStarted(Class<?> type) {
        Intent intent;
        // Drains the application's queue of started activities; intents for other screens are
        // taken off and dropped, so later checks no longer see them.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        // null when the queue holds nothing of this type, which makes waitFor keep polling.
        return null;
    }

    /** The newest order of this kind on the server. */
    private Store.Order order(String kind) {
        List<Store.Order> orders = new ArrayList<>(store().orders.values());
        // Walks the copied values from last to first, so the last matching entry in the Store's
        // iteration order is returned.
        for (int i = orders.size() - 1; i >= 0; i--) {
            if (orders.get(i).kind.equals(kind)) {
                return orders.get(i);
            }
        }
        // An AssertionError, not null, so a missing order fails with the kind it was looking for.
        throw new AssertionError("no " + kind + " order");
    }

    /** 300 coins bought and paid on the server (the payment provider's notice); the order number. */
    private String buyCoinsOnServer() {
        // Package id 2 with pay_type 1 creates a WeChat order on the server without going through
        // any screen.
        JsonObject pay = server.call("company/recharge/pay", token, "id", "2", "pay_type", "1");
        String orderNo = pay.getAsJsonObject("data").get("order_no").getAsString();
        // The notice marks the order paid and credits the coins; code 1 is the server's success
        // answer.
        assertEquals(1, server.call("company/recharge/notify", token, "order_no", orderNo).get("code").getAsInt());
        return orderNo;
    }

    /** The page of the activity's ViewPager (laid out, so its pages exist). */
    static Fragment page(FragmentActivity activity, int index) {
        // The ViewPager creates its page fragments only during layout, so the view must be laid
        // out before the fragment manager is read.
        laidOut(view(activity));
        List<Fragment> pages = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Only BaseFragment instances are pages; index counts among these in the order the
            // fragment manager lists them.
            if (f instanceof BaseFragment) {
                pages.add(f);
            }
        }
        return pages.get(index);
    }

    static boolean shown(Fragment fragment, int id) {
        return fragment.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The user's pull up at the end of the list (load more). */
    static void pullUp(View refresh) {
        laidOut(refresh);
        // The refresh layout's first child is taken to be the RecyclerView.
        RecyclerView list = (RecyclerView) ((ViewGroup) refresh).getChildAt(0);
        // Scrolls far past the end, so the list sits at its last row, where a pull up is read as
        // load-more.
        list.scrollBy(0, 100000);
        laidOut(refresh);
        long t = SystemClock.uptimeMillis();
        // One drag at x 500, from y 1200 up to 400, 800 pixels in all, with each event 20 ms after
        // the one before.
        int[] ys = {1200, 1000, 400, 400};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], 500, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        // Runs the queued work, so the load-more request has been made before the caller starts
        // polling.
        idle();
    }
}
