/*
 * Signs a user in and hands a team link straight to DeepLinkActivity. It checks that the app
 * fetched organization 1's users before it landed on the main flows screen.
 */
package com.alratia.deeplinking.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.start.AppRun;

import com.alratia.android.screen.flows_main.main.MainFlowsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A mailed team management link is let through for a user who may manage the team; it then
 * opens the app's first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamLinkTest {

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
    public void openTeamManagementFromLink() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        // The intent is aimed at DeepLinkActivity by class and followed, so the activity returned
        // is the screen the link leads to, not the link screen.
        Activity screen = run.follow(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.app.example/?o=enc-team-1")).setClass(run.app, DeepLinkActivity.class));
        // The users request shows the link was handled as a team link; landing on the main screen
        // alone would not tell it apart from a link that was ignored.
        assertTrue(run.backend.requests().contains("GET /api/v1/organizations/1/organization-users"));
        assertEquals(MainFlowsActivity.class, screen.getClass());
    }
}
