/*
 * Joins a second workspace through OrganizationSwitcher before launch, then taps workspace labels
 * in the drawer. It checks that the current subdomain is acme and that MainFlowsActivity was
 * started again.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;

import app.analytics3.OrganizationSwitcher;
import app.start.AppRun;
import app.workspace.WorkspaceDomainHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A workspace picked in the drawer becomes the current one. */
@RunWith(RobolectricTestRunner.class)
public class SwitchWorkspaceTest {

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
    public void switchWorkspaceFromTheDrawer() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        // blockingFirst waits for the join to emit, so both workspaces exist before the main
        // screen is launched.
        AppRun.get(OrganizationSwitcher.class).joinOrganizationById("2").blockingFirst();
        Activity main = run.launch();
        // Two taps by label follow: first the joined workspace's label, then the other one; the
        // assertions expect acme to end up current.
        run.tap(main, "Globex");
        run.tap(main, "Acme");
        assertEquals("acme", AppRun.get(WorkspaceDomainHolder.class).getSubdomain());
        // The switch must start MainFlowsActivity anew, compared by class name on the started
        // intent.
        assertEquals(MainFlowsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
