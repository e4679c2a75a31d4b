/*
 * Opens a public flow link with no user signed in and checks that a fresh slate of flow 1 opens in
 * the document manager with the Agreement as its first document. The link screen does not show the
 * slate itself. It starts the document manager, and the test follows that intent. It then reads
 * the route the document manager holds from ModeHolder, and waits in settle rounds until the title
 * is filled.
 */
package com.alratia.deeplinking.screen;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.flow.route.FlowRoute;
import app.review.docs.ModeHolder;
import app.start.AppRun;

import com.alratia.document_manager_core.activity.main.DMActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A flow's public link makes a new slate of the flow for a guest and opens it to fill. */
@RunWith(RobolectricTestRunner.class)
public class FillFromPublicLinkTest {

    /**
     * A new run is made before each test and stopped after it, so no state passes between tests.
     */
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
    public void fillSlateFromPublicLink() {
        Activity screen = run.openLink("https://link.app.example/?o=enc-link-3");
        // the app asks for the new slate again until its draft is ready
        run.settle();
        // The link screen hands over by starting another screen, so the next started intent must
        // name DMActivity before it is followed.
        Intent fill = shadowOf(screen).getNextStartedActivity();
        assertEquals(DMActivity.class.getName(), fill.getComponent().getClassName());
        Activity dm = run.follow(fill);
        FlowRoute slate = AppRun.get(ModeHolder.class).getSource();
        // The slate id 1001 is checked as well as the flow id, so the route must point at a new
        // slate and not at the flow alone.
        assertEquals("1", slate.getFlowId());
        assertEquals("1001", slate.getSlateId());
        // its first document, the flow's Agreement, opens to fill
        TextView title = dm.findViewById(com.alratia.document_manager_core.R.id.tv_title);
        // The title can still be empty after the first settle. Up to five more settle rounds run
        // and stop as soon as text appears, so a slow load fails the assertion instead of looping.
        for (int i = 0; i < 5 && title.getText().length() == 0; i++) {
            run.settle();
        }
        assertEquals("Agreement", title.getText().toString());
    }
}
