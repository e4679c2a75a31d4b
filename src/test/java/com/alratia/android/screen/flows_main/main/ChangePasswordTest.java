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

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** P7: the password changed on the account screen is the one the backend then signs in with. */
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
        Activity screen = run.launch();
        Activity account = run.open(screen, R.id.tv_my_account);
        RecyclerView items = account.findViewById(R.id.rv_account_items);
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        run.settle();
        run.tap(account, account.getString(R.string.account_updated));
        Activity change = run.follow(shadowOf(account).getNextStartedActivity());
        ((EditText) change.findViewById(R.id.etCurrentPassword).findViewById(R.id.et_custom)).setText("Secret-pass1");
        ((EditText) change.findViewById(R.id.etNewPassword).findViewById(R.id.et_custom)).setText("Fresh-pass9");
        ((EditText) change.findViewById(R.id.etConfirmPassword).findViewById(R.id.et_custom)).setText("Fresh-pass9");
        change.findViewById(R.id.btnChangePasswordConfirm).performClick();
        run.settle();
        assertFalse(AppRun.get(AlratiaApi.class).loginWithEmail("anna@example.com", "Fresh-pass9").blockingFirst().getAccessToken().isEmpty());
    }
}
