/*
 * Runs the resume screens under Robolectric against the stub server: opening a recommended resume,
 * the deposit and coin checks before it, downloading it, interview actions, PDF export, reporting,
 * the picture viewer and the resume manager tabs. Tests seed the company and candidate records in
 * the Store, open a candidate from the home list through openFromHome, then check both the screen
 * and the Store. Records returned by downloaded are the live Store objects, so tests read their
 * process field directly after acting in the UI. Started intents are read from the Robolectric
 * application shadow to check dialing, PDF viewing and screens opened by dialogs.
 */
package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evrodex.genius.street.agent.activity.FeedbackActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.MyMoneyDetailActivity;
import com.evrodex.genius.street.agent.activity.QybzjActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity;
import com.evrodex.genius.street.agent.activity.ResumeDetailActivity2;
import com.evrodex.genius.street.agent.activity.ResumeMangerActivity;
import com.evrodex.genius.street.agent.activity.SeeImageActivity;
import com.evrodex.genius.street.agent.fragment.MeFragment;
import com.evrodex.genius.street.agent.fragment.ResumeMangerSubFragment;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stubserver.Store;

/**
 * Jobs H5–H11 (a resume: open, download, act on, export, report, pictures; received resumes)
 * and the rules they rest on.
 */
public class ResumeJobsTest extends HomeTestBase {

    /** The resume of this candidate, opened from the home list (with the one-time coin notice). */
    private ResumeDetailActivity openFromHome(MainActivity main, String name) {
        tap(homeView(main), name);
        // The coin notice shows only until it is dismissed, so later openings go straight to the
        // resume; a dialog without that text is left alone.
        if (dialogOrNull() != null && shows(dialog(), "不再提示")) {
            tap(dialog(), R.id.tv_buy);
        }
        ResumeDetailActivity detail = open(ResumeDetailActivity.class);
        waitFor(name + "'s resume", () -> name.equals(text(detail, R.id.tv_cv_name)));
        return detail;
    }

    /** A candidate's resume already sent in and downloaded by the company. */
    private Store.Record downloaded(int jobId, int candidateId) {
        // Also sets is_download on the live record, so the resume counts as already bought and
        // shows its full number.
        Store.Record record = store().receiveResume(jobId, candidateId);
        record.is_download = 1;
        return record;
    }

    /**
     * H5: a recommended resume opens after the coin notice for a coin; "不再提示" skips the notice
     * the next time, and viewing it again is free.
     */
    @Test
    public void openResumeFromHome() {
        // 20 coins: opening the resume costs 1, which leaves the 19 checked below.
        company(true, 3000, 20);
        MainActivity main = homeBeijing("张明");
        tap(homeView(main), "张明");
        assertDialog("查看简历将消耗人才币");
        // Ticking ll_xy is the "不再提示" option, so the second tap below opens the resume without the
        // notice.
        tap(dialog(), R.id.ll_xy);
        tap(dialog(), R.id.tv_buy);
        ResumeDetailActivity detail = open(ResumeDetailActivity.class);
        waitShows(view(detail), "下载简历（10人才币）");
        assertEquals("张明", text(detail, R.id.tv_cv_name));
        // The number stays masked until the resume is downloaded.
        assertEquals("139****0001", text(detail, R.id.tv_cv_phone));
        assertEquals(19, store().require(PHONE).coins);
        // The newest trade records this viewing as trade type 7.
        assertEquals(7, store().trades.get(store().trades.size() - 1).trade_type);

        tap(homeView(main), "张明");
        ResumeDetailActivity again = open(ResumeDetailActivity.class);
        waitFor("张明's resume again", () -> "张明".equals(text(again, R.id.tv_cv_name)));
        // Viewing again leaves the coins at 19.
        assertEquals(19, store().require(PHONE).coins);
    }

