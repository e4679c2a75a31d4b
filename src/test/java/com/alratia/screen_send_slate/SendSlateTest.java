package com.alratia.screen_send_slate;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.account.NavRoute;
import app.start.AppRun;

import com.alratia.as_views.AsEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** X1: a slate is sent to the recipients its roles hold. */
@RunWith(RobolectricTestRunner.class)
public class SendSlateTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
        run.signIn("anna@example.com", "Secret-pass1", "acme");
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void sendSlateToRecipientsByRole() {
        Activity screen = run.open(new NavRoute.SendSlateViaEmailRoute("1", "1", 891));
        RecyclerView roles = screen.findViewById(R.id.rv_assign_roles);
        roles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_role_users_border).performClick();
        run.settle();
        ((AsEditText) screen.findViewById(SendSlateIds.email_input)).setContent("carol@example.com");
        screen.findViewById(SendSlateIds.btn_save_email).performClick();
        run.settle();
        screen.findViewById(R.id.btn_send_action).performClick();
        run.settle();
        assertTrue(run.backend.requests().toString(), run.backend.requests().contains("POST /api/v1/flows/1/packets/1/assign-role"));
    }
}
