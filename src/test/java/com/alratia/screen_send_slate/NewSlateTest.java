package com.alratia.screen_send_slate;

import android.app.Activity;

import app.account.NavRoute;
import app.start.AppRun;

import java.util.List;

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
        for (int i = 0; i < 5 && !polled(); i++) {
            run.settle();
        }
        assertTrue(run.backend.requests().toString(), polled());
    }

    /** The stand-in made the blank slate, and the app then loaded it. */
    private boolean polled() {
        List<String> requests = run.backend.requests();
        int created = requests.indexOf("POST /api/v1/flows/1/packets/blank");
        return created >= 0 && requests.subList(created, requests.size()).stream().anyMatch(request -> request.matches("GET /api/v1/flows/1/packets/\\d+"));
    }
}
