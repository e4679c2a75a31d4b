package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.content.Intent;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A7: "Log out" in the drawer ends the session and leads back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void signOutLeadsBackToSignIn() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        run.tap(main, "Log out");
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.push(confirm.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View view = views.pop();
            if (view instanceof android.widget.Button && "Log out".contentEquals(((android.widget.Button) view).getText())) {
                view.performClick();
            } else if (view instanceof android.view.ViewGroup) {
                for (int k = 0; k < ((android.view.ViewGroup) view).getChildCount(); k++) {
                    views.push(((android.view.ViewGroup) view).getChildAt(k));
                }
            }
        }
        run.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity screen = run.follow(next);
        assertEquals("com.alratia.screen_auth.AuthActivity", screen.getClass().getName());
    }
}
