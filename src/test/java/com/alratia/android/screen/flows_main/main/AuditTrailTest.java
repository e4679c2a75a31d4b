/*
 * Robolectric tests of the audit trail screen. In setup, Anna is signed in to the "acme" workspace
 * before any activity starts. The first test opens the screen from the main screen's drawer item
 * and checks the backend's request log for the workspace report. The second gives seeded event 1 a
 * type, waits for its line to appear, taps it and expects the same text in a dialog.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.android.R;
import com.alratia.screen_audit_trail.AuditTrailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's "Audit trails" asks the backend for the workspace's events. */
@RunWith(RobolectricTestRunner.class)
public class AuditTrailTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        run.signIn("anna@example.com", "Secret-pass1", "acme");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void viewWorkspaceAuditTrail() {
        Activity screen = run.launch();
        Activity trail = run.open(screen, R.id.tv_audit_trails);
        assertEquals(AuditTrailActivity.class, trail.getClass());
        // The whole request log is the failure message, so a miss shows what was actually
        // requested. The match is by substring, so the method and any query part don't matter.
        assertTrue(run.backend.requests().toString(), run.backend.requests().stream().anyMatch(request -> request.contains("audit-trail/report/organization/1")));
    }

    @Test
    public void openKnownEvent() {
        // This runs before the launch, so the event already carries its type and recent timestamp
        // when the screen first loads.
        run.backend.auditEvent("1", "packet.created");
        // await blocks until the given text is on screen, so the tap below finds the rendered row.
        Activity trail = run.await(run.open(run.launch(), R.id.tv_audit_trails), "Anna Berg sent Sales agreement - Ben");
        run.tap(trail, "Anna Berg sent Sales agreement - Ben");
        assertTrue(AppRun.texts(AppRun.dialog()).contains("Anna Berg sent Sales agreement - Ben"));
    }
}
