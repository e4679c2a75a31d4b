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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P6: a time zone picked from the account screen's local time row is saved and shown on that row. */
@RunWith(RobolectricTestRunner.class)
public class ChangeTimeTest {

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
    public void changeTimeZone() {
        Activity screen = run.launch();
        screen.findViewById(R.id.tv_my_account).performClick();
        run.settle();
        Activity account = run.follow(shadowOf(screen).getNextStartedActivity());
        RecyclerView items = account.findViewById(R.id.rv_account_items);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        run.settle();
        run.tap(account, account.getString(R.string.account_local_time));
        Activity change = run.follow(shadowOf(account).getNextStartedActivity());
        run.tap(change, "Europe/Berlin");
        change.findViewById(R.id.btn_save_account).performClick();
        run.settle();
        change.finish();
        screen.findViewById(R.id.tv_my_account).performClick();
        run.settle();
        account = run.follow(shadowOf(screen).getNextStartedActivity());
        items = account.findViewById(R.id.rv_account_items);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        run.settle();
        assertTrue(AppRun.texts(account).toString(), AppRun.texts(account).stream().anyMatch(text -> text.endsWith("Europe/Berlin")));
    }
}
