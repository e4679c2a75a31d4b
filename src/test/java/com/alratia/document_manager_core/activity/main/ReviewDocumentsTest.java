package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.widget.TextView;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** M2: the slate's document list, opened from the document manager's menu, moves to another document. */
@RunWith(RobolectricTestRunner.class)
public class ReviewDocumentsTest {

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
    public void moveToAnotherDocumentFromTheDocumentList() {
        run.backend.addDocument("1", "3");
        Activity dm = run.fillIncomingSlate("Signer");
        run.pickFromDocumentList(dm, "Terms");
        assertEquals("Terms", ((TextView) dm.findViewById(com.alratia.document_manager_core.R.id.tv_title)).getText().toString());
    }
}
