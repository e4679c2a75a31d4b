/*
 * Tests the main screen's Flows tab against AppRun's backend data: listing, filtering, hiding,
 * archiving, leaving, making private, joining and opening a flow. openFlows signs in to acme,
 * launches the main screen and selects the Flows tab. The tests then act on rows found by their
 * texts and check the list's texts, the requests the backend recorded, or the local flow
 * repository. The tall screen qualifier lets more rows be laid out, because row lookups only see
 * rows the RecyclerView has created.
 */
package com.alratia.screen_flows_all;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.flows3.FlowRepository;

import app.start.AppRun;

import com.alratia.screen_privavio_of_flow.ListOfPrivavioActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Flows tab of the main screen and the actions on its rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FlowsTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Signs in as anna in acme and taps the Flows tab. */
    private Activity openFlows() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        ((BottomNavigationView) main.findViewById(com.alratia.android.R.id.bottom_navigation)).setSelectedItemId(com.alratia.android.R.id.menu_item_all_flows);
        run.settle();
        return main;
    }

    /** The texts of the flow list. */
    private static java.util.List<String> flows(Activity main) {
        // texts gathers every text inside the list, so a flow counts as listed only if its row is
        // laid out.
        return AppRun.texts(AppRun.findView(main, R.id.rv_flows));
    }

    /** Taps "more" on the row of this flow. */
    private void more(Activity main, String flow) {
        tapOnRow(main, flow, R.id.tv_more_flow_action);
    }

    /** Taps the view of this id on the row of this flow. */
    private void tapOnRow(Activity main, String flow, int id) {
        // Rows are matched by any text they contain, and every matching row is tapped, not only
        // the first.
        RecyclerView list = (RecyclerView) AppRun.findView(main, R.id.rv_flows);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppRun.texts(list.getChildAt(i)).contains(flow)) {
                list.getChildAt(i).findViewById(id).performClick();
            }
        }
        // One settle after the loop lets the dialog or screen opened by the tap appear before the
        // caller reads it.
        run.settle();
    }

    @Test
    public void listAllFlows() {
        Activity main = openFlows();
        assertTrue(flows(main).contains("Sales agreement"));
        assertTrue(flows(main).contains("Invoice approval"));
        assertTrue(AppRun.texts(main).contains("Flows available: 3"));
        android.view.View row = run.row((RecyclerView) AppRun.findView(main, R.id.rv_flows), "Sales agreement");
        java.util.List<String> words = new java.util.ArrayList<>();
        // An action is kept only if it is shown, so the expected list proves all three are
        // visible, in this order.
        for (int id : new int[] {R.id.tv_add_slate, R.id.tv_share_flow, R.id.tv_more_flow_action}) {
            android.widget.TextView word = row.findViewById(id);
            if (word.isShown()) {
                words.add(word.getText().toString());
            }
        }
        assertEquals(java.util.Arrays.asList("New slate", "Share", "More"), words);
    }

    @Test
    public void filterMyFlows() {
        Activity main = openFlows();
        android.view.Menu menu = ((com.alratia.as_views.AirCollapsingAppbar) AppRun.findView(main, R.id.app_bar_all_flows)).getToolbar().getMenu();
        android.widget.TextView reset = (android.widget.TextView) AppRun.findView(main, R.id.tv_reset_filters);
        // The reset link stays hidden until a filter is active; it appears after choosing My flows
        // only and hides again once tapped.
        assertFalse(reset.isShown());
        // The filter button is a menu item's action view; the click lands on its iv_action image.
        menu.findItem(R.id.menu_filter).getActionView().findViewById(R.id.iv_action).performClick();
        run.settle();
        run.tap(AppRun.dialog(), "My flows only");
        assertTrue(flows(main).contains("Sales agreement"));
        assertFalse(flows(main).contains("Invoice approval"));
        assertTrue(reset.isShown() && reset.getText().length() > 0);
        reset.performClick();
        run.settle();
        assertTrue(flows(main).contains("Invoice approval"));
        assertFalse(reset.isShown());
    }

    @Test
    public void joinFlow() {
        Activity main = openFlows();
        tapOnRow(main, "Team handbook", R.id.btn_join_flow);
        // Joining starts the flow's slates screen, and follow runs the started intent so its
        // content can be checked.
        Activity slates = run.follow(shadowOf(main).getNextStartedActivity());
        assertEquals(ListOfPrivavioActivity.class, slates.getClass());
        // The joined flow's packets are requested by id 5; the empty view with text shows the flow
        // has no slates yet.
        assertTrue(run.backend.requests().contains("GET /api/v1/flows/5/packets"));
        com.alratia.as_views.empty_layout_view.EmptyResultView empty = AppRun.views(slates.getWindow().getDecorView(), com.alratia.as_views.empty_layout_view.EmptyResultView.class).get(0);
        assertTrue(empty.isShown() && !AppRun.texts(empty).get(0).isEmpty());
    }

    @Test
    public void openFlowSlates() {
        Activity main = openFlows();
        run.tap(main, "Invoice approval");
        Activity slates = run.follow(shadowOf(main).getNextStartedActivity());
        assertTrue(AppRun.texts(slates).contains("Invoice 2026-11"));
        // The trailing space is part of the expected text as rendered, and contains needs the
        // exact string.
        assertTrue(AppRun.texts(slates).toString(), AppRun.texts(slates).contains("You on 12/04/2026 10:00 AM "));
        android.view.Menu menu = ((com.alratia.as_views.AirCollapsingAppbar) AppRun.findView(slates, R.id.appbar)).getToolbar().getMenu();
        assertTrue(menu.findItem(R.id.action_close).isVisible());
        assertTrue(menu.findItem(R.id.moreMenu).isVisible());
        // performIdentifierAction runs the item as a tap would; settle then lets its dialog
        // appear.
        menu.performIdentifierAction(R.id.moreMenu, 0);
        run.settle();
        assertTrue(AppRun.texts(AppRun.dialog()).containsAll(java.util.Arrays.asList("Invoice approval", "Leave")));
        menu.performIdentifierAction(R.id.action_close, 0);
        run.settle();
        // The close action starts the search screen, checked by its class name string.
        assertEquals("com.alratia.screen_search.SearchActivity", shadowOf(slates).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void makeFlowPrivate() {
        Activity main = openFlows();
        more(main, "Sales agreement");
        run.tap(AppRun.dialog(), "Public access");
        // Tapping Public access turns the flag off; flow 1 is read back from the local repository
        // rather than the backend.
        assertFalse(AppRun.get(FlowRepository.class).getFlow("1").blockingGet().getPublic());
    }

    @Test
    public void hideFlow() {
        Activity main = openFlows();
        more(main, "Invoice approval");
        assertFalse(AppRun.texts(AppRun.dialog()).contains("Unhide"));
        // Hiding sends a customization PATCH and takes the row out of the list.
        run.tap(AppRun.dialog(), "Hide");
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/2/customization"));
        assertFalse(flows(main).contains("Invoice approval"));
        android.view.Menu menu = ((com.alratia.as_views.AirCollapsingAppbar) AppRun.findView(main, R.id.app_bar_all_flows)).getToolbar().getMenu();
        menu.findItem(R.id.menu_filter).getActionView().findViewById(R.id.iv_action).performClick();
        run.settle();
        // The filter dialog's switch shows hidden flows; after it is tapped the hidden row returns
        // and its menu offers Unhide instead of Hide.
        android.widget.Switch showHidden = AppRun.dialog().findViewById(R.id.switch_view);
        assertTrue(showHidden.isShown() && showHidden.getText().length() > 0);
        showHidden.performClick();
        run.settle();
        assertTrue(flows(main).contains("Invoice approval"));
        more(main, "Invoice approval");
        assertTrue(AppRun.texts(AppRun.dialog()).contains("Unhide"));
        assertFalse(AppRun.texts(AppRun.dialog()).contains("Hide"));
    }

    @Test
    public void archiveFlow() {
        Activity main = openFlows();
        more(main, "Sales agreement");
        run.tap(AppRun.dialog(), "Archive");
        // Archive is tapped twice: once in the flow's menu, then again in the dialog that follows
        // the first tap.
        run.tap(AppRun.dialog(), "Archive");
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/1/archive/move"));
        assertFalse(flows(main).contains("Sales agreement"));
    }

    @Test
    public void leaveFlow() {
        Activity main = openFlows();
        more(main, "Invoice approval");
        run.tap(AppRun.dialog(), "Leave");
        // Leaving sends a DELETE for flow 2 and removes its row from the list.
        assertTrue(run.backend.requests().contains("DELETE /api/v1/flows/2/leave"));
        assertFalse(flows(main).contains("Invoice approval"));
    }
}
