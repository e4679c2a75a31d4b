/*
 * Follows sign-out end to end. After sign-in, a push token is registered through
 * FirebaseMessageService. The drawer's log out item is then clicked and confirmed in the dialog,
 * and the started screen must be AuthActivity. The fake backend must have logged the logout POST
 * and dropped the device token, and after restart the app must still launch to AuthActivity.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.content.Intent;

import app.start.AppRun;

import com.alratia.feature_pn.FirebaseMessageService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** "Log out" in the drawer ends the session and leads back to sign-in. */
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
        // The token is registered before launch and checked against device 1, so its later absence
        // shows that logout removed it.
        Robolectric.setupService(FirebaseMessageService.class).onNewToken("push-token-1");
        Activity main = run.launch();
        assertTrue(run.backend.deviceToken("1").contains("push-token-1"));
        main.findViewById(com.alratia.android.R.id.tv_sidebar_logout).performClick();
        run.settle();
        // The dialog's positive button confirms the log out; the started activity is read only
        // after this click.
        AppRun.dialog().findViewById(app.ui.common.ViewIds.btn_positive).performClick();
        run.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity screen = run.follow(next);
        // The class is compared by its name string rather than by a class reference.
        assertEquals("com.alratia.screen_auth.AuthActivity", screen.getClass().getName());
        assertTrue(run.backend.requests().contains("POST /api/v1/auth/logout"));
        assertNull(run.backend.deviceToken("1"));
        // After restart, a new launch must still land on AuthActivity, so the sign-out has to
        // outlast the restart.
        run.restart();
        assertEquals("com.alratia.screen_auth.AuthActivity", run.launch().getClass().getName());
    }
}
