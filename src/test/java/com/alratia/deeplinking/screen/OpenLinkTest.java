/*
 * Opens two kinds of link the app cannot show itself and checks the result. After the link
 * screen's first button is tapped, a browser must be started on the flow's web address. Each test
 * installs a browser before opening the link, so the viewing intent has an app to resolve to.
 */
package com.alratia.deeplinking.screen;

import android.app.Activity;
import android.content.Intent;

import app.start.AppRun;
import app.ui.common.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** An encrypted mail link is decrypted by the mailer, a short link unwrapped by the backend; a link the app can't open goes to the browser. */
@RunWith(RobolectricTestRunner.class)
public class OpenLinkTest {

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
    public void openEncryptedMailLink() throws Exception {
        // Without an installed browser the viewing intent would have no handler, so this must come
        // before the link is opened.
        run.installBrowser();
        Activity screen = run.openLink("https://link.app.example/?o=enc-link-1");
        AppRun.findView(screen, ViewIds.btn_first).performClick();
        run.settle();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        // The encrypted mail link and the short link in the next test must lead to this same
        // address, so both ways in are judged on one result.
        assertEquals("https://acme.example/flows/1", browser.getDataString());
    }

    @Test
    public void openShortLink() throws Exception {
        run.installBrowser();
        Activity screen = run.openLink("https://short.app.example/abc123");
        AppRun.findView(screen, ViewIds.btn_first).performClick();
        run.settle();
        assertEquals("https://acme.example/flows/1", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