    /** H5 rules: verification, then a deposit, then enough deposit, then a coin. */
    @Test
    public void resumeOpensOnlyWhenVerifiedWithDepositAndCoins() {
        // Not verified, no deposit, no coins: each step below clears one check and reaches the
        // next, so the order of the checks is what is tested.
        company(false, 0, 0);
        MainActivity main = homeBeijing("张明");
        View home = homeView(main);
        tap(home, "张明");
        assertDialog("查看简历前，需企业认证");

        store().verifyCompany(PHONE, "星河科技");
        // comeBack reloads the user info, which updates the SPUtils values that the home list
        // checks before opening a resume.
        comeBack();
        waitFor("verified", () -> (boolean) SPUtils.get("is_auth", false));
        tap(home, "张明");
        assertDialog("查看简历，须缴纳保证金");

        store().setDeposit(PHONE, 1000);
        comeBack();
        waitFor("deposit 1000", () -> "1000".equals(SPUtils.get("use_earnest", "")));
        tap(home, "张明");
        // 1000 is a deposit, but below the 3000 that lets the coin check run below.
        assertDialog("您的保证金不足，请您及时补充");
        tap(dialog(), R.id.send_news_yes_three);
        // The dialog's confirm button leads to the deposit page.
        started(QybzjActivity.class);

        store().setDeposit(PHONE, 3000);
        comeBack();
        waitFor("deposit 3000", () -> "3000".equals(SPUtils.get("use_earnest", "")));
        tap(home, "张明");
        // With deposit 3000 and 0 coins, only the coin check fails now, and its confirm button
        // opens the wallet.
        assertDialog("您的人才币已不足，请您先充值再查看哦");
        tap(dialog(), R.id.send_news_yes_three);
        started(MyMoneyDetailActivity.class);
    }

    /** H6: downloading unlocks the contact details for the resume's coins. */
    @Test
    public void downloadResumeWithCoins() {
        company(true, 3000, 20);
        MainActivity main = homeBeijing("张明");
        ResumeDetailActivity detail = openFromHome(main, "张明");
        click(detail, R.id.tv_load);
        assertDialog("是否消费10人才币下载简历？");
        tap(dialog(), R.id.send_news_yes_three);
        waitFor("download", () -> "13900000001".equals(text(detail, R.id.tv_cv_phone)));
        assertEquals("下载成功！", toast());
        // 20 less 1 for viewing less 10 for the download leaves 9.
        assertEquals(9, store().require(PHONE).coins);
        // The print icon appears only after the download, which is why exportResumeAsPdf starts
        // from a downloaded resume.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_print).getVisibility());
    }

    /** H6 rule: a resume downloaded before dials its number from the top phone row. */
    @Test
    public void downloadedResumeDialsFromTheTopRow() {
        company(true, 3000, 20);
        downloaded(server.addJob(token, "Java开发工程师"), 1);
        ResumeDetailActivity detail = openFromHome(homeBeijing("张明"), "张明");
        waitFor("number", () -> "13900000001".equals(text(detail, R.id.tv_cv_phone)));
        click(detail, R.id.llPhoneTop);
        // The dial intent is read from the activity's shadow, so it is the next one that screen
        // started.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());
    }

    /** H6 rule: too few coins for the download offers the wallet and keeps the coins. */
    @Test
    public void downloadWithTooFewCoinsOffersRecharge() {
        // 5 coins: viewing takes 1 and leaves 4, fewer than the 10 a download costs.
        company(true, 3000, 5);
        MainActivity main = homeBeijing("张明");
        ResumeDetailActivity detail = openFromHome(main, "张明");
        click(detail, R.id.tv_load);
        tap(dialog(), R.id.send_news_yes_three);
        waitFor("coin dialog", () -> shows(dialog(), "您的人才币余额不足，请先充值"));
        tap(dialog(), R.id.send_news_yes_three);
        started(MyMoneyDetailActivity.class);
        assertEquals(4, store().require(PHONE).coins);
        // The coins stay at 4 and the number stays masked: the refused download charged nothing.
        assertEquals("139****0001", text(detail, R.id.tv_cv_phone));
    }

