/*
 * Layer between AppTest and the home and resume tests. company sets up the account in the server
 * store and keeps a token for adding data. home saves the city settings, logs in through the
 * launcher and the phone login, and builds MainActivity through a kept controller, so comeBack can
 * take it through a lifecycle later. The remaining helpers find, tap and wait on views by id or
 * text, on top of AppTest's find and laidOut.
 */
package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrodex.genius.street.agent.activity.LoginActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.activity.SelLoginActivity;
import com.evrodex.genius.street.agent.fragment.HomeFragment;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Helpers of the home and resume job tests: a company set up in the server's store, logged in
 * from the launcher, and finding / tapping what the screens show by their text.
 */
public abstract class HomeTestBase extends AppTest {
    /**
     * One phone for every test, which works because the store is emptied before each test.
     */
    static final String PHONE = "13800138000";
    /** A server token of the company, for setting up jobs through the real handler. */
    protected String token;
    /**
     * Set only by home(); comeBack needs home() to have run first.
     */
    protected ActivityController<MainActivity> mainController;

    /** The company's account: verified or not, its deposit and its coins. */
    protected void company(boolean verified, double deposit, int coins) {
        store().createAccount(PHONE, "");
        if (verified) {
            store().verifyCompany(PHONE, "星河科技");
        }
        store().setDeposit(PHONE, deposit);
        store().setCoins(PHONE, coins);
        // Token from the store directly, for server-side setup; the login through the screens in
        // home() gets its own.
        token = store().loginAs(PHONE);
    }

    /**
     * Logs in from the launcher and waits for the home list and the user info the tab bar loads.
     * The home city is the one saved by an earlier pick in the city picker (cityId2 / city2).
     */
    protected MainActivity home(String cityId, String city, String cityId2, String city2, String shown) {
        // Written before the launcher starts, so the home tab reads them on its first load.
        SPUtils.put("city_id", cityId);
        SPUtils.put("city_name", city);
        SPUtils.put("city_id2", cityId2);
        SPUtils.put("city_name2", city2);
        SelLoginActivity launcher = start(SelLoginActivity.class);
        click(launcher, R.id.tv_sel_phone_login);
        LoginActivity login = next(launcher, LoginActivity.class);
        type(login, R.id.et_login_password, sendCode(login, R.id.et_login_user, PHONE, R.id.tv_login_validation_code));
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        waitFor("login", login::isFinishing);
        // Built from a controller rather than start(), so the controller can be kept. started()
        // skips any other activities started on the way.
        mainController = Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        MainActivity main = mainController.get();
        // earnest_amount is filled in when the user info arrives; while it is empty, the tab bar
        // is still loading.
        waitFor("user info", () -> !"".equals(SPUtils.get("earnest_amount", "")));
        // homeView lays the fragment out on each check, so rows bound after login are found.
        waitFor("home list with " + shown, () -> find(homeView(main), shown) != null);
        return main;
    }

    protected MainActivity homeBeijing(String shown) {
        return home("110000", "北京市", "110100", "北京市", shown);
    }

    /** The user leaves the app and comes back to the main screen (its tabs reload what they show). */
    protected void comeBack() {
        // A full leave-and-return cycle, ending in onRestart, onStart and onResume, where the tabs
        // reload.
        mainController.pause().stop().restart().start().resume();
        idle();
    }

    protected static View homeView(FragmentActivity main) {
        return fragmentView(main, HomeFragment.class);
    }

    protected static View fragmentView(FragmentActivity activity, Class<? extends Fragment> type) {
        // Laid out so lists bind their rows. Throws NullPointerException if the fragment has no
        // view.
        return laidOut(fragment(activity, type).getView());
    }

    /** Taps the row of a ListView that shows text. */
    protected static void tapListItem(ListView list, String text) {
        View row = find(laidOut(list), text);
        assertNotNull("no \"" + text + "\" in the list", row);
        // Climbs from the matched text to the list's direct child, the row, because
        // getPositionForView needs that view.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        idle();
    }

    /**
     * Searches under any root, such as a fragment, a dialog or a popup, and unlike tap by text it
     * does not lay out first.
     */
    protected static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull("no view " + id, view);
        view.performClick();
        idle();
    }

    /** The newest dialog still showing. */
    protected static View dialog() {
        View dialog = dialogOrNull();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    protected static View dialogOrNull() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            // Newest still showing, laid out so its rows and texts can be found.
            if (dialogs.get(i).isShowing()) {
                return laidOut(dialogs.get(i).getWindow().getDecorView());
            }
        }
        return null;
    }

    protected static void assertDialog(String text) {
        assertTrue("dialog does not say \"" + text + "\"", shows(dialog(), text));
    }

    protected static <T extends Activity> T startWith(Class<T> type, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        // Extras are read as key and value pairs; for example ("acode", "110100") adds one extra,
        // and a trailing key without a value is ignored.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return start(type, intent);
    }

    protected static void waitGone(View root, String text) {
        // Waits until the text is not shown. Because waitFor checks only when the server is quiet,
        // a passing wait means the reload has finished, not just begun.
        waitFor("\"" + text + "\" gone", () -> !shows(root, text));
    }
}
