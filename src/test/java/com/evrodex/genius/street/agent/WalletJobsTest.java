/*
 * Robolectric tests for the invite wallet, reusing MoneyJobsTest's helpers to reach the Me tab and
 * the wallet's two pages. A company account gets one invitee, whose reward funds the balance; bind
 * and draw drive the Alipay binding and withdrawal screens. Assertions read the stub Store's
 * account, its withdrawals and the last SMS code the server sent. Switching the server's
 * availability off and on checks the error pages and reloading.
 */
package com.evrodex.genius.street.agent;

import static com.evrodex.genius.street.agent.MoneyJobsTest.fromMe;
import static com.evrodex.genius.street.agent.MoneyJobsTest.me;
import static com.evrodex.genius.street.agent.MoneyJobsTest.page;
import static com.evrodex.genius.street.agent.MoneyJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evrodex.genius.street.agent.activity.BindAliAccountActivity;
import com.evrodex.genius.street.agent.activity.DrawMoneyActivity;
import com.evrodex.genius.street.agent.activity.TakeMoneyRecordActivity;
import com.evrodex.genius.street.agent.activity.WalletActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.DrawMoneyOkActivity;
import com.evrodex.genius.street.agent.fragment.MeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import stubserver.Store;

/** Job M6 of JOBS.md: the invite wallet, binding Alipay, withdrawing, the withdrawal records. */
public class WalletJobsTest extends HomeTestBase {

    /**
     * Used for binding and compared with the withdrawal and the record text, so all three must
     * match.
     */
    private static final String ALIPAY = "zhang@example.com";

    /** M6: rewards in the wallet, an Alipay account bound by SMS code, a withdrawal and its record. */
    @Test
    public void withdrawInviteRewards() {
        // With one invitee the wallet shows a balance of 20.00, which the withdrawal below takes
        // in full.
        company(true, 3000, 0);
        store().addInvitee(PHONE, "云帆科技");
        WalletActivity wallet = fromMe(R.id.rl_invite, null, WalletActivity.class);
        waitFor("wallet", () -> "20.00".equals(text(wallet, R.id.tv_balance)));
        assertEquals("1", text(wallet, R.id.tv_invite_count));
        waitShows(view(wallet), "邀请 云帆科技");

        bind(wallet, true);
        assertEquals("绑定成功", toast());
        assertEquals(ALIPAY, store().account(PHONE).ali_account);

        // A null amount taps "all", so the whole 20.00 is asked for.
        DrawMoneyActivity draw = draw(wallet, null);
        assertEquals("可提现余额 20.00 元", text(draw, R.id.tv_balance));
        waitFor("withdrawal sent", draw::isFinishing);
        assertEquals("提现申请", text(open(DrawMoneyOkActivity.class), R.id.tv_page_name));
        Store.Withdrawal w = store().withdrawals.get(0);
        assertEquals(20, w.amount, 0);
        assertEquals(ALIPAY, w.ali_account);

        // Both pages are refreshed so the balance and the list show the withdrawal.
        refresh(page(wallet, 0));
        refresh(page(wallet, 1));
        waitFor("balance after", () -> "0.00".equals(text(wallet, R.id.tv_balance)));
        waitShows(view(wallet), "提现到支付宝 " + ALIPAY);
        click(wallet, R.id.tv_add);
        TakeMoneyRecordActivity records = open(TakeMoneyRecordActivity.class);
        waitShows(view(records), "审核中");
        assertTrue(shows(view(records), "-20.00元"));
    }

    /** Failed loads show the error page (with reload); the server's limits on binding and withdrawing. */
    @Test
    public void walletErrorsAndWithdrawalRules() {
        company(true, 3000, 0);
        store().addInvitee(PHONE, "云帆科技");
        MeFragment me = me();
        // The server is switched off before the wallet opens, so both pages and the records screen
        // fail to load.
        server.setAvailable(false);
        click(me, R.id.rl_invite);
        WalletActivity wallet = open(WalletActivity.class);
        waitFor("error pages", () -> shown(page(wallet, 0), R.id.ll_base_error) && shown(page(wallet, 1), R.id.ll_base_error));
        click(wallet, R.id.tv_add);
        TakeMoneyRecordActivity records = open(TakeMoneyRecordActivity.class);
        waitFor("records error", () -> records.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        server.setAvailable(true);
        // Reloading only the first page is enough to fetch the balance again.
        click(page(wallet, 0), R.id.tv_base_reload);
        waitFor("wallet", () -> "20.00".equals(text(wallet, R.id.tv_balance)));
        assertFalse(shown(page(wallet, 0), R.id.ll_base_error));

        // Withdrawing before any Alipay account is bound is refused by the server.
        draw(wallet, "20");
        waitFor("not bound", () -> "请先绑定支付宝账号".equals(toast()));
        bind(wallet, false);
        waitFor("wrong code", () -> "验证码错误".equals(toast()));
        bind(wallet, true);
        // 5 is below the server's minimum of 10, and 30 is more than the 20.00 balance.
        draw(wallet, "5");
        waitFor("too little", () -> "提现金额不能少于10元".equals(toast()));
        draw(wallet, "30");
        waitFor("too much", () -> "可提现余额不足".equals(toast()));
        // None of the refused requests created a withdrawal.
        assertTrue(store().withdrawals.isEmpty());
    }

    /** Binds ALIPAY with the code sent for it (or a wrong one) on a BindAliAccountActivity from the wallet. */
    private void bind(WalletActivity wallet, boolean rightCode) {
        click(wallet, R.id.ll_bind_ali);
        BindAliAccountActivity bind = open(BindAliAccountActivity.class);
        type(bind, R.id.edt_name, "张三");
        type(bind, R.id.edt_account, ALIPAY);
        click(bind, R.id.tv_get_code);
        // The code button turns disabled once the code has been sent.
        waitFor("code sent", () -> !bind.findViewById(R.id.tv_get_code).isEnabled());
        // "000000" stands for a wrong code; the right one is read from the server's last SMS for
        // PHONE.
        type(bind, R.id.edt_code, rightCode ? server.lastSmsCode(PHONE) : "000000");
        click(bind, R.id.tv_submit);
        // Only success closes the screen; after a wrong code it stays open, and the next bind
        // opens a new one.
        if (rightCode) {
            waitFor("bound", bind::isFinishing);
        }
    }

    /** The user pulls the list of this page down to reload it. */
    private static void refresh(Fragment page) {
        ((SmartRefreshLayout) page.getView().findViewById(R.id.srl)).autoRefresh();
        // Lets the refresh's request and reply run before the caller checks the page.
        idle();
    }

    /** Opens the withdrawal screen from the wallet and asks for amount (null: all of it). */
    private static DrawMoneyActivity draw(WalletActivity wallet, String amount) {
        click(wallet, R.id.tv_draw);
        DrawMoneyActivity draw = open(DrawMoneyActivity.class);
        if (amount == null) {
            click(draw, R.id.tv_all);
        } else {
            type(draw, R.id.edt_amount, amount);
        }
        // Any refusal shows only as a toast, so callers wait for it themselves.
        click(draw, R.id.tv_submit);
        return draw;
    }
}