    /** H7: invite to an interview and mark it passed; mark another resume unsuitable. */
    @Test
    public void inviteThenPassAndRejectAnother() {
        company(true, 3000, 20);
        int job = server.addJob(token, "Java开发工程师");
        Store.Record zhang = downloaded(job, 1);
        Store.Record sun = downloaded(job, 10);
        MainActivity main = homeBeijing("张明");
        ResumeDetailActivity detail = openFromHome(main, "张明");
        waitShows(view(detail), "邀请面试");
        click(detail, R.id.tv_yaoqiu);
        waitFor("job picker", () -> dialogOrNull() != null && dialog().findViewById(R.id.tv_ok) != null);
        tap(dialog(), R.id.tv_ok);
        // tv_ok is tapped twice, and the invitation is sent only after the second tap.
        tap(dialog(), R.id.tv_ok);
        waitFor("invited", () -> "已发送邀请".equals(toast()));
        // zhang is the Store's own record, so the stage the server set is seen here without any
        // reload.
        assertEquals(Store.STAGE_INTERVIEW, zhang.process);
        waitShows(view(detail), "待接受面试邀请");
        click(detail, R.id.tv_gono);
        tap(dialog(), R.id.send_news_yes_three);
        waitShows(view(detail), "面试已通过");
        assertEquals(Store.STAGE_PASSED, zhang.process);

        ResumeDetailActivity other = openFromHome(main, "孙强");
        click(other, R.id.tv_nolike);
        assertDialog("确定标记为不合适吗");
        tap(dialog(), R.id.send_news_yes_three);
        waitFor("rejected", () -> "操作成功".equals(toast()));
        assertEquals(Store.STAGE_UNSUITABLE, sun.process);
        // After marking unsuitable, the interview button is disabled for that resume.
        assertFalse(other.findViewById(R.id.tv_yaoqiu).isEnabled());
    }

    /** H7 rule: a failed interview; a declined invitation leaves nothing to mark. */
    @Test
    public void failedInterviewAndDeclinedInvitation() {
        company(true, 3000, 20);
        int job = server.addJob(token, "Java开发工程师");
        Store.Record zhang = downloaded(job, 1);
        // Both records are put straight into the interview stage, with no invitation sent through
        // the UI.
        zhang.process = Store.STAGE_INTERVIEW;
        zhang.interview_time = "2030-01-01 10:00";
        Store.Record sun = downloaded(job, 10);
        sun.process = Store.STAGE_INTERVIEW;
        sun.interview_time = "2030-01-01 10:00";
        // The second invitation is given answer 2, which the detail screen then shows as declined.
        store().answerInvitation(sun.id, 2);
        MainActivity main = homeBeijing("张明");
        ResumeDetailActivity detail = openFromHome(main, "张明");
        waitShows(view(detail), "待接受面试邀请");
        click(detail, R.id.tv_pass);
        assertDialog("确认面试未通过吗？");
        tap(dialog(), R.id.send_news_yes_three);
        // the button already reads 面试未通过; once marked it is a disabled label
        waitFor("marked failed", () -> !detail.findViewById(R.id.tv_pass).isEnabled());
        assertEquals(Store.STAGE_FAILED, zhang.process);

        ResumeDetailActivity declined = openFromHome(main, "孙强");
        waitShows(view(declined), "已拒绝面试邀请");
        // A declined invitation offers no pass button.
        assertFalse(shows(view(declined), "面试通过"));
    }

    /** H8: a downloaded resume exported as a PDF and handed to a viewer; a failed export says so. */
    @Test
    public void exportResumeAsPdf() throws Exception {
        company(true, 3000, 20);
        downloaded(server.addJob(token, "Java开发工程师"), 1);
        MainActivity main = homeBeijing("张明");
        ResumeDetailActivity detail = openFromHome(main, "张明");
        // Without the storage permission the export would not write the file, so it is granted
        // before the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(detail, R.id.iv_print);
        // The file is named from the candidate's name and written under the app's external files
        // directory.
        File pdf = new File(detail.getExternalFilesDir(null), "张明简历.pdf");
        Intent viewer = waitForViewer();
        assertEquals("application/pdf", viewer.getType());
        // ISO-8859-1 maps each byte to one char, so the PDF's leading header bytes can be compared
        // as text.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        // With the server down the export request fails and a toast reports it; no viewer intent
        // is checked.
        server.setAvailable(false);
        click(detail, R.id.iv_print);
        waitFor("export error", () -> "请求失败！".equals(toast()));
    }

