package com.alratia.deeplinking.screen;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import app.start.AppRun;
import app.ui.common.ViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Z2: an encrypted mail link is decrypted by the mailer; a link the app can't open goes to the browser. */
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
        ComponentName browserScreen = new ComponentName("org.example.browser", "org.example.browser.Browse");
        IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
        links.addCategory(Intent.CATEGORY_DEFAULT);
        links.addDataScheme("https");
        shadowOf(run.app.getPackageManager()).addActivityIfNotPresent(browserScreen);
        shadowOf(run.app.getPackageManager()).addIntentFilterForActivity(browserScreen, links);
        Activity screen = run.openLink("https://link.app.example/?o=enc-link-1");
        AppRun.findView(screen, ViewIds.btn_first).performClick();
        run.settle();
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals("https://acme.example/flows/1", browser.getDataString());
    }
}
