/*
 * Starts SelLoginActivity, prints the server's base URL and the screen's class name, then walks
 * the view tree from the decor view and prints each visible TextView that has text, indented two
 * spaces per level of depth.
 */
package com.evrodex.genius.street.agent;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrodex.genius.street.agent.activity.SelLoginActivity;

import org.junit.Test;

/**
 * The README's start command (not part of the test run): the stand-in server and the launcher
 * activity under Robolectric; prints what the first screen shows.
 * mvn -B -q test -Dtest=LaunchApp
 */
public class LaunchApp extends AppTest {

    @Test
    public void launch() {
        SelLoginActivity activity = start(SelLoginActivity.class);
        System.out.println("server: " + server.baseUrl());
        System.out.println("screen: " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and EditTexts are TextViews too, so their text is printed as well.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
