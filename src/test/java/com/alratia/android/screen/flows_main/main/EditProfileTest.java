/*
 * Tests editing profile fields from My account through changeRow, which opens the account screen,
 * taps a row by its label and follows the change screen it starts. Saving a first name must send a
 * PATCH to users/1. An empty first name must show the required-field error. A saved email must
 * then appear on the email row of a newly opened account screen.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.widget.EditText;

import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A profile field edited on the account screen is saved to the backend and shown; an invalid
 * value shows the field's error.
 */
@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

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
    public void editFirstName() {
        Activity change = changeRow(run.launch(), R.string.account_first_name);
        // et_value is a composite field; the editable text is its inner et_custom view.
        EditText field = change.findViewById(R.id.et_value).findViewById(R.id.et_custom);
        field.setText("Annika");
        change.findViewById(R.id.btn_save_account).performClick();
        run.settle();
        // contains("users/1") also matches a path such as users/1/profile, so this passes for
        // either endpoint as long as the method is PATCH.
        assertTrue(run.backend.requests().toString(), run.backend.requests().stream().anyMatch(request -> request.startsWith("PATCH") && request.contains("users/1")));
    }

    @Test
    public void emptyFirstNameShowsError() {
        Activity change = changeRow(run.launch(), R.string.account_first_name);
        ((EditText) change.findViewById(R.id.et_value).findViewById(R.id.et_custom)).setText("");
        change.findViewById(R.id.btn_save_account).performClick();
        run.settle();
        List<String> shown = AppRun.texts(change);
        // The error text is read from the change screen, not the account screen, and is looked up
        // by resource.
        assertTrue(shown.toString(), shown.contains(change.getString(R.string.error_required_field)));
    }

    @Test
    public void editEmail() {
        Activity screen = run.launch();
        Activity change = changeRow(screen, R.string.account_email);
        ((EditText) change.findViewById(R.id.et_value).findViewById(R.id.et_custom)).setText("annika.berg@example.com");
        change.findViewById(R.id.btn_save_account).performClick();
        run.settle();
        // The change screen is finished before My account is opened again from the drawer, so the
        // email row is read from a newly opened account screen.
        change.finish();
        Activity account = run.open(screen, R.id.tv_my_account);
        // run.row narrows the texts to the row labelled account_email, so the address must appear
        // on that row rather than anywhere on the screen.
        List<String> shown = AppRun.texts(run.row(account.findViewById(R.id.rv_account_items), account.getString(R.string.account_email)));
        assertTrue(shown.toString(), shown.contains("annika.berg@example.com"));
    }

    /** Opens "My account" from the drawer and taps the row; returns the row's change screen. */
    private Activity changeRow(Activity screen, int row) {
        Activity account = run.open(screen, R.id.tv_my_account);
        // The tap is limited to the row that run.row returns for the label, then the change screen
        // started from the account screen is followed.
        run.tap(run.row(account.findViewById(R.id.rv_account_items), account.getString(row)), account.getString(row));
        return run.follow(shadowOf(account).getNextStartedActivity());
    }
}
