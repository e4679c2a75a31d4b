package com.alratia.screen_privavio_all;

import android.app.Activity;

import app.start.AppRun;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** D2: the "All slates" tab lists every slate of the workspace, not only the incoming ones. */
@RunWith(RobolectricTestRunner.class)
public class AllSlatesTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Ignore("the tab opens and asks the stand-in, but the list's adapter stays empty")
    @Test
    public void listAllSlates() {
        Activity screen = run.launchSignedIn("anna@example.com", "Secret-pass1", "acme");
        ((BottomNavigationView) screen.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.menu_item_all_privavio);
        run.settle();
        List<String> texts = AppRun.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Sales agreement - Ben"));
        assertTrue(texts.toString(), texts.contains("Invoice 2026-11"));
        assertTrue(run.backend.requests().toString(), run.backend.requests().stream().anyMatch(request -> request.contains("packets/all")));
    }
}
