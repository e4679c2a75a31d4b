/*
 * Drives the password change screen reached from My account. submit scrolls the account list to
 * its end, taps the row, fills the current, new and confirm fields, presses confirm and returns
 * the change screen. One test then signs in through the API with the new password. The other reads
 * the screen's texts for the message about an incorrect current password.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;

import app.api.AlratiaApi;
import app.start.AppRun;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The password changed on the account screen is the one the backend then signs in with; a wrong
 * current password, which the backend refuses, shows the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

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
    public void changePassword() {
        submit("Secret-pass1", "Fresh-pass9");
        // The login goes through AlratiaApi directly rather than through the screens; a non-empty
        // access token shows the backend now accepts the new password.
        assertFalse(AppRun.get(AlratiaApi.class).loginWithEmail("anna@example.com", "Fresh-pass9").blockingFirst().getAccessToken().isEmpty());
    }

    @Test
    public void wrongCurrentPassword() {
        Activity change = submit("Wrong-pass1", "Fresh-pass9");
        List<String> shown = AppRun.texts(change);
        // The expected text is looked up by resource on the change screen itself, so it must be
        // shown on the screen that submit returned.
        assertTrue(shown.toString(), shown.contains(change.getString(R.string.error_current_password_incorrect)));
    }

    /** Opens the password row of "My account", fills the three fields and confirms; returns the screen. */
    private Activity submit(String current, String fresh) {
        Activity screen = run.launch();
        Activity account = run.open(screen, R.id.tv_my_account);
        RecyclerView items = account.findViewById(R.id.rv_account_items);
        // The password row is at the end of the list, so the last position is scrolled to before
        // the row is tapped by its label.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        run.settle();
        // The row is found by the account_updated string as it stands.
        run.tap(account, account.getString(R.string.account_updated));
        Activity change = run.follow(shadowOf(account).getNextStartedActivity());
        ((EditText) change.findViewById(R.id.etCurrentPassword).findViewById(R.id.et_custom)).setText(current);
        ((EditText) change.findViewById(R.id.etNewPassword).findViewById(R.id.et_custom)).setText(fresh);
        ((EditText) change.findViewById(R.id.etConfirmPassword).findViewById(R.id.et_custom)).setText(fresh);
        // Each field above is a composite view whose inner et_custom EditText holds the text. New
        // and confirm get the same value, so only the current password can make the change fail.
        change.findViewById(R.id.btnChangePasswordConfirm).performClick();
        run.settle();
        // The change screen is returned, not finished, so its texts can still be read after the
        // attempt.
        return change;
    }
}
