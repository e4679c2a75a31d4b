package com.alratia.screen_send_slate;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.as_views.AsEditText;
import com.alratia.document_manager_core.activity.main.DMActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A flow's "New slate" starts a new blank slate of that flow and opens it to fill; its
 * "Send by email" starts one to be sent to the flow's roles.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class NewSlateTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Signs in and taps the Flows tab; returns the main screen. */
    private Activity openFlows(String email, String password) {
        run.signIn(email, password, "acme");
        Activity main = run.launch();
        ((BottomNavigationView) main.findViewById(com.alratia.android.R.id.bottom_navigation)).setSelectedItemId(com.alratia.android.R.id.menu_item_all_flows);
        run.settle();
        return main;
    }

    @Test
    public void fillNewSlateFromFlow() {
        Activity main = openFlows("ben@example.com", "Secret-pass2");
        RecyclerView flows = (RecyclerView) AppRun.findView(main, com.alratia.screen_flows_all.R.id.rv_flows);
        run.row(flows, "Invoice approval").findViewById(com.alratia.screen_flows_all.R.id.tv_add_slate).performClick();
        // The new slate opens in its only role, on its first document's form
        Activity dm = run.await(main, "* Invoice number");
        assertEquals(DMActivity.class, dm.getClass());
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/2/packets/blank"));
        assertEquals("Invoice", ((TextView) dm.findViewById(com.alratia.document_manager_core.R.id.tv_title)).getText().toString());
        assertTrue(AppRun.texts(dm).contains("* Total"));
        // The Total, a USD amount, shows the dollar icon
        View total = run.row((RecyclerView) dm.findViewById(com.alratia.document_manager_html_forms.R.id.rv_html_form), "* Total");
        assertEquals(app.layoutids.LayoutIds.usd, shadowOf(AppRun.views(total, android.widget.EditText.class).get(0).getCompoundDrawables()[0]).getCreatedFromResId());
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startNewBlankSlateFromFlow() {
        Activity send = sendSalesAgreementByEmail();
        assertEquals(SendSlateActivity.class, send.getClass());
        // The app loads the new slate until it is ready, then shows its roles to send it to
        RecyclerView roles = awaitRoles(send);
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/1/packets/blank"));
        // The new slate has the flow's roles, each on a row of its own
        assertEquals(2, roles.getAdapter().getItemCount());
        run.row(roles, "Reviewer");
        run.row(roles, "Signer").findViewById(R.id.tv_role_users_border).performClick();
        run.settle();
        ((AsEditText) send.findViewById(SendSlateIds.email_input)).setContent("carol@example.com");
        run.settle();
        send.findViewById(SendSlateIds.btn_save_email).performClick();
        run.settle();
        send.findViewById(R.id.btn_send_action).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/1/packets/1000/assign-role"));
    }

    @Test
    public void turnTheSendScreenOfANewSlate() {
        Activity send = sendSalesAgreementByEmail();
        awaitRoles(send);
        // Turning the device recreates the screen, which loads its slate's roles again
        send.recreate();
        for (int i = 0; i < 10 && run.backend.requests().stream().filter(r -> r.endsWith("/packet-roles-new")).count() < 2; i++) {
            run.settle();
        }
        assertEquals(1, java.util.Collections.frequency(run.backend.requests(), "POST /api/v1/flows/1/packets/blank"));
    }

    /** Anna's "Send by email" on the "Sales agreement" row of the Flows tab; returns the send screen it opens. */
    private Activity sendSalesAgreementByEmail() {
        Activity main = openFlows("anna@example.com", "Secret-pass1");
        RecyclerView flows = (RecyclerView) AppRun.findView(main, com.alratia.screen_flows_all.R.id.rv_flows);
        run.row(flows, "Sales agreement").findViewById(com.alratia.screen_flows_all.R.id.tv_share_flow).performClick();
        run.settle();
        run.tap(AppRun.dialog(), "Send by email");
        return run.follow(shadowOf(main).getNextStartedActivity());
    }

    /** Lets the send screen load its new slate until the slate's roles are listed; returns that list. */
    private RecyclerView awaitRoles(Activity send) {
        RecyclerView roles = null;
        for (int i = 0; i < 10 && (roles == null || roles.getAdapter() == null || roles.getAdapter().getItemCount() == 0); i++) {
            run.settle();
            roles = (RecyclerView) AppRun.findView(send, R.id.rv_assign_roles);
        }
        return roles;
    }
}
