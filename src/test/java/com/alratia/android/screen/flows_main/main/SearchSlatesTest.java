/*
 * Robolectric tests of the search screen for slates and flows. The first test reaches the search
 * from the Slates tab's toolbar menu. It types "sales" and checks the matching names on the
 * default tab, then on tab 0. The second test creates extra slates through the app's API client
 * and opens the search by a navigation route. It then scrolls to the end of the first page and
 * counts the rows after the next page loads.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.widget.EditText;

import app.start.AppRun;

import com.alratia.screen_search.SearchIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search, opened from the Slates tab's menu; its two tabs list the workspace's slates and flows whose names match what the user types. */
@RunWith(RobolectricTestRunner.class)
public class SearchSlatesTest {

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
    public void searchSlates() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity main = run.launch();
        main.findViewById(com.alratia.android.R.id.menu_item_all_privavio).performClick();
        run.settle();
        // The menu action is fired on the AllPrivavioFragment's toolbar, found by scanning the
        // activity's fragments. The search activity it starts is picked up after settling.
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof com.alratia.screen_privavio_all.AllPrivavioFragment) {
                ((com.alratia.screen_privavio_all.AllPrivavioFragment) fragment).getAppbar().getToolbar().getMenu().performIdentifierAction(app.privavio.R.id.action_close, 0);
            }
        }
        run.settle();
        // follow turns the started intent into a running activity the test can query.
        Activity search = run.follow(shadowOf(main).getNextStartedActivity());
        ((EditText) search.findViewById(SearchIds.searchInput)).setText("sales");
        // Several settles give the typed query time to reach the backend and its results time to
        // render before the assertions.
        run.settle();
        run.settle();
        run.settle();
        assertTrue(AppRun.texts(search).contains("Sales agreement - Ben"));
        assertFalse(AppRun.texts(search).contains("Invoice 2026-11"));
        ((com.google.android.material.tabs.TabLayout) search.findViewById(SearchIds.tabs)).getTabAt(0).select();
        run.settle();
        assertTrue(AppRun.texts(search).toString(), AppRun.texts(search).contains("Sales agreement"));
        assertFalse(AppRun.texts(search).contains("Invoice approval"));
    }

    @Test
    public void scrollToMoreSlates() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        // Fifteen slates are created in flow "2". blockingFirst waits for each response, so all
        // exist before the search opens.
        for (int i = 0; i < 15; i++) {
            AppRun.get(app.api.AlratiaApi.class).createSlate("2", "").blockingFirst();
        }
        Activity search = run.open(app.account.NavRoute.FlowActionRoute.CloseFlowRoute.INSTANCE);
        ((EditText) search.findViewById(SearchIds.searchInput)).setText("invoice");
        run.settle();
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) AppRun.findView(search, app.privavio.R.id.rv_list_of_privavio);
        app.privavio.SlateListAdapter slates = (app.privavio.SlateListAdapter) list.getAdapter();
        // Up to 20 settles, stopping early once the adapter holds the full first page of 15.
        for (int i = 0; i < 20 && slates.getItemCount() < 15; i++) {
            run.settle();
        }
        // 16 slates match: a first page of 15, and the last one on the next
        list.scrollToPosition(14);
        run.settle();
        // Waits for the adapter to pass 15 rows and for its loading row to go, capped at 20
        // settles. Then 15 + 1 gives the expected 16.
        for (int i = 0; i < 20 && (slates.getItemCount() <= 15 || slates.isLoadingShown()); i++) {
            run.settle();
        }
        assertEquals(16, slates.getItemCount());
    }
}
