/*
 * Opens an incoming slate as its Signer in the document manager and checks its menu actions and
 * document stepping against the requests the backend records. Decline and discard go through the
 * menu and a confirming dialog, and both must finish the screen. A saved draft is checked again by
 * reopening the slate. Finishing walks every document with the next button until it reads as
 * complete. Each test starts from a fresh run and a signed-in user.
 */
package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The document manager, opened on an incoming slate as its signer. */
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
        // Opening the slate posts a new revision. The later tests address it as revision 1000 in
        // their delete and next-document requests.
        assertTrue(run.backend.requests().contains("POST /api/v1/flows/1/packets/1/revisions"));
        assertTrue(AppRun.texts(dm).contains("Agreement"));
        // The number field's hint shows that the native form was laid out, not only the title.
        assertTrue(AppRun.texts(dm).contains("Enter a whole number"));
    }

    @Test
    public void declineSlateWithReason() {
        Activity dm = run.fillIncomingSlate("Signer");
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_menu).performClick();
        run.settle();
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Decline");
        // Tapping Decline opens a second AlertDialog that holds the reason input. The first
        // EditText in it takes the reason.
        AlertDialog decline = (AlertDialog) ShadowDialog.getLatestDialog();
        AppRun.views(decline.getWindow().getDecorView(), EditText.class).get(0).setText("Wrong amount");
        // The reason is sent only when the positive button is pressed, and then the decline
        // request and the finishing screen are both checked.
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
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Discard changes");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        run.settle();
        // Discard asks for confirmation in a second dialog, and the revision is deleted only once
        // its positive button is pressed.
        assertTrue(run.backend.requests().contains("DELETE /api/v1/flows/1/packets/1/revisions/1000"));
        assertTrue(dm.isFinishing());
    }

    @Test
    public void saveAsDraft() {
        // Document 3, the Terms, is added to slate 1, so the reopened draft has two documents to
        // list.
        run.backend.addDocument("1", "3");
        Activity dm = run.fillIncomingSlate("Signer");
        run.signAgreement(dm);
        EditText phone = run.field(dm.findViewById(com.alratia.document_manager_html_forms.R.id.rv_html_form), app.form.phone.PhoneFormView.class).findViewById(com.alratia.document_manager_html_forms.R.id.edit_text_html_form);
        phone.setText("2125550187");
        // The done action is sent after the text, as a user finishing the field would, so the
        // number is committed before the draft is saved.
        phone.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        run.settle();
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_menu).performClick();
        run.settle();
        // Save draft acts at once from the menu, with no confirming dialog, unlike decline and
        // discard.
        run.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Save draft");
        assertTrue(run.backend.requests().contains("POST /v1/form/fill"));
        assertTrue(dm.isFinishing());
        // Opened again, the draft shows its value and the document list each document's status.
        Activity reopened = run.fillIncomingSlate("Signer");
        // The first text input of the reopened screen must show the saved value, so the draft was
        // read back and not started empty.
        assertEquals("Anna Berg", AppRun.views(reopened.getWindow().getDecorView(), EditText.class).get(0).getText().toString());
        // The saved phone number reads back as valid: Next goes on before the phone row is shown.
        reopened.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
        run.settle();
        // The next-document request for revision 1000 proves that Next passed the check that
        // blocks it in finishWithEmptyRequiredFieldsShowsErrorAndSendsNothing.
        assertTrue(run.backend.requests().contains("PATCH /api/v1/packet-revisions/1000/next-document"));
        reopened.findViewById(com.alratia.document_manager_core.R.id.btn_menu).performClick();
        run.settle();
        run.tap(AppRun.dialog(), "Documents");
        Activity list = run.follow(shadowOf(reopened).getNextStartedActivity());
        // The Agreement is counted in fields and the Terms in pages and fields. No document in the
        // list may show Unknown as its status.
        assertTrue(AppRun.texts(list).containsAll(java.util.Arrays.asList("Agreement", "5 fields", "Terms", "2 pages / 0 fields")));
        assertFalse(AppRun.texts(list).contains("Unknown"));
    }

    @Test
    public void finishWithEmptyRequiredFieldsShowsErrorAndSendsNothing() {
        Activity dm = run.fillIncomingSlate("Signer");
        // Nothing has been filled in, so Next must stop on the required fields.
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
        run.settle();
        assertTrue(dm.findViewById(com.alratia.document_manager_core.R.id.error_layout).isShown());
        // Neither the finish request nor the closing of the screen may happen while the error
        // shows.
        assertFalse(run.backend.requests().contains("PATCH /api/v1/flows/1/packets/1/finish"));
        assertFalse(dm.isFinishing());
    }

    @Test
    public void finishSlate() {
        // Three documents: the Agreement, the Terms (a PDF in the web editor) and the Order form last.
        run.backend.addDocument("1", "3");
        run.backend.addDocument("1", "4");
        Activity dm = run.fillIncomingSlate("Signer");
        run.signAgreement(dm);
        // Next is pressed once for each later document, and each time the test waits for that
        // document's title.
        for (String next : new String[] {"Terms", "Order"}) {
            dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
            // The document manager opens the next document after a second's pause.
            for (int i = 0; i < 10 && !next.contentEquals(((android.widget.TextView) dm.findViewById(com.alratia.document_manager_core.R.id.tv_title)).getText()); i++) {
                // Up to ten settle rounds run per document, and the loop stops early once the
                // title matches.
                run.settle();
            }
        }
        // On the last document the next button's text turns to the complete label, and only then
        // is it pressed to finish the slate.
        assertEquals(dm.getString(app.docs.review.NextButtonCodes.COMPLETE), ((android.widget.TextView) dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document)).getText().toString());
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
        run.settle();
        assertTrue(run.backend.requests().contains("PATCH /api/v1/flows/1/packets/1/finish"));
        // The completion message shows in a dialog after the finish request is sent.
        assertTrue(AppRun.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The document is completed."));
    }
}
