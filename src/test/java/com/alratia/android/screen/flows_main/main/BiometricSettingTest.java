/*
 * Makes biometrics available through Robolectric's ShadowBiometricManager, then opens settings
 * from the drawer. The test checks the switch label and that no save button exists, then clicks
 * the switch. It reads the stored result back from ZennoRen. The run is signed in before the test
 * and stopped after it.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.TextView;

import app.start.AppRun;
import app.zennoren.ZennoRen;

import com.alratia.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * On a device with biometrics, the drawer's settings turn biometric sign-in on with a switch that
 * says so; the screen has no button that does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricSettingTest {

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
    public void turnBiometricSignInOn() {
        ((ShadowBiometricManager) Shadow.extract(run.app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        // The setCanAuthenticate(true) call just above has to come before launch, so every screen
        // built from here on sees a device that can authenticate.
        Activity screen = run.launch();
        View settingsItem = screen.findViewById(R.id.tv_settings);
        assertEquals(View.VISIBLE, settingsItem.getVisibility());
        settingsItem.performClick();
        run.settle();
        // The click starts settings by intent rather than in place, so the intent started from the
        // main screen is taken and followed.
        Activity settings = run.follow(shadowOf(screen).getNextStartedActivity());
        assertEquals(settings.getString(R.string.settings_use_biometric), ((TextView) settings.findViewById(R.id.switch_biometric)).getText().toString());
        // Passes only if the settings layout has no view with the btn_save id at all.
        assertNull(settings.findViewById(R.id.btn_save));
        settings.findViewById(R.id.switch_biometric).performClick();
        run.settle();
        // blockingFirst reads the first value the setting emits; true here shows that the switch
        // click alone stored the choice, with no save step.
        assertTrue(AppRun.get(ZennoRen.class).isMetricAccepted().blockingFirst());
    }
}
