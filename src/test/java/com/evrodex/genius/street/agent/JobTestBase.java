/*
 * Sets up a company account in the Store with a given verification state and deposit, logs it in
 * through the app, and waits until the Me tab has saved that status. It also reads fields off
 * server records, finds a screen's newest dialog or the latest popup, and answers PictureSelector
 * requests: it finds the picker intent the app started and replies with LocalMedia items backed by
 * small image files in the cache folder. album spaces picks apart using the static lastPick, which
 * every test in the process shares.
 */
package com.evrodex.genius.street.agent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.evrodex.genius.street.agent.activity.MainActivity;
import com.evrodex.genius.street.agent.xyp_utils.SPUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/**
 * Helpers of the job and verification tests: a company logged in on the Me tab, rows, sheets,
 * pickers, and picture picks answered as PictureSelector answers them.
 */
public abstract class JobTestBase extends AppTest {
    /**
     * The account key used by company() and by subclasses that reach the same account in the
     * Store.
     */
    protected static final String PHONE = "13800138000";
    /**
     * Time of the last album open, in milliseconds; it is static, so the spacing also holds across
     * tests.
     */
    private static long lastPick;
    /**
     * Set by company() from SPUtils after login; tests use it for direct server calls and seeding.
     */
    protected String token;

    /**
     * The company's account with this verification status and deposit, logged in through the login
     * screen; the Me tab shown with its profile loaded.
     */
    protected MainActivity company(int authStatus, double deposit) {
        store().createAccount(PHONE, "");
        // Verified accounts get a company name and rejected ones a reason; any other status is
        // written straight onto the account.
        if (authStatus == Store.AUTH_OK) {
            store().verifyCompany(PHONE, "星河科技有限公司");
        } else if (authStatus == Store.AUTH_REJECTED) {
            store().rejectCompany(PHONE, "营业执照不清晰");
        } else {
            store().require(PHONE).auth_status = authStatus;
        }
        store().setDeposit(PHONE, deposit);
        MainActivity main = logIn(PHONE);
        token = SPUtils.getString(main, "token", "");
        ((ViewGroup) main.findViewById(R.id.bottom_bar)).getChildAt(3).performClick();
        // Waits until the profile load has stored the requested status, so callers start from a
        // settled Me tab.
        waitFor("profile on the Me tab", () -> (int) SPUtils.get("auth_status", -1) == authStatus);
        return main;
    }

    /** A field of a server record as text ("" when absent). */
    protected static String str(JsonObject o, String key) {
        // Absent and JSON null both give ""; a nested object or array would make getAsString
        // throw.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    protected static int num(JsonObject o, String key) {
        // Absent and null both give 0, so a stored 0 cannot be told apart from a missing field.
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }

    /** The newest dialog (bottom sheets included) that this screen shows. */
    protected static View dialog(Activity owner) {
        // Goes through the shown dialogs from newest to oldest and returns the first one still
        // showing whose activity is owner.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Context context = dialogs.get(i).getContext();
            // A dialog's context is often a wrapper around the activity, so the ContextWrapper
            // chain is unwrapped until an Activity or a non-wrapper is reached.
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (dialogs.get(i).isShowing() && context == owner) {
                return laidOut(dialogs.get(i).getWindow().getDecorView());
            }
        }
        throw new AssertionError("no dialog shown by " + owner);
    }

    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Fails unless the latest popup exists and is still showing.
        assertTrue("no popup shown", window != null && window.isShowing());
        return laidOut(window.getContentView());
    }

    /**
     * Answers the picture pick from just asked for (the sheet's 拍照 / 从相册选择 tapped) as
     * PictureSelector does: its result intent with the picked files, compressed copies beside them.
     */
    protected static void pictures(Activity from, String... names) {
        pictures(from, new ArrayList<LocalMedia>(), names);
    }

    /** As above, the picker opened with kept already chosen: they come back first. */
    protected static void pictures(Activity from, List<LocalMedia> kept, String... names) {
        // Drains every recorded start and keeps the last one from the picker's package; other
        // starts are consumed along the way.
        Intent request = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            if (intent.getComponent().getClassName().startsWith("com.luck.picture.lib.")) {
                request = intent;
            }
        }
        assertNotNull("no picture picker started", request);
        // Kept items come first, and new ids and content paths are numbered after them: with one
        // kept item and two names, the new ids are 2 and 3.
        List<LocalMedia> picked = new ArrayList<>(kept);
        for (String name : names) {
            File file = image(name);
            LocalMedia media = new LocalMedia();
            media.setId(picked.size() + 1);
            media.setPath("content://media/external/images/media/" + (picked.size() + 1));
            media.setRealPath(file.getPath());
            // A compressed copy named c_ plus the name is written too, and the item is marked
            // compressed.
            media.setCompressPath(image("c_" + name).getPath());
            media.setCompressed(true);
            media.setMimeType("image/png");
            media.setFileName(name);
            media.setWidth(1);
            media.setHeight(1);
            media.setSize(file.length());
            picked.add(media);
        }
        // Delivers RESULT_OK and the picked list to the picker request found above, then idles so
        // the screen handles it.
        shadowOf(from).receiveResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        idle();
    }

    /** Opens the picture sheet with the view that shows it, and picks from the album. */
    protected static void album(Activity owner, Runnable showSheet) {
        // Granting the camera and storage permissions up front keeps a runtime permission prompt
        // from blocking the sheet.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // PictureSelector ignores a second open within 0.8 s as a double tap
        long wait = lastPick + 900 - System.currentTimeMillis();
        // wait is lastPick plus 900 minus now: if the last pick was 300 ms ago, it sleeps 600 ms,
        // and 900 leaves a margin over the 0.8 s window.
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        showSheet.run();
        idle();
        tap(dialog(owner), "从相册选择");
        // The time is taken after the tap, so the next gap is measured from the actual open.
        lastPick = System.currentTimeMillis();
    }

    /** A small real PNG in the app's cache folder. */
    protected static File image(String name) {
        // Writes the same fixed bytes every time, overwriting any file with that name; an IO
        // failure becomes an AssertionError.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==",
                    Base64.DEFAULT));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }
}
