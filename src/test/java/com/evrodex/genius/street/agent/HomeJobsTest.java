package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.SelSchoolActivity;

import org.junit.Test;

/**
 * Jobs H1–H4 of the home tab (browse, city, search, talent lists) and the rules they rest on.
 */
public class HomeJobsTest extends HomeTestBase {

    /** H1: the home list of the saved city, narrowed by an own job's tab and by a school filter. */
    @Test
    public void browseHomeListByJobTabAndFilter() {
        company(true, 3000, 20);
        server.addJob(token, "Java开发工程师");
        MainActivity main = home("310000", "上海市", "310100", "上海市", "李婷");
        View home = homeView(main);
        assertTrue(shows(home, "郑雨"));
        tap(home.findViewById(R.id.rcv_title), "Java开发工程师");
        waitGone(home, "李婷");
        tap(home.findViewById(R.id.rcv_title), "最新");
        waitShows(home, "郑雨");

        tap(home, R.id.ll_select);
        waitFor("filter dialog", () -> shows(dialog(), "重置"));
        View filter = dialog();
        filter.findViewById(R.id.tv_shool_name).performClick();
        pick(main, SelSchoolActivity.class, school -> {
            waitShows(view(school), "复旦大学");
            tap(view(school).findViewById(R.id.rcv_shop), "复旦大学");
        });
        assertTrue(shows(filter, "复旦大学"));
        tap(filter, R.id.tv_submit);
        waitGone(home, "郑雨");
        assertTrue(shows(home, "李婷"));
    }
}
