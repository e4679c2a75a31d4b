/*
 * Signs a user in, opens a revision link and checks two things: the document manager is among the
 * screens started, and the route it holds names revision 1.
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

/** A revision link opens that revision of the slate over the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OpenRevisionLinkTest {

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
    public void openRevisionLink() {
        // The link is opened with a session already in place under the acme organization, unlike
        // the email and public links, which need no sign-in.
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity screen = run.openLink("https://link.app.example/?o=enc-link-4");
        // The check uses contains on the started screens, so other screens started alongside the
        // document manager do not fail it.
        assertTrue(AppRun.started(screen).contains(DMActivity.class.getName()));
        FlowRoute revision = AppRun.get(ModeHolder.class).getSource();
        // The revision id comes from the route ModeHolder holds once the document manager has
        // started.
        assertEquals("1", revision.getRevisionId());
    }
}
