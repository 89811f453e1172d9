/*
 * Drives the company's job screens end to end under Robolectric: posting through the three release
 * steps, editing, refreshing, unlisting and relisting, the detail page, sending a job card into
 * chat, the checks that block posting, per-step validation and drafts, and network failures. Each
 * test logs a company in through company(...) from JobTestBase, seeds jobs with server.addJob,
 * works the UI through the inherited click, tap, pick and waitFor helpers, and then checks both
 * what the screens show and the records held in store(). The private helpers at the end find the
 * open and closed tabs and their rows, hand results between finished steps, turn the salary wheels
 * and reload the profile that the posting checks read.
 */
package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.genius.street.agent.activity.InputCompanyDescActivity;
import com.evrodex.genius.street.agent.activity.JobDetailActivity;
import com.evrodex.genius.street.agent.activity.JobListActivity;
import com.evrodex.genius.street.agent.activity.JobMangerActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.SelMapAddrActivity2;
import com.evrodex.genius.street.agent.activity.SelectIndustryActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep2Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep3Activity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelAllMajorActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.SelectWelfareActivity;
import com.evrodex.genius.street.agent.fragment.JobMangerFragment;
import com.evrodex.genius.street.agent.widget.ScrollSelector;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.StandInChatActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;

import stubserver.Store;

/** J1–J5: the company's jobs, from the Me tab's 职位管理 and the home tab's 发布岗位. */
public class JobJobsTest extends JobTestBase {

    @Test
    public void postJobInThreeStepsAndSeeItOpen() {
        // AUTH_OK with a 5000 deposit passes every posting check that postingChecksStayInForce
        // exercises, so the release button leads straight to step 1.
        MainActivity main = company(Store.AUTH_OK, 5000);
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(0).performClick();
        // A one-element array lets the lambda hand the captured intent out, since a lambda can
        // only capture effectively final locals.
        Intent[] release = new Intent[1];
        // The click sits inside the condition, so it is repeated on every check until startedNow
        // reports a started step 1 intent.
        waitFor("home lets the company post", () -> {
            click(main, R.id.ll_release);
            return (release[0] = startedNow(ReleaseJobStep1Activity.class)) != null;
        });
        // The captured intent is started explicitly, and loaded waits until the page's loading
        // overlay has gone.
        ReleaseJobStep1Activity step1 = loaded(start(ReleaseJobStep1Activity.class, release[0]));
        click(step1, R.id.rl_job_categroy);
        pick(step1, SelectIndustryActivity.class, s -> {
            waitShows(view(s), "Java开发");
            tap(view(s), "Java开发");
            click(s, R.id.tv_select_industry_true);
        });
        type(step1, R.id.edt_job_name, "Java后端工程师");
        // A job type must be chosen before tv_next1 moves on, as eachStepStopsAtAMissingField
        // shows.
        click(step1, R.id.tv_job_type1);
        click(step1, R.id.tv_next1);
        ReleaseJobStep2Activity step2 = open(ReleaseJobStep2Activity.class);
        click(step2, R.id.rl_xueli);
        // The education sheet offers no "全部" entry when posting a job.
        assertFalse(shows(dialog(step2), "全部"));
        tap(dialog(step2), "本科");
        click(step2, R.id.rl_expre);
        tap(dialog(step2), "应届生");
        click(step2, R.id.rl_zhye);
        pick(step2, SelAllMajorActivity.class, m -> {
            waitShows(view(m), "工学");
            tap(view(m), "工学");
        });
        // describe opens InputCompanyDescActivity for the row, then types and confirms the text
        // there.
        describe(step2, R.id.rl_job_msg, "负责后台接口开发");
        describe(step2, R.id.rl_job_yaoqiu, "熟悉Java和数据库");
        click(step2, R.id.tv_next2);
        ReleaseJobStep3Activity step3 = open(ReleaseJobStep3Activity.class);
        // The wheels are set to indexes 7 and 11, so the row reads 8K-12K.
        salary(step3, 8, 12);
        click(step3, R.id.rl_fuli);
        pick(step3, SelectWelfareActivity.class, w -> {
            waitShows(view(w), "五险一金");
            tap(view(w), "五险一金");
            tap(view(w), "意外险");
            click(w, R.id.tv_ok);
        });
        click(step3, R.id.rl_work_addr);
        // Picking a saved address sets the work place; its district code is checked as area 110108
        // at the end.
        tap(dialog(step3), "中关村大街1号");
        click(step3, R.id.tv_submit);
        waitFor("posted", step3::isFinishing);
        assertEquals("发布成功", toast());
        // The results are handed back by hand: step 3's goes to step 2, then step 2's goes to step
        // 1, which then finishes as well.
        returns(step3, step2);
        returns(step2, step1);
        // Step 1 finishing after it receives its result shows that the whole chain closes once the
        // job is posted.
        assertTrue(step1.isFinishing());
        // A successful post clears the step 2 draft kept in SPUtils.
        assertEquals("", SPUtils.getString(step1, "release_step2", ""));

        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Tab "1" is the list of open jobs; the row shows the typed title.
        waitShows(tab(jobs(main), "1"), "Java后端工程师");
        // onlyJob also asserts that the store holds exactly one job.
        JsonObject job = onlyJob();
        // job_name holds the chosen industry, not the title typed on step 1.
        assertEquals("Java开发", str(job, "job_name"));
        assertEquals("8K-12K", str(job, "salary"));
        assertEquals("工学", str(job, "major_str"));
        assertEquals("五险一金/意外险", str(job, "welfare_name"));
        assertEquals("本科", str(job, "education_name"));
        assertEquals("熟悉Java和数据库", str(job, "demand"));
        assertEquals(110108, num(job, "area"));
    }

