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

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** P3: a profile field edited on the account screen is saved to the backend and shown. */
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
        Activity screen = run.launch();
        Activity account = run.open(screen, R.id.tv_my_account);
        run.tap(account, account.getString(R.string.account_first_name));
        Activity change = run.follow(shadowOf(account).getNextStartedActivity());
        EditText field = change.findViewById(R.id.et_account_item_value).findViewById(R.id.et_custom);
        field.setText("Annika");
        change.findViewById(R.id.btn_save_account).performClick();
        run.settle();
        assertTrue(run.backend.requests().toString(), run.backend.requests().stream().anyMatch(request -> request.startsWith("PATCH") && request.contains("users/1")));
    }
}
