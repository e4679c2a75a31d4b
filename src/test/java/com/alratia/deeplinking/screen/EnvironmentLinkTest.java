package com.alratia.deeplinking.screen;

import android.content.Intent;
import android.net.Uri;

import app.config.AppSettings;
import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The developer link env.as switches the app's environment. */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentLinkTest {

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
    public void switchEnvironmentByLink() {
        // setClass sends the link straight to DeepLinkActivity, so no intent filter has to match
        // it.
        run.follow(new Intent(Intent.ACTION_VIEW, Uri.parse("as-custom://env.as?serverType=rc")).setClass(run.app, DeepLinkActivity.class));
        assertEquals("rc_config", AppRun.get(AppSettings.class).getEnvironment());
    }

    @Test
    public void switchToDevByLinkWithoutSchemaNumber() {
        run.follow(new Intent(Intent.ACTION_VIEW, Uri.parse("as-custom://env.as?serverType=dev")).setClass(run.app, DeepLinkActivity.class));
        assertEquals("dev_config", AppRun.get(AppSettings.class).getEnvironment());
        // ShadowToast returns null when no toast has been shown, so this proves the dev link
        // raised no message.
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