    private static Intent waitForViewer() {
        Intent[] found = new Intent[1];
        waitFor("PDF viewer", () -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Skips and drops started activities that are not ACTION_VIEW, so only the viewer
            // intent is returned.
            while (next != null && !Intent.ACTION_VIEW.equals(next.getAction())) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = next;
            // false keeps waitFor polling when nothing matching has been started yet.
            return next != null;
        });
        return found[0];
    }

    /** H9: the report page for the candidate sends the report; an empty one is refused. */
    @Test
    public void reportCandidate() {
        company(true, 3000, 20);
        MainActivity main = homeBeijing("张明");
        ResumeDetailActivity detail = openFromHome(main, "张明");
        click(detail, R.id.iv_report);
        FeedbackActivity report = open(FeedbackActivity.class);
        assertEquals("举报", text(report, R.id.tv_page_name));
        // An empty report is refused with a toast and sends nothing to the server.
        click(report, R.id.tv_commit);
        assertEquals("请输入反馈内容", toast());
        type(report, R.id.et_input, "简历信息不实");
        click(report, R.id.tv_commit);
        // The report screen closes itself once the server accepts, so isFinishing marks
        // completion.
        waitFor("report sent", report::isFinishing);
        assertEquals(1, store().reports.size());
        assertEquals("5001", store().reports.get(0).get("user_id").getAsString());
        assertEquals("简历信息不实", store().reports.get(0).get("content").getAsString());
    }

    /** H10: the candidate's picture opens in the picture viewer. */
    @Test
    public void seeCandidatePicture() {
        company(true, 3000, 20);
        // The avatar is set before the home list loads, so the detail screen receives its URL.
        store().candidates.get(1).addProperty("avatar", server.baseUrl() + "upload/zhang.png");
        MainActivity main = homeBeijing("张明");
        ResumeDetailActivity detail = openFromHome(main, "张明");
        click(detail, R.id.civ_cv_header);
        SeeImageActivity pictures = open(SeeImageActivity.class);
        assertEquals("1/1", text(pictures, R.id.tv_index));
        // The viewer gets its pictures as the image_urls extra; a single avatar gives index 1/1.
        assertEquals(server.baseUrl() + "upload/zhang.png",
                pictures.getIntent().getStringArrayListExtra("image_urls").get(0));
    }

    /** H11: a received resume read from 已收到, marked unsuitable, then listed under 不合适. */
    @Test
    public void manageReceivedResumes() {
        company(true, 3000, 20);
        store().receiveResume(server.addJob(token, "Java开发工程师"), 1);
        MainActivity main = homeBeijing("张明");
        tap(fragmentView(main, MeFragment.class), R.id.rl_rab1);
        ResumeMangerActivity manager = open(ResumeMangerActivity.class);
        // location 1 is the received tab and 4 the unsuitable one, matched by the fragments'
        // location argument.
        View received = tab(manager, 1);
        waitShows(received, "张明");
        assertFalse(shows(tab(manager, 4), "张明"));
        tap(received, "张明");
        ResumeDetailActivity detail = open(ResumeDetailActivity.class);
        waitShows(view(detail), "张明");
        click(detail, R.id.tv_tag_msg1);
        tap(dialog(), R.id.send_news_yes_three);
        waitShows(view(detail), "简历不合适");
        ((SmartRefreshLayout) tab(manager, 4).findViewById(R.id.srl)).autoRefresh();
        waitShows(tab(manager, 4), "张明");
    }

    private static View tab(ResumeMangerActivity manager, int location) {
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            // Matches the location argument given to each page fragment, not its position in the
            // fragment manager.
            if (f instanceof ResumeMangerSubFragment && f.getArguments().getInt("location") == location) {
                return laidOut(f.getView());
            }
        }
        throw new AssertionError("no tab " + location);
    }

    /** The older detail screen, started by an intent, shows and downloads a resume. */
    @Test
    public void olderDetailScreenByIntent() {
        company(true, 3000, 20);
        // Writes the login and check values directly into SPUtils, since this screen is started by
        // an intent and not through the login flow.
        SPUtils.put("token", token);
        SPUtils.put("is_auth", true);
        SPUtils.put("use_earnest", "3000");
        SPUtils.put("earnest_amount", "3000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResumeDetailActivity2.class);
        intent.putExtra("rid", 1);
        // rid 1 names the candidate to show; is_recommend is set to 1.
        intent.putExtra("is_recommend", 1);
        ResumeDetailActivity2 detail = start(ResumeDetailActivity2.class, intent);
        waitFor("resume", () -> "张明".equals(text(detail, R.id.tv_cv_name)));
        click(detail, R.id.tv_load);
        tap(dialog(), R.id.send_news_yes_three);
        waitFor("download", () -> "13900000001".equals(text(detail, R.id.tv_cv_phone)));
        // As on the newer screen, viewing costs 1 coin and the download 10, so 20 becomes 9.
        assertEquals(9, store().require(PHONE).coins);
    }
}
