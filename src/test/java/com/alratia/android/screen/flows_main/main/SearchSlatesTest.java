package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.widget.EditText;

import app.account.NavRoute;
import app.start.AppRun;

import com.alratia.screen_search.SearchIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Q1: the search's two tabs list the workspace's slates and flows whose names match what the user types. */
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
        Activity search = run.open(NavRoute.FlowActionRoute.CloseFlowRoute.INSTANCE);
        ((EditText) search.findViewById(SearchIds.searchInput)).setText("sales");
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
}
