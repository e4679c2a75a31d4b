package com.alratia.screen_auth.login;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.screen_browse_workspaces.BrowseWorkspacesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** A2: sign in with email and password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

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
    public void signInWithEmailOpensWorkspaces() {
        Activity screen = run.signIn("anna@example.com", "Secret-pass1");
        assertEquals(BrowseWorkspacesActivity.class, screen.getClass());
    }
}
