package com.alratia.feature_pn;

import app.logout.LogoutService;
import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** N3: a new push token reaches the backend for the signed-in user; signing out revokes it. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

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
    public void registerRefreshOrRevokeThePushToken() {
        run.signInTo("anna@example.com", "Secret-pass1", "1");
        Robolectric.setupService(FirebaseMessageService.class).onNewToken("push-token-1");
        run.settle();
        assertTrue(run.backend.deviceToken("1").contains("push-token-1"));
        AppRun.get(LogoutService.class).logout().blockingGet();
        assertNull(run.backend.deviceToken("1"));
    }
}
