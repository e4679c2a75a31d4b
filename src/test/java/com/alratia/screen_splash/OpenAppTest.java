/*
 * Launches the app with a fresh AppRun and no sign-in call, and expects the first activity to be
 * AuthActivity. The @Before and @After pair gives each test its own run and stops it afterwards.
 */
package com.alratia.screen_splash;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.screen_auth.AuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The app opens on the sign-in screen when no session is stored. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppTest {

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
    public void withoutSessionTheLauncherLeadsToSignIn() {
        Activity screen = run.launch();
        assertEquals(AuthActivity.class, screen.getClass());
    }
}
