/*
 * Covers email sign-in through AppRun: a valid email and password land on the workspace list, and
 * the password field's error changes with the input. Each test gets its own AppRun, built in start
 * and stopped in stop.
 */
package com.alratia.screen_auth.login;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.screen_browse_workspaces.BrowseWorkspacesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Sign in with email and password. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void signInWithEmailOpensWorkspaces() {
        Activity screen = run.signIn("anna@example.com", "Secret-pass1");
        assertEquals(BrowseWorkspacesActivity.class, screen.getClass());
    }

    @Test
    public void signInWithoutAValidPasswordSaysWhatIsWrong() {
        // An empty password is submitted first, so the field shows the missing-password message.
        Activity auth = run.submitSignIn("anna@example.com", "");
        android.view.View password = auth.findViewById(com.alratia.screen_auth.R.id.et_password);
        assertTrue(AppRun.texts(password).contains("Enter your password"));
        ((com.alratia.as_views.AsEditText) password).setContent("abc");
        run.settle();
        auth.findViewById(com.alratia.screen_auth.R.id.btn_login).performClick();
        run.settle();
        // The field's texts are the failure message, so a mismatch shows what the field held.
        assertTrue(AppRun.texts(password).toString(), AppRun.texts(password).contains("Enter a valid password"));
    }
}
