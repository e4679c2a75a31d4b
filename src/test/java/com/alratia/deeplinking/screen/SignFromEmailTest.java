/*
 * Opens an email link with no one signed in and checks that the document manager starts on slate 1
 * for role 1. Both ids are read back from the route that ModeHolder holds.
 */
package com.alratia.deeplinking.screen;

import android.app.Activity;

import app.flow.route.FlowRoute;
import app.review.docs.ModeHolder;
import app.start.AppRun;

import com.alratia.document_manager_core.activity.main.DMActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The email's link signs its addressee in and opens the slate to sign. */
@RunWith(RobolectricTestRunner.class)
public class SignFromEmailTest {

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
    public void openSlateToSignFromEmailLink() {
        // No signIn runs before this, so the slate can open only through the sign-in the link
        // itself brings about.
        Activity screen = run.openLink("https://link.app.example/?o=enc-link-2");
        assertTrue(AppRun.started(screen).contains(DMActivity.class.getName()));
        FlowRoute slate = AppRun.get(ModeHolder.class).getSource();
        assertEquals("1", slate.getSlateId());
        // Both the slate id and the role id must come from the link alone, since the test gives
        // the app nothing else.
        assertEquals("1", slate.getRoleId());
    }
}
