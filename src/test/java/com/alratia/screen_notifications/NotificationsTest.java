/*
 * Tests the notifications screen for a user signed in to workspace "1", with the screen opened
 * directly by an intent. start builds the activity once, after sign-in, and all tests share it.
 * list() settles, then measures and lays out the RecyclerView at 1080 by 1920 so that view holders
 * exist before positions are read. tapReadAll clicks a single control whose effect depends on how
 * many times it is tapped.
 */
package com.alratia.screen_notifications;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The notifications screen, opened as NotificationsNavigator opens it, for Anna in Acme. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    private AppRun run;
    private Activity screen;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        // Sign-in has to finish before the activity is created, so that the screen loads the
        // signed-in user's notifications.
        run.signInTo("anna@example.com", "Secret-pass1", "1");
        screen = run.follow(new Intent(run.app, NotificationsActivity.class));
    }

    @After
    public void stop() {
        run.stop();
    }

    private RecyclerView list() {
        run.settle();
        RecyclerView list = screen.findViewById(R.id.rv_notifications);
        // Without an explicit measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private void tapReadAll() {
        screen.findViewById(R.id.tv_read_all).performClick();
        run.settle();
    }

    @Test
    public void viewTheNotificationListAndADetail() {
        RecyclerView list = list();
        assertTrue(list.getAdapter().getItemCount() >= 2);
        // The first argument is the failure message, so a failed match prints every text found in
        // the list.
        assertTrue(AppRun.texts(list).toString(), AppRun.texts(list).stream().anyMatch(text -> text.startsWith("Ben Cole") && text.contains("Sales agreement - Ben")));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        run.settle();
        // The detail opens as a fragment on this same activity, so a non-empty fragment list shows
        // that the row tap opened it.
        assertFalse(((FragmentActivity) screen).getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void markAllNotificationsRead() {
        tapReadAll();
        assertTrue(run.backend.requests().contains("POST /api/v1/notifications/read/all"));
    }

    @Test
    public void clearAllNotifications() {
        tapReadAll();
        // The first tap marks everything as read and a second tap on the same control clears the
        // list, so the DELETE is expected only after two taps.
        tapReadAll();
        assertTrue(run.backend.requests().contains("DELETE /api/v1/notifications/all"));
        // list() settles and lays the list out again, so the count reflects the cleared adapter.
        assertEquals(0, list().getAdapter().getItemCount());
    }
}
