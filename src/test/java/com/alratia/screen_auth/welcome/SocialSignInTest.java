/*
 * Walks the social sign-in chain by hand. The welcome screen starts SocialAuthActivity for a
 * result, that activity starts the provider for a result, and the test feeds each answer back to
 * the screen that asked. signInWith takes the provider's answer as a function from request intent
 * to result intent, so each test builds only what its provider returns. After both results are
 * delivered and settled, the first started screen of the app's own is followed and returned.
 */
package com.alratia.screen_auth.welcome;

import android.app.Activity;
import android.content.Intent;

import app.start.AppRun;

import com.alratia.screen_auth.R;
import com.alratia.screen_browse_workspaces.BrowseWorkspacesActivity;
import com.facebook.AccessToken;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.ixviria.social_auth.SocialAuthActivity;

import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign in with a Google or Facebook account linked to a user. The provider's own sign-in
 * screen is not run: the test hands back the answer it gives for that account.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        // Android creates the providers the manifest declares when the app's process starts.
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    /** Taps the welcome screen's button, answers the provider's sign-in request; returns the next screen. */
    private Activity signInWith(int button, Function<Intent, Intent> provider) {
        Activity welcome = run.launch();
        welcome.findViewById(button).performClick();
        // The social activity is built from the very intent the welcome screen sent, so it sees
        // the same extras.
        ShadowActivity.IntentForResult toSocial = shadowOf(welcome).getNextStartedActivityForResult();
        Activity social = Robolectric.buildActivity(SocialAuthActivity.class, toSocial.intent).setup().get();
        ShadowActivity.IntentForResult toProvider = shadowOf(social).getNextStartedActivityForResult();
        // The provider's answer comes back as RESULT_OK. The provider function receives the
        // request intent so it can echo data from it, as the Facebook answer does with its login
        // request.
        shadowOf(social).receiveResult(toProvider.intent, Activity.RESULT_OK, provider.apply(toProvider.intent));
        // Whatever result code and intent the social activity set are passed on unchanged to the
        // welcome screen.
        shadowOf(welcome).receiveResult(toSocial.intent, shadowOf(social).getResultCode(), shadowOf(social).getResultIntent());
        run.settle();
        Intent next = null;
        // The loop drains every started activity so none stays queued; intents with no component
        // are skipped, and only the first outside com.facebook is kept.
        for (Intent started = shadowOf(welcome).getNextStartedActivity(); started != null; started = shadowOf(welcome).getNextStartedActivity()) {
            if (next == null && started.getComponent() != null && !started.getComponent().getClassName().startsWith("com.facebook.")) {
                // the first screen of the app's own; the provider's screen was answered above
                next = started;
            }
        }
        // follow turns the chosen intent into the running screen that the test inspects.
        return run.follow(next);
    }

    @Test
    public void signInWithGoogleOpensWorkspaces() {
        // The Google answer is only an intent with an idToken extra; the request intent is
        // ignored.
        Activity screen = signInWith(R.id.google_btn, request -> new Intent().putExtra("idToken", "google-id-token-anna"));
        assertEquals(BrowseWorkspacesActivity.class, screen.getClass());
    }

    @Test
    public void signInWithFacebookOpensWorkspaces() {
        Activity screen = signInWith(R.id.facebook_btn, intent -> {
            // The login request is read from the outgoing intent so the token carries its
            // application id and permissions, and the result is built from that same request.
            LoginClient.Request request = intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
            // Apart from the token, application id, user id and permissions, every AccessToken
            // argument is null.
            AccessToken token = new AccessToken("facebook-token-anna", request.getApplicationId(), "10001", request.getPermissions(), null, null, null, null, null, null);
            return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.Companion.createTokenResult(request, token));
        });
        assertEquals(BrowseWorkspacesActivity.class, screen.getClass());
    }
}
