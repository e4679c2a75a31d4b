/*
 * Robolectric tests of the Archive tab, reached through the main screen's bottom navigation. The
 * first test restores the only archived flow and checks three things: the PATCH request, the row's
 * removal and the empty-state text. The second test reads the first row, opens the sort sheet from
 * the toolbar's sort action and picks its third row. It then checks that the first row changed
 * while the count stayed at 2.
 */
package com.alratia.screen_flows_archive;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The Archive tab lists the archived flows, and one is restored from it. */
@RunWith(RobolectricTestRunner.class)
public class ArchivedFlowsTest {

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
    public void restoreArchivedFlow() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        ((BottomNavigationView) main.findViewById(com.alratia.android.R.id.bottom_navigation)).setSelectedItemId(com.alratia.android.R.id.menu_item_archived_flows);
        run.settle();
        RecyclerView list = (RecyclerView) AppRun.findView(main, R.id.rvArchiveFlows);
        assertTrue(AppRun.texts(list).contains("Old onboarding"));
        // The restore action only opens a confirmation dialog; the request goes out after
        // "Restore" is tapped in it.
        list.getChildAt(0).findViewById(R.id.tv_restore_flow).performClick();
        run.settle();
        run.tap(AppRun.dialog(), "Restore");
        // The exact request string pins both the method and flow 3's restore path.
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/3/archive/restore"));
        assertFalse(AppRun.texts(list).contains("Old onboarding"));
        // That was the only archived flow, so the tab says there is nothing to show
        assertTrue(AppRun.texts(main).contains("Nothing here yet"));
    }

    @Test
    public void sortArchivedFlows() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        AppRun.get(app.flows3.FlowRepository.class).getFlowStatus("5").blockingGet();
        Activity main = run.launch();
        ((BottomNavigationView) main.findViewById(com.alratia.android.R.id.bottom_navigation)).setSelectedItemId(com.alratia.android.R.id.menu_item_archived_flows);
        run.settle();
        RecyclerView list = (RecyclerView) AppRun.findView(main, R.id.rvArchiveFlows);
        // The row at position 0 before sorting is "Team handbook", so a change after sorting shows
        // the sort took effect.
        assertTrue(AppRun.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Team handbook"));
        android.view.Menu menu = ((com.alratia.as_views.AirCollapsingAppbar) AppRun.findView(main, R.id.appBar)).getToolbar().getMenu();
        // The sort menu item uses an action view, so the click goes to the image inside it rather
        // than through the menu.
        menu.findItem(R.id.sortMenuItem).getActionView().findViewById(R.id.iv_action).performClick();
        run.settle();
        // the sheet's third row: by name, ascending
        AppRun.views(AppRun.dialog(), RecyclerView.class).get(1).findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sortItemTitle).performClick();
        run.settle();
        assertTrue(AppRun.texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Old onboarding"));
        // Sorting reorders the two archived flows without adding or removing any.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
