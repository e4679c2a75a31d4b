/*
 * Exercises the support form against AppRun's backend, signed in to the acme workspace in start.
 * The test first taps send with nothing filled in, checking for the short-description error and
 * that no ticket request was made. It then picks a problem from the dialog, types a message and
 * sends. Finally it compares the recorded ticket JSON and the confirmation dialog.
 */
package com.alratia.screen_contact_us;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.as_views.AsEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The drawer's "Help center" lists the support desk's problems; a message too short is refused on
 * the screen, a picked problem and a message go to the desk with the user's email and workspace.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactSupportTest {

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
    public void sendTicket() {
        Activity contact = run.open(run.launch(), com.alratia.android.R.id.tv_help_center);
        assertEquals(ContactUsActivity.class, contact.getClass());
        contact.findViewById(R.id.btn_send_message).performClick();
        run.settle();
        assertTrue(AppRun.texts(contact).toString(), AppRun.texts(contact).contains(contact.getString(R.string.error_short_description)));
        // The request list is the failure message, so an unexpected ticket POST shows up in the
        // report.
        assertFalse(run.backend.requests().toString(), run.backend.requests().contains("POST /support/app/ticket"));

        // The problem field wraps an EditText; the click goes to its first one, which opens the
        // list of problems.
        AppRun.views(contact.findViewById(R.id.et_problem), android.widget.EditText.class).get(0).performClick();
        run.settle();
        List<String> problems = AppRun.texts(AppRun.dialog());
        // Only the last four texts are compared, since the dialog holds other texts before the
        // problem options.
        assertEquals(List.of("Signing documents", "Sending slates", "Account and sign-in", "Other"), problems.subList(problems.size() - 4, problems.size()));
        run.tapInDialog("Sending slates");
        ((AsEditText) contact.findViewById(R.id.et_message)).setContent("The slate never reaches my signer.");
        run.settle();
        contact.findViewById(R.id.btn_send_message).performClick();
        run.settle();
        // The backend must hold exactly one ticket, whose JSON has category, email, message and
        // domain in this field order.
        assertEquals(List.of("{\"category\":\"14\",\"email\":\"anna@example.com\",\"message\":\"The slate never reaches my signer.\",\"domain\":\"acme\"}"), run.backend.supportTickets());
        assertTrue(AppRun.texts(AppRun.dialog()).toString(), AppRun.texts(AppRun.dialog()).contains(contact.getString(R.string.title_message_sent)));
    }
}
