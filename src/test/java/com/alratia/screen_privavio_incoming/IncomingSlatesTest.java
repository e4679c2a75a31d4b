/*
 * Checks that the main screen, opened right after sign-in, shows the slates sent to the user along
 * with a received-on line. The text lookup covers the whole activity, so the test does not depend
 * on which view holds the rows.
 */
package com.alratia.screen_privavio_incoming;

import android.app.Activity;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The main screen opens on the slates sent to the user. */
@RunWith(RobolectricTestRunner.class)
public class IncomingSlatesTest {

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
    public void listIncomingSlates() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        assertTrue(AppRun.texts(main).contains("Sales agreement - Ben"));
        // On failure the message prints every text on the screen; the expected line ends with a
        // space.
        assertTrue(AppRun.texts(main).toString(), AppRun.texts(main).contains("Received on 12/01/2026 10:00 AM "));
    }
}