    @Test
    public void editJobKeepsWhatIsNotChanged() {
        MainActivity main = company(Store.AUTH_OK, 5000);
        // The major fields are put straight onto the stored record, so the test can show that the
        // edit keeps them untouched.
        int id = server.addJob(token, "Java开发");
        store().jobs.get(id).addProperty("major_id", "1");
        store().jobs.get(id).addProperty("major_str", "工学");
        JobMangerActivity manager = jobs(main);
        waitShows(tab(manager, "1"), "Java开发");
        // The row's 编辑 button opens step 1 in edit mode, titled 编辑职位.
        tap(row(tab(manager, "1"), "Java开发"), "编辑");
        ReleaseJobStep1Activity step1 = loaded(open(ReleaseJobStep1Activity.class));
        // The form fills after the record loads; typing before the title arrives would be
        // overwritten.
        waitFor("job loaded", () -> "Java开发".equals(text(step1, R.id.edt_job_name)));
        assertEquals("编辑职位", text(step1, R.id.tv_page_name));
        type(step1, R.id.edt_job_name, "高级Java工程师");
        click(step1, R.id.tv_next1);
        ReleaseJobStep2Activity step2 = open(ReleaseJobStep2Activity.class);
        // Fields that were not touched come pre-filled from the record: the major on step 2 and
        // the salary on step 3.
        assertEquals("工学", text(step2, R.id.tv_zhye));
        click(step2, R.id.tv_next2);
        ReleaseJobStep3Activity step3 = open(ReleaseJobStep3Activity.class);
        assertEquals("8K-12K", text(step3, R.id.tv_salary));
        // tv_new_addr opens the map picker instead of the sheet of saved addresses.
        click(step3, R.id.tv_new_addr);
        pick(step3, SelMapAddrActivity2.class, map -> {
            type(map, R.id.et_keyword, "北京市海淀区上地十街10号");
            ((TextView) map.findViewById(R.id.et_keyword)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            waitShows(map.findViewById(R.id.searchRcv), "上地十街10号");
            tap(map.findViewById(R.id.searchRcv), "上地十街10号");
            // The picker finishes only after it has the area of the chosen place, so waiting for
            // it to finish covers that lookup.
            waitFor("area of the place", map::isFinishing);
        });
        assertEquals("北京市海淀区上地十街10号", text(step3, R.id.tv_work_addr));
        type(step3, R.id.tv_addr_detail, "百度大厦");
        click(step3, R.id.tv_submit);
        waitFor("saved", step3::isFinishing);
        assertEquals("编辑成功", toast());

        // Changed fields (title, address, city, area) are written, while major_id and salary_start
        // keep their seeded values.
        JsonObject job = store().jobs.get(id);
        assertEquals("高级Java工程师", str(job, "title"));
        assertEquals("1", str(job, "major_id"));
        assertEquals("8", str(job, "salary_start"));
        assertEquals(110100, num(job, "city"));
        assertEquals(110108, num(job, "area"));
        assertEquals("北京市海淀区上地十街10号", str(job, "working_address"));
    }

    @Test
    public void refreshUnlistAndRelistJobs() {
        MainActivity main = company(Store.AUTH_OK, 5000);
        int java = server.addJob(token, "Java开发");
        int pm = server.addJob(token, "产品经理");
        JobMangerActivity manager = jobs(main);
        // Both tab views are looked up once and reused; each later check reads them again.
        View open = tab(manager, "1");
        View closed = tab(manager, "2");
        waitShows(open, "产品经理");
        tap(row(open, "Java开发"), "刷新");
        waitFor("refreshed", () -> "刷新成功！".equals(toast()));
        waitFor("shown refreshed", () -> shows(row(open, "Java开发"), "已刷新"));
        // The refresh stamps refresh_at on the stored record.
        assertFalse(str(store().jobs.get(java), "refresh_at").isEmpty());

        tap(row(open, "Java开发"), "下架");
        // the closed tab reloads; a pull while it is still loading is dropped, as on a phone
        waitFor("unlisted", () -> "下架成功！".equals(toast()) && shows(closed, "Java开发"));
        tap(row(open, "产品经理"), "下架");
        // Once the second job is unlisted, the open list drops it and the closed list holds both
        // jobs.
        waitFor("both closed", () -> !shows(open, "产品经理") && shows(closed, "产品经理") && shows(closed, "Java开发"));
        // Status 2 marks an unlisted job and 1 a listed one, as checked after relisting below.
        assertEquals(2, num(store().jobs.get(pm), "status"));

        tap(row(closed, "Java开发"), "重新上架");
        waitFor("relisted", () -> "上架成功！".equals(toast()) && shows(open, "Java开发"));
        assertEquals(1, num(store().jobs.get(java), "status"));
        // The batch relist enters batch mode, selects every row and confirms, which brings the
        // remaining closed job back to status 1.
        tap(closed, "批量上架");
        tap(closed, "全选");
        tap(closed, "确认上架");
        waitFor("all open", () -> shows(open, "产品经理") && num(store().jobs.get(pm), "status") == 1);
    }

    @Test
    public void openJobDetail() {
        MainActivity main = company(Store.AUTH_OK, 5000);
        int id = server.addJob(token, "Java开发");
        JobMangerActivity manager = jobs(main);
        waitShows(tab(manager, "1"), "Java开发");
        // Tapping the title itself, not a row button, opens the detail page.
        tap(tab(manager, "1"), "Java开发");
        JobDetailActivity detail = open(JobDetailActivity.class);
        waitFor("detail", () -> "Java开发".equals(text(detail, R.id.tv_job_info_name)));
        assertEquals("8K-12K", text(detail, R.id.tv_job_info_salary));
        assertEquals("星河科技有限公司", text(detail, R.id.tv_job_info_company_name));
        assertTrue(shows(detail.findViewById(R.id.id_flowlayout), "五险一金"));
        // tv_area ends with the street address; the parts before it vary.
        assertTrue(text(detail, R.id.tv_area).endsWith("中关村大街1号"));
        click(detail, R.id.btn_refresh);
        // The refresh button's own label changes once the job has been refreshed.
        waitFor("refreshed today", () -> "已刷新".equals(text(detail, R.id.btn_refresh)));
        click(detail, R.id.rl_area);
        // With no map app installed, the choice only shows a toast.
        tap(dialog(detail), "高德地图");
        assertEquals("请先安装高德地图App", toast());
        // Registering the package with the shadow package manager makes it appear installed, so
        // the same tap now starts an intent aimed at that package.
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        amap.applicationInfo = new ApplicationInfo();
        amap.applicationInfo.packageName = amap.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        click(detail, R.id.rl_area);
        tap(dialog(detail), "高德地图");
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", nav.getPackage());
        // The data URI asks for keyword navigation and carries the street address as the keyword.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("androidamap://keywordNavi")
                && nav.getDataString().contains("中关村大街1号"));

        // Unlisting from the detail page closes that page and stores status 2; the manager's open
        // tab then drops the row.
        click(detail, R.id.btn_unpush);
        waitFor("unlisted", detail::isFinishing);
        assertEquals(2, num(store().jobs.get(id), "status"));
        waitFor("row gone", () -> !shows(tab(manager, "1"), "Java开发"));
    }

