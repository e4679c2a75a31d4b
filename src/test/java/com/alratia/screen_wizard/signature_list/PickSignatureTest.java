/*
 * Signs in and opens an incoming slate's form as "Signer", taps the signature field's view,
 * follows the picker it starts and taps the first saved signature. It checks that the picker
 * finished with OK and id "1", then hands that result back to the form activity by hand. Finally
 * it checks that the field shows the signer's name, even after being scrolled out of view and
 * back.
 */
package com.alratia.screen_wizard.signature_list;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.wizard.ViewResIds;
import app.start.AppRun;

import com.alratia.htmlfield.html_signature.view.MivaRenView;
import com.alratia.signature_view.SignatureView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The signature field opens the list of the user's saved signatures; tapping one hands it back to the form, whose field shows it. */
@RunWith(RobolectricTestRunner.class)
public class PickSignatureTest {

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
    public void pickSavedSignature() {
        run.signIn("anna@example.com", "Secret-pass1", "acme");
        Activity dm = run.fillIncomingSlate("Signer");
        RecyclerView form = dm.findViewById(com.alratia.document_manager_html_forms.R.id.rv_html_form);
        MivaRenView field = run.field(form, MivaRenView.class);
        AppRun.views(field, SignatureView.class).get(0).performClick();
        run.settle();
        // The intent is kept in pick because receiveResult must be given the same intent the form
        // started, so that Robolectric can match its request code.
        Intent pick = shadowOf(dm).getNextStartedActivity();
        Activity screen = run.follow(pick);
        RecyclerView list = screen.findViewById(ViewResIds.rv_signature);
        ((SignatureListAdapter.SignatureViewHolder) list.findViewHolderForAdapterPosition(0)).getSignatureView().performClick();
        run.settle();
        // Position 0 is the first saved signature, and its id "1" is what the form must receive.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("SIGNATURE_ID_KEY"));
        // Back in the form, the field shows the signature picked.
        shadowOf(dm).receiveResult(pick, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        run.settle();
        // It still shows it after the field was scrolled out of view and back.
        field = run.scrollOutAndBack(form, field);
        // field was reassigned just above because a RecyclerView may show the row in another view
        // after scrolling; reading the old reference would check a stale view.
        TextView signature = field.findViewById(com.alratia.document_manager_html_forms.R.id.tv_signature_text);
        assertTrue(signature.isShown());
        assertEquals("Anna Berg", signature.getText().toString());
    }
}
