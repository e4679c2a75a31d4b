/*
 * Builds SignatureTypingActivity directly after sign-in, types into the signature edit text and
 * taps save. A real name is expected to be uploaded and handed back with OK and id "2". Text made
 * only of spaces is expected to be rejected with the blank-signature toast, and no upload request
 * should be made.
 */
package com.alratia.screen_wizard.typing;

import android.app.Activity;
import android.content.Intent;

import app.core.wizard.R;
import app.start.AppRun;

import com.alratia.as_views.AsEditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A typed signature is drawn in the signature font, saved to the gallery and handed back. */
@RunWith(RobolectricTestRunner.class)
public class TypeSignatureTest {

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
    public void typeSignature() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        // Built without extras, unlike the drawing screen; setup() and visible() bring it to a
        // resumed, visible state so the clicks reach its views.
        Activity screen = Robolectric.buildActivity(SignatureTypingActivity.class, new Intent(run.app, SignatureTypingActivity.class)).setup().visible().get();
        ((AsEditText) screen.findViewById(R.id.et_typed_signature)).setContent("Anna Berg");
        run.settle();
        screen.findViewById(R.id.btn_save_typed_signature).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("POST /image-signatures/add"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("2", shadowOf(screen).getResultIntent().getStringExtra("SIGNATURE_ID_KEY"));
    }

    @Test
    public void blankSignatureIsNotSaved() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity screen = Robolectric.buildActivity(SignatureTypingActivity.class, new Intent(run.app, SignatureTypingActivity.class)).setup().visible().get();
        ((AsEditText) screen.findViewById(R.id.et_typed_signature)).setContent("   ");
        run.settle();
        screen.findViewById(R.id.btn_save_typed_signature).performClick();
        run.settle();
        assertEquals(screen.getString(R.string.signature_error_blank_signature_text), ShadowToast.getTextOfLatestToast());
        // The upload path must be missing from every recorded request, not only from the last one.
        assertFalse(run.backend.requests().contains("POST /image-signatures/add"));
    }
}
