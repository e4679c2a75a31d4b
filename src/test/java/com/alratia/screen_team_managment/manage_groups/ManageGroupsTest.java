/*
 * Reaches ManageGroupsActivity through the team screen's manage-groups button after signing in and
 * launching. It then checks that the screen shows two groups.
 */
package com.alratia.screen_team_managment.manage_groups;

import android.app.Activity;
import android.view.ViewGroup;

import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The team screen's "Manage groups" lists the workspace's groups. */
@RunWith(RobolectricTestRunner.class)
public class ManageGroupsTest {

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
    public void manageGroupsListsTheWorkspaceGroups() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        Activity team = run.open(main, R.id.tv_manage_team);
        Activity groups = run.open(team, R.id.btn_manage_groups);
        assertEquals(ManageGroupsActivity.class, groups.getClass());
        // Groups are counted as the direct children of the chip group, so the count assumes
        // exactly one child view per group and nothing else inside it.
        assertEquals(2, ((ViewGroup) groups.findViewById(R.id.chip_group_manage_groups)).getChildCount());
    }
}
