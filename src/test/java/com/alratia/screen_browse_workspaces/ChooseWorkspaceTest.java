/*
 * Signs in, inspects the first row of the workspace list and joins it, then checks the next screen
 * and the stored subdomain. The teammates text is compared with the plural resource for a count of
 * 2, so the backend's first workspace must report two teammates.
 */
package com.alratia.screen_browse_workspaces;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;
import app.workspace.WorkspaceDomainHolder;

import com.alratia.android.screen.flows_main.main.MainFlowsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** After sign-in, the user picks a workspace from the list. */
@RunWith(RobolectricTestRunner.class)
public class ChooseWorkspaceTest {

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
    public void chooseWorkspaceStartsMainScreen() {
        Activity picker = run.signIn("anna@example.com", "Secret-pass1");
        RecyclerView list = picker.findViewById(BrowseWorkspaceIds.rvWorkspaces);
        // getQuantityString with quantity 2 and format argument 2 builds the expected text from
        // the app's own resources, so the check follows any change in wording.
        assertEquals(picker.getResources().getQuantityString(BrowseWorkspacePlurals.teammatesCount, 2, 2), ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(BrowseWorkspaceIds.tvTeammatesCount)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(BrowseWorkspaceIds.btnJoinWorkspace).performClick();
        run.settle();
        // The main screen is only recorded as started, not run, so its class name is read from the
        // next started intent.
        assertEquals(MainFlowsActivity.class.getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
        // The joined workspace's subdomain is read from the holder that AppRun.get returns.
        assertEquals("acme", AppRun.get(WorkspaceDomainHolder.class).getSubdomain());
    }
}
