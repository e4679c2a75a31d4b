/*
 * Runs a two-phase biometric scenario. First comes a password sign-in whose biometric offer is
 * accepted; then logout, restart, and a sign-in finished only by a simulated fingerprint. start
 * installs SoftwareKeyStore before building AppRun and stop uninstalls it after, so keys made
 * during the test live in a software store. The biometric manager is told authentication is
 * possible so the offer appears. The backend's sign-in count is taken after restart, so the final
 * check proves the fingerprint caused exactly one more sign-in request.
 */
package com.alratia.screen_auth.login;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import app.login2.LoggedOnState;
import app.login2.LoginService;
import app.logout.LogoutService;
import app.start.AppRun;
import app.start.SoftwareKeyStore;

import com.alratia.screen_auth.R;
import com.alratia.screen_browse_workspaces.BrowseWorkspacesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After a password sign-in the user accepts the biometric offer; on a later sign-in the
 * fingerprint signs in with the credentials kept then.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricSignInTest {

    private AppRun run;

    @Before
    public void start() throws Exception {
        // Installed before AppRun is created so the app sees the software key store from its first
        // use.
        SoftwareKeyStore.install();
        run = new AppRun();
        ((ShadowBiometricManager) Shadow.extract(run.app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
    }

    @After
    public void stop() {
        run.stop();
        SoftwareKeyStore.uninstall();
    }

    @Test
    public void signInWithBiometrics() {
        Activity offer = run.submitSignIn("anna@example.com", "Secret-pass1");
        // The dialog's action button accepts the biometric offer; the next started activity shows
        // where the app goes afterwards.
        AppRun.dialog().findViewById(R.id.btn_action).performClick();
        run.settle();
        assertEquals(BrowseWorkspacesActivity.class.getName(), shadowOf(offer).getNextStartedActivity().getComponent().getClassName());
        // signed out, as the drawer's "Log out" does
        AppRun.get(LogoutService.class).logout().blockingGet();
        run.restart();
        // Counted after restart so that only the fingerprint sign-in can add to it.
        long signIns = signIns();

        Activity auth = run.launch();
        auth.findViewById(R.id.loginWithEmailButton).performClick();
        run.settle();
        touchSensor(auth);
        run.settle();

        assertEquals(signIns + 1, signIns());
        assertTrue(AppRun.get(LoginService.class).getState().blockingFirst() instanceof LoggedOnState.LoggedOn);
    }

    private long signIns() {
        // Counts recorded requests whose text ends in auth/sign-in, whatever method or prefix
        // precedes it.
        return run.backend.requests().stream().filter(request -> request.endsWith("auth/sign-in")).count();
    }

    /**
     * The system's answer to a recognised finger: the prompt's callback, with the cipher it was
     * handed (Robolectric's own success hands back no crypto object).
     */
    private void touchSensor(Activity screen) {
        // The androidx biometric ViewModel scoped to the screen holds the crypto object the app
        // handed to the prompt; the screen must be a FragmentActivity for this cast to work.
        androidx.biometric.BiometricViewModel prompt = new androidx.lifecycle.ViewModelProvider((androidx.fragment.app.FragmentActivity) screen).get(androidx.biometric.BiometricViewModel.class);
        androidx.biometric.BiometricPrompt.CryptoObject crypto = ReflectionHelpers.callInstanceMethod(prompt, "getCryptoObject");
        // Robolectric's private static session field is read by name to reach the callback the
        // platform prompt was given.
        Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
        // The platform result is built through its non-public constructor, wrapping the cipher the
        // app itself set up, so the app's success path gets the same cipher back.
        callback.onAuthenticationSucceeded(ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ClassParameter.from(BiometricPrompt.CryptoObject.class, new BiometricPrompt.CryptoObject(crypto.getCipher())),
                ClassParameter.from(int.class, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
    }
}