    @Test
    public void sendJobCardIntoChat() {
        company(Store.AUTH_OK, 5000);
        server.addJob(token, "Java开发");
        // chat_id and name become the recipient of the card and the extras of the chat screen
        // opened afterwards.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobListActivity.class)
                .putExtra("chat_id", "student_7").putExtra("name", "李同学");
        JobListActivity list = start(JobListActivity.class, intent);
        waitShows(view(list), "Java开发");
        // Confirming with no job selected is refused with a toast.
        click(list, R.id.tv_confirm);
        assertEquals("请选择岗位", toast());
        tap(view(list), "Java开发");
        // The count is taken before confirming, so the wait can detect the new message.
        int before = V2TIMManager.getInstance().getSentMessages().size();
        click(list, R.id.tv_confirm);
        waitFor("card sent", () -> V2TIMManager.getInstance().getSentMessages().size() > before);
        List<V2TIMMessage> sent = V2TIMManager.getInstance().getSentMessages();
        // The card is the last message sent; its custom data, read as UTF-8, names the invitation
        // kind, the job and the company.
        V2TIMMessage card = sent.get(sent.size() - 1);
        String data = new String(card.getCustomElem().getData(), StandardCharsets.UTF_8);
        assertEquals("student_7", card.getUserID());
        assertTrue(data, data.contains("job_info_yaoqing") && data.contains("Java开发") && data.contains("星河科技有限公司"));
        // After sending, the chat screen opens for the same user, with chatId and chatName taken
        // from the list's extras.
        Intent chat = started(StandInChatActivity.class);
        assertEquals("student_7", chat.getStringExtra("chatId"));
        assertEquals("李同学", chat.getStringExtra("chatName"));
    }

