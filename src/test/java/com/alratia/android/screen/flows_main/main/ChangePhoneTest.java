/*
 * Walks the phone change flow from My account. The list is scrolled to position 6, the phone row
 * is tapped, and the intent it starts is followed to the phone input screen. A number is typed and
 * saved, and that screen's result is passed back to the account screen by hand. The test then
 * looks for a PATCH to the user's profile in the fake backend's log.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import com.alratia.android.R;
import com.alratia.android.screen_phone_input.PhoneInputViewIds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A phone number entered on the phone screen is saved to the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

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
    public void changePhoneNumber() {
        Activity screen = run.launch();
        Activity account = run.open(screen, R.id.tv_my_account);
        RecyclerView items = account.findViewById(R.id.rv_account_items);
        // Position 6 is a fixed index; the phone row must be bound around it for the tap by label
        // below to find it.
        items.scrollToPosition(6);
        run.settle();
        run.tap(account, account.getString(R.string.account_phone));
        // The intent is kept because receiveResult below must be given the same intent to route
        // the result back.
        Intent request = shadowOf(account).getNextStartedActivity();
        Activity phone = run.follow(request);
        ((EditText) phone.findViewById(PhoneInputViewIds.phoneInput).findViewById(R.id.et_custom)).setText("15551234567");
        phone.findViewById(PhoneInputViewIds.btn_save_account).performClick();
        run.settle();
        // The phone screen's result code and intent are handed to the account screen explicitly,
        // and the PATCH is checked only after this step.
        shadowOf(account).receiveResult(request, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        run.settle();
        assertTrue(run.backend.requests().toString(), run.backend.requests().stream().anyMatch(request2 -> request2.startsWith("PATCH") && request2.contains("users/1/profile")));
    }
}
