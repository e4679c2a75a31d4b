/*
 * Checks the launch path while the backend reports maintenance. The first screen is expected to be
 * MaintenanceActivity, showing the backend's message.
 */
package com.alratia.screen_splash;

import android.app.Activity;

import app.start.AppRun;

import com.alratia.screen_maintenance.mvvm.MaintenanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** While the backend reports maintenance, the app shows its maintenance screen with the backend's message. */
@RunWith(RobolectricTestRunner.class)
public class MaintenanceTest {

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
    public void showMaintenanceScreen() {
        // This is set before launch, so the very first screen already reflects it.
        run.backend.setMaintenance("Back soon");
        Activity screen = run.launch();
        assertEquals(MaintenanceActivity.class, screen.getClass());
        // The collected texts are also the failure message, so a failed run shows what the screen
        // held.
        assertTrue(AppRun.texts(screen).toString(), AppRun.texts(screen).contains("Back soon"));
    }
}