    @Test
    public void postingChecksStayInForce() {
        MainActivity main = company(Store.AUTH_REJECTED, 5000);
        // Home saves the rejection reason under reject_reson, and the add button in the manager
        // shows that reason.
        waitFor("home saved the reason", () -> !SPUtils.getString(main, "reject_reson", "").isEmpty());
        JobMangerActivity manager = jobs(main);
        click(manager, R.id.tv_add);
        assertTrue(shows(dialog(manager), "营业执照不清晰"));
        // The checks are tried in turn: approved with deposit 0 asks for a deposit, 1000 is still
        // too little, and review status reports the review; profile() reloads the Me tab each time
        // so the app reads the new state.
        store().approveCompany(PHONE);
        store().setDeposit(PHONE, 0);
        profile(main, true);
        click(manager, R.id.tv_add);
        assertTrue(shows(dialog(manager), "发布岗位，须缴纳保证金"));
        store().setDeposit(PHONE, 1000);
        profile(main, true);
        click(manager, R.id.tv_add);
        assertTrue(shows(dialog(manager), "您的保证金不足，请您及时补充"));
        // auth_status is set straight on the account record; profile(main, false) then waits until
        // is_auth reads false.
        store().require(PHONE).auth_status = Store.AUTH_REVIEW;
        profile(main, false);
        click(manager, R.id.tv_add);
        assertTrue(shows(dialog(manager), "您的企业认证信息正在审核中"));
        // countStarted consumes every start recorded so far; none of them was step 1.
        assertEquals(0, countStarted(ReleaseJobStep1Activity.class));
        // the server refuses too, whatever the screen lets through
        JsonObject reply = server.call("company/job/create", token, "title", "Java开发");
        assertEquals("请先完成企业认证", reply.get("msg").getAsString());
    }

