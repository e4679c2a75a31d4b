/*
 * Reaches the team screen the normal way: sign in, launch the main screen, then tap the
 * manage-team entry. It checks the activity class, the organization-users request for organization
 * 1, and the number of rows in the list.
 */
package com.alratia.screen_team_managment;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's "Manage team" lists the workspace's teammates. */
@RunWith(RobolectricTestRunner.class)
public class TeamManagementTest {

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
    public void listTeammatesShowsTheWorkspaceMembers() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        Activity team = run.open(main, R.id.tv_manage_team);
        assertEquals(TeamManagementActivity.class, team.getClass());
        // contains() compares whole strings, so this must equal the recorded method, a single
        // space and the path exactly.
        assertTrue(run.backend.requests().contains("GET /api/v1/organizations/1/organization-users"));
        RecyclerView list = team.findViewById(R.id.rv_team_users);
        // Two is the number of members the signed-in workspace is expected to list.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
