package com.alratia.deeplinking.screen;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Z2: an encrypted mail link is decrypted by the backend; a link the app can't open is offered to the browser. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {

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
    public void openEncryptedMailLinkOffersBrowser() {
        Activity screen = run.follow(new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.app.example/?o=enc-link-1")).setClass(run.app, DeepLinkActivity.class));
        assertTrue(run.backend.requests().toString(), run.backend.requests().stream().anyMatch(request -> request.contains("decrypt")));
        assertNotNull(((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("LinkNotSupported"));
    }
}