    @Test
    public void eachStepStopsAtAMissingField() {
        JobMangerActivity manager = jobs(company(Store.AUTH_OK, 5000));
        click(manager, R.id.tv_add);
        ReleaseJobStep1Activity step1 = loaded(open(ReleaseJobStep1Activity.class));
        // Each tap on next with a missing field gives that field's toast and stays on the page;
        // the fields are filled in order: industry, title, job type.
        click(step1, R.id.tv_next1);
        assertEquals("请选择行业类型", toast());
        click(step1, R.id.rl_job_categroy);
        pick(step1, SelectIndustryActivity.class, s -> {
            // Confirming before any category is chosen is refused; the categories show only after
            // the top-level choice 产品.
            click(s, R.id.tv_select_industry_true);
            assertEquals("请选择职位类别", toast());
            waitShows(view(s), "产品");
            tap(view(s), "产品");
            waitShows(view(s), "产品经理");
            tap(view(s), "产品经理");
            click(s, R.id.tv_select_industry_true);
        });
        // The row shows the parent and child names joined by a dash.
        assertEquals("产品-产品经理", text(step1, R.id.tv_job_categroy));
        click(step1, R.id.tv_next1);
        assertEquals("请输入职位标题", toast());
        type(step1, R.id.edt_job_name, "产品助理");
        click(step1, R.id.tv_next1);
        assertEquals("请选择职业类型", toast());
        // tv_job_type2 is the type that the saved draft stores as 实习.
        click(step1, R.id.tv_job_type2);
        click(step1, R.id.tv_next1);
        ReleaseJobStep2Activity step2 = open(ReleaseJobStep2Activity.class);
        click(step2, R.id.tv_next2);
        assertEquals("请选择学历要求", toast());
        click(step2, R.id.rl_job_msg);
        pick(step2, InputCompanyDescActivity.class, d -> {
            // Empty text is refused; finish then closes the input page without saving.
            click(d, R.id.tv_add);
            assertEquals("请输入内容", toast());
            d.finish();
        });
        // back saves the step's draft; back from step 1 offers to keep it
        click(step2, R.id.rl_xueli);
        tap(dialog(step2), "大专");
        click(step2, R.id.ll_return);
        click(step1, R.id.ll_return);
        // 保存 in step 1's back dialog writes release_step1; going back from step 2 had already
        // written release_step2.
        tap(dialog(step1), "保存");
        assertEquals("保存成功", toast());
        assertTrue(SPUtils.getString(step1, "release_step1", "").contains("产品助理"));
        assertTrue(SPUtils.getString(step1, "release_step2", "").contains("大专"));
        assertTrue(SPUtils.getString(step1, "release_step1", "").contains("实习"));
    }

    @Test
    public void relistingKeepsAnUnfinishedPost() {
        MainActivity main = company(Store.AUTH_OK, 5000);
        int id = server.addJob(token, "Java开发");
        // Unpublishing through the server puts the seeded job in the closed tab.
        server.call("company/job/unPublish", token, "id", "" + id);
        JobMangerActivity manager = jobs(main);
        click(manager, R.id.tv_add);
        ReleaseJobStep1Activity step1 = loaded(open(ReleaseJobStep1Activity.class));
        type(step1, R.id.edt_job_name, "测试工程师");
        // Back with a typed title, answered with 保存, keeps it as a draft.
        click(step1, R.id.ll_return);
        tap(dialog(step1), "保存");
        waitShows(tab(manager, "2"), "Java开发");
        tap(row(tab(manager, "2"), "Java开发"), "重新上架");
        waitFor("relisted", () -> "上架成功！".equals(toast()));
        // Advances the main looper two seconds, running anything posted with a delay up to then,
        // before step 1 is opened again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(manager, R.id.tv_add);
        ReleaseJobStep1Activity again = loaded(open(ReleaseJobStep1Activity.class));
        // The draft survives the relist: the new step 1 opens with the saved title.
        assertEquals("测试工程师", text(again, R.id.edt_job_name));
    }

