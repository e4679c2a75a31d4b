/*
 * Signs in, sets the workspace's plan status to BLOCKED on the backend, then launches the app. It
 * expects PaywallActivity, with a dialog carrying the expiry notice.
 */
package com.alratia.screen_splash;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.screen_paywall.PaywallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** When the workspace's plan has ended, the server closes it and the app tells its owner so. */
@RunWith(RobolectricTestRunner.class)
public class PlanExpiredTest {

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
    public void showPlanExpiredNotice() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        // The order is part of the test: sign-in happens while the workspace is still open, and
        // launch happens after it is blocked.
        run.backend.setPaywallStatus("acme", "BLOCKED");
        Activity screen = run.launch();
        assertEquals(PaywallActivity.class, screen.getClass());
        // The notice is read from the most recent dialog's decor view, not from the activity's own
        // views.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Your free plan has expired"));
    }
}
