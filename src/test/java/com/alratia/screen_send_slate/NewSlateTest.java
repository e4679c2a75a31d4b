package com.alratia.screen_send_slate;

import android.app.Activity;
import android.view.View;

import app.account.NavRoute;
import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** D3: a flow's "send" starts a new blank slate of that flow. */
@RunWith(RobolectricTestRunner.class)
public class NewSlateTest {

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
    public void startNewBlankSlateFromFlow() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity send = run.open(new NavRoute.SendSlateViaEmailRoute("1", null, 891));
        assertEquals(SendSlateActivity.class, send.getClass());
        // The app loads the new slate until it is ready, then shows its roles to send it to
        for (int i = 0; i < 5 && AppRun.findView(send, R.id.btn_send_action) == null; i++) {
            run.settle();
        }
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/1/packets/blank"));
        View sendButton = AppRun.findView(send, R.id.btn_send_action);
        assertTrue(run.backend.requests().toString(), sendButton != null && sendButton.isShown());
    }
}
