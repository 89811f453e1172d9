package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.evrodex.genius.street.agent.activity.ChooseCityActivity;
import com.evrodex.genius.street.agent.activity.HomeSchoolListActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.MajorListDetailActivity;
import com.evrodex.genius.street.agent.activity.SchoolListDetailActivity;
import com.evrodex.genius.street.agent.activity.SelResumeActivity;
import com.evrodex.genius.street.agent.activity.SelResumeEduActivity;
import com.evrodex.genius.street.agent.activity.SelResumeNewActivity;
import com.evrodex.genius.street.agent.activity.SelSchoolActivity;
import com.evrodex.genius.street.agent.activity.SelectAllActivity;
import com.evrodex.genius.street.agent.activity.SelectAreaActivity;
import com.evrodex.genius.street.agent.activity.SelectKeywordActivity;
import com.evrodex.genius.street.agent.activity.releaseJob.act.ReleaseJobStep1Activity;
import com.evrodex.genius.street.agent.fragment.HomeFragment;
import com.evrodex.genius.street.agent.fragment.SearchAllFragment;
import com.evrodex.genius.street.agent.xyp_model.LocationModle;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs H1–H4 of the home tab (browse, city, search, talent lists) and the rules they rest on.
 */
public class HomeJobsTest extends HomeTestBase {

    /** H1: the home list of the saved city, narrowed by an own job's tab and by a school filter. */
    @Test
    public void browseHomeListByJobTabAndFilter() {
        // A verified company with deposit 3000 and 20 coins. The token lets the test add a job as
        // this company, so the job appears as a tab on the home list.
        company(true, 3000, 20);
        server.addJob(token, "Java开发工程师");
        MainActivity main = home("310000", "上海市", "310100", "上海市", "李婷");
        View home = homeView(main);
        assertTrue(shows(home, "郑雨"));
        // Tapping the job's tab narrows the list. waitGone waits for the reload instead of
        // asserting at once, since the list only changes once the reply has run.
        tap(home.findViewById(R.id.rcv_title), "Java开发工程师");
        waitGone(home, "李婷");
        // The default tab brings the full list back.
        tap(home.findViewById(R.id.rcv_title), "最新");
        waitShows(home, "郑雨");

        tap(home, R.id.ll_select);
        // The filter dialog is known to be up once its reset label shows. The dialog view is then
        // taken once and used for the steps below.
        waitFor("filter dialog", () -> shows(dialog(), "重置"));
        View filter = dialog();
        // The school is chosen in SelSchoolActivity and comes back as a result; its name must then
        // show in the filter row.
        pickInFilter(main, filter, R.id.tv_shool_name, "复旦大学");
        assertTrue(shows(filter, "复旦大学"));
        tap(filter, R.id.tv_submit);
        waitGone(home, "郑雨");
        assertTrue(shows(home, "李婷"));

        // 重置 drops every choice: a major picked before it is not sent with the next school
        tap(home, R.id.ll_select);
        pickInFilter(main, filter, R.id.tv_moarj_name, "经济学");
        // The full list returning shows that the reset was applied before the next filter.
        tap(filter, R.id.tv_reset);
        waitShows(home, "郑雨");
        tap(home, R.id.ll_select);
        pickInFilter(main, filter, R.id.tv_shool_name, "上海大学");
        tap(filter, R.id.tv_submit);
        // The second school keeps the name the first school dropped and drops the other one.
        waitGone(home, "李婷");
        assertTrue(shows(home, "郑雨"));
    }

    /** Opens a picker from a row of the home filter and taps the named entry in it. */
    private static void pickInFilter(MainActivity main, View filter, int row, String name) {
        // The row click starts SelSchoolActivity for a result. pick then finds that start, runs
        // the picker and hands its result back to main.
        filter.findViewById(row).performClick();
        pick(main, SelSchoolActivity.class, picker -> {
            // The picker loads its entries from the server, so the test waits before tapping.
            waitShows(view(picker), name);
            tap(view(picker).findViewById(R.id.rcv_shop), name);
        });
    }

