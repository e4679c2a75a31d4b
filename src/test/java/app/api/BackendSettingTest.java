/*
 * Runs the app through AppRun and calls its own AlratiaApi. The test checks that a sign-in request
 * reaches the local Backend and that a wrong password is refused.
 */
package app.api;

import app.start.AppRun;

import com.alratia.apiairslate.models.entities.login.AccessTokenResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The app's own API calls reach the backend stand-in through the custom_config setting. */
@RunWith(RobolectricTestRunner.class)
public class BackendSettingTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        // Each test gets a fresh AppRun, which starts its own Backend and rebuilds the app's
        // container; stop shuts both down.
        run = new AppRun();
    }

    @After
    public void stop() {
        run.stop();
    }

    @Test
    public void signInReachesTheStandInAndChecksThePassword() {
        AlratiaApi api = AppRun.get(AlratiaApi.class);
        AccessTokenResponse token = api.loginWithEmail("anna@example.com", "Secret-pass1").blockingFirst();
        assertFalse(token.getAccessToken().isEmpty());
        // The Backend records each request as a string; any request containing the sign-in path
        // counts.
        assertTrue(run.backend.requests().stream().anyMatch(request -> request.contains("auth/sign-in")));
        // ignoreElements().blockingGet() returns the stream's error as a Throwable, or null when
        // it completes, so a non-null value means the login failed.
        Throwable refused = api.loginWithEmail("anna@example.com", "wrong").ignoreElements().blockingGet();
        assertNotNull(refused);
    }
}