    @Test
    public void networkErrorsCloseTheProgressAndStep1OffersReload() {
        MainActivity main = company(Store.AUTH_OK, 5000);
        server.addJob(token, "Java开发");
        JobMangerActivity manager = jobs(main);
        waitShows(tab(manager, "1"), "Java开发");
        // With the server unavailable, unlisting shows an error toast, and the progress dialog
        // must not be left showing.
        server.setAvailable(false);
        tap(row(tab(manager, "1"), "Java开发"), "下架");
        waitFor("error shown", () -> "网络错误，请重试!".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(manager, R.id.tv_add);
        ReleaseJobStep1Activity step1 = open(ReleaseJobStep1Activity.class);
        // Step 1's first load fails and shows ll_base_error; once the server is back,
        // tv_base_reload loads the page again and hides it.
        waitFor("error page", () -> step1.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        server.setAvailable(true);
        click(step1, R.id.tv_base_reload);
        loaded(step1);
        assertEquals(View.GONE, step1.findViewById(R.id.ll_base_error).getVisibility());
    }

    // ------------------------------------------------------------------ helpers

    private static JobMangerActivity jobs(MainActivity main) {
        // rl_job_manger, on the Me tab, opens the manager.
        click(main, R.id.rl_job_manger);
        return open(JobMangerActivity.class);
    }

    /** The list page of the open ("1") or closed ("2") tab. */
    private static View tab(JobMangerActivity manager, String type) {
        // The two tabs are JobMangerFragment instances told apart by their "type" argument; if
        // neither matches, an AssertionError is thrown.
        for (Fragment f : manager.getSupportFragmentManager().getFragments()) {
            if (f instanceof JobMangerFragment && type.equals(f.getArguments().getString("type"))) {
                return laidOut(f.getView());
            }
        }
        throw new AssertionError("no tab " + type);
    }

    /** The list row showing this title. */
    private static View row(View list, String title) {
        // Walks up from the view showing the title until its parent is the RecyclerView, so the
        // item's root is returned and a tap inside it reaches that row's own buttons.
        View view = find(laidOut(list), title);
        while (view != null && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        // A title that is not found, or a walk that ends at null, fails with the title named.
        if (view == null) {
            throw new AssertionError("no row " + title);
        }
        return view;
    }

    private static <T extends Activity> T loaded(T activity) {
        // Any visibility other than VISIBLE, GONE or INVISIBLE, counts as loaded.
        waitFor("page loaded", () -> activity.findViewById(R.id.ll_base_loading).getVisibility() != View.VISIBLE);
        return activity;
    }

    /** Hands the finished screen's result back to the one that started it. */
    private static void returns(Activity finished, Activity to) {
        // The finished activity's own intent is passed as the request, together with its result
        // code and result intent.
        assertTrue(finished.isFinishing());
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        idle();
    }

    private static void describe(Activity step, int row, String text) {
        click(step, row);
        pick(step, InputCompanyDescActivity.class, d -> {
            type(d, R.id.et_msg, text);
            click(d, R.id.tv_add);
        });
    }

    /** The salary sheet: the two wheels turned to from and to (in K), then 确定. */
    private static void salary(Activity step3, int from, int to) {
        click(step3, R.id.rl_salary);
        View sheet = popup();
        ((ScrollSelector) sheet.findViewById(R.id.sel_view1)).setSelectedIndex(from - 1);
        ((ScrollSelector) sheet.findViewById(R.id.sel_view2)).setSelectedIndex(to - 1);
        sheet.findViewById(R.id.btn_ok).performClick();
        idle();
        assertEquals(from + "K-" + to + "K", text(step3, R.id.tv_salary));
    }

    /** Pulls the Me tab to reload the profile the app saves for its checks. */
    private static void profile(MainActivity main, boolean verified) {
        // is_auth is first set to the opposite of the expected value, so the wait can only pass
        // once the refresh has written the new value; without this, a stale value could already
        // match.
        SPUtils.put("is_auth", !verified);
        ((SmartRefreshLayout) main.findViewById(R.id.srf)).autoRefresh();
        waitFor("profile", () -> (boolean) SPUtils.get("is_auth", false) == verified);
    }

    private static JsonObject onlyJob() {
        assertEquals(1, store().jobs.size());
        return store().jobs.values().iterator().next();
    }

    private static int countStarted(Class<? extends Activity> type) {
        int n = 0;
        Intent intent;
        // Every recorded start is consumed, not just the matching ones, so later checks of started
        // activities see none of these.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                n++;
            }
        }
        return n;
    }
}
