/*
 * Drives the Slates tab of the main screen after sign-in, covering sort, send, view, rename,
 * delete, download and share. open signs in, launches the app and selects the tab; slates finds
 * the tab's AllPrivavioFragment among the attached fragments; act opens one slate's action sheet
 * and taps an action by its title. Each test checks the request recorded by run.backend, the list
 * that follows, or both. The download and share tests run on a taller h1200dp configuration.
 */
package com.alratia.screen_privavio_all;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "Slates" tab of the main screen, its sort and each slate's actions (picking a role to fill runs in DocumentManagerTest). */
@RunWith(RobolectricTestRunner.class)
public class SlatesTest {

    private AppRun run;
    private Activity main;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Signs in to acme and opens the main screen's "Slates" tab. */
    private void open(String email, String password) {
        run.signIn(email, password, "acme");
        main = run.launch();
        main.findViewById(com.alratia.android.R.id.menu_item_all_privavio).performClick();
        run.settle();
    }

    /** The "Slates" tab's list, as its screen shows it. */
    private AllPrivavioFragment slates() {
        // Looks the fragment up again on every call, and when no AllPrivavioFragment is attached
        // it fails with an AssertionError instead of returning null.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AllPrivavioFragment) {
                return (AllPrivavioFragment) fragment;
            }
        }
        throw new AssertionError("no Slates tab");
    }

    /** Taps the slate's row, then the action of that title in its sheet. */
    private void act(String slate, String action) {
        RecyclerView list = slates().getRecyclerView();
        // Only laid-out children are searched, so a slate scrolled off screen is never found, and
        // every visible row whose texts contain the name gets its more-actions button clicked.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(slate)) {
                list.getChildAt(i).findViewById(app.privavio.R.id.iv_more_actions).performClick();
            }
        }
        run.settle();
        // tap finds the action by its visible text in the dialog that the click opened.
        run.tap(AppRun.dialog(), action);
    }

    @Test
    public void listAllSlatesSortedByName() {
        open("anna@example.com", "Secret-pass1");
        // Latest activity first, each with its author and date: the Invoice's (Dec 4), then the agreement's (Dec 2)
        List<String> before = AppRun.texts(slates().getView());
        // Before sorting, the invoice is listed above the sales agreement, and one entry's
        // author-and-date line must be shown; the message prints every text on failure.
        assertTrue(before.toString(), before.contains("Anna Berg on 12/02/2026 10:00 AM ") && before.indexOf("Invoice 2026-11") < before.indexOf("Sales agreement - Ben"));
        slates().getAppbar().getToolbar().getMenu().findItem(app.privavio.R.id.action_sort).getActionView().performClick();
        run.settle();
        // The option's label is read from the FlowsStrings resource rather than written as a
        // literal.
        run.tap(AppRun.dialog(), main.getString(app.flows2.FlowsStrings.activityByNameDesc));
        List<String> after = AppRun.texts(slates().getView());
        // Sorting by name descending puts the sales agreement ("S") before the invoice ("I").
        assertTrue(after.toString(), after.contains("Invoice 2026-11") && after.indexOf("Sales agreement - Ben") < after.indexOf("Invoice 2026-11"));
    }

    @Test
    public void sendSlateFromItsActions() {
        open("anna@example.com", "Secret-pass1");
        // The action title comes from StatusItem.Active's title resource, and choosing it starts
        // SendSlateActivity.
        act("Sales agreement - Ben", main.getString(app.signing.status.StatusItem.Active.INSTANCE.getTitleRes()));
        assertEquals("com.alratia.screen_send_slate.SendSlateActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewLastFinishedRevision() {
        open("anna@example.com", "Secret-pass1");
        // View opens the document manager on the slate's last finished revision, which is revision
        // 2 of packet 1 in flow 1.
        act("Sales agreement - Ben", "View");
        Activity viewer = run.follow(shadowOf(main).getNextStartedActivity());
        assertEquals("com.alratia.document_manager_core.activity.main.DMActivity", viewer.getClass().getName());
        assertTrue(run.received("GET /api/v1/flows/1/packets/1/revisions/2"));
    }

    @Test
    public void renameSlate() {
        open("anna@example.com", "Secret-pass1");
        act("Invoice 2026-11", "Rename");
        ((com.alratia.as_views.AsEditText) AppRun.dialog().findViewById(app.ui.common.ViewIds.edit_text)).setContent("Invoice 2026-12");
        run.settle();
        run.tap(AppRun.dialog(), "Save");
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/2/packets/2"));
        assertTrue(AppRun.texts(slates().getView()).contains("Invoice 2026-12"));
    }

    @Test
    public void renameToNothingKeepsTheName() {
        open("anna@example.com", "Secret-pass1");
        act("Invoice 2026-11", "Rename");
        ((com.alratia.as_views.AsEditText) AppRun.dialog().findViewById(app.ui.common.ViewIds.edit_text)).setContent("");
        run.settle();
        run.tap(AppRun.dialog(), "Save");
        assertFalse(run.backend.requests().contains("PATCH /api/v1/flows/2/packets/2"));
        assertTrue(AppRun.texts(slates().getView()).contains("Invoice 2026-11"));
    }

    @Test
    public void deleteSlate() {
        open("anna@example.com", "Secret-pass1");
        act("Invoice 2026-11", "Delete");
        // Delete asks for confirmation first, and the DELETE is expected only after "Yes".
        run.tap(AppRun.dialog(), "Yes");
        assertTrue(run.backend.requests().contains("DELETE /api/v1/flows/2/packets/2"));
        assertFalse(AppRun.texts(slates().getView()).contains("Invoice 2026-11"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void downloadSlateAsZip() {
        open("anna@example.com", "Secret-pass1");
        act("Sales agreement - Ben", "Download");
        DownloadManager downloads = (DownloadManager) run.app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The export and download finish over several rounds of work, so settle is repeated up to
        // 15 times until the DownloadManager holds a request.
        for (int i = 0; i < 15 && shadowOf(downloads).getRequestCount() == 0; i++) {
            run.settle();
        }
        assertTrue(run.backend.requests().contains("POST /api/v1/export"));
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The one queued download must point under the export downloads path.
        assertTrue(shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString().contains("/downloads/export/"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void downloadInLockedWorkspaceShowsPaywall() {
        open("anna@example.com", "Secret-pass1");
        // The paywall status is set after open, so the list loads normally and only the download
        // meets the blocked workspace.
        run.backend.setPaywallStatus("acme", "BLOCKED");
        act("Sales agreement - Ben", "Download");
        // Waits up to 5 settles for an activity to start; peekNextStartedActivity leaves it queued
        // for the assertion below.
        for (int i = 0; i < 5 && shadowOf(main).peekNextStartedActivity() == null; i++) {
            run.settle();
        }
        assertEquals("com.alratia.screen_paywall.PaywallActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // When the paywall opens, the export request must not have been sent.
        assertFalse(run.backend.requests().contains("POST /api/v1/export"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h1200dp")
    public void shareSlateViaEmail() {
        open("anna@example.com", "Secret-pass1");
        act("Sales agreement - Ben", "Share by email");
        android.content.Intent chooser = shadowOf(main).getNextStartedActivity();
        // The started activity is a chooser, and the actual send intent travels in its
        // EXTRA_INTENT.
        android.content.Intent share = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, share.getAction());
        assertEquals("SendViaEmail", share.getStringExtra(android.content.Intent.EXTRA_TEXT));
    }
}
