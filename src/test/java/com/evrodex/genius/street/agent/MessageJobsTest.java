/*
 * Robolectric tests for the message tab and its lists: counts and latest items, system and resume
 * message screens, chatting with a candidate over IM, the IM-off warning, empty lists, paging
 * after a failed load and the expired-login dialog. Helpers count unread messages straight from
 * the store, read the badge and list sizes, and simulate a pull-up gesture. Tests set up store
 * data, log in, and poll with waitFor for the asynchronous loads before asserting.
 */
package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.evrodex.genius.street.agent.activity.JobListActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.ResumeMessageListActivity;
import com.evrodex.genius.street.agent.activity.SelLoginActivity;
import com.evrodex.genius.street.agent.activity.SystemMessageActivity;
import com.evrodex.genius.street.agent.activity.SystemMsgDetailActivity;
import com.evrodex.genius.street.agent.fragment.MsgFragment;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.StandInChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** Jobs G1–G4 of JOBS.md: the message tab, system and resume messages, chat with a candidate. */
public class MessageJobsTest extends AppTest {

    private static final String PHONE = "13800000001";

    /** A verified company with its deposit and one job, to which candidate 1 (张明) sent a resume. */
    private static int receivedResume() {
        store().createAccount(PHONE, "");
        store().verifyCompany(PHONE, "星辰科技");
        store().setDeposit(PHONE, 3000);
        int job = server.addJob(store().loginAs(PHONE), "Java开发");
        return store().receiveResume(job, 1).id;
    }

    private static int unread(int kind) {
        // Counts the PHONE account's messages of the given kind whose is_read is 0, read from the
        // store, so it reflects what the app marked as read on the server.
        int n = 0;
        for (Store.Message m : store().messages(store().account(PHONE), kind)) {
            n += m.is_read == 0 ? 1 : 0;
        }
        return n;
    }

    private static int badge(MainActivity main) {
        // The unread number on the second bottom tab (index 1), which these tests read as the
        // message tab.
        return ((BottomBarItem) ((BottomBarLayout) main.findViewById(R.id.bottom_bar)).getChildAt(1)).getUnreadNum();
    }

