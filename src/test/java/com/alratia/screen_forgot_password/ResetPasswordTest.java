/*
 * Walks the forgot-password path end to end: open email sign-in, type the address, follow the
 * forgot-password link into its own activity, confirm the reset code the backend holds for that
 * address, set a new password twice, and then prove that the new password works by logging in
 * directly through LoginService. Each screen appears only after the previous button and a settle,
 * so the steps must run in this order.
 */
package com.alratia.screen_forgot_password;

import android.app.Activity;

import app.login2.LoginService;
import app.login2.LoginType;
import app.start.AppRun;

import com.alratia.as_views.AsEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A forgotten password is reset with the code the stand-in mails, then signs in. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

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
    public void resetForgottenPasswordSignsInWithTheNewOne() {
        Activity auth = run.launch();
        auth.findViewById(com.alratia.screen_auth.R.id.loginWithEmailButton).performClick();
        run.settle();
        ((AsEditText) AppRun.findView(auth, com.alratia.screen_auth.R.id.et_email)).setContent("ben@example.com");
        run.settle();
        AppRun.findView(auth, com.alratia.screen_auth.R.id.tv_forgot_password).performClick();
        run.settle();
        // The link starts a new activity, and follow turns that started intent into a running
        // activity whose views can be used.
        Activity flow = run.follow(shadowOf(auth).getNextStartedActivity());
        AppRun.findView(flow, IdResources.btn_recover_password).performClick();
        run.settle();
        ((android.widget.EditText) AppRun.findView(flow, R.id.pin_view_confirm)).setText(run.backend.resetCode("ben@example.com"));
        AppRun.findView(flow, R.id.btn_confirm_change).performClick();
        run.settle();
        ((AsEditText) AppRun.findView(flow, IdResources.newPasswordInput)).setContent("New-secret9");
        ((AsEditText) AppRun.findView(flow, IdResources.confirmPasswordInput)).setContent("New-secret9");
        run.settle();
        AppRun.findView(flow, IdResources.btn_change_password).performClick();
        run.settle();
        // blockingFirst waits for the login observable's first value, and the assertion needs it
        // to be true, meaning the backend accepted the new password.
        assertTrue(AppRun.get(LoginService.class).loginWithEmail("ben@example.com", "New-secret9", LoginType.DefaultLoginType.INSTANCE).blockingFirst());
    }
}