    /** H2: a city picked in the city picker, then the city of a location fix. */
    @Test
    public void switchCityByPickerAndByLocation() {
        // Starts in one city and then switches twice: once through the picker, once from a
        // location.
        company(true, 3000, 20);
        MainActivity main = homeBeijing("张明");
        View home = homeView(main);
        tap(home, R.id.ll_location);
        tap(dialog(), R.id.send_news_yes_three);
        // Android asks permissions through the activity. The test reads the request the shadow
        // recorded and answers it the way the system would.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // Granted on the application as well, so later permission checks inside the app also see
        // the permission as held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        // An array of zeros means PERMISSION_GRANTED for every permission, since that constant is
        // 0.
        int[] granted = new int[asked.requestedPermissions.length];
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        // First the province list, then the city list.
        pick(main, ChooseCityActivity.class, city -> {
            waitShows(view(city).findViewById(R.id.rcv_city1), "上海市");
            tap(view(city).findViewById(R.id.rcv_city1), "上海市");
            tap(view(city).findViewById(R.id.rcv_city2), "上海市");
        });
        waitShows(home, "李婷");
        assertEquals("上海市", text(main, R.id.tv_location));
        // The picked city's id is saved under city_id2.
        assertEquals("310100", SPUtils.get("city_id2", ""));

        // A location model with coordinates and a locality is passed straight to getCityCodeByGps,
        // so no location provider is needed.
        LocationModle fix = new LocationModle();
        fix.setLongitude(113.26);
        fix.setLatitude(23.13);
        fix.setLocality("广州市");
        fragment(main, HomeFragment.class).getCityCodeByGps(fix);
        // The location differs from the shown city, so the app asks before switching; confirming
        // reloads the list for the new city.
        assertDialog("当前定位地区为：广州市,是否切换？");
        tap(dialog(), R.id.send_news_yes_three);
        waitShows(home, "王磊");
        assertEquals("广州市", text(main, R.id.tv_location));
    }

    /** H3: a keyword search from the home tab, kept in the local history and run again from it. */
    @Test
    public void searchByKeywordWithHistory() {
        company(true, 3000, 20);
        MainActivity main = homeBeijing("张明");
        tap(homeView(main), R.id.ll_sreach);
        // open takes the intent the tap started, so a second open below gets the new search screen
        // and not this one.
        SelectAllActivity search = open(SelectAllActivity.class);
        type(search, R.id.edt_key, "计算机");
        click(search, R.id.tv_find);
        View all = fragmentView(search, SearchAllFragment.class);
        waitShows(all, "张明");
        // Checked at once, since waitShows already waited until the server was quiet.
        assertFalse(shows(all, "孙强"));
        // Finished so the next search is a new activity; the keyword must come back from the saved
        // history.
        search.finish();

        tap(homeView(main), R.id.ll_sreach);
        SelectAllActivity again = open(SelectAllActivity.class);
        View history = fragmentView(again, SearchAllFragment.class).findViewById(R.id.id_flowlayout);
        waitShows(history, "计算机");
        // Tapping a history entry fills the keyword field and runs the search again.
        tap(history, "计算机");
        assertEquals("计算机", text(again, R.id.edt_key));
        waitShows(fragmentView(again, SearchAllFragment.class), "张明");
    }

    /** H3 filters: the education header of the search narrows the results. */
    @Test
    public void searchEducationFilterNarrowsTheList() {
        company(true, 3000, 20);
        MainActivity main = home("310000", "上海市", "310100", "上海市", "李婷");
        tap(homeView(main), R.id.ll_sreach);
        SelectAllActivity search = open(SelectAllActivity.class);
        type(search, R.id.edt_key, "大学");
        click(search, R.id.tv_find);
        View all = fragmentView(search, SearchAllFragment.class);
        waitShows(all, "郑雨");
        assertTrue(shows(all, "李婷"));
        // The education header of the search result screen is set to one level.
        pickLevel(all, "硕士");
        waitGone(all, "郑雨");
        assertTrue(shows(all, "李婷"));
        // The header shows the chosen level.
        assertEquals("硕士", text(search, R.id.tv_select_two));
    }

