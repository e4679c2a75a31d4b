/*
 * Drives the app's Firebase messaging service with a hand-built data message and reads back what
 * the notification manager holds. Each test gets a fresh AppRun in start and stops it in stop.
 * receive is public and static so other tests can reuse it with their own AppRun. It builds the
 * message, hands it to a newly set-up FirebaseMessageService, lets AppRun settle, then returns
 * every notification posted so far.
 */
package com.alratia.feature_pn;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.start.AppRun;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A push message from Firebase becomes a system notification with the message's title and body. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * The event_data payload sent with every message: a JSON object whose placeholders name a
     * sender, a slate and a flow, each with display text, a placeholder type and an entity type
     * and id. It is fixed; only the notification's title and body change per call.
     */
    static final String SLATE_SENT = "{\"organization_id\":\"1\",\"user_id\":\"1\",\"placeholders\":{"
            + "\"sender\":{\"text\":\"Ben Cole\",\"placeholder_type\":\"user\",\"attributes\":{\"entity_type\":\"users\",\"id\":\"2\"}},"
            + "\"slate\":{\"text\":\"Sales agreement - Ben\",\"placeholder_type\":\"packet\",\"attributes\":{\"entity_type\":\"packets\",\"id\":\"1\"}},"
            + "\"flow\":{\"text\":\"Sales agreement\",\"placeholder_type\":\"flow\",\"attributes\":{\"entity_type\":\"privavio\",\"id\":\"1\"}}}}";

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    /** The notifications shown after Firebase hands the app a SLATE_SENT message with this title and body. */
    public static List<Notification> receive(AppRun run, String title, String body) {
        RemoteMessage message = new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("event_type", "SLATE_SENT")
                .addData("event_data", SLATE_SENT)
                .addData("notification", "{\"title\":\"" + title + "\",\"body\":\"" + body + "\"}")
                .build();
        Robolectric.setupService(FirebaseMessageService.class).onMessageReceived(message);
        // settle lets work queued by the service finish before notifications are read, so a
        // notification posted asynchronously is still counted.
        run.settle();
        return shadowOf((NotificationManager) run.app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void receiveAPushAndShowASystemNotification() {
        List<Notification> shown = receive(run, "New slate", "Ben sent you Sales agreement");
        assertEquals(1, shown.size());
        assertEquals("New slate", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // The body is read as a CharSequence and turned into a String, since EXTRA_TEXT may hold
        // styled text rather than a plain String.
        assertEquals("Ben sent you Sales agreement", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)));
    }
}
