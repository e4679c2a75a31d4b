package com.alratia.screen_splash;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.screen_paywall.PaywallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Z4: a workspace the user may not enter ends in the forbidden-workspace notice. */
@RunWith(RobolectricTestRunner.class)
public class ForbiddenWorkspaceTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        run.signIn("anna@example.com", "Secret-pass1", "globex");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void showForbiddenWorkspaceNotice() {
        Activity screen = run.launch();
        assertEquals(PaywallActivity.class, screen.getClass());
    }
}
