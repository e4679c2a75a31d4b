package com.alratia.screen_flows_all;

import android.app.Activity;

import app.start.AppRun;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** The Flows tab of the main screen and the actions on its rows (F1). */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void listAllFlows() {
        Activity main = openFlows();
        assertTrue(AppRun.texts(main).contains("Sales agreement"));
        assertTrue(AppRun.texts(main).contains("Invoice approval"));
        assertTrue(AppRun.texts(main).contains("2 flows available"));
    }
}