    private static int rows(Activity list, int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) list.findViewById(id)).getAdapter();
        // Returns 0 while the list has no adapter yet, so polling can begin before the first load.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The user scrolls to the end of the list and drags it up to load more. */
    private static void pullUp(Activity list, int listId) {
        RecyclerView rv = list.findViewById(listId);
        // Scrolls to the last row first so the refresh layout sees the end of the list. It then
        // sends one down, two moves and one up, ending 400 px above a start at 80% of its height,
        // spaced 10 ms apart.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
        View srf = list.findViewById(R.id.srf);
        long t = SystemClock.uptimeMillis();
        float x = srf.getWidth() / 2f;
        float y = srf.getHeight() * 0.8f;
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {y, y - 40, y - 400, y - 400};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 10, actions[i], x, ys[i], 0);
            srf.dispatchTouchEvent(e);
            e.recycle();
        }
        idle();
    }

    @Test
    public void messageTabShowsCountsLatestItemsAndTheBadge() {
        receivedResume();
        MainActivity main = logIn(PHONE);
        MsgFragment tab = fragment(main, MsgFragment.class);
        // The system count comes from the store, so the expected badge is the one resume message
        // plus that number.
        int system = unread(Store.Message.SYSTEM);
        waitFor("counts", () -> "1".equals(text(tab, R.id.tv_message_cv_number)));
        assertEquals(String.valueOf(system), text(tab, R.id.tv_message_system_number));
        assertEquals("张明 投递了您的职位：Java开发", text(tab, R.id.tv_message_cv_comment));
        assertEquals(store().messages(store().account(PHONE), Store.Message.SYSTEM).get(0).title,
                text(tab, R.id.tv_message_system_comment));
        assertEquals(1 + system, badge(main));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.status_notify_bar).getVisibility());
    }

    @Test
    public void systemMessageOpensItsDetailAndStopsCountingAsUnread() {
        store().createAccount(PHONE, "");
        store().systemMessage(PHONE, "保证金扣费", "<p>入职服务费 300.00 元已从保证金中扣除。</p>");
        MainActivity main = logIn(PHONE);
        MsgFragment tab = fragment(main, MsgFragment.class);
        // One unread system message gives badge 1, and the list row shows its content without the
        // HTML tags.
        waitFor("badge", () -> badge(main) == 1);
        click(tab, R.id.rl_message_system);
        SystemMessageActivity list = next(main, SystemMessageActivity.class);
        waitFor("row", () -> list.findViewById(R.id.ll_item_message_system) != null);
        assertEquals("保证金扣费", text(list, R.id.tv_item_message_system_title));
        assertEquals("入职服务费 300.00 元已从保证金中扣除。", text(list, R.id.tv_item_message_system_content));
        click(list, R.id.ll_item_message_system);
        SystemMsgDetailActivity detail = next(list, SystemMsgDetailActivity.class);
        // The detail is loaded as HTML data, so the test waits for loadDataWithBaseURL and checks
        // that the body contains the text; the message is then read in the store.
        waitFor("detail", () -> shadowOf((WebView) detail.findViewById(R.id.web_msg_detail)).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_msg_detail)).getLastLoadDataWithBaseURL().data
                .contains("入职服务费 300.00 元已从保证金中扣除。"));
        assertEquals(0, unread(Store.Message.SYSTEM));

        ((BottomBarLayout) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Switching tabs refreshes the badge to 0 and hides the system count.
        waitFor("badge cleared", () -> badge(main) == 0);
        assertEquals(View.GONE, tab.getView().findViewById(R.id.tv_message_system_number).getVisibility());
    }

    @Test
    public void resumeMessagesOpenTheCandidatesResume() {
        int record = receivedResume();
        MainActivity main = logIn(PHONE);
        click(fragment(main, MsgFragment.class), R.id.rl_message_cv);
        ResumeMessageListActivity list = next(main, ResumeMessageListActivity.class);
        waitFor("row", () -> list.findViewById(R.id.ll_cv_message_list) != null);
        assertEquals("张明", text(list, R.id.tv_cv_message_list_name));
        assertEquals("张明 投递了您的职位：Java开发", text(list, R.id.tv_cv_message_list_comment));
        click(list, R.id.ll_cv_message_list);
        ResumeDetailActivity resume = next(list, ResumeDetailActivity.class);
        // The resume screen receives the record id as "rid" and is_message true, and the resume
        // message turns read in the store.
        assertEquals(record, resume.getIntent().getIntExtra("rid", 0));
        assertTrue(resume.getIntent().getBooleanExtra("is_message", false));
        waitFor("read", () -> unread(Store.Message.RESUME) == 0);
    }

    @Test
    public void chatWithTheCandidateOpensTheImChat() {
        int record = receivedResume();
        MainActivity main = logIn(PHONE);
        // Waits until the deposit of 3000 set in receivedResume is saved as use_earnest before the
        // resume is opened.
        waitFor("deposit stored", () -> "3000".equals(SPUtils.get("use_earnest", "0")));
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ResumeDetailActivity.class).putExtra("rid", record);
        ResumeDetailActivity resume = start(ResumeDetailActivity.class, open);
        waitFor("resume", () -> "张明".equals(text(resume, R.id.tv_cv_name)));
        click(resume, R.id.tv_chat);
        StandInChatActivity chat = next(resume, StandInChatActivity.class);
        // The chat opens with the candidate's IM id, the name, and the record id as a string in
        // isCustom.
        assertEquals("student_5001", chat.getIntent().getStringExtra("chatId"));
        assertEquals("张明", chat.getIntent().getStringExtra("chatName"));
        assertEquals(String.valueOf(record), chat.getIntent().getStringExtra("isCustom"));

        // Two clicks on send must add exactly one sent message; the second click sends nothing.
        int sent = V2TIMManager.getInstance().getSentMessages().size();
        ((EditText) view(chat).findViewWithTag("input")).setText("你好，方便聊聊吗？");
        view(chat).findViewWithTag("send").performClick();
        waitShows(view(chat), "你好，方便聊聊吗？");
        view(chat).findViewWithTag("send").performClick();
        idle();
        assertEquals(sent + 1, V2TIMManager.getInstance().getSentMessages().size());
        // JobListActivity, opened for the same chat id, sends a job card, and confirming it starts
        // the chat again.
        JobListActivity cards = start(JobListActivity.class, new Intent(main, JobListActivity.class)
                .putExtra("chat_id", "student_5001").putExtra("name", "张明"));
        waitShows(view(cards), "Java开发");
        tap(view(cards), "Java开发");
        click(cards, R.id.tv_confirm);
        started(StandInChatActivity.class);

        // A manual refresh of the tab lists the conversation with the job card as its latest text,
        // and tapping it reopens the same chat showing both messages.
        MsgFragment tab = fragment(main, MsgFragment.class);
        ((SmartRefreshLayout) tab.getView().findViewById(R.id.srl)).autoRefresh();
        View list = tab.getView().findViewById(R.id.rv_conversation);
        waitFor("chat row", () -> shows(laidOut(list), "张明"));
        assertEquals("[岗位消息]", text(tab, R.id.tv_msg));
        tap(list, "张明");
        StandInChatActivity again = start(StandInChatActivity.class, started(StandInChatActivity.class));
        assertEquals("student_5001", again.getIntent().getStringExtra("chatId"));
        assertTrue(shows(view(again), "你好，方便聊聊吗？") && shows(view(again), "[岗位消息]"));
    }

    @Test
    public void withoutImCredentialsTheTabWarnsAndChatSaysImIsOff() {
        int record = receivedResume();
        // An empty tencent_token leaves IM logged out, so the tab shows the warning bar and the
        // chat button only shows a toast.
        store().account(PHONE).tencent_token = "";
        MainActivity main = logIn(PHONE);
        MsgFragment tab = fragment(main, MsgFragment.class);
        waitFor("deposit stored", () -> "3000".equals(SPUtils.get("use_earnest", "0")));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.status_notify_bar).getVisibility());
        assertEquals("聊天服务未连接，暂时无法收发聊天消息", text(tab, R.id.status_desc_label));
        Intent open = new Intent(main, ResumeDetailActivity.class).putExtra("rid", record);
        ResumeDetailActivity resume = start(ResumeDetailActivity.class, open);
        waitFor("resume", () -> "张明".equals(text(resume, R.id.tv_cv_name)));
        click(resume, R.id.tv_chat);
        assertEquals("IM未登录", toast());
    }

    @Test
    public void emptyListsSayThereAreNoMessages() {
        store().createAccount(PHONE, "");
        MainActivity main = logIn(PHONE);
        MsgFragment tab = fragment(main, MsgFragment.class);
        waitFor("tab", () -> "暂时没有系统通知消息".equals(text(tab, R.id.tv_message_system_comment)));
        assertEquals("暂时没有简历通知消息", text(tab, R.id.tv_message_cv_comment));
        click(tab, R.id.rl_message_system);
        SystemMessageActivity system = next(main, SystemMessageActivity.class);
        waitFor("no system messages", () -> system.findViewById(R.id.tv_nothing) != null);
        assertEquals("暂时没有系统通知消息", text(system, R.id.tv_nothing));
        click(tab, R.id.rl_message_cv);
        ResumeMessageListActivity resumes = next(main, ResumeMessageListActivity.class);
        waitFor("no resume messages", () -> resumes.findViewById(R.id.tv_nothing) != null);
        assertEquals("暂时没有简历通知消息", text(resumes, R.id.tv_nothing));
    }

    @Test
    public void failedLoadMoreKeepsTheRowsAndRetriesTheSamePage() {
        store().createAccount(PHONE, "");
        // 12 messages fill a first page of 10. A pull-up while the server is down shows an error
        // toast, keeps the 10 rows and leaves the full-page error view hidden; the retry then adds
        // the last 2.
        for (int i = 1; i <= 12; i++) {
            store().systemMessage(PHONE, "通知" + i, "内容" + i);
        }
        logIn(PHONE);
        SystemMessageActivity list = start(SystemMessageActivity.class);
        waitFor("first page", () -> rows(list, R.id.rv_system_message) == 10);
        server.setAvailable(false);
        pullUp(list, R.id.rv_system_message);
        waitFor("error", () -> "网络错误，请检查网络".equals(toast()));
        assertEquals(10, rows(list, R.id.rv_system_message));
        assertEquals(View.GONE, list.findViewById(R.id.ll_base_error).getVisibility());
        server.setAvailable(true);
        pullUp(list, R.id.rv_system_message);
        waitFor("second page", () -> rows(list, R.id.rv_system_message) == 12);
    }

    @Test
    public void expiredLoginOnAMessageListLeadsBackToTheLauncher() {
        // The expired token makes the list's request fail and show the dialog. After recreate, the
        // destroyed first screen no longer blocks, so a new dialog appears on the new screen.
        SPUtils.put("token", "expired");
        SPUtils.put("wy_token", "sig");
        ActivityController<SystemMessageActivity> screen = Robolectric.buildActivity(SystemMessageActivity.class).setup();
        waitFor("dialog", () -> dialogShows(R.id.tv_dialog_content, "登录已失效，请重新登录"));
        Dialog first = ShadowDialog.getLatestDialog();
        screen.recreate();
        waitFor("dialog on the turned screen", () -> ShadowDialog.getLatestDialog() != first
                && dialogShows(R.id.tv_dialog_content, "登录已失效，请重新登录"));
        SystemMessageActivity list = screen.get();
        // Pressing its button clears token and wy_token and starts SelLoginActivity.
        clickInDialog(R.id.btn_one_button_yes);
        assertEquals(SelLoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SPUtils.getString(list, "token", ""));
        assertEquals("", SPUtils.getString(list, "wy_token", ""));
    }
}
