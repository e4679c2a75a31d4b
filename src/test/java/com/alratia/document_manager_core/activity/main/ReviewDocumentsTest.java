/*
 * Signs the Agreement, moves on to the Order, then uses the document list to go back to the
 * Agreement and jump ahead to the Terms, checking the title after each pick. The Terms opens in a
 * WebView, and the test checks its loaded address for the edit page and its cookies for the
 * signed-in organization and session.
 */
package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The slate's document list, opened from the document manager's menu, moves to a previous or a later document;
 * that document, a PDF the native editor does not take, opens in the web editor on the backend's page.
 */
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
    public void moveToAnotherDocumentAndEditItInWebEditor() {
        // Documents are added in this order, so the slate runs Agreement, Order, Terms.
        run.backend.addDocument("1", "4");
        run.backend.addDocument("1", "3");
        Activity dm = run.fillIncomingSlate("Signer");
        run.signAgreement(dm);
        dm.findViewById(com.alratia.document_manager_core.R.id.btn_next_document).performClick();
        // Up to ten settle rounds run until the Order's title shows, since the next document opens
        // after a pause.
        for (int i = 0; i < 10 && !"Order".contentEquals(((TextView) dm.findViewById(com.alratia.document_manager_core.R.id.tv_title)).getText()); i++) {
            run.settle();
        }
        // From the Order, the list goes back to the Agreement, then on to the Terms.
        run.pickFromDocumentList(dm, "Agreement");
        assertEquals("Agreement", ((TextView) dm.findViewById(com.alratia.document_manager_core.R.id.tv_title)).getText().toString());
        run.pickFromDocumentList(dm, "Terms");
        assertEquals("Terms", ((TextView) dm.findViewById(com.alratia.document_manager_core.R.id.tv_title)).getText().toString());
        WebView editor = AppRun.views(dm.getWindow().getDecorView(), WebView.class).get(0);
        String url = shadowOf(editor).getLastLoadedUrl();
        // The address is built on the backend's base URL, ends with document 3's id, and asks for
        // the editor's toolbar and footer to be hidden.
        assertEquals(run.backend.baseUrl() + "dm/edit/1/1/3?toolbar=hidden&footer=hidden", url);
        // The cookie for that address must carry the acme organization picked at sign-in and then
        // a non-empty session token, in that order.
        assertTrue(CookieManager.getInstance().getCookie(url).matches(".*alraTia.header.domain=acme.*alraTia.session.token=[^;]+.*"));
    }
}
