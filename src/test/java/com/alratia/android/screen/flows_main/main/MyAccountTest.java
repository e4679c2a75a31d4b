/*
 * Signs in, opens My account from the drawer, and checks two things: the screen is
 * AccountActivity, and it shows the first name, last name and handle that the fake backend serves.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.android.R;
import com.alratia.screen_account.account.AccountActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The drawer's "My account" shows the signed-in user's profile from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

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
    public void viewMyProfile() {
        Activity screen = run.launch();
        Activity account = run.open(screen, R.id.tv_my_account);
        assertEquals(AccountActivity.class, account.getClass());
        List<String> texts = AppRun.texts(account);
        // contains on the list compares whole strings, so each value must be a separate text; one
        // view showing first and last name together would not match.
        assertTrue(texts.toString(), texts.contains("Anna") && texts.contains("Berg") && texts.contains("@anna"));
    }
}
