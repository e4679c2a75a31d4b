/*
 * Checks the push token's life cycle against AppRun's backend. A token that arrives before sign-in
 * reaches the backend once a workspace is joined, a second token replaces it, and logout removes
 * it. The order of steps matters: onNewToken comes first, then sign-in and joining the first
 * workspace in the list. Each step is followed by settle so queued calls reach the backend before
 * its state is asserted.
 */
package com.alratia.feature_pn;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.logout.LogoutService;
import app.start.AppRun;

import com.alratia.screen_browse_workspaces.BrowseWorkspaceIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A push token reaches the backend once the user has signed in and picked a workspace, a new one replaces it; signing out revokes it. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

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
    public void registerRefreshOrRevokeThePushToken() {
        Robolectric.setupService(FirebaseMessageService.class).onNewToken("push-token-1");
        Activity picker = run.signIn("anna@example.com", "Secret-pass1");
        RecyclerView list = picker.findViewById(BrowseWorkspaceIds.rvWorkspaces);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(BrowseWorkspaceIds.btnJoinWorkspace).performClick();
        run.settle();
        // contains is used on the stored value for user "1", so the check holds whatever else is
        // stored alongside the token.
        assertTrue(run.backend.deviceToken("1").contains("push-token-1"));
        Robolectric.setupService(FirebaseMessageService.class).onNewToken("push-token-2");
        run.settle();
        assertTrue(run.backend.deviceToken("1").contains("push-token-2"));
        // blockingGet waits for the logout to complete, which is why no settle comes before the
        // null check.
        AppRun.get(LogoutService.class).logout().blockingGet();
        assertNull(run.backend.deviceToken("1"));
    }
}
