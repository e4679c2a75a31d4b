/*
 * Tests the account screen's currency, local time and time format rows by driving the real
 * screens. Each test calls pick, which opens My account through accountRows, taps a row and
 * follows the change screen that the tap starts. It then taps a value, saves, and opens the
 * account screen again to read what it shows. A new AppRun is signed in before every test and
 * stopped after it, so no test sees another's changes.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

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
 * A value picked from a row of the account screen (currency, local time, its format) is saved and shown
 * on that row when the screen opens again.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {

    /**
     * Created anew in start and stopped in stop; every helper below drives the app through it.
     */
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
    public void changeCurrency() {
        List<String> shown = pick(R.string.account_currency, "EUR (EUR)");
        assertTrue(shown.toString(), shown.contains("EUR (EUR)"));
    }

    @Test
    public void changeTimeZone() {
        List<String> shown = pick(R.string.account_local_time, "Europe/Berlin");
        // Only the end of each text is compared, so any text before the zone name in the same view
        // still passes.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith("Europe/Berlin")));
    }

    @Test
    public void changeTimeFormat() {
        List<String> shown = pick(R.string.account_local_time, "12h");
        // Matches a time such as 09:30 PM followed by a space and more text; a 24-hour text like
        // 21:30 has no AM or PM and fails, so a match shows the 12h choice took effect.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches(".*\\d\\d:\\d\\d [AP]M .*")));
    }

    /** Picks the value on the row's change screen, saves, and returns what the account screen shows anew. */
    private List<String> pick(int row, String value) {
        Activity screen = run.launch();
        Activity account = accountRows(screen);
        // The row is found by its label string; accountRows has already scrolled to the end, so
        // the lower rows are bound and their labels can be found.
        run.tap(account, account.getString(row));
        // The tap starts the change screen by intent; follow is given that intent and returns the
        // activity the next steps act on.
        Activity change = run.follow(shadowOf(account).getNextStartedActivity());
        run.tap(change, value);
        change.findViewById(R.id.btn_save_account).performClick();
        run.settle();
        // The change screen is finished before accountRows opens My account again, so the texts
        // come from a newly opened account screen.
        change.finish();
        // The assertions only test membership in this list, so the order in which texts are
        // gathered does not matter.
        return AppRun.texts(accountRows(screen));
    }

    /** Opens "My account" from the drawer and scrolls to its last rows. */
    private Activity accountRows(Activity screen) {
        Activity account = run.open(screen, R.id.tv_my_account);
        RecyclerView items = account.findViewById(R.id.rv_account_items);
        // getItemCount() - 1 is the last position; with nine rows it scrolls to position 8, so the
        // rows at the bottom of the list are laid out.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        run.settle();
        return account;
    }
}
