/*
 * Drives an in-app update from detection to install with a scripted AppUpdateManagerFactory and
 * AppRun's backend. The test sets the backend's versions and the store's available version, then
 * launches. It marks the download done and launches again to get the notification, then fires that
 * notification's intent. The factory keeps static state, so stop resets it before tearing down the
 * run, and the next test starts from a clean factory.
 */
package com.alratia.screen_auth;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.start.AppRun;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * With a newer recommended version on the backend and in the store, opening the app starts the
 * store's update flow; once the update is downloaded the app offers it in a notification, whose tap
 * installs it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        AppUpdateManagerFactory.reset();
        run.stop();
    }

    @Test
    public void updateTheAppInPlace() throws Exception {
        // The backend gets 1 and 2 and the store offers 2, so the check on launch sees a newer
        // recommended version on both sides.
        run.backend.setAndroidVersions(1, 2);
        AppUpdateManagerFactory.setUpdateAvailable(2);
        run.launch();
        // A one-element list holding 0 means exactly one update flow was started, recorded with
        // that value.
        assertEquals(Collections.singletonList(0), AppUpdateManagerFactory.startedFlows());

        // The store finishes the download; the app, open or opened again, offers the install.
        AppUpdateManagerFactory.setDownloaded();
        run.launch();
        List<Notification> shown = shadowOf((NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Update downloaded", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // send fires the notification's PendingIntent as a tap would; settle then runs what it
        // triggers before the toast and completion are checked.
        shown.get(0).contentIntent.send();
        run.settle();
        assertEquals("Installing the update", ShadowToast.getTextOfLatestToast());
        assertTrue(AppUpdateManagerFactory.completed());
    }
}
