package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.start.AppRun;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void finishSlate() {
        Activity dm = run.fillIncomingSlate("Signer");
        List<View> views = views(dm.getWindow().getDecorView());
        List<EditText> fields = new ArrayList<>();
        for (View view : views) {
            if (view instanceof EditText) {
                fields.add((EditText) view);
            } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
                ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
            }
        }
        fields.get(0).setText("Anna Berg");
        fields.get(1).setText("anna@example.com");
        run.settle();
        for (View view : views(run.field(dm.findViewById(com.alratia.document_manager_html_forms.R.id.rv_html_form), com.alratia.htmlfield.html_signature.view.MivaRenView.class))) {
            if (view instanceof com.alratia.signature_view.SignatureView) {
                view.performClick();
            }
        }
        run.settle();
        Intent pick = shadowOf(dm).getNextStartedActivity();
        Activity signatures = run.follow(pick);
        run.tap(signatures, "Anna Berg");
        shadowOf(dm).receiveResult(pick, shadowOf(signatures).getResultCode(), shadowOf(signatures).getResultIntent());
        run.settle();
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/1/packets/1/finish"));
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The document is completed."));
    }

    private static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                for (int k = 0; k < ((ViewGroup) views.get(i)).getChildCount(); k++) {
                    views.add(((ViewGroup) views.get(i)).getChildAt(k));
                }
            }
        }
        return views;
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
