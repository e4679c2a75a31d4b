package com.alratia.document_manager_core.activity.main;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import app.start.AppRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** M5: a document the native editor does not take opens in the web editor on the backend's page. */
@RunWith(RobolectricTestRunner.class)
public class WebEditorTest {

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
    public void editDocumentInWebEditor() {
        run.backend.addDocument("1", "3");
        Activity dm = run.fillIncomingSlate("Signer");
        run.pickFromDocumentList(dm, "Terms");
        WebView editor = webView(dm.getWindow().getDecorView());
        String url = shadowOf(editor).getLastLoadedUrl();
        assertEquals(run.backend.baseUrl() + "dm/edit/1/1/3?toolbar=hidden&footer=hidden", url);
        assertTrue(CookieManager.getInstance().getCookie(url).matches(".*alraTia.header.domain=acme.*alraTia.session.token=[^;]+.*"));
    }

    private static WebView webView(View root) {
        if (root instanceof WebView) {
            return (WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
