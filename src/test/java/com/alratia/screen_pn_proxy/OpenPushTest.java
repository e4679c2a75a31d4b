/*
 * Robolectric tests of what happens when a SLATE_SENT push notification is tapped. Each test
 * builds a notification through PushMessageTest.receive and takes the intent saved in its content
 * PendingIntent. It then runs PnProxyActivity with that intent and collects the activities the
 * proxy starts. The second test delivers the intent to a proxy that is already running, through
 * newIntent. The third taps while signed out, signs in, skips the later step, and runs the proxy
 * again with the intent the auth screen hands back.
 */
package com.alratia.screen_pn_proxy;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import app.start.AppRun;

import com.alratia.android.screen.flows_main.main.MainFlowsActivity;
import com.alratia.feature_pn.FirebaseMessageService;
import com.alratia.feature_pn.PushMessageTest;
import com.alratia.screen_revision_role_selector.RoleSelectorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A tap on a SLATE_SENT notification opens the flows and the slate's role selector, in the event's workspace. */
@RunWith(RobolectricTestRunner.class)
public class OpenPushTest {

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
    public void openAPushNotification() {
        run.signInTo("anna@example.com", "Secret-pass1", "1");
        // The service gets a new token before the push arrives; the backend must then hold it for
        // user "1".
        Robolectric.setupService(FirebaseMessageService.class).onNewToken("push-token-1");
        Notification shown = PushMessageTest.receive(run, "New slate", "Ben sent you Sales agreement").get(0);
        // The saved intent is what the system would deliver when the notification is tapped.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        Activity proxy = Robolectric.buildActivity(PnProxyActivity.class, tap).setup().get();
        run.settle();
        List<String> opened = new ArrayList<>();
        // All started intents are drained. They are compared as sets, so order and duplicates are
        // not checked.
        for (Intent next = shadowOf(proxy).getNextStartedActivity(); next != null; next = shadowOf(proxy).getNextStartedActivity()) {
            opened.add(next.getComponent().getClassName());
        }
        assertEquals(new HashSet<>(Arrays.asList(MainFlowsActivity.class.getName(), RoleSelectorActivity.class.getName())), new HashSet<>(opened));
        assertTrue(run.backend.deviceToken("1").contains("push-token-1"));
        // Routed, the proxy screen is done.
        assertTrue(proxy.isFinishing());
    }

    @Test
    public void aPushTappedWhileTheProxyRunsOpensItsSlate() {
        run.signInTo("anna@example.com", "Secret-pass1", "1");
        Notification shown = PushMessageTest.receive(run, "New slate", "Ben sent you Sales agreement").get(0);
        // The proxy starts from a plain intent with no push data, so only the later newIntent
        // carries the slate.
        ActivityController<PnProxyActivity> proxy = Robolectric.buildActivity(PnProxyActivity.class, new Intent(run.app, PnProxyActivity.class)).setup();
        run.settle();
        // This first call drains whatever the plain launch started, so the list below holds only
        // what the push leads to.
        AppRun.started(proxy.get());
        proxy.newIntent(shadowOf(shown.contentIntent).getSavedIntent());
        List<String> opened = new ArrayList<>();
        // Up to 20 settles, stopping as soon as the role selector has been started.
        for (int i = 0; i < 20 && !opened.contains(RoleSelectorActivity.class.getName()); i++) {
            run.settle();
            opened.addAll(AppRun.started(proxy.get()));
        }
        assertTrue(opened.toString(), opened.contains(RoleSelectorActivity.class.getName()));
    }

    @Test
    public void aPushTappedWhileSignedOutOpensAfterSignIn() {
        // No sign-in precedes the push, so the proxy must send the user to authentication first.
        Notification shown = PushMessageTest.receive(run, "New slate", "Ben sent you Sales agreement").get(0);
        Activity proxy = Robolectric.buildActivity(PnProxyActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        run.settle();
        // The auth activity is named by its class string and compared with the started activity's
        // class name.
        assertEquals("com.alratia.screen_auth.AuthActivity", run.follow(shadowOf(proxy).getNextStartedActivity()).getClass().getName());
        Activity auth = run.submitSignIn("anna@example.com", "Secret-pass1");
        // Skipping this step after sign-in lets the auth screen go back to the proxy.
        AppRun.findView(auth, com.alratia.screen_auth.R.id.tv_do_it_later).performClick();
        run.settle();
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(PnProxyActivity.class.getName(), next.getComponent().getClassName());
        // A new proxy is built from the intent the auth screen started, as the system would do
        // after sign-in.
        Activity reopened = Robolectric.buildActivity(PnProxyActivity.class, next).setup().get();
        run.settle();
        assertEquals(new HashSet<>(Arrays.asList(MainFlowsActivity.class.getName(), RoleSelectorActivity.class.getName())), new HashSet<>(AppRun.started(reopened)));
    }
}