    /** H3, the older flow started by an intent: keyword page, its results, its history cleared. */
    @Test
    public void keywordPageOpensResultsAndClearsHistory() {
        company(true, 3000, 20);
        // The token is saved directly, which skips the login screens; the page gets its city id as
        // the "acode" extra.
        token = store().loginAs(PHONE);
        SPUtils.put("token", token);
        SelectKeywordActivity keyword = startWith(SelectKeywordActivity.class, "acode", "110100");
        GridView history = keyword.findViewById(R.id.gv_keyword_history);
        // A set adapter is taken as the sign that the history has loaded, so typed text can be
        // compared with it.
        waitFor("history loaded", () -> history.getAdapter() != null);
        type(keyword, R.id.edt_key, "Java");
        click(keyword, R.id.tv_find);
        // The results open as their own activity.
        SelResumeNewActivity results = open(SelResumeNewActivity.class);
        waitShows(view(results), "张明");
        assertFalse(shows(view(results), "孙强"));
        // The keyword just searched is now in the history grid.
        assertTrue(shows(history, "Java"));

        // The cancel icon opens a popup; tapping pop_tv_man in it clears the history, as waitGone
        // then checks.
        click(keyword, R.id.iv_select_keyword_cancel);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.pop_tv_man).performClick();
        waitGone(history, "Java");
    }

    /** H3, the older one-page filter started by an intent: area, work experience and education pickers. */
    @Test
    public void oldFilterPageUsesItsPickers() {
        company(true, 3000, 20);
        SPUtils.put("token", store().loginAs(PHONE));
        SelResumeActivity page = startWith(SelResumeActivity.class, "acode", "110100");
        waitShows(view(page), "张明");
        click(page, R.id.ll_job_select_one);
        // Province, then city, on this page's own area picker.
        pick(page, ChooseCityActivity.class, city -> {
            waitShows(view(city).findViewById(R.id.rcv_city1), "广东省");
            tap(view(city).findViewById(R.id.rcv_city1), "广东省");
            tap(view(city).findViewById(R.id.rcv_city2), "广州市");
        });
        waitShows(view(page), "王磊");
        // A pick on this page leaves city_id2 empty, so the home tab's saved city is not changed
        // by it.
        assertEquals("", SPUtils.get("city_id2", ""));

        click(page, R.id.ll_job_select_two);
        // SelResumeEduActivity serves both the work experience picker and the education picker,
        // one after the other.
        pick(page, SelResumeEduActivity.class, edu -> {
            waitShows(view(edu), "应届生");
            tapListItem(edu.findViewById(R.id.lv_area), "应届生");
            click(edu, R.id.tv_ok);
        });
        assertEquals("应届生", text(page, R.id.tv_select_two));
        click(page, R.id.ll_job_select_three);
        pick(page, SelResumeEduActivity.class, edu -> {
            waitShows(view(edu), "大专");
            tapListItem(edu.findViewById(R.id.lv_area), "大专");
            click(edu, R.id.tv_ok);
        });
        // With both choices applied, the list narrows.
        waitGone(view(page), "王磊");
        assertTrue(shows(view(page), "刘洋"));

        // Started alone with a "pid" extra; its result holds the id of the picked district under
        // "id".
        SelectAreaActivity area = startWith(SelectAreaActivity.class, "pid", "110100");
        waitShows(view(area), "海淀区");
        tapListItem(area.findViewById(R.id.lv_area), "海淀区");
        click(area, R.id.tv_ok);
        assertEquals("110108", shadowOf(area).getResultIntent().getStringExtra("id"));
    }

    /** H4: talent of the double first-class colleges, of one college, and by major. */
    @Test
    public void talentBySchoolTypeSchoolAndMajor() {
        company(true, 3000, 20);
        server.addJob(token, "Java开发工程师");
        MainActivity main = homeBeijing("张明");
        View home = homeView(main);
        // With a job published, the school tab opens the school list.
        tap(home, R.id.rl_tab1);
        HomeSchoolListActivity schools = open(HomeSchoolListActivity.class);
        waitShows(view(schools), "复旦大学");
        tap(view(schools), "北京大学");
        SchoolListDetailActivity school = open(SchoolListDetailActivity.class);
        waitShows(view(school), "张明");
        assertFalse(shows(view(school), "孙强"));

        // The home view of main is still live, since main was never destroyed.
        tap(home, R.id.rl_tab4);
        MajorListDetailActivity majors = open(MajorListDetailActivity.class);
        waitShows(view(majors), "陈浩");
        assertFalse(shows(view(majors), "李婷"));
        // The major tabs at the top switch the list from one name to the other.
        tap(view(majors).findViewById(R.id.rcv_title), "经济学");
        waitShows(view(majors), "李婷");
        assertFalse(shows(view(majors), "陈浩"));
        // Only the start of the release-job screen is checked, not its content.
        click(majors, R.id.btn_release);
        started(ReleaseJobStep1Activity.class);
    }

    /** H4 rules: the talent lists wait for a published job; 本地院校 opens after a province-only pick. */
    @Test
    public void talentListRules() {
        company(true, 3000, 20);
        MainActivity main = homeBeijing("张明");
        // With no job published, both talent tabs only show a toast and open nothing.
        tap(homeView(main), R.id.rl_tab2);
        assertEquals("发布岗位后可查看推荐人才", toast());
        tap(homeView(main), R.id.rl_tab4);
        assertEquals("发布岗位后可查看推荐人才", toast());

        // Started by hand with type 3 and an empty city id, the case a province-only pick leaves.
        Intent local = new Intent(main, HomeSchoolListActivity.class);
        local.putExtra("type", 3);
        local.putExtra("cityID2", "");
        HomeSchoolListActivity schools = start(HomeSchoolListActivity.class, local);
        assertEquals("本地院校", text(schools, R.id.tv_page_name));
        // The empty view turning visible shows the list loaded with no rows and did not fail.
        waitFor("empty list", () -> schools.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
    }

    /** Error path: the home list after a network failure stops refreshing and loads on the next pull. */
    @Test
    public void homeRefreshRecoversAfterNetworkError() {
        company(true, 3000, 20);
        MainActivity main = homeBeijing("张明");
        View home = homeView(main);
        SmartRefreshLayout refresh = home.findViewById(R.id.srl);
        // With the server off, a refresh ends in the error toast.
        server.setAvailable(false);
        refresh.autoRefresh();
        waitFor("error toast", () -> "网络错误，请重试!".equals(toast()));
        server.setAvailable(true);
        server.addJob(token, "Java开发工程师");
        // A false return would mean the layout is still refreshing after the error; true shows a
        // new pull could start.
        assertTrue("refresh still running", refresh.autoRefresh());
        // The new job's tab appearing shows the pull reached the server again.
        waitShows(home.findViewById(R.id.rcv_title), "Java开发工程师");
        assertTrue(shows(home, "张明"));
    }

    /** Error paths: a search filter and the city picker after a network failure work again. */
    @Test
    public void searchAndCityPickerRecoverAfterNetworkError() {
        company(true, 3000, 20);
        MainActivity main = home("310000", "上海市", "310100", "上海市", "李婷");
        tap(homeView(main), R.id.ll_sreach);
        SelectAllActivity search = open(SelectAllActivity.class);
        type(search, R.id.edt_key, "大学");
        click(search, R.id.tv_find);
        View all = fragmentView(search, SearchAllFragment.class);
        waitShows(all, "郑雨");
        server.setAvailable(false);
        // The filter request fails while the server is off.
        pickLevel(all, "硕士");
        waitFor("error toast", () -> "网络错误，请重试!".equals(toast()));
        server.setAvailable(true);
        // Reload on the error view runs the search again with the filter still chosen, so one name
        // drops out.
        tap(all, R.id.tv_base_reload);
        waitGone(all, "郑雨");
        assertTrue(shows(all, "李婷"));
        // "全部" removes the level filter, and the wider list returns.
        pickLevel(all, "全部");
        waitShows(all, "郑雨");

        server.setAvailable(false);
        // The city picker started with the server off shows its error page, and reload fills it.
        ChooseCityActivity city = startWith(ChooseCityActivity.class);
        waitFor("error page", () -> city.findViewById(R.id.ll_base_error).getVisibility() == View.VISIBLE);
        server.setAvailable(true);
        click(city, R.id.tv_base_reload);
        waitShows(view(city).findViewById(R.id.rcv_city1), "广东省");
    }

    /**
     * Opens the level header, taps the level in sel_view, then submits; the list reloads only
     * after submit.
     */
    private static void pickLevel(View search, String level) {
        tap(search, R.id.ll_job_select_two);
        View levels = search.findViewById(R.id.sel_view);
        tap(levels, level);
        tap(levels, R.id.tv_submit);
    }
}
