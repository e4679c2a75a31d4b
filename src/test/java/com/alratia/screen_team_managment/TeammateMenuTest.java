/*
 * Runs each action of a teammate's menu on the team screen: making them owner, blocking then
 * restoring, changing their role and adding them to a new group. choose() finds the row by the
 * name it shows, taps its more icon and picks the action by its label. The outcomes are read back
 * through the app's own API and repository with blockingFirst(), and also from the screens.
 */
package com.alratia.screen_team_managment;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.android.R;
import com.alratia.as_views.AsEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The actions of a teammate's menu on the team screen. */
@RunWith(RobolectricTestRunner.class)
public class TeammateMenuTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Opens the menu of the teammate's row and picks the action. */
    private void choose(Activity team, String teammate, String action) {
        // The row is matched by its displayed name, so renaming a seeded teammate breaks every
        // test here. settle() comes before tapInDialog so that the menu is on screen.
        run.row(team.findViewById(R.id.rv_team_users), teammate).findViewById(Ids.ivTeamUserMore).performClick();
        run.settle();
        run.tapInDialog(action);
    }

    @Test
    public void makeTeammateWorkspaceOwner() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        Activity team = run.open(main, R.id.tv_manage_team);
        choose(team, "Ben Cole", team.getString(R.string.makeOwner));
        assertTrue(AppRun.texts(AppRun.dialog()).contains(team.getString(R.string.title_alert_make_owner, "Ben Cole")));
        run.tapInDialog(team.getString(R.string.btn_make_owner));
        // The new owner of organization 1 is expected to be user "2", the teammate's id that
        // status() and the other checks in this file also use.
        assertEquals("2", AppRun.get(app.api.AlratiaApi.class).getOrganization("1").blockingFirst().getOwner().getId());
        // Once ownership is handed over, the signed-in user's sidebar role is expected to become
        // Supervisor. run.await is given that text before the label is read.
        run.await(main, "Supervisor");
        assertEquals("Supervisor", ((android.widget.TextView) main.findViewById(R.id.tv_sidebar_user_role)).getText().toString());
        Activity again = run.open(main, R.id.tv_manage_team);
        assertTrue(AppRun.texts(run.row(again.findViewById(R.id.rv_team_users), "Ben Cole")).contains(team.getString(R.string.workspaceOwnerLabel)));
    }

    @Test
    public void blockThenRestoreTeammate() {
        Activity team = run.openTeam();
        choose(team, "Ben Cole", team.getString(R.string.blockTeammate));
        assertTrue(AppRun.texts(AppRun.dialog()).contains(team.getString(R.string.title_alert_block_teammate, "Ben Cole")));
        run.tapInDialog(team.getString(R.string.block_teammate));
        assertEquals("BLOCKED", status("2"));
        // Between blocking and restoring, the list's rating order is picked in the filter dialog,
        // and the row must still be found by name afterwards. The no-action entry is then expected
        // to set the status back to ACTIVE.
        team.findViewById(R.id.tv_team_users_filtering).performClick();
        run.settle();
        run.tapInDialog(team.getString(app.flows2.FlowsStrings.orderRating));
        choose(team, "Ben Cole", team.getString(R.string.noAction));
        assertEquals("ACTIVE", status("2"));
    }

    /** The status of the user's membership in acme, as the app reads it. */
    private static String status(String userId) {
        // blockingFirst() waits for the first value the repository emits, so the status is read
        // only after the fetch has finished.
        return AppRun.get(app.analytics3.OrganizationUserRepository.class).fetchOrganizationUser(userId, "1", java.util.Collections.singletonList("role")).blockingFirst().getStatus();
    }

    @Test
    public void changeTeammateRole() {
        Activity team = run.openTeam();
        choose(team, "Ben Cole", team.getString(R.string.manageRole));
        // The menu action is expected to start the role screen; getNextStartedActivity takes that
        // intent, and run.follow brings the screen up.
        Activity roles = run.follow(shadowOf(team).getNextStartedActivity());
        run.tap(roles, "Flow creator");
        roles.findViewById(Ids.btn_save_roles).performClick();
        run.settle();
        assertTrue(roles.isFinishing());
        // Role id "3" is what picking the role labelled Flow creator is expected to store;
        // UserManagementTest expects the same id after a role request is approved.
        assertEquals("3", AppRun.get(app.analytics3.OrganizationUserRepository.class).fetchOrganizationUser("2", "1", java.util.Collections.singletonList("role")).blockingFirst().getParticipantRole().getId());
    }

    @Test
    public void addTeammateToNewGroup() {
        Activity team = run.openTeam();
        choose(team, "Ben Cole", team.getString(R.string.addGroup));
        Activity groups = run.follow(shadowOf(team).getNextStartedActivity());
        ((AsEditText) groups.findViewById(Ids.groupNameInput)).setContent("Finance");
        run.settle();
        groups.findViewById(Ids.btnSaveGroup).performClick();
        run.settle();
        // The titles of the teammate's tags in organization 1 are collected, so the failure
        // message lists every group found.
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (com.alratia.apiairslate.models.entities.tags.UserTag tag : AppRun.get(app.api.AlratiaApi.class).getUserTagsForOrgUser("2", "1").blockingFirst()) {
            titles.add(tag.getTitle());
        }
        assertTrue(titles.toString(), titles.contains("Finance"));
    }
}
