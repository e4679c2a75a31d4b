/*
 * Simulates picking a profile photo. A temporary file is written, and the chooser intent that the
 * change photo button starts is answered with that file's Uri. The fake backend's request log must
 * then hold a PATCH to the user's profile.
 */
package com.alratia.android.screen.flows_main.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.start.AppRun;

import com.alratia.android.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A picture picked for the profile photo is uploaded to the user's profile. */
@RunWith(RobolectricTestRunner.class)
public class ChangeAvatarTest {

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
    public void changeAvatar() throws Exception {
        File picture = File.createTempFile("avatar", ".png");
        // Fixed bytes are written so the picked file has content; the test checks only the upload
        // request, not the picture.
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        Activity screen = run.launch();
        Activity account = run.open(screen, R.id.tv_my_account);
        account.findViewById(R.id.btn_change_photo).performClick();
        run.settle();
        Intent picker = shadowOf(account).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // receiveResult hands the account screen a RESULT_OK result carrying the file Uri as data,
        // as if the chooser had returned; no picker activity runs.
        shadowOf(account).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        run.settle();
        // The PATCH method and the users/1/profile path must both appear in the same logged
        // request.
        assertTrue(run.backend.requests().toString(), run.backend.requests().stream().anyMatch(request -> request.startsWith("PATCH") && request.contains("users/1/profile")));
    }
}
