package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.evrodex.genius.street.agent.activity.LoginActivity;
import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.http.Constant;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StandInServer;
import stubserver.Store;

/**
 * Base of the job tests: the stand-in server runs in-process on a free port of this machine, which
 * http.Constant.BASEURL points at, with a clean store for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StandInServer server;

    @Before
    public void cleanState() {
        // Port 0 lets the server take a free port, which baseUrl then reports.
        if (server == null) {
            server = StandInServer.start(0);
        }
        // Set before every test, so any request the app builds from BASEURL goes to this server.
        Constant.BASEURL = server.baseUrl();
        // Gives each test an empty store, so accounts, jobs and SMS codes from an earlier test
        // never carry over.
        server.reset();
    }

    /** A test that failed between a click and the next idle leaves Butterknife's clicks off. */
    @Before
    public void clicksOn() throws ReflectiveOperationException {
        // The field is static, so one stuck value would block clicks in every later test. The name
        // must match Butterknife's private field, or getDeclaredField throws and every test fails
        // in setup.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    /** Lets the requests a test started end within it, so their replies don't land in the next test. */
    @After
    public void drain() {
        // Bounded at 5 s so a server that never goes quiet cannot hang the run. The loop then just
        // ends, without failing the test.
        long end = System.currentTimeMillis() + 5000;
        // Each pass idles the looper so answered replies run their callbacks, which may send
        // further requests, then sleeps 20 ms before asking again.
        while (!server.isQuiet(300) && System.currentTimeMillis() < end) {
            idle();
            sleep(20);
        }
        // One last idle runs the callbacks of replies that arrived after the final check.
        idle();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Turns an interrupt into a test failure rather than carrying on without the wait. The
            // interrupt flag is not restored.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds once the app's requests have been answered. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // 20 s deadline; past it, the assertTrue below fails with "timed out waiting for " plus
        // what.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Idled on every pass, even while the server is busy, so posted work keeps running and
            // can send the requests the server is waiting on.
            shadowOf(Looper.getMainLooper()).idle();
            // Replies still on their way could change the screen again: look once the server is quiet.
            if (server.isQuiet(60)) {
                // A second idle after the quiet check runs the callbacks of the last replies
                // before the condition is read.
                idle();
                // A condition that is still false after a quiet pass does not end the wait; the
                // loop just continues until the deadline.
                if (condition.getAsBoolean()) {
                    return;
                }
            }
            // Checked after the condition, so a condition that becomes true right at the deadline
            // still passes.
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, null);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, postCreate, resume and visible; the idle after it runs work
        // those steps posted, such as first requests.
        T activity = intent == null ? Robolectric.buildActivity(type).setup().get()
                : Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The next activity the given one started, built and brought up as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second next() from
        // the same activity sees the start after this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, intent != null);
        // Full class names are compared, so a same-named activity in another package does not
        // match. A null component would throw here.
        assertTrue("started " + intent.getComponent() + ", not " + type.getSimpleName(),
                intent.getComponent().getClassName().equals(type.getName()));
        // Started from the captured intent, so its extras reach the new activity as on a device.
        return start(type, intent);
    }

    /**
     * Throws ClassCastException if the view is not an EditText, and NullPointerException if the id
     * is not found.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("no view " + id, view != null);
        // performClick runs the listener at once; the idle then runs whatever it posted. The
        // window is not laid out first, unlike tap.
        view.performClick();
        idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        // Robolectric records toasts in a shadow, so no window needs to show for this to read the
        // newest one.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Screens of earlier tests are never destroyed: drop their EventBus registrations. */
    @Before
    public void freshEventBus() throws ReflectiveOperationException {
        // With the singleton nulled, the next EventBus.getDefault() builds a new bus. Subscribers
        // of old screens stay only on the dropped instance and receive no more posts.
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Types phone, taps the code button and returns the code the server sent (the button locks). */
    protected static String sendCode(Activity activity, int phoneId, String phone, int codeButton) {
        // The code button turning disabled is taken as the sign that the server accepted the
        // request, so lastSmsCode already holds the code for this phone.
        type(activity, phoneId, phone);
        click(activity, codeButton);
        waitFor("SMS code to " + phone, () -> !activity.findViewById(codeButton).isEnabled());
        return server.lastSmsCode(phone);
    }

    /** Logs phone in with an SMS code on this LoginActivity as the user does; the MainActivity it opens. */
    protected static MainActivity logIn(LoginActivity login, String phone) {
        // The SMS code is typed into et_login_password.
        type(login, R.id.et_login_password, sendCode(login, R.id.et_login_user, phone, R.id.tv_login_validation_code));
        click(login, R.id.rl_sel);
        click(login, R.id.tv_login);
        // Login finishing is the sign it succeeded. next() then requires that the activity it
        // started is MainActivity.
        waitFor("login", login::isFinishing);
        return next(login, MainActivity.class);
    }

    protected static MainActivity logIn(String phone) {
        return logIn(start(LoginActivity.class), phone);
    }

    /** Clicks the view with this id in the newest showing dialog that has one. */
    protected static void clickInDialog(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // The list can still hold dialogs that have since been dismissed, hence the isShowing
        // check. Walking from the end tries the newest first.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View view = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(id) : null;
            if (view != null) {
                view.performClick();
                idle();
                return;
            }
        }
        // Reached only when no showing dialog has the id, so a wrong id fails here rather than
        // clicking nothing.
        throw new AssertionError("no dialog shows view " + id);
    }

    /** The fragment of this type the activity holds (a MainActivity tab). */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first match in fragment-manager order. If two tabs share a type, the earlier
        // one wins.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
    }

    protected static void click(Fragment fragment, int id) {
        // Throws NullPointerException if the fragment has no view yet or the id is missing.
        fragment.getView().findViewById(id).performClick();
        idle();
    }

    protected static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /** Whether a showing dialog has this text in the view with this id. */
    protected static boolean dialogShows(int id, String text) {
        // Any showing dialog may match, in list order, and the text must be equal, not just
        // contained.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            View view = d.isShowing() ? d.findViewById(id) : null;
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                return true;
            }
        }
        return false;
    }

    /** Lays the window out on a phone-sized screen, so lists bind their rows. */
    protected static View laidOut(View root) {
        // The whole window is measured from its top view, so root gets a real size from its
        // parents. Root itself is returned so calls can chain.
        View top = root.getRootView();
        // Exact specs of 1080 by 1920 give every view a non-zero size, which lists need before
        // they create and bind rows.
        top.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        top.layout(0, 0, 1080, 1920);
        return root;
    }

    protected static View view(Activity activity) {
        return laidOut(activity.getWindow().getDecorView());
    }

    /** The first shown TextView under root whose text is text, else the first that contains it, or null. */
    protected static TextView find(View root, String text) {
        // The exact pass runs first, so text "A" finds a view showing "A" even if one showing "AB"
        // comes earlier in the tree.
        TextView exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    private static TextView find(View root, String text, boolean exact) {
        // A view that is invisible or gone is skipped with all its children. Only each view's own
        // visibility is checked.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Depth-first, parent before children. An EditText is a TextView too, so typed text can
        // match.
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return (TextView) root;
            }
        }
        if (root instanceof ViewGroup) {
            // Children are searched in index order, and the first hit in a subtree is returned at
            // once.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static boolean shows(View root, String text) {
        // Lays out again on each call, so rows a list bound since the last check are found.
        return find(laidOut(root), text) != null;
    }

    protected static void waitShows(View root, String text) {
        waitFor("\"" + text + "\" shown", () -> shows(root, text));
    }

    /** Taps the text, or the row holding it, whichever listens for clicks; a ListView row as an item click. */
    protected static void tap(View root, String text) {
        // The view is laid out first, so list rows exist and can be matched by their text.
        View view = find(laidOut(root), text);
        assertNotNull("no \"" + text + "\" shown", view);
        // Climbs from the matched text until a view has a click listener. For example, a label
        // without one inside a ListView row climbs to the row; at the ListView it becomes an item
        // click at that row's position.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof ListView) {
                ListView list = (ListView) parent;
                // getPositionForView works on the ListView's direct child, which at this point is
                // the row.
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            view = parent;
        }
        // If no ancestor listens, the loop stops at the window's top view, and the click there
        // does nothing the test can see.
        view.performClick();
        idle();
    }

    /** The next activity started anywhere in the app of this type (other starts skipped). */
    protected static Intent started(Class<? extends Activity> type) {
        Intent intent = startedNow(type);
        assertNotNull(type.getSimpleName() + " not started", intent);
        return intent;
    }

    /** As started, or null while it is not started yet. */
    protected static Intent startedNow(Class<? extends Activity> type) {
        // Starts are read from the application's queue, so an activity started by any screen or
        // fragment is seen here.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // Intents of other types are taken off the queue and dropped while searching, so a later
        // started() cannot see them.
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().equals(type.getName())) {
                return intent;
            }
        }
        return null;
    }

    protected static <T extends Activity> T open(Class<T> type) {
        // Finds the started intent and brings the activity up from it, keeping its extras.
        return start(type, started(type));
    }

    /** A screen started for a result: the user works it, then its result goes back to from. */
    protected static <T extends Activity> void pick(Activity from, Class<T> type, Consumer<T> action) {
        // The request intent is kept so receiveResult can match it to the request code recorded
        // when from started the picker.
        Intent request = started(type);
        T picker = start(type, request);
        action.accept(picker);
        // The action must finish the picker, as choosing an entry does, or no result would ever
        // reach from.
        assertTrue(type.getSimpleName() + " did not close", picker.isFinishing());
        // Hands the picker's result code and data to from's onActivityResult, as the system does
        // after the picker closes.
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idle();
    }

    protected static Store store() {
        // The store of the same server, emptied before each test by cleanState.
        return server.store();
    }
}
