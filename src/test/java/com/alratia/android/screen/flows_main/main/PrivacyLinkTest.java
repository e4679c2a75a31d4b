/*
 * Checks that the drawer's privacy policy item starts a view intent for the policy page; a browser
 * is installed into the test setup before launch.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.content.Intent;

import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drawer's privacy policy item opens the policy in the browser. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyLinkTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        run.signIn("anna@example.com", "Secret-pass1", "acme");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void openPrivacyPolicy() throws Exception {
        // Called before launch, so the browser setup is already in place when the item is clicked.
        run.installBrowser();
        Activity screen = run.launch();
        // Confirms launch landed on MainFlowsActivity, whose drawer holds the item clicked next.
        assertEquals(MainFlowsActivity.class, screen.getClass());
        screen.findViewById(R.id.tv_sidebar_privace_policy).performClick();
        run.settle();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // Only the end of the data string is compared, so scheme and host are free; the string
        // also serves as the failure message.
        assertTrue(browser.getDataString(), browser.getDataString().endsWith("privacy-policy"));
    }
}
