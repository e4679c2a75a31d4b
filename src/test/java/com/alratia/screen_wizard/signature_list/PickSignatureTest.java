package com.alratia.screen_wizard.signature_list;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.core.wizard.ViewResIds;
import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** S1: the signature list shows the user's saved signatures; tapping one hands it back to the form. */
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
        Intent open = new Intent(run.app, SignatureListActivity.class).putExtra("adls;kfjhui38u923", "1");
        Activity screen = Robolectric.buildActivity(SignatureListActivity.class, open).setup().visible().get();
        run.settle();
        RecyclerView list = screen.findViewById(ViewResIds.rv_signature);
        ((SignatureListAdapter.SignatureViewHolder) list.findViewHolderForAdapterPosition(0)).getSignatureView().performClick();
        run.settle();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("1", shadowOf(screen).getResultIntent().getStringExtra("SIGNATURE_ID_KEY"));
    }
}
