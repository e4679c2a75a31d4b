/*
 * Opens a teammate's profile by tapping their row on the team screen and following the activity
 * that the tap starts. One test checks the profile's email and approves a pending role request;
 * the other removes the teammate from a group. Results are checked against the recorded backend
 * requests, and the role is also read back through the app's repository.
 */
package com.alratia.screen_team_managment.user;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.screen_team_managment.Ids;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A teammate's profile, opened from the team list. */
@RunWith(RobolectricTestRunner.class)
public class UserManagementTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    private Activity openProfile(String teammate) {
        Activity team = run.openTeam();
        run.row(team.findViewById(com.alratia.android.R.id.rv_team_users), teammate).performClick();
        run.settle();
        // The row click is expected to start the profile screen; getNextStartedActivity takes that
        // intent, and run.follow returns the profile activity.
        return run.follow(shadowOf(team).getNextStartedActivity());
    }

    @Test
    public void viewTeammateAndApproveRoleRequest() {
        Activity profile = openProfile("Ben Cole");
        assertEquals(UserManagementActivity.class, profile.getClass());
        assertTrue(AppRun.texts(profile).toString(), AppRun.texts(profile).contains("ben@example.com"));
        // The orange action is expected to approve the teammate's requested role: a PATCH for
        // requested role 1, after which the teammate's role id is 3.
        AppRun.findView(profile, Ids.btn_orange_action).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/requested-roles/1"));
        assertEquals("3", AppRun.get(app.analytics3.OrganizationUserRepository.class).fetchOrganizationUser("2", "1", java.util.Collections.singletonList("role")).blockingFirst().getParticipantRole().getId());
    }

    @Test
    public void removeTeammateFromGroup() {
        Activity profile = openProfile("Ben Cole");
        AppRun.findView(profile, Ids.tv_user_management_edit_groups).performClick();
        run.settle();
        // In edit mode, tapping the group's label is expected to send a DELETE for user tag 1 and
        // remove the label from the profile.
        run.tap(profile, "Sales");
        assertTrue(run.backend.requests().contains("DELETE /api/v1/user-tags/1/relationships/users"));
        assertFalse(AppRun.texts(profile).toString(), AppRun.texts(profile).contains("Sales"));
    }
}
