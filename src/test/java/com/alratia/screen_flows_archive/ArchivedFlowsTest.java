package com.alratia.screen_flows_archive;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** F8: the Archive tab lists the archived flows, and one is restored from it. */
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
        list.getChildAt(0).findViewById(R.id.tv_restore_flow).performClick();
        run.settle();
        View confirm = null;
        ArrayDeque<View> views = new ArrayDeque<>();
        views.push(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        while (!views.isEmpty()) {
            View view = views.pop();
            if (view instanceof TextView && "Positive res".contentEquals(((TextView) view).getText())) {
                confirm = view;
            } else if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        confirm.performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/3/archive/restore"));
        assertFalse(AppRun.texts(list).contains("Old onboarding"));
    }
}
