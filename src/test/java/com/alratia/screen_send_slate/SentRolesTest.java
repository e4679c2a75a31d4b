package com.alratia.screen_send_slate;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.account.NavRoute;
import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** X7, X8: "Invoice 2026-11" (flow "Invoice approval") went to Carol as its Approver; Anna opens its roles. */
@RunWith(RobolectricTestRunner.class)
public class SentRolesTest {

    private AppRun run;
    private FragmentActivity screen;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        screen = (FragmentActivity) run.open(new NavRoute.SendSlateViaEmailRoute("2", "2", 891));
    }

    @After
    public void stop() {
        run.stop();
    }

    private View approverRow() {
        RecyclerView list = screen.findViewById(R.id.rv_assign_roles);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private void chooseAction(String action) {
        approverRow().findViewById(R.id.iv_actions).performClick();
        run.settle();
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), action);
    }

    @Test
    public void sendAReminderToARole() {
        chooseAction("Send reminder");
        screen.findViewById(SendSlateIds.btn_send_reminder).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/2/packets/2/remind"));
    }

    @Test
    public void unassignARecipient() {
        chooseAction("Remove");
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Confirm unassign action");
        assertTrue(run.backend.requests().contains("DELETE /api/v1/flows/2/packets/2/unassign-share-accounts"));
        assertFalse(AppRun.texts(approverRow()).contains("carol@example.com"));
    }
}
