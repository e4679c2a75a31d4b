package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** M1-M10: the document manager, opened on an incoming slate as its signer. */
@RunWith(RobolectricTestRunner.class)
public class DocumentManagerTest {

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
    public void openSlateDocumentsInNativeEditor() {
        Activity dm = run.fillIncomingSlate("Signer");
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/1/packets/1/revisions"));
        assertTrue(AppRun.texts(dm).contains("Agreement"));
        assertTrue(AppRun.texts(dm).contains("Enter a whole number"));
    }

    @Test
    public void declineSlateWithReason() {
        Activity dm = run.fillIncomingSlate("Signer");
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_menu).performClick();
        run.settle();
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Signatures");
        AlertDialog decline = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(decline.getWindow().getDecorView()).setText("Wrong amount");
        decline.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/1/packets/1/decline"));
        assertTrue(dm.isFinishing());
    }

    @Test
    public void discardChangesDeletesRevision() {
        Activity dm = run.fillIncomingSlate("Signer");
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_menu).performClick();
        run.settle();
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "History");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("DELETE /api/v1/flows/1/packets/1/revisions/1000"));
        assertTrue(dm.isFinishing());
    }

    @Test
    public void saveAsDraft() {
        Activity dm = run.fillIncomingSlate("Signer");
        findEditText(dm.getWindow().getDecorView()).setText("Anna Berg");
        run.settle();
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_menu).performClick();
        run.settle();
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Documents");
        assertTrue(run.backend.requests().contains("POST /v1/form/fill"));
        assertTrue(dm.isFinishing());
    }

    @Test
    public void finishWithEmptyRequiredFieldsShowsErrorAndSendsNothing() {
        Activity dm = run.fillIncomingSlate("Signer");
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
        run.settle();
        assertTrue(dm.findViewById(com.alratia.document_manager_core.R.id.error_layout).isShown());
        assertFalse(run.backend.requests().contains("PATCH /api/v1/flows/1/packets/1/finish"));
        assertFalse(dm.isFinishing());
    }

    private static android.widget.EditText findEditText(android.view.View root) {
        if (root instanceof android.widget.EditText) {
            return (android.widget.EditText) root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                android.widget.EditText found = findEditText(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
